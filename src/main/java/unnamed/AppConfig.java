package unnamed;

import android.os.Parcel;

/** App-wide settings and the field writers of its Parcelables. */
public final class AppConfig {
    public static boolean photoButton;

    private AppConfig() {
    }

    /** Writes a header with a size still to fill in; returns where the content starts. */
    public static int beginHeader(Parcel parcel, int id) {
        return ParcelHelper.beginObject(parcel, id);
    }

    /** Fills in the size left open by beginHeader. */
    public static void endHeader(Parcel parcel, int start) {
        ParcelHelper.finishObject(parcel, start);
    }

    /** Writes a string as field id; a null string writes nothing. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        endHeader(parcel, start);
    }
}
