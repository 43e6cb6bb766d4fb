/*
 * Records a spoken note from the microphone into a timestamped M4A file in the app's "spuren"
 * directory, and on stop writes a JSON description beside it. All state lives in static fields
 * that startRecording and stopRecording share. A non-null trailFile marks a take in progress, and
 * lastLocation and startTime are captured at start. startRecording checks permission, asks for a
 * position if the known one is stale, requests audio focus, plays a tone and posts a task with the
 * output file after 300 ms. stopRecording tears the recorder down and discards takes that failed
 * or ran under 800 ms. Otherwise it saves the JSON and hands off to a background
 * PlaybackPoster.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.WorkSource;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import net.gretyl.laufspur.SpurDienst;

import com.google.android.gms.location.Priority;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TrailRecorder — nimmt Gedanken mit dem Mikrofon als M4A-Datei auf und legt
 * daneben eine JSON-Beschreibung der Aufnahme ab.
 */
public abstract class TrailRecorder {

    /**
     * Always the application context set by startRecording, so this static field never holds on to
     * a shorter-lived context.
     */
    public static Context appContext;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Read and cleared by stopRecording; null there is treated as a take that never ran, giving a
     * duration of 0 and a discard.
     */
    public static MediaRecorder recorder;
    /**
     * Non-null exactly while a take is in progress; stopRecording nulls it before teardown, so a
     * repeated stop returns at once.
     */
    public static File trailFile;
    /**
     * Wall-clock start in milliseconds; it names the file and is written as "beginn".
     */
    public static long startTime;
    // SystemClock-Zeit des Aufnahmebeginns – für die Mindestdauer-Prüfung beim Stopp.
    public static long recordStartMillis;
    public static long timestamp;
    /**
     * Replaced by the quelle argument on each start and written to the JSON as "quelle".
     */
    public static String source = "app";
    public static String route;
    /**
     * Position taken at start only if it was fresh; otherwise null and left out of the JSON.
     */
    public static Location lastLocation;
    // Zuletzt gespeicherte Beschreibung einer Aufnahme.
    public static JSONObject lastResult;
    /**
     * Request from the most recent start; abandonAudioFocus clears it only when handed this same
     * instance.
     */
    public static AudioFocusRequest fokusAnfrage;
    public static MediaPlayer player;
    /**
     * Removed from mainHandler in stopRecording, so a pending post cannot run after a manual stop.
     */
    public static final StopRecordingRunnable stopRunnable = new StopRecordingRunnable(1);

    /**
     * Release errors are swallowed, and player is nulled in every case.
     */
    public static void releasePlayer() {
        try {
            MediaPlayer current = player;
            if (current != null) {
                current.release();
            }
        } catch (Exception e) {
        }
        player = null;
    }

    public static boolean hasRecordPermission(Context context) {
        return context.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
    }

