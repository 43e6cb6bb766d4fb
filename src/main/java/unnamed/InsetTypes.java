/*
 * Converts a mask of bits 0 to 7 into the platform type mask by OR-ing, for each set bit n, the
 * n-th type of the table. Higher bits are ignored.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetTypes {
    private InsetTypes() {
    }

    /** Bit n of the mask maps to the n-th platform type below. */
    public static int toPlatform(int mask) {
        int[] types = {
            WindowInsets.Type.statusBars(),
            WindowInsets.Type.navigationBars(),
            WindowInsets.Type.captionBar(),
            WindowInsets.Type.ime(),
            WindowInsets.Type.systemGestures(),
            WindowInsets.Type.mandatorySystemGestures(),
            WindowInsets.Type.tappableElement(),
            WindowInsets.Type.displayCutout(),
        };
        int result = 0;
        for (int bit = 0; bit < types.length; bit++) {
            // For example, mask 9 (bits 0 and 3) gives statusBars() | ime().
            if ((mask & (1 << bit)) != 0) {
                result |= types[bit];
            }
        }
        return result;
    }
}
