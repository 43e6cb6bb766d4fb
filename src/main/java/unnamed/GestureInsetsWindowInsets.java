/*
 * Extends BaseWindowInsets with the system-gesture, mandatory-system-gesture and tappable-element
 * insets. Each is read from baseSupport, converted with InsetsCompat.of, and cached on first
 * request.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsWindowInsets extends BaseWindowInsets {

    public InsetsCompat systemGestureInsets;
    public InsetsCompat mandatorySystemGestureInsets;
    public InsetsCompat tappableElementInsets;

    /**
     * All three caches start empty; a null field means "not yet computed".
     */
    public GestureInsetsWindowInsets(WindowInsetsHolder windowInsetsHolder,
            WindowInsets windowInsets) {
        super(windowInsetsHolder, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public InsetsCompat getMandatorySystemGestureInsets() {
        // Computed once; later calls return the same cached InsetsCompat.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets =
                    InsetsCompat.of(baseSupport.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public InsetsCompat getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = InsetsCompat.of(baseSupport.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public InsetsCompat getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = InsetsCompat.of(baseSupport.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    /**
     * Overrides are ignored; the method keeps no value.
     */
    @Override
    public void setInsetsOverride(InsetsCompat insetsCompat) {
    }
}
