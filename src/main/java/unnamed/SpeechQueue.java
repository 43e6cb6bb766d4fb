package unnamed;

/** Batches waiting to be spoken, in order. */
public final class SpeechQueue extends java.util.ArrayDeque<Object> {
}
