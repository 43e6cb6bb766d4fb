/*
 * Abstract class that declares three operations over frames and state, plus a static G that takes
 * and returns a g3.
 */
package unnamed;

/** Owner of a resume task. */
public abstract class gf {
    public static g3 G(g3 node) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean O(ff frame, g3 child, Object value);

    public abstract Object v(ff frame, Object value);

    public abstract void m(Object state);
}
