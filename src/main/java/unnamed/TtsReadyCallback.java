package unnamed;

import android.speech.tts.TextToSpeech;

/** Marks the engine ready, answers waiting replies and starts a waiting batch. */
public final class TtsReadyCallback implements Runnable {
    public final int kind;
    public final TextToSpeech tts;

    public TtsReadyCallback(int kind, TextToSpeech tts) {
        this.kind = kind;
        this.tts = tts;
    }

    @Override
    public void run() {
        SpeechPlayer.ready = true;
        StatusRunnable.answerWaiting();
        if (SpeechPlayer.currentBatch != null) {
            SpeechPlayer.playNext();
        }
    }
}
