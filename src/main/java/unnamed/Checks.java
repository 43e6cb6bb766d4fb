/*
 * Two nulls count as equal. Otherwise a.equals decides, even when b is null.
 */
package unnamed;

/** Null-safe equality. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
