/*
 * The class holds one platform Insets and is built only through of, which stores the value as
 * given.
 */
package unnamed;

import android.graphics.Insets;

/** Holds a platform Insets value. */
public final class InsetsCompat {
    public final Insets insets;

    private InsetsCompat(Insets insets) {
        this.insets = insets;
    }

    public static InsetsCompat of(Insets insets) {
        return new InsetsCompat(insets);
    }
}
