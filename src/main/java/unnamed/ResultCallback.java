/*
 * Callback that receives a result object together with an int.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResultData data, int i);
}
