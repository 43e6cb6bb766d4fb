/*
 * Starts a microphone recording into the given file, AAC inside MPEG-4, but only while that file
 * is still TrailRecorder's trail file. On success the recorder and its start time go into
 * TrailRecorder. On any failure the code releases what it built and leaves TrailRecorder.recorder
 * null.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.SystemClock;

import java.io.File;

/** Startet die Mikrofon-Aufnahme in die übergebene Datei. */
public final class StartRecorderTask implements Runnable {
    public final int kind;
    public final Context context;
    public final File file;

    public StartRecorderTask(int kind, Context context, File file) {
        this.kind = kind;
        this.context = context;
        this.file = file;
    }

    @Override
    public void run() {
        // A take stopped before its start was due keeps the microphone off.
        if (TrailRecorder.trailFile != file) {
            return;
        }
        MediaRecorder rec = null;
        try {
            // The constructor taking a Context exists from Android 12 (API 31); older versions use
            // the no-argument one.
            rec = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(context) : new MediaRecorder();
            // MediaRecorder needs this order of source, format, encoder, output file, then prepare
            // and start; another order throws IllegalStateException.
            rec.setAudioSource(MediaRecorder.AudioSource.MIC);
            rec.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            rec.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            rec.setOutputFile(file.getAbsolutePath());
            rec.prepare();
            rec.start();
            TrailRecorder.recorder = rec;
            // elapsedRealtime is monotonic and keeps counting in sleep, so wall-clock changes do
            // not shift the start time.
            TrailRecorder.recordStartMillis = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            if (rec != null) {
                // A failing release is swallowed so that recorder is still cleared below.
                try { rec.release(); } catch (Exception ignored) { }
            }
            TrailRecorder.recorder = null;
        }
    }
}
