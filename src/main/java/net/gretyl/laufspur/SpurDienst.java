/*
 * An intent with action "starten" reads the route name and three input flags and clears the old
 * track unless "neu" is false. It then goes to the foreground, turns on headphone and music
 * watching as the flags ask, and requests GPS fixes and satellite status. Each fix is appended to
 * the track file and kept in lastLocation, which buildNotification turns into the GPS text. An
 * intent with action "aufnahme", sent by the notification button, only toggles TrailRecorder.
 * activeInstance lives from the "starten" start until onDestroy, which stops location, GNSS and
 * media watching.
 */
package net.gretyl.laufspur;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppConfig;
import unnamed.AppSetup;
import unnamed.ForegroundCompat;
import unnamed.GnssState;
import unnamed.MediaButtonSession;
import unnamed.MediaSessionHolder;
import unnamed.Notifications;
import unnamed.SatelliteStatusListener;
import unnamed.TrailRecorder;

/** Vordergrunddienst, der die Laufspur aufzeichnet: jede Position eine Zeile in laeufe/aktuell.csv. */
public class SpurDienst extends Service implements LocationListener {
    /**
     * This is set only by a "starten" intent and cleared in onDestroy. MediaButtonSession reads it
     * and ignores music switches while it is null.
     */
    public static SpurDienst activeInstance;

    /**
     * These three flags come from the "starten" extras. They choose which inputs toggle a voice
     * note: the notification button, the headphone media button or the music's play/pause. Any of
     * them set also asks for the microphone foreground type.
     */
    public boolean recordFromButton;
    public boolean recordFromHeadphones;
    public boolean recordFromMusic;
    /**
     * An empty text means no error. A non-empty one is shown before the GPS text the next time the
     * notification is built.
     */
    public String statusText = "";
    public String routeName;
    /**
     * This stays null until the first fix. While it is null, the notification shows "GPS sucht"
     * instead of satellite counts.
     */
    public Location lastLocation;
    public final GnssState gnss = new GnssState();
    public final SatelliteStatusListener satellites = new SatelliteStatusListener(gnss);

