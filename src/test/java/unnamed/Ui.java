/*
 * Drives the app under Robolectric the way the UI would: it builds MainActivity, sends named calls
 * with argument maps through the handler stored in Channel, and collects every event sent to the
 * sink. After each call, settle runs whatever was posted to the main looper, fires the speech
 * engine's init callback once per new engine, and turns each start-service intent into SpurDienst
 * lifecycle calls. Tests read the answer from the returned Reply and the events from the events
 * list.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.gretyl.laufspur.MainActivity;
import net.gretyl.laufspur.SpurDienst;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Plays the UI's part under Robolectric: starts MainActivity and sends calls on its channel. */
public final class Ui {
    /**
     * Text record, in order, of each call with its answer and each event.
     */
    public final List<String> log = new ArrayList<>();
    /**
     * Raw event maps, in arrival order; tests index into this list directly.
     */
    public final List<Map> events = new ArrayList<>();
    public final Activity activity;
    /**
     * Null until the first start intent is seen, and reset to null once the service stops itself.
     */
    public ServiceController<SpurDienst> service;
    /**
     * The last engine whose init was fired; static, so it outlives one Ui instance.
     */
    public static TextToSpeech initialised;

    public Ui() {
        // The sink is installed before the activity is built, so events sent during setup are
        // captured too.
        Channel.events = event -> {
            events.add(event);
            log.add("Ereignis " + event);
        };
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** One reply to a call. */
    public static final class Reply implements pi {
        public boolean answered;
        public Object value;
        public String error;
        public boolean notImplemented;

        @Override public void d(Object value) { answered = true; this.value = value; }
        @Override public void a(String code, String message, Object details) { answered = true; error = code + ": " + message; }
        @Override public void b() { answered = true; notImplemented = true; }

        @Override public String toString() {
            // Checked in this order: no answer, not implemented, error, then the value.
            return !answered ? "keine Antwort" : notImplemented ? "not implemented" : error != null ? "Fehler " + error : String.valueOf(value);
        }
    }

    /** Sends one call, runs what it posted and starts or stops the service it asked for. */
    public Reply call(String name, Map arguments) {
        Reply reply = new Reply();
        // Dispatches synchronously; a reply given later from posted work is still filled in by the
        // settle that follows.
        Channel.handler.j(new y0(name, arguments), reply);
        settle();
        log.add(name + " -> " + reply);
        return reply;
    }

    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        // The speech engine's part: it finishes its start once.
        if (SpeechPlayer.tts != null && SpeechPlayer.tts != initialised) {
            initialised = SpeechPlayer.tts;
            // Status 0 is TextToSpeech.SUCCESS.
            shadowOf(initialised).getOnInitListener().onInit(0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        // Drains every pending start intent; only the first creates the controller, and each one
        // is delivered through startCommand with flags and start id 0.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(SpurDienst.class, started).create();
            }
            service.withIntent(started).startCommand(0, 0);
        }
        // A service that stopped itself is destroyed and dropped, so the next start intent builds
        // a new one.
        if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
            service.destroy();
            service = null;
        }
        // Runs work posted by the service's lifecycle calls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the permission request the activity made last, as the user would. */
    public void answerPermission(boolean grant) {
        // Only the first permission of the most recent request is answered.
        String permission = shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        if (grant) {
            // Granted before the callback runs, so a permission check made inside it already sees
            // the grant.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
        activity.onRequestPermissionsResult(code, new String[] {permission}, new int[] {grant ? 0 : -1});
        settle();
    }

    /** A line "name {json}" as a call. */
    public Reply line(String line) throws Exception {
        // Splits only at the first whitespace run, so the JSON may contain spaces; "starten
        // {\"neu\": true}" becomes the name "starten" and the map {neu=true}. JSON that is not an
        // object makes the JSONObject constructor throw.
        String[] parts = line.trim().split("\\s+", 2);
        Object arguments = parts.length > 1 ? toJava(new JSONObject(parts[1])) : null;
        return call(parts[0], (Map) arguments);
    }

    /**
     * Converts recursively: objects become LinkedHashMaps that keep key order, arrays become
     * lists, JSONObject.NULL becomes null, and numbers, strings and booleans pass through as
     * org.json parsed them, so {"a":[1,null]} becomes {a=[1, null]}.
     */
    static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map map = new LinkedHashMap();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext();) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List list = new ArrayList();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
