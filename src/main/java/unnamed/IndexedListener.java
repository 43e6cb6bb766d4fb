package unnamed;

import android.location.Location;

/** Kind 7: passes a successful fix to its callback. */
public final class IndexedListener {
    public final int kind;
    public final IndexedCallback callback;

    public IndexedListener(int kind, IndexedCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void onSuccess(Object result) {
        if (result instanceof Location) {
            callback.accept((Location) result);
        }
    }
}
