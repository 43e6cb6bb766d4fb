/*
 * Forwards each received result's data to the stored ResultTarget through SharedUtils.notifyResult
 * with Boolean.TRUE, and does nothing when closed.
 */
package unnamed;

public final class CallbackResultHandler implements ResultCallback {

    public final ResultTarget callback;

    public CallbackResultHandler(ResultTarget resultTarget) {
        super();
        this.callback = resultTarget;
    }

    @Override
    public final void onReceived(ResultData resultData) {
        SharedUtils.notifyResult(resultData.data, Boolean.TRUE, this.callback);
    }

    @Override
    public final void onClosed() {
    }
}
