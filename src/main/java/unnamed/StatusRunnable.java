package unnamed;

import java.util.ArrayList;

/** After a failed engine init: records the error, answers the waiting "stimme" replies and moves the queue on. */
public final class StatusRunnable implements Runnable {
    public final int kind;

    public StatusRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        SpeechPlayer.errorMessage = "Sprachausgabe konnte nicht gestartet werden";
        answerWaiting();
        // A batch that waited for the engine now completes its steps without speaking.
        if (SpeechPlayer.currentBatch != null) {
            SpeechPlayer.playNext();
        }
    }

    /** Answers every ReplyForwarder waiting in SpeechPlayer.pendingCallbacks with the status map, then clears them. */
    static void answerWaiting() {
        ArrayList waiting = new ArrayList(SpeechPlayer.pendingCallbacks);
        SpeechPlayer.pendingCallbacks.clear();
        Object status = SpeechPlayer.getStatus();
        for (Object o : waiting) {
            if (o instanceof ReplyForwarder) {
                ((ReplyForwarder) o).forward(status);
            }
        }
    }
}
