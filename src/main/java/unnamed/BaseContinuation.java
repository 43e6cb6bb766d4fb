package unnamed;

/** Continuation that knows the one to complete after it. */
public abstract class BaseContinuation {
    public final BaseContinuation completion;

    public BaseContinuation(BaseContinuation completion) {
        this.completion = completion;
    }

    public abstract Object resume(Object obj);
}
