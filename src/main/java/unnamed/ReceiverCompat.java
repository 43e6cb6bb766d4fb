package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/** Oreo-and-later audio focus release. */
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static int abandonAudioFocusRequest(AudioManager audioManager, AudioFocusRequest request) {
        return audioManager.abandonAudioFocusRequest(request);
    }
}
