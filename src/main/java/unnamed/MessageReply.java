package unnamed;

/** Receives a reply. */
public interface MessageReply {
    void reply(Object reply);
}
