/*
 * Performs a two-try handoff when n is called: it asks gf.G for a child from fallback and lets
 * owner.O take frame, child and value. If that fails, it calls frame.a.e(new wg(2), 2) and tries G
 * and O once more. After a second failure it passes owner.v(frame, value) to owner.m. m always
 * returns false.
 */
package unnamed;

public final class ResumeTask extends df {
    public final ff frame;
    public final Object value;
    public final gf owner;
    public final g3 fallback;

    public ResumeTask(gf owner, ff frame, g3 fallback, Object value) {
        this.owner = owner;
        this.frame = frame;
        this.fallback = fallback;
        this.value = value;
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void n(Throwable cause) {
        g3 child = gf.G(this.fallback);
        gf owner = this.owner;
        ff frame = this.frame;
        Object value = this.value;

        if (child != null && owner.O(frame, child, value)) {
            return;
        }

        frame.a.e(new wg(2), 2);
        g3 retryChild = gf.G(this.fallback);
        if (retryChild == null || !owner.O(frame, retryChild, value)) {
            owner.m(owner.v(frame, value));
        }
    }
}
