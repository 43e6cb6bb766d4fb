/*
 * Continuation that keeps a suspended call's state in public fields; on resume it stores the input
 * and re-enters owner.invoke with itself.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public Step step;
    public Node next;
    public State state;
    public Object result;
    public Object context;
    public Object input;
    public int labelBits;
    public final SuspendHost owner;

    public SuspendContinuation(SuspendHost owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.input = obj;
        // Sets the top bit while keeping the lower bits, and owner.invoke then receives this
        // continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
