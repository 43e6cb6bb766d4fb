/*
 * The class releases audio focus held under a request and returns AudioManager's result code.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusApi {
    private AudioFocusApi() {
    }

    public static int abandon(AudioManager manager, AudioFocusRequest request) {
        return manager.abandonAudioFocusRequest(request);
    }
}
