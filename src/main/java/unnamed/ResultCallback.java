/*
 * Callback that receives a result object together with an int.
 */
package unnamed;

public interface ResultCallback {
    void onReceived(ResultData data);

    void onClosed();

    default void onResult(ResultData data, int i) {
        onReceived(data);
    }
}
