/*
 * For kind 1, stops TrailRecorder's recording with its stored application context, but only once
 * that context has been set.
 */
package unnamed;

/** Kind 1: beendet die laufende Aufnahme. */
public final class StopRecordingRunnable implements Runnable {
    public final int kind;

    public StopRecordingRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            if (TrailRecorder.appContext != null) {
                TrailRecorder.stopRecording(TrailRecorder.appContext);
            }
        }
    }
}
