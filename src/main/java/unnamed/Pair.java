package unnamed;

/** A key with its value, as SpeechPlayer.getStatus builds them. */
public final class Pair extends KeyValue {
    public Pair(String k, Object v) {
        super(k, v);
    }
}
