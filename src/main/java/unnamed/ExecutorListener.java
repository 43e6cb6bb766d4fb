package unnamed;

/** Hands a task's result to its listener on the executor. */
public final class ExecutorListener {
    public final CallbackExecutor executor;
    public final LocationSuccessListener listener;

    public ExecutorListener(CallbackExecutor executor, LocationSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void dispatch(Object result) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
