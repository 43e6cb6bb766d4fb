/*
 * Posts notifications through the system NotificationManager using the wrapped Context. A static
 * reader turns the secure setting of enabled notification listeners into a set of package names.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

/** Posts notifications, and reads which packages may listen to notifications. */
public final class Notifications {
    public final Context context;

    public Notifications(Context context) {
        this.context = context;
    }

    public void notify(int id, Notification notification) {
        context.getSystemService(NotificationManager.class).notify(id, notification);
    }

    /** Packages of the enabled notification listeners. */
    public static Set enabledListenerPackages(Context context) {
        Set packages = new HashSet();
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (listeners != null) {
            // The setting holds flattened component names separated by colons; entries that do not
            // parse are skipped, and a null setting gives an empty set.
            for (String name : listeners.split(":")) {
                ComponentName component = ComponentName.unflattenFromString(name);
                if (component != null) {
                    packages.add(component.getPackageName());
                }
            }
        }
        // Two listeners from one package give a single entry.
        return packages;
    }
}
