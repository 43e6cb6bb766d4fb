package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import net.gretyl.laufspur.MainActivity;

/** Asks for a permission through MainActivity; its result answers the waiting reply. */
public final class PermissionHelper {
    /** Waiting replies by request code. */
    public static final Map<Integer, ReplyForwarder> waiting = new HashMap<>();

    private PermissionHelper() {
    }

    public static void request(String permission, int code, ReplyForwarder reply) {
        Activity activity = MainActivity.activityRef != null ? (Activity) MainActivity.activityRef.get() : null;
        if (activity == null) {
            reply.forward(false);
            return;
        }
        waiting.put(code, reply);
        activity.requestPermissions(new String[] {permission}, code);
    }

    /** Called by MainActivity with a permission result. */
    public static void onResult(int code, boolean granted) {
        ReplyForwarder reply = waiting.remove(code);
        if (reply != null) {
            reply.forward(granted);
        }
    }
}
