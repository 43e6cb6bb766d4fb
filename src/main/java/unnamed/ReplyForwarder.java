package unnamed;

/** Holds a channel reply and answers it later with a value. */
public final class ReplyForwarder {
    public final pi reply;
    public final int kind;

    public ReplyForwarder(pi reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    public void forward(Object value) {
        reply.d(value);
    }
}
