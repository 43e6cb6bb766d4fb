/*
 * start replaces any earlier watch, registers for active-session changes through
 * MusicListenerService's component and watches the sessions already active. watch swaps the
 * callback from the old controllers to the new ones. The callback turns each real play/pause
 * switch into a TrailRecorder toggle with source "musik". A SecurityException, such as when
 * notification access is missing, leaves nothing watched. stop removes the listener and every
 * controller callback. All callbacks run on the main-looper handler, so the static state is
 * touched from one thread.
 */
package unnamed;

import android.content.ComponentName;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import net.gretyl.laufspur.SpurDienst;

/**
 * Watches the music app's play/pause (through MusicListenerService's access) and toggles a voice
 * note each time it switches between playing and paused. Presses before blockedUntil are ignored;
 * presses holds recent press times.
 */
public final class MediaButtonSession {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is compared with SystemClock.elapsedRealtime(). At its default of zero, nothing is
     * blocked.
     */
    public static long blockedUntil;
    /**
     * Each accepted switch appends its elapsedRealtime time.
     */
    public static final List<Long> presses = new ArrayList<>();
    public static MediaSessionManager manager;
    /**
     * The listener is kept so stop can remove exactly the one registered. It is null when none is
     * registered.
     */
    public static MediaSessionManager.OnActiveSessionsChangedListener sessionsListener;
    /**
     * These are the controllers that currently carry callback, so watch can unregister them before
     * taking the new set.
     */
    public static final List<MediaController> controllers = new ArrayList<>();
    /** Whether the music played at the last switch seen. */
    public static boolean playing;

    private MediaButtonSession() {
    }

    public static void start(SpurDienst service) {
        // Stopping first means a repeated start never leaves a second listener or old controllers
        // registered.
        stop();
        manager = service.getSystemService(MediaSessionManager.class);
        sessionsListener = MediaButtonSession::watch;
        try {
            ComponentName listener = new ComponentName(service, MusicListenerService.class);
            manager.addOnActiveSessionsChangedListener(sessionsListener, listener, handler);
            // The change listener reports only later changes, so the sessions already active are
            // watched at once.
            watch(manager.getActiveSessions(listener));
        } catch (SecurityException e) {
            // ohne Zugriff auf Benachrichtigungen keine Musiksteuerung
            sessionsListener = null;
        }
    }

    public static void stop() {
        if (manager != null && sessionsListener != null) {
            manager.removeOnActiveSessionsChangedListener(sessionsListener);
        }
        sessionsListener = null;
        // Passing null only unregisters and clears the controllers, and it leaves playing
        // unchanged.
        watch(null);
    }

    static void watch(List<MediaController> active) {
        for (MediaController controller : controllers) {
            controller.unregisterCallback(callback);
        }
        controllers.clear();
        if (active != null) {
            for (MediaController controller : active) {
                controller.registerCallback(callback, handler);
                controllers.add(controller);
                PlaybackState state = controller.getPlaybackState();
                // Each controller overwrites the flag, so with several sessions the last one
                // decides. For example, with the first session playing and the second paused,
                // playing becomes false.
                playing = state != null && state.getState() == PlaybackState.STATE_PLAYING;
            }
        }
    }

    /**
     * One callback instance serves every controller, so the loop in watch can unregister it from
     * all of them.
     */
    static final MediaController.Callback callback = new MediaController.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            // Track changes, buffering and position updates are no press.
            int kind = state != null ? state.getState() : PlaybackState.STATE_NONE;
            // Only PLAYING or PAUSED that differ from playing pass. With playing true, PLAYING is
            // ignored and PAUSED goes on; STOPPED and BUFFERING are ignored and leave playing
            // unchanged.
            if (kind != PlaybackState.STATE_PLAYING && kind != PlaybackState.STATE_PAUSED
                    || (kind == PlaybackState.STATE_PLAYING) == playing) {
                return;
            }
            // The flag is updated before the block and service checks. A switch that is not
            // counted still moves the state, so the next opposite switch is the one compared.
            playing = kind == PlaybackState.STATE_PLAYING;
            long now = SystemClock.elapsedRealtime();
            SpurDienst service = SpurDienst.activeInstance;
            // A switch before blockedUntil, or with no running service, is dropped after the state
            // update.
            if (now < blockedUntil || service == null) {
                return;
            }
            presses.add(now);
            TrailRecorder.toggleRecording(service, "musik");
        }
    };
}
