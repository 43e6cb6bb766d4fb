/*
 * Sends both the done and the error callback of an utterance to SpeechPlayer.completeUtterance, so
 * a failed utterance ends its step like a finished one; starts are ignored.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

/** A finished or failed utterance completes its step ("v"+id). */
public final class UtteranceListener extends UtteranceProgressListener {
    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        SpeechPlayer.completeUtterance(utteranceId);
    }

    @Override
    public void onError(String utteranceId) {
        SpeechPlayer.completeUtterance(utteranceId);
    }
}
