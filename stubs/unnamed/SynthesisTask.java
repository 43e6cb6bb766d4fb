/*
 * Stand-in for the neural voice model gretel.onnx and its runtime, which no registry here serves:
 * it writes the sentence through the platform TextToSpeech (SpeechPlayer.tts) with
 * synthesizeToFile into the given wav, waits until the engine reports it written, then, on the
 * main handler, marks the item done and runs its pending callback if one is set.
 */
package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
            // The id does not start with "v" and a number, so its completion does not advance a
            // batch; the engine writes the file in the background and reports it done here.
            String id = "datei-" + file.getName();
            CountDownLatch written = new CountDownLatch(1);
            // The app's own listener still gets every report.
            UtteranceListener app = new UtteranceListener();
            t.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    app.onStart(utteranceId);
                }

                @Override
                public void onDone(String utteranceId) {
                    app.onDone(utteranceId);
                    finished(utteranceId);
                }

                @Override
                public void onError(String utteranceId) {
                    app.onError(utteranceId);
                    finished(utteranceId);
                }

                private void finished(String utteranceId) {
                    if (id.equals(utteranceId)) {
                        written.countDown();
                    }
                }
            });
            try {
                if (t.synthesizeToFile(text, null, file, id) == TextToSpeech.SUCCESS) {
                    written.await(30, TimeUnit.SECONDS);
                }
            } catch (RuntimeException | InterruptedException e) {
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
