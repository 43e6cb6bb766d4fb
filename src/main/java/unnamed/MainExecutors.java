/*
 * The shared executor is created when the class loads and posts every command to the main thread.
 */
package unnamed;

import android.os.Looper;

public final class MainExecutors {
    public static final CallbackExecutor main = new CallbackExecutor(Looper.getMainLooper());

    private MainExecutors() {
    }
}
