package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Looper;

/**
 * Runs location calls through the platform LocationManager; Google Play services' own app is not
 * on the machines this runs on.
 */
public final class LocationClient {
    public static final Object api = new Object();
    public final Context context;

    public LocationClient(Context context, Object api, NoApiOptions options, ClientSettings settings) {
        this.context = context;
    }

    /** Asks for the current location of call 19; the task completes with the fix, or with null. */
    public PendingTask execute(int mode, CurrentLocationCall call) {
        PendingTask task = new PendingTask();
        LocationManager manager = context.getSystemService(LocationManager.class);
        String provider = call.spec.priority == 100 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        Location last = manager.getLastKnownLocation(provider);
        if (last != null && System.currentTimeMillis() - last.getTime() < call.spec.maxAgeMillis) {
            task.complete(last);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            manager.getCurrentLocation(provider, new CancellationSignal(), context.getMainExecutor(), task::complete);
        } else {
            manager.requestSingleUpdate(provider, task::complete, Looper.getMainLooper());
        }
        return task;
    }
}
