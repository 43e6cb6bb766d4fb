package unnamed;

import android.os.Parcelable;

/** Base of the app's Parcelables; AbstractParcelable is the same role under another name. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
