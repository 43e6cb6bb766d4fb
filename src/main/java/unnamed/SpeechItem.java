package unnamed;

/** One announcement: a file to play or a text to speak (speak: a sentence synthesized to a file). */
public final class SpeechItem {
    public final String filePath;
    public final String text;
    public final boolean speak;
    public volatile boolean done;
    public boolean started;
    public PendingCallback pending;
    /** The wav a sentence item was synthesized into. */
    public java.io.File wavFile;

    public SpeechItem(String filePath, String text, boolean speak) {
        this.filePath = filePath;
        this.text = text;
        this.speak = speak;
    }
}
