/*
 * The runnable captures its four values at construction and passes them unchanged to
 * SpeechPlayer.speakAll. The thread it runs on is chosen by whoever posts it.
 */
package unnamed;

import android.content.Context;
import java.util.List;

/** Runs SpeechPlayer.speakAll on the main thread. */
public final class EnqueueRunnable implements Runnable {
    public final Context context;
    public final String text;
    public final List list;
    public final String modelPath;

    public EnqueueRunnable(Context context, String text, List list, String modelPath) {
        this.context = context;
        this.text = text;
        this.list = list;
        this.modelPath = modelPath;
    }

    @Override
    public void run() {
        SpeechPlayer.speakAll(context, text, list, modelPath);
    }
}
