package unnamed;

import java.util.List;

/** One call's items, with the index of the item now playing. */
public final class SpeechBatch {
    public final List items;
    public final String modelPath;
    public int index;

    public SpeechBatch(List items, String modelPath) {
        this.items = items;
        this.modelPath = modelPath;
    }
}
