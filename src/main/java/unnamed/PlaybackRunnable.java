package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.os.SystemClock;

import java.io.File;

import org.json.JSONObject;

/** Gibt auf dem Hauptthread den Audio-Fokus der Aufnahme wieder frei und sperrt kurz die Musiktasten. */
public final class PlaybackRunnable implements Runnable {
    public final Context context;
    public final AudioFocusRequest focusRequest;
    public final File file;
    public final String name;
    public final JSONObject json;

    public PlaybackRunnable(Context context, AudioFocusRequest focusRequest, File file, String name, JSONObject json) {
        this.context = context;
        this.focusRequest = focusRequest;
        this.file = file;
        this.name = name;
        this.json = json;
    }

    @Override
    public void run() {
        // As after a discarded take: the music that resumes now is not a press.
        MediaButtonSession.blockedUntil = SystemClock.elapsedRealtime() + 2500L;
        MediaButtonSession.presses.clear();
        TrailRecorder.abandonAudioFocus(context, focusRequest);
    }
}
