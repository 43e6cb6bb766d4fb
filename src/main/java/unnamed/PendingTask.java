package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A result still to come; flush hands a result that has come to the listeners. */
public final class PendingTask {
    public final List<ExecutorListener> listeners = new ArrayList<>();
    public boolean done;
    public Object result;

    public synchronized void complete(Object value) {
        result = value;
        done = true;
        flush();
    }

    public synchronized void flush() {
        if (!done) {
            return;
        }
        for (ExecutorListener listener : listeners) {
            listener.dispatch(result);
        }
        listeners.clear();
    }
}
