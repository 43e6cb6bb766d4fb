/*
 * Each command is posted to a Handler on the given looper. Commands run later, in posting order,
 * on that thread, and never inside execute.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs callbacks on a looper's thread. */
public final class CallbackExecutor implements Executor {
    public final Handler handler;

    public CallbackExecutor(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
