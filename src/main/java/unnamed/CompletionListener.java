/*
 * The listener releases the shared SpeechPlayer.mediaPlayer, not the mp argument. When deleteAfter
 * is set, it deletes the played file, then reports the step id done.
 */
package unnamed;

import android.media.MediaPlayer;

/** A media item finished: releases the player and completes the step. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int id;
    public final String path;
    public final boolean deleteAfter;

    public CompletionListener(int id, String path, boolean deleteAfter) {
        this.id = id;
        this.path = path;
        this.deleteAfter = deleteAfter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        MediaPlayer player = SpeechPlayer.mediaPlayer;
        if (player != null) {
            player.release();
        }
        // The static reference is cleared so later code sees that no player exists.
        SpeechPlayer.mediaPlayer = null;
        if (deleteAfter && path != null) {
            new java.io.File(path).delete();
        }
        // Completion is reported last, so the next step starts only after the player is released
        // and the file is gone.
        SpeechPlayer.notifyCompletion(id);
    }
}
