/*
 * Parcelable result holding a list of strings and a label.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class StringListResult extends AbstractParcelable {

    /**
     * Unparceling goes through ParcelCreators(5).
     */
    public static final Parcelable.Creator<StringListResult> CREATOR = new ParcelCreators(5);
    public final List<String> strings;
    public final String label;

    public StringListResult(ArrayList<String> arrayList, String str) {
        super();
        this.strings = arrayList;
        this.label = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Parcel parcel2 = parcel;
        // Opens an outer header whose position is later passed to endHeader to close it.
        int beginHeader = AppConfig.beginHeader(parcel2, 20293);
        List<String> list = this.strings;
        // Field 1 is written only for a non-null list; field 2 always holds the label.
        if (list != null) {
            int beginHeader2 = AppConfig.beginHeader(parcel2, 1);
            parcel2.writeStringList(list);
            AppConfig.endHeader(parcel2, beginHeader2);
        }
        AppConfig.writeString(parcel2, 2, this.label);
        AppConfig.endHeader(parcel, beginHeader);
    }
}
