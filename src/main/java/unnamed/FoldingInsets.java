/*
 * Insets implementation that answers bounding-rectangle queries from the platform WindowInsets,
 * converting the type mask through InsetTypes.toPlatform first.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class FoldingInsets extends InsetsImpl {

    public FoldingInsets(InsetsWrapper wrapper, WindowInsets windowInsets) {
        super(wrapper, windowInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        return insets.getBoundingRects(InsetTypes.toPlatform(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return insets.getBoundingRectsIgnoringVisibility(InsetTypes.toPlatform(i));
    }

    /**
     * Nothing is cached here, so there is nothing to refresh.
     */
    @Override
    public void refresh() {
    }
}
