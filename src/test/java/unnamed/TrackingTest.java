/*
 * Robolectric tests that drive route recording only through Ui calls and then check what the app
 * leaves behind: the CSV under the files directory, the posted notification, the media session and
 * the archived file. Location fixes are fed with the shadow LocationManager, and the main looper
 * is advanced by hand so interval-driven work runs between them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.location.Location;
import android.location.LocationManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /**
     * Builds a GPS fix stamped with both the current wall-clock time and the current
     * elapsed-realtime clock, so the fix counts as fresh.
     */
    static Location fix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void recordsRouteUntilStopped() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Ui ui = new Ui();
        // A successful "starten" answers null; the interval of 1000 is set so the 2 s wait below
        // covers it.
        assertNull(ui.call("starten", Map.of("strecke", "Hausrunde", "intervall", 1000)).value);
        assertEquals(true, ui.call("laeuft", null).value);

        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).simulateLocation(fix(52.5, 13.4));
        // Advances the main looper 2 s, past the 1000 ms interval, before the second fix arrives.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        shadowOf(manager).simulateLocation(fix(52.6, 13.5));
        ui.settle();
        File csv = new File(RuntimeEnvironment.getApplication().getFilesDir(), "laeufe/aktuell.csv");
        List<String> lines = Files.readAllLines(csv.toPath());
        // The file holds exactly two lines, and the second carries the later fix with latitude and
        // longitude between commas, so neither is the first or last column.
        assertEquals(2, lines.size());
        assertTrue(lines.get(1).contains(",52.6,13.5,"));

        assertNull(ui.call("takt", Map.of("intervall", 3000)).value);
        assertNull(ui.call("spurOptionen", Map.of("fotoKnopf", true)).value);
        assertNull(ui.call("anzeige", Map.of("text", "5 km")).value);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notification id 1 is the one posted for the run.
        android.app.Notification posted = shadowOf(notifications).getNotification(1);
        assertTrue(shadowOf(posted).getContentText().toString().contains("5 km"));
        // The title is the route name given to "starten", prefixed by "Laufspur: ".
        assertEquals("Hausrunde", shadowOf(posted).getContentTitle().toString().replace("Laufspur: ", ""));
        assertEquals(1, posted.actions.length);

        ui.call("spurWege", Map.of("kopfhoerer", true, "knopf", true));
        assertNotNull(MediaSessionHolder.session);
        // After "spurWege", the rebuilt notification is expected to carry two actions.
        assertEquals(2, shadowOf(notifications).getNotification(1) == null ? 0 : ui.service.get().buildNotification().actions.length);

        // "stoppen" answers with the path of the archived CSV, a "lauf-" file beside the current
        // one.
        Object archived = ui.call("stoppen", null).value;
        assertTrue(new File((String) archived).exists());
        assertTrue(((String) archived).matches(".*/laeufe/lauf-.*\\.csv"));
        assertEquals(false, ui.call("laeuft", null).value);
        // The headphone button no longer starts notes once the run is over.
        assertNull(MediaSessionHolder.session);
        // A second "stoppen" with no run going still answers null.
        assertNull(ui.call("stoppen", null).value);
    }

    @Test
    public void newRunStartsAfreshAndOldOneAppends() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Ui ui = new Ui();
        // Seeds the current CSV with one line "alt" so the test can tell whether the old run is
        // kept or discarded.
        File csv = new File(RuntimeEnvironment.getApplication().getFilesDir(), "laeufe/aktuell.csv");
        csv.getParentFile().mkdirs();
        Files.writeString(csv.toPath(), "alt\n");
        // With "neu" false the existing lines stay untouched.
        ui.call("starten", Map.of("neu", false));
        assertEquals(List.of("alt"), Files.readAllLines(csv.toPath()));
        // Stops the run so the next "starten" begins from a stopped state.
        ui.call("stoppen", null);
        Files.writeString(csv.toPath(), "alt\n");
        ui.call("starten", Map.of("neu", true));
        // With "neu" true the old current file is removed.
        assertTrue(!csv.exists());
        ui.call("stoppen", null);
    }
}
