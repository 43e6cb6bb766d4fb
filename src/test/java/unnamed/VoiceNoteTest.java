/*
 * Robolectric tests for voice notes started and ended by toggling "aufnehmen". They cover a note
 * that is saved together with its place and then played back, a note too short to keep, music
 * resuming after a note, and a missing microphone permission. The tests watch both the call
 * answers and the events in order, and read the static fields of TrailRecorder and
 * MediaButtonSession directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.LocationManager;
import android.media.session.PlaybackState;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VoiceNoteTest {
    /**
     * Clears static TrailRecorder fields so one test's file and recorder do not carry into the
     * next.
     */
    @Before
    public void reset() {
        TrailRecorder.trailFile = null;
        TrailRecorder.recorder = null;
    }

    @Test
    public void noteIsSavedWithItsPlace() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // The fix is simulated before the activity exists, so a location is already known when the
        // note starts.
        shadowOf(manager).simulateLocation(TrackingTest.fix(48.1, 11.5));
        Ui ui = new Ui();
        assertEquals(true, ui.call("aufnehmen", null).value);
        // The first event reports that recording is on and that the app itself started it.
        assertEquals(Map.of("art", "aufnahme", "an", true, "quelle", "app"), ui.events.get(0));
        // 1500 ms of recording, enough for the duration check of at least 800 ms below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(true, ui.call("aufnahmeLaeuft", null).value);
        // A second "aufnehmen" ends the note and answers false.
        assertEquals(false, ui.call("aufnehmen", null).value);
        assertEquals(false, ui.call("aufnahmeLaeuft", null).value);

        // The second event carries the path of the note's JSON file.
        String spur = (String) ui.events.get(1).get("spur");
        JSONObject json = new JSONObject(AppState.readText(new File(spur)));
        // "datei" names the audio file relative to the JSON file's directory, as the path built
        // below shows.
        assertTrue(json.getString("datei").matches("spur-.*\\.m4a"));
        assertTrue(json.getLong("dauer_ms") >= 800);
        // With no category given, the note gets "gedanke".
        assertEquals("gedanke", json.getString("kategorie"));
        assertEquals(48.1, json.getDouble("lat"), 1e-9);
        assertEquals("nicht in dieser App", ((Map) ui.call("abschreiben", Map.of("pfad", spur)).value).get("weg"));

        String audio = new File(new File(spur).getParentFile(), json.getString("datei")).getPath();
        // ShadowMediaPlayer only plays data sources registered in advance; this one lasts 1000 ms
        // and has no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1000, 0));
        assertEquals(true, ui.call("abspielen", Map.of("pfad", audio)).value);
        assertEquals(null, ui.call("anhalten", null).value);
        // Stopping playback releases the player field.
        assertEquals(null, TrailRecorder.player);
        // An audio path that does not exist answers false.
        assertEquals(false, ui.call("abspielen", Map.of("pfad", "/gibts/nicht.m4a")).value);
    }

    @Test
    public void shortNoteIsDiscarded() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Ui ui = new Ui();
        // Two calls in a row end the note almost at once, too short to keep.
        ui.call("aufnehmen", null);
        ui.call("aufnehmen", null);
        assertEquals("Zu kurz – nichts gespeichert.", ui.events.get(1).get("fehler"));
        // Nothing is written to the trail directory for the discarded note.
        assertEquals(0, TrailRecorder.getTrailDir(RuntimeEnvironment.getApplication()).list().length);
        // The microphone, due 300 ms after the start, stays off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A recorder that was never started leaves the field null.
        assertNull(TrailRecorder.recorder);
    }

    @Test
    public void musicResumingAfterASavedNoteStartsNoNewOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Ui ui = new Ui();
        // Starts a run with "spurMusik" on, which lets the music player's state act as the trigger
        // for notes.
        ui.call("starten", Map.of("spurMusik", true));
        ui.call("aufnehmen", null);
        // 2500 ms, long enough for the note to be kept rather than discarded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        ui.call("aufnehmen", null);
        // The finishing thread hands the audio focus back, and the music app resumes.
        for (int i = 0; i < 200 && TrailRecorder.fokusAnfrage != null; i++) {
            Thread.sleep(10);
            ui.settle();
        }
        assertNull(TrailRecorder.fokusAnfrage);
        // Music playing again right after a note must not start another one.
        music(PlaybackState.STATE_PLAYING);
        assertFalse(TrailRecorder.isRecording());

        // The next track is no press; pausing is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        music(PlaybackState.STATE_SKIPPING_TO_NEXT);
        music(PlaybackState.STATE_PLAYING);
        assertFalse(TrailRecorder.isRecording());
        // Pausing the music counts as a press and starts a note.
        music(PlaybackState.STATE_PAUSED);
        assertTrue(TrailRecorder.isRecording());
        // Ends the run and with it the note.
        ui.call("stoppen", null);
    }

    /**
     * Feeds a playback state with position 0 and speed 1 straight into the registered callback, as
     * the music app's session would.
     */
    static void music(int state) {
        MediaButtonSession.callback.onPlaybackStateChanged(new PlaybackState.Builder().setState(state, 0, 1f).build());
    }

    @Test
    public void noteNeedsTheMicrophone() {
        Ui ui = new Ui();
        // Without RECORD_AUDIO granted the call answers false, and the first event carries an
        // error starting with "Keine Erlaubnis".
        assertEquals(false, ui.call("aufnehmen", null).value);
        assertTrue(((String) ui.events.get(0).get("fehler")).startsWith("Keine Erlaubnis"));
    }
}
