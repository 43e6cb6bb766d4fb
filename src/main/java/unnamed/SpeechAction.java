package unnamed;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;

/** "stumm": stops speaking and playing and empties the queue. */
public final class SpeechAction implements Runnable {
    public final int kind;

    public SpeechAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        TextToSpeech t = SpeechPlayer.tts;
        if (t != null) {
            t.stop();
        }
        MediaPlayer player = SpeechPlayer.mediaPlayer;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // not playing
            }
            player.release();
        }
        SpeechPlayer.mediaPlayer = null;
        SpeechPlayer.pendingQueue.clear();
        SpeechPlayer.currentBatch = null;
        // Callbacks of the dropped step, such as a sentence still being synthesized, no longer match.
        SpeechPlayer.utteranceId++;
        if (SpeechPlayer.context != null) {
            SpeechPlayer.abandonAudioFocus(SpeechPlayer.context);
        }
    }
}
