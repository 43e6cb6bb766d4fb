package unnamed;

import android.media.MediaPlayer;

/** Gibt den Player frei, sobald die Wiedergabe zu Ende ist. */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        TrailRecorder.releasePlayer();
    }
}
