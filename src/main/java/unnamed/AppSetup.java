/*
 * The class creates the two notification channels, "spur" at low importance and "hinweise" at high
 * importance with its own vibration. It also wraps Context.startForegroundService.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/** Service start and the notification channels. */
public final class AppSetup {
    /**
     * The values alternate off and on in milliseconds: wait 0, vibrate 300, pause 200, vibrate
     * 300.
     */
    public static final long[] vibrationPattern = {0L, 300L, 200L, 300L};

    private AppSetup() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        // A service started this way must call startForeground soon afterwards, which SpurDienst
        // does in onStartCommand.
        context.startForegroundService(intent);
    }

    /** "spur" for the tracking service, "hinweise" for the UI's notices. */
    public static void createChannels(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("spur", "Laufspur", NotificationManager.IMPORTANCE_LOW));
        NotificationChannel notices = new NotificationChannel("hinweise", "Hinweise", NotificationManager.IMPORTANCE_HIGH);
        notices.setVibrationPattern(vibrationPattern);
        manager.createNotificationChannel(notices);
    }
}
