/* Stand-in for the engine host's event sink: each map sent reaches the UI as one event. */
package unnamed;

import java.util.Map;

public interface EventSink {
    void send(Map event);
}