    public static void abandonAudioFocus(Context context, AudioFocusRequest request) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // AudioFocusRequest exists only from API 26, so older versions skip the abandon call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && request != null) {
            AudioFocusApi.abandon(manager, request);
        }
        // Reference comparison: a newer request stored after this one stays in place.
        if (fokusAnfrage == request) {
            fokusAnfrage = null;
        }
    }

    public static boolean isRecording() {
        return trailFile != null;
    }

    public static File getTrailDir(Context context) {
        File dir = new File(context.getFilesDir(), "spuren");
        // The mkdirs result is ignored; it is false also when the directory already exists.
        dir.mkdirs();
        return dir;
    }

    public static void putLocation(JSONObject object, Location location) {
        try {
            if (location != null) {
                // A null location leaves the object unchanged, and altitude is added only when the
                // fix has one.
                object.put("lat", location.getLatitude()).put("lon", location.getLongitude())
                        .put("genau", location.getAccuracy()).put("ortZeit", location.getTime());
                if (location.hasAltitude()) {
                    object.put("hoehe", location.getAltitude());
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Schreibt die Beschreibung neben die Aufnahme (gleicher Name, Endung .json) und liefert ihren Pfad. */
    public static String saveTrailJson(Context context, File file, JSONObject object) {
        try {
            File parentFile = file.getParentFile();
            String name = file.getName();
            // Example: "spur-x.m4a" becomes "spur-x.json"; a name without a dot just gets ".json"
            // appended.
            int lastIndexOf = name.lastIndexOf(".", name.length() - 1);
            String jsonName = (lastIndexOf != -1 ? name.substring(0, lastIndexOf) : name).concat(".json");
            File jsonFile = new File(parentFile, jsonName);
            // Writing "<name>.json.tmp" first and then renaming keeps a half-written text out of
            // the .json path; the result of renameTo is not checked.
            String tmpPath = jsonFile.getPath() + ".tmp";
            File tmpFile = new File(tmpPath);
            // toString(1) indents nested levels by one space.
            String text = object.toString(1);
            // erst in eine temporäre Datei schreiben, dann umbenennen
            AppState.writeText(tmpFile, text);
            tmpFile.renameTo(jsonFile);
            return jsonFile.getAbsolutePath();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** UI-Button: startet oder stoppt die Aufnahme, je nach aktuellem Zustand. */
    public static void toggleRecording(Context context, String quelle) {
        if (isRecording()) stopRecording(context);
        else startRecording(context, quelle);
    }

    public static void startRecording(Context context, String quelle) {
        Context context_ = context.getApplicationContext();
        // A second start during a take is a no-op.
        if (isRecording()) return;

        // Ohne Mikrofon-Erlaubnis dürfen wir nicht aufnehmen.
        if (!hasRecordPermission(context_)) {
            // Reports the refusal to the UI as a stopped recording with an error text, then
            // returns without touching any state.
            KeyValue[] felder = new KeyValue[3];
            felder[0] = new KeyValue("art", "aufnahme");
            felder[1] = new KeyValue("an", Boolean.FALSE);
            felder[2] = new KeyValue("fehler", "Keine Erlaubnis für das Mikrofon – in der App unter Einstellungen erlauben.");
            Map map = MapUtils.mapOf(felder);
            EventSink sink = AppState.eventSink;
            if (sink != null) {
                sink.send(map);
            }
            return;
        }

        source = quelle;
        appContext = context_;
        SpurDienst dienst = SpurDienst.activeInstance;
        route = (dienst != null) ? dienst.routeName : null;
        startTime = System.currentTimeMillis();

        // Yields names like "spur-<yyyy-MM-dd-HHmmss>.m4a"; two starts within the same second map
        // to the same file.
        String stamp = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.GERMANY).format(new Date(startTime));
        File datei = new File(getTrailDir(context_), TextUtil.join("spur-", stamp).concat(".m4a"));
        trailFile = datei;
        lastResult = null;

        // Position nur mitnehmen, wenn sie frisch ist (jünger als 60 Sekunden).
        SpurDienst lauf = SpurDienst.activeInstance;
        // Example: a fix taken 45 s ago is kept; one 60 s or older is dropped, and a new fix is
        // requested below.
        Location ort = (lauf != null && lauf.lastLocation != null &&
            System.currentTimeMillis() - lauf.lastLocation.getTime() < 60_000) ? lauf.lastLocation : null;
        lastLocation = ort;
        if (ort == null) {
            // Ohne frische Position wird eine aktuelle angefordert; der Rückruf erhält den Dateinamen.
            String dateiName = trailFile != null ? trailFile.getName() : null;
            try {
                LocationClient client = new LocationClient(context_, LocationClient.api,
                        NoApiOptions.instance, ClientSettings.defaultSettings);
                ParcelHelper.checkPriority(Priority.PRIORITY_HIGH_ACCURACY);
                CurrentLocationSpec spec = new CurrentLocationSpec(10000L, 0, Priority.PRIORITY_HIGH_ACCURACY, Long.MAX_VALUE, false, 0,
                        new WorkSource(null), null);
                CallBuilder builder = new CallBuilder();
                builder.autoResolve = true;
                builder.remoteCall = new CurrentLocationCall(19, spec);
                builder.methodKey = 2415;
                // The fix arrives later on the main executor through the listener chain, which
                // passes the file name and context to the callback.
                PendingTask task = client.execute(0, builder.build());
                NoteLocationCallback callback = new NoteLocationCallback(1, dateiName, context_);
                LocationSuccessListener listener = new LocationSuccessListener(7, callback);
                CallbackExecutor executor = MainExecutors.main;
                ExecutorListener executorListener = new ExecutorListener(executor, listener);
                task.listeners.add(executorListener);
                task.flush();
            } catch (SecurityException ignored) {
                // ohne Standort-Erlaubnis bleibt die Aufnahme ohne Ort
            }
        }

        playTone(ToneGenerator.TONE_PROP_BEEP);
        // Blocks media-button handling for 2000 ms from now and clears queued presses.
        MediaButtonSession.blockedUntil = SystemClock.elapsedRealtime() + 2000L;
        MediaButtonSession.presses.clear();
        AudioManager audioManager = (AudioManager) context_.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Transient focus with assistant/speech attributes; below API 26 no focus is requested
            // and fokusAnfrage keeps its previous value.
            fokusAnfrage = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ASSISTANT)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build())
                    .build();
            audioManager.requestAudioFocus(fokusAnfrage);
        }

        StartRecorderTask task = new StartRecorderTask(3, context_, datei);
        // Posted 300 ms later, after the 200 ms start tone has been started.
        mainHandler.postDelayed(task, 300L);

        KeyValue[] felder = new KeyValue[3];
        felder[0] = new KeyValue("art", "aufnahme");
        felder[1] = new KeyValue("an", Boolean.TRUE);
        felder[2] = new KeyValue("quelle", quelle);
        Map map = MapUtils.mapOf(felder);
        EventSink sink = AppState.eventSink;
        if (sink != null) {
            sink.send(map);
        }
        SpurDienst laufDienst = SpurDienst.activeInstance;
        // Refreshes the running service's notification for the new state.
        if (laufDienst != null) laufDienst.showNotification();
    }

    public static void stopRecording(Context context) {
        Context context_ = context.getApplicationContext();
        if (trailFile == null) return;
        mainHandler.removeCallbacks(stopRunnable);

        // Fields are cleared before stop and release, so isRecording is already false while
        // teardown runs.
        MediaRecorder rec = recorder;
        recorder = null;
        File datei = trailFile;
        trailFile = null;

        // Aufnahmedauer seit recordStartMillis (SystemClock).
        long hörZeit = rec != null ? SystemClock.elapsedRealtime() - recordStartMillis : 0;
        boolean lief = rec != null;
        if (rec != null) {
            // MediaRecorder.stop throws when no valid data was captured; that take counts as not
            // run.
            try { rec.stop(); } catch (Exception e) {
                lief = false; // zu kurz / kein gültiges Finale → keine gültige Audioausgabe
            }
        }
        if (rec != null) {
            try { rec.release(); } catch (Exception e) { }
        }
        if (SpurDienst.activeInstance != null) {
            SpurDienst.activeInstance.showNotification();
        }
        // Captured here so the same request is either abandoned now or handed to the finishing
        // task.
        AudioFocusRequest anfrage = fokusAnfrage;

        // Nur verarbeiten, was lief UND mindestens 800 ms lang war.
        if (!lief || hörZeit < 800L) {
            // This path blocks media buttons for 2500 ms and releases audio focus itself.
            MediaButtonSession.blockedUntil = SystemClock.elapsedRealtime() + 2500L;
            MediaButtonSession.presses.clear();
            abandonAudioFocus(context_, anfrage);
            datei.delete(); // nichts verwertbares
            playTone(ToneGenerator.TONE_PROP_NACK);
            KeyValue[] felder = new KeyValue[3];
            felder[0] = new KeyValue("art", "aufnahme");
            felder[1] = new KeyValue("an", Boolean.FALSE);
            felder[2] = new KeyValue("fehler", "Zu kurz – nichts gespeichert.");
            Map map = MapUtils.mapOf(felder);
            EventSink sink = AppState.eventSink;
            if (sink != null) {
                sink.send(map);
            }
            return;
        }
        playTone(ToneGenerator.TONE_PROP_ACK);

        JSONObject ergebnis = new JSONObject();
        try {
            ergebnis.put("art", "audio");
            ergebnis.put("datei", datei.getName());
            ergebnis.put("beginn", startTime);
            ergebnis.put("dauer_ms", hörZeit);
            ergebnis.put("quelle", source);
            ergebnis.put("strecke", route != null ? route : JSONObject.NULL);
            boolean laufAktiv = SpurDienst.activeInstance != null;
            ergebnis.put("lauf", laufAktiv);
            ergebnis.put("kategorie", "gedanke");
            ergebnis.put("codewort", false);
            // lastResult is the same object, so the location added next appears in it too.
            lastResult = ergebnis;
            putLocation(ergebnis, lastLocation); // ohne Position bleibt der Standort weg
            // Returns the JSON's absolute path, which is sent to the UI as "spur" and passed to
            // the finishing task.
            String spurpfad = saveTrailJson(context_, datei, ergebnis);
            KeyValue[] felder = new KeyValue[3];
            felder[0] = new KeyValue("art", "aufnahme");
            felder[1] = new KeyValue("an", Boolean.FALSE);
            felder[2] = new KeyValue("spur", spurpfad);
            Map map = MapUtils.mapOf(felder);
            EventSink sink = AppState.eventSink;
            if (sink != null) {
                sink.send(map);
            }
            // On this path audio focus is not abandoned here; the request goes to the background
            // task with the file and description.
            new Thread(new PlaybackPoster(context_, anfrage, datei, spurpfad, ergebnis)).start();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static void playTone(int tone) {
        try {
            // Volume 80 on the music stream; the generator is handed to a task posted after 600
            // ms, and creation or start errors are swallowed.
            ToneGenerator generator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            generator.startTone(tone, 200);
            mainHandler.postDelayed(new ToneReleaseTask(5, generator), 600L);
        } catch (Exception e) {
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked exception leaves without being declared; the
     * return type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
