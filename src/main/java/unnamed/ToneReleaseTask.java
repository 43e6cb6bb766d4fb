/*
 * Frees the resources of the ToneGenerator handed to it when run; that generator must not be used
 * afterwards.
 */
package unnamed;

import android.media.ToneGenerator;

/** Gibt den Tongenerator nach dem Signalton frei. */
public final class ToneReleaseTask implements Runnable {
    public final int kind;
    public final ToneGenerator generator;

    public ToneReleaseTask(int kind, ToneGenerator generator) {
        this.kind = kind;
        this.generator = generator;
    }

    @Override
    public void run() {
        generator.release();
    }
}
