package unnamed;

/** Holds the reply that a settings check answers. */
public class PendingReply {
    public Object reply;
}
