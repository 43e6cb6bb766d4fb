/*
 * Both methods call the typed startForeground with id 1. The platform throws if the type is not
 * declared for the service in the manifest.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

/** Goes to the foreground with a service type (notification id 1). */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void startForegroundApi34(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }

    public static void startForegroundApi29(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }
}
