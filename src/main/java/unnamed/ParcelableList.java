/*
 * Parcelable carrying an int code and a list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableList extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableList> CREATOR = new ParcelCreators(2);
    public final int code;
    public List items;

    public ParcelableList(int i, List list) {
        this.code = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field 1 is the code and field 2 the list.
        int start = ParcelHelper.beginObject(parcel, 20293);
        // The header declares field 1 with a size of 4 bytes, matching the int written next.
        ParcelHelper.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelHelper.writeList(parcel, 2, this.items);
        // Takes the position returned by beginObject, so begin and finish must stay paired.
        ParcelHelper.finishObject(parcel, start);
    }
}
