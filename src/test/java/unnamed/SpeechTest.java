/*
 * Robolectric tests for the speech queue, driven through Ui calls. They cover the order of spoken
 * items, stopping with stumm, stopping while a sentence is still being synthesized on
 * SpeechPlayer.executor, an engine that fails to start, and blank text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
    /**
     * SpeechPlayer keeps its state in static fields that survive between tests, so each test
     * starts with no engine, batch, queue or error.
     */
    @Before
    public void reset() {
        SpeechPlayer.tts = null;
        SpeechPlayer.ready = false;
        SpeechPlayer.context = null;
        SpeechPlayer.currentBatch = null;
        SpeechPlayer.pendingQueue.clear();
        SpeechPlayer.errorMessage = null;
    }

    @Test
    public void speaksItemsInOrderAndStumm() {
        Ui ui = new Ui();
        // stimme answers a status map; with Robolectric's engine it reports bereit true and
        // carries the four keys checked below.
        Map status = (Map) ui.call("stimme", null).value;
        assertEquals(true, status.get("bereit"));
        assertTrue(status.keySet().containsAll(List.of("deutsch", "offline", "stimme", "fehler")));

        ui.call("vorlesen", Map.of("text", "Erster Satz. Zweiter Satz."));
        assertEquals("Erster Satz. Zweiter Satz.", shadowOf(SpeechPlayer.tts).getLastSpokenText());
        ui.call("vorlesen", Map.of("teile", List.of(Map.of("text", "eins"), Map.of("datei", "/gibts/nicht.wav"), Map.of("text", "zwei"))));
        ui.settle();
        // The missing file completes at once, and the text after it is spoken.
        assertEquals("zwei", shadowOf(SpeechPlayer.tts).getLastSpokenText());

        ui.call("vorlesen", Map.of("text", "drei"));
        ui.call("vorlesen", Map.of("text", "vier"));
        // stumm leaves neither a current batch nor anything queued behind it.
        ui.call("stumm", null);
        assertNull(SpeechPlayer.currentBatch);
        assertTrue(SpeechPlayer.pendingQueue.isEmpty());
    }

    @Test
    public void stummAlsoSilencesASentenceStillBeingSynthesized() throws Exception {
        File model = new File(RuntimeEnvironment.getApplication().getFilesDir(), "stimme");
        model.mkdirs();
        // The model file in filesDir/stimme gives the piper path of the next call a model to
        // synthesize with.
        new File(model, "gretel.onnx").createNewFile();
        Ui ui = new Ui();
        ui.call("stimme", null);
        CountDownLatch hold = new CountDownLatch(1);
        // This task blocks the executor until hold is released, so the synthesis of the sentences
        // cannot finish before stumm runs.
        SpeechPlayer.executor.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        ui.call("vorlesen", Map.of("text", "Eins. Zwei.", "piper", model.getPath()));
        ui.call("stumm", null);
        hold.countDown();
        // Waits for an empty task on the same executor, then settles, before checking that nothing
        // is playing.
        SpeechPlayer.executor.submit(() -> { }).get();
        ui.settle();
        // A late PendingCallback sees the raised utteranceId and starts no player.
        assertNull(SpeechPlayer.mediaPlayer);
    }

    @Test
    public void failedEngineStillLetsTheQueueMoveOn() {
        // The test builds the engine itself so that its init listener can be fired by hand with an
        // error.
        SpeechPlayer.tts = new TextToSpeech(RuntimeEnvironment.getApplication(), new TtsInitListener(1));
        Ui.initialised = SpeechPlayer.tts;
        Ui ui = new Ui();
        ui.call("vorlesen", Map.of("text", "eins"));
        // The error status goes through TtsInitListener to SpeechPlayer.setupTts; the checks below
        // expect an error entry and no batch left waiting.
        shadowOf(SpeechPlayer.tts).getOnInitListener().onInit(TextToSpeech.ERROR);
        ui.settle();
        assertNotNull(((Map) ui.call("stimme", null).value).get("fehler"));
        assertNull(SpeechPlayer.currentBatch);
    }

    @Test
    public void emptyTextSpeaksNothing() {
        Ui ui = new Ui();
        ui.call("stimme", null);
        ui.call("vorlesen", Map.of("text", "  "));
        // Whitespace-only text creates no batch and sends nothing to the engine.
        assertNull(shadowOf(SpeechPlayer.tts).getLastSpokenText());
        assertNull(SpeechPlayer.currentBatch);
    }
}
