/*
 * The session is created once, and activate makes it active on every call. SpurDienst.onDestroy
 * releases it and sets it back to null.
 */
package unnamed;

import android.content.Intent;
import android.media.session.MediaSession;
import android.view.KeyEvent;

import net.gretyl.laufspur.SpurDienst;

/** The media session whose headphone button toggles a voice note. */
public final class MediaSessionHolder {
    public static MediaSession session;

    private MediaSessionHolder() {
    }

    public static void activate(SpurDienst service) {
        // Creation happens only while session is null. The callback keeps the service from that
        // first call until the session is released.
        if (session == null) {
            session = new MediaSession(service, "laufspur");
            session.setCallback(new MediaSession.Callback() {
                @Override
                public boolean onMediaButtonEvent(Intent intent) {
                    KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    // Only ACTION_DOWN counts, so a press and its release toggle once.
                    if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                        TrailRecorder.toggleRecording(service, "kopfhoerer");
                    }
                    // Every media button event is consumed, including the release, so default
                    // handling never sees them.
                    return true;
                }
            });
        }
        session.setActive(true);
    }
}
