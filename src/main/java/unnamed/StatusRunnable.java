package unnamed;

import java.util.ArrayList;

/** After a failed engine init: records the error and answers the waiting "stimme" replies. */
public final class StatusRunnable implements Runnable {
    public final int kind;

    public StatusRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        SpeechPlayer.errorMessage = "Sprachausgabe konnte nicht gestartet werden";
        answerWaiting();
    }

    /** Answers every ReplyForwarder waiting in SpeechPlayer.items with the status map, then clears them. */
    static void answerWaiting() {
        ArrayList waiting = new ArrayList(SpeechPlayer.items);
        SpeechPlayer.items.clear();
        Object status = SpeechPlayer.getStatus();
        for (Object o : waiting) {
            if (o instanceof ReplyForwarder) {
                ((ReplyForwarder) o).forward(status);
            }
        }
    }
}
