package unnamed;

/** Builds the call that LocationClient.execute runs. */
public final class CallBuilder {
    public boolean autoResolve;
    public IndexedCall remoteCall;
    public int methodKey;

    public IndexedCall build() {
        return remoteCall;
    }
}
