/*
 * Robolectric tests that make channel calls through Ui and check their effects on the shadowed
 * Android framework: posted notifications, permission requests answered by hand, started settings
 * screens, and device queries. Each test builds its own Ui. getNextStartedActivity returns started
 * activities in order, so each assertion must follow the call that started its activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {
    @Test
    public void hinweisPostsUnderIdPlusHundred() {
        Ui ui = new Ui();
        ui.call("hinweis", Map.of("id", 3, "titel", "Trinken", "text", "Zeit für Wasser"));
        // This empty map has no id; the last assertion expects its notification under 100.
        ui.call("hinweis", Map.of());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // id 3 plus 100 gives 103; the body is read back as big text, so the text is posted in a
        // big-text style.
        Notification notification = shadowOf(manager).getNotification(103);
        assertEquals("Trinken", shadowOf(notification).getContentTitle().toString());
        assertEquals("Zeit für Wasser", shadowOf(notification).getBigText().toString());
        assertEquals("hinweise", notification.getChannelId());
        assertTrue(shadowOf(manager).getNotification(100) != null);
    }

    @Test
    public void permissionsAreAskedThroughMainActivity() {
        Ui ui = new Ui();
        // No permission is granted yet, so the check answers false.
        assertEquals(false, ui.call("mikrofon", null).value);
        Ui.Reply asked = ui.call("mikrofonFragen", null);
        // The request stays unanswered until answerPermission delivers the user's choice, which
        // then fills asked.value.
        assertEquals(false, asked.answered);
        ui.answerPermission(true);
        assertEquals(true, asked.value);
        assertEquals(true, ui.call("mikrofon", null).value);

        Ui.Reply camera = ui.call("kameraFragen", null);
        // A denial answers false and leaves the camera check false as well.
        ui.answerPermission(false);
        assertEquals(false, camera.value);
        assertEquals(false, ui.call("kamera", null).value);
    }

    @Test
    public void settingsScreensAndDeviceQueries() {
        Ui ui = new Ui();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(false, ui.call("musikErlaubt", null).value);
        ui.call("musikEinstellungen", null);
        assertEquals("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        ui.call("akkuEinstellungen", null);
        // The battery screen is opened with a package URI naming this app.
        assertEquals("package:" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        ui.call("sprachdaten", null);
        assertEquals("android.speech.tts.engine.INSTALL_TTS_DATA", shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(true, ui.call("fotografieren", null).value);
        assertEquals("net.gretyl.laufspur.SpurKamera", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        assertEquals(false, ui.call("akku", null).value);
        assertEquals(app.getFilesDir().getAbsolutePath(), ui.call("ordner", null).value);
        assertEquals(app.getCacheDir().getAbsolutePath(), ui.call("cache", null).value);
        // Robolectric reports manufacturer and model as robolectric, and the reply is expected to
        // join them with a space.
        assertEquals("robolectric robolectric", ui.call("modell", null).value);
        assertTrue(ui.call("unbegrenzt", null).value instanceof Boolean);
        // An unknown call name is answered as not implemented.
        assertTrue(ui.call("gibtsnicht", null).notImplemented);
    }
}