    /** Verschiebt aktuell.csv unter einem Namen mit Datum; liefert den neuen Pfad, ohne Datei null. */
    public static Object archiveFile(File file) {
        if (!file.exists()) {
            return null;
        }
        // The timestamp comes from the file's last modification, not from now, so the name marks
        // when the run's last line was written. A missing file gives null, and so does a failed
        // rename.
        String stamp = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.GERMANY).format(new Date(file.lastModified()));
        File archiv = new File(file.getParentFile(), "lauf-" + stamp + ".csv");
        return file.renameTo(archiv) ? archiv.getAbsolutePath() : null;
    }

    public File trackFile() {
        File dir = new File(getFilesDir(), "laeufe");
        // mkdirs runs on every call, so each write finds the directory even if it was removed. Its
        // result is ignored when the directory already exists.
        dir.mkdirs();
        return new File(dir, "aktuell.csv");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The "aufnahme" action is handled before the "starten" check. It changes neither
        // activeInstance nor the location updates.
        if (intent != null && "aufnahme".equals(intent.getAction())) {
            TrailRecorder.toggleRecording(this, "knopf");
            return START_STICKY;
        }
        // A null intent, as the system passes when it restarts a sticky service, does not set up
        // tracking again here. Neither does an unknown action.
        if (intent == null || !"starten".equals(intent.getAction())) {
            return START_STICKY;
        }
        // This is set first, so the headphone and music callbacks started below already find the
        // service.
        activeInstance = this;
        routeName = intent.getStringExtra("strecke");
        recordFromButton = intent.getBooleanExtra("spurKnopf", false);
        recordFromHeadphones = intent.getBooleanExtra("spurKopfhoerer", false);
        recordFromMusic = intent.getBooleanExtra("spurMusik", false);
        // "neu" defaults to true, so the previous track is deleted unless the caller passes false.
        // With false, new lines are appended to the existing file.
        if (intent.getBooleanExtra("neu", true)) {
            trackFile().delete();
        }
        // On Q and later the typed startForeground gets the types from foregroundServiceType. Both
        // branches use notification id 1, the id showNotification updates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundCompat.startForegroundApi29(this, buildNotification(), foregroundServiceType());
        } else {
            startForeground(1, buildNotification());
        }
        if (recordFromHeadphones) {
            MediaSessionHolder.activate(this);
        }
        if (recordFromMusic) {
            MediaButtonSession.start(this);
        }
        // The interval is in milliseconds and defaults to 1000 when the extra is missing.
        requestLocationUpdates(intent.getLongExtra("intervall", 1000L));
        try {
            getSystemService(LocationManager.class).registerGnssStatusCallback(satellites, null);
        } catch (SecurityException e) {
            // ohne Standort-Erlaubnis keine Satelliten
        }
        return START_STICKY;
    }

    public void requestLocationUpdates(long interval) {
        LocationManager manager = getSystemService(LocationManager.class);
        try {
            // Removing first means a second call replaces the old interval instead of adding a
            // second listener. A minimum distance of 0 delivers a fix every interval, on the main
            // looper.
            manager.removeUpdates(this);
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, 0f, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Without location permission, no fixes arrive. The reason shows in the next
            // notification built.
            statusText = "Keine Erlaubnis für den Standort";
        }
    }

    public void stopTracking() {
        LocationManager manager = getSystemService(LocationManager.class);
        manager.removeUpdates(this);
        manager.unregisterGnssStatusCallback(satellites);
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        // The line has five comma-separated fields: time in ms, latitude, longitude, accuracy and
        // altitude, with the altitude left empty when there is none. For example, time 1000
        // without altitude gives "1000,52.5,13.4,8.0,".
        String zeile = location.getTime() + "," + location.getLatitude() + "," + location.getLongitude() + ","
                + location.getAccuracy() + "," + (location.hasAltitude() ? location.getAltitude() : "") + "\n";
        // The file is opened in append mode and closed for every fix, so each written line is on
        // disk at once. An IOException loses only that line and sets statusText.
        try (FileWriter out = new FileWriter(trackFile(), true)) {
            out.write(zeile);
        } catch (IOException e) {
            statusText = "Spur nicht gespeichert: " + e.getMessage();
        }
    }

    public int foregroundServiceType() {
        // The location type is always set. The microphone type is added only when an input flag is
        // on and recording permission is held.
        int type = ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION;
        // Android 14 refuses the microphone type while the microphone is not allowed.
        if ((recordFromButton || recordFromHeadphones || recordFromMusic) && TrailRecorder.hasRecordPermission(this)) {
            type |= ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
        }
        return type;
    }

    public Notification buildNotification() {
        // Channels are created on every build. Creating an existing channel again does not reset
        // its importance.
        AppSetup.createChannels(this);
        // With usedInFix 7 and satellites 12.0, the text is "GPS 7/12 Satelliten". The satellite
        // count is truncated to int.
        String gps = lastLocation == null ? "GPS sucht" : "GPS " + gnss.usedInFix + "/" + (int) gnss.satellites + " Satelliten";
        Notification.Builder builder = new Notification.Builder(this, "spur")
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentTitle(routeName != null ? "Laufspur: " + routeName : "Laufspur")
                .setContentText(statusText.isEmpty() ? gps : statusText + " · " + gps)
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
        if (recordFromButton) {
            // Request codes 1 and 2 keep the two pending intents apart. The button label reflects
            // TrailRecorder.isRecording() only when the notification is rebuilt.
            PendingIntent aufnahme = PendingIntent.getService(this, 1,
                    new Intent(this, SpurDienst.class).setAction("aufnahme"), PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(new Notification.Action.Builder(null,
                    TrailRecorder.isRecording() ? "Gedanke beenden" : "Gedanke aufnehmen", aufnahme).build());
        }
        if (AppConfig.photoButton) {
            PendingIntent foto = PendingIntent.getActivity(this, 2,
                    new Intent(this, SpurKamera.class).putExtra("quelle", "kamera"), PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(new Notification.Action.Builder(null, "Foto", foto).build());
        }
        return builder.build();
    }

    public void showNotification() {
        try {
            // Id 1 replaces the foreground notification in place. A SecurityException leaves the
            // old one showing.
            new Notifications(this).notify(1, buildNotification());
        } catch (SecurityException ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // Location and GNSS callbacks stop first, then music watching and the headphone session.
        // activeInstance is cleared just before the platform teardown.
        stopTracking();
        MediaButtonSession.stop();
        if (MediaSessionHolder.session != null) {
            MediaSessionHolder.session.release();
            MediaSessionHolder.session = null;
        }
        activeInstance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service is used only through start intents.
        return null;
    }
}
