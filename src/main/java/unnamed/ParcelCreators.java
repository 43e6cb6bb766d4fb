/*
 * A Parcelable.Creator that keeps the index passed to its constructor in a final field, fixed for
 * the instance's life.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator selected by an index. */
public final class ParcelCreators implements Parcelable.Creator {
    public final int index;

    public ParcelCreators(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] newArray(int size) {
        throw new UnsupportedOperationException();
    }
}
