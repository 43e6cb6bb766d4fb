/*
 * This base pairs a WindowInsetsHolder with the platform insets it reads. Subclasses supply the
 * gesture and tappable-element insets and accept an override.
 */
package unnamed;

import android.view.WindowInsets;

/** Base of window insets implementations reading from a platform WindowInsets. */
public abstract class BaseWindowInsets {
    public final WindowInsetsHolder holder;
    public final WindowInsets baseSupport;

    public BaseWindowInsets(WindowInsetsHolder holder, WindowInsets windowInsets) {
        this.holder = holder;
        this.baseSupport = windowInsets;
    }

    public abstract InsetsCompat getMandatorySystemGestureInsets();

    public abstract InsetsCompat getSystemGestureInsets();

    public abstract InsetsCompat getTappableElementInsets();

    public abstract void setInsetsOverride(InsetsCompat insetsCompat);
}
