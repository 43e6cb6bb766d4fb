/*
 * On creation, the activity keeps a weak reference to itself, so holding it does not keep a
 * destroyed activity alive. It installs a PluginMethodHandler as Channel's handler and copies
 * Channel.events into AppState.eventSink.
 */
package net.gretyl.laufspur;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import unnamed.AppState;
import unnamed.Channel;
import unnamed.PermissionHelper;
import unnamed.PluginMethodHandler;

/** Start: registers the handler on the UI's channel and passes permission results on. */
public class MainActivity extends Activity {
    public static WeakReference activityRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        Channel.handler = new PluginMethodHandler(0, this);
        AppState.eventSink = Channel.events;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission's result is checked, and 0 is PERMISSION_GRANTED. An empty
        // grantResults array, as for an interrupted request, counts as denied.
        PermissionHelper.onResult(requestCode, grantResults.length > 0 && grantResults[0] == 0);
    }
}
