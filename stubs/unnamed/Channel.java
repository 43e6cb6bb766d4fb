/*
 * Stand-in for the engine host's one method channel and its event channel: the app registers its
 * handler here, and the host reads it and hands in the sink that its events go to.
 */
package unnamed;

public final class Channel {
    public static b2 handler;
    public static EventSink events;

    private Channel() {
    }
}
