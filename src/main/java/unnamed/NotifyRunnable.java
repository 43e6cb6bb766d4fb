package unnamed;

/** Completion of a step: if it is the current one, the batch moves to its next item. */
public final class NotifyRunnable implements Runnable {
    public final int id;

    public NotifyRunnable(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        SpeechBatch batch = SpeechPlayer.currentBatch;
        if (batch != null && id == SpeechPlayer.utteranceId) {
            batch.index++;
            SpeechPlayer.playNext();
        }
    }
}
