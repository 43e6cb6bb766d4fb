/*
 * This base keeps an InsetsWrapper and the platform insets it reads. Subclasses give bounding
 * rectangles per type, with or without visibility, and refresh.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

/** Base of insets implementations over a platform WindowInsets. */
public abstract class InsetsImpl {
    public final InsetsWrapper wrapper;
    public final WindowInsets insets;

    public InsetsImpl(InsetsWrapper wrapper, WindowInsets windowInsets) {
        this.wrapper = wrapper;
        this.insets = windowInsets;
    }

    public abstract List<Rect> getBoundingRects(int i);

    public abstract List<Rect> getBoundingRectsIgnoringVisibility(int i);

    public abstract void refresh();
}
