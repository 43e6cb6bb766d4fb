/*
 * Stand-in for the neural voice model gretel.onnx and its runtime, which no registry here serves:
 * it writes the sentence through the platform TextToSpeech (SpeechPlayer.tts) with
 * synthesizeToFile into the given wav, then, on the main handler, marks the item done and runs
 * its pending callback if one is set.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.io.File;

public final class SynthesisTask implements Runnable {
    public final String modelPath;
    public final SpeechItem item;
    public final File file;

    public SynthesisTask(String modelPath, SpeechItem item, File file) {
        this.modelPath = modelPath;
        this.item = item;
        this.file = file;
    }

    @Override
    public void run() {
        TextToSpeech t = SpeechPlayer.tts;
        String text = item.text != null ? item.text : "";
        if (t != null) {
            try {
                // The id does not start with "v" and a number, so its completion does not
                // advance a batch.
                t.synthesizeToFile(text, null, file, "datei-" + file.getName());
            } catch (RuntimeException e) {
                // No file: PendingCallback then completes the step without playing.
            }
        }
        SpeechPlayer.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                item.wavFile = file;
                item.done = true;
                PendingCallback pending = item.pending;
                if (pending != null) {
                    pending.invoke();
                }
            }
        });
    }
}
