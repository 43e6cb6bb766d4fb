/*
 * An error is handled exactly like completion, through a new CompletionListener with the same id,
 * path and deleteAfter. Returning true keeps MediaPlayer from also calling its completion
 * listener.
 */
package unnamed;

import android.media.MediaPlayer;

/** A media item failed: releases the player and completes the step. */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final int id;
    public final String path;
    public final boolean deleteAfter;

    public ErrorListener(int id, String path, boolean deleteAfter) {
        this.id = id;
        this.path = path;
        this.deleteAfter = deleteAfter;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        new CompletionListener(id, path, deleteAfter).onCompletion(mp);
        return true;
    }
}
