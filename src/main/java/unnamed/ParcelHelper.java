package unnamed;

import android.os.Parcel;

import java.util.List;

/** Writes length-prefixed fields into a Parcel. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Accepts the location priorities 100, 102, 104 and 105. */
    public static void checkPriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("Unbekannte Priorität " + priority);
        }
    }

    /** Writes a field header; sizes of 0xFFFF or more go into an extra int. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Writes a header with a size still to fill in; returns where the content starts. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size left open by beginObject. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes a list as field id; a null list writes nothing. */
    public static void writeList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeList(list);
        finishObject(parcel, start);
    }
}
