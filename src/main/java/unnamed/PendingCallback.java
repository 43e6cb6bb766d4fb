/*
 * Plays a sentence item's audio once it may be ready. The item's own file wins over its
 * synthesized wav. The player goes into SpeechPlayer.mediaPlayer, and its completion or error
 * listener ends the step.
 */
package unnamed;

import android.media.MediaPlayer;
import java.io.File;

/** Plays a sentence item's synthesized wav once it is ready, like a file item. */
public final class PendingCallback {
    public final int id;
    public final SpeechItem item;

    public PendingCallback(int id, SpeechItem item) {
        this.id = id;
        this.item = item;
    }

    public void invoke() {
        item.pending = null;
        // stumm raises SpeechPlayer.utteranceId, so a callback for an older id plays nothing.
        if (id != SpeechPlayer.utteranceId) {
            return;
        }
        String path = item.filePath != null ? item.filePath : synthesizedPath();
        // A missing path or file completes the step at once, so the batch moves on.
        if (path == null || !new File(path).exists()) {
            SpeechPlayer.notifyCompletion(id);
            return;
        }
        try {
            MediaPlayer player = new MediaPlayer();
            // Stored before prepare so that the catch below can release it if setDataSource or
            // prepare throws.
            SpeechPlayer.mediaPlayer = player;
            player.setAudioAttributes(SpeechPlayer.speechAttributes);
            player.setDataSource(path);
            player.setOnCompletionListener(new CompletionListener(id, path, true));
            player.setOnErrorListener(new ErrorListener(id, path, true));
            player.prepare();
            player.start();
        } catch (Exception e) {
            MediaPlayer player = SpeechPlayer.mediaPlayer;
            if (player != null) {
                player.release();
            }
            SpeechPlayer.mediaPlayer = null;
            SpeechPlayer.notifyCompletion(id);
        }
    }

    private String synthesizedPath() {
        File file = item.wavFile;
        return file != null ? file.getPath() : null;
    }
}
