package unnamed;

import android.content.Context;
import android.location.Location;

/** Kind 1: keeps the fix for the note named fileName while that note is still being recorded. */
public final class NoteLocationCallback {
    public final int kind;
    public final String fileName;
    public final Context context;

    public NoteLocationCallback(int kind, String fileName, Context context) {
        this.kind = kind;
        this.fileName = fileName;
        this.context = context;
    }

    public void accept(Location location) {
        if (TrailRecorder.trailFile != null && TrailRecorder.trailFile.getName().equals(fileName)) {
            TrailRecorder.lastLocation = location;
        }
    }
}
