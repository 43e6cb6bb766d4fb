/*
 * Passes its context, focus request, file, name and JSON unchanged to a new PlaybackRunnable and
 * posts it to TrailRecorder.mainHandler, so the playback work runs on that handler's thread rather
 * than on the thread that calls run.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;

import java.io.File;

import org.json.JSONObject;

public final class PlaybackPoster implements Runnable {
    public final AudioFocusRequest focusRequest;
    public final Context context;
    public final File file;
    public final JSONObject json;
    public final String name;

    public PlaybackPoster(Context context, AudioFocusRequest focusRequest, File file, String name, JSONObject json) {
        this.context = context;
        this.file = file;
        this.json = json;
        this.name = name;
        this.focusRequest = focusRequest;
    }

    @Override
    public final void run() {
        TrailRecorder.mainHandler.post(new PlaybackRunnable(context, focusRequest, file, name, json));
    }
}
