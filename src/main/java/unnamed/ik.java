package unnamed;

/** A key with its value, for fi.T. */
public final class ik extends KeyValue {
    public ik(String key, Object value) {
        super(key, value);
    }
}
