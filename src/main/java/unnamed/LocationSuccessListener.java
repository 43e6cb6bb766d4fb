/*
 * Only a Location result reaches callback.accept. A null or any other object is dropped without a
 * call.
 */
package unnamed;

import android.location.Location;

/** Kind 7: passes a successful fix to its callback. */
public final class LocationSuccessListener {
    public final int kind;
    public final NoteLocationCallback callback;

    public LocationSuccessListener(int kind, NoteLocationCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void onSuccess(Object result) {
        if (result instanceof Location) {
            callback.accept((Location) result);
        }
    }
}
