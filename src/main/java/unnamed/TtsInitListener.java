/*
 * Passes the TextToSpeech engine's init status, success or error, unchanged to
 * SpeechPlayer.setupTts.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

/** Hands the engine's init status to SpeechPlayer.setupTts. */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int kind;

    public TtsInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInit(int status) {
        SpeechPlayer.setupTts(status);
    }
}
