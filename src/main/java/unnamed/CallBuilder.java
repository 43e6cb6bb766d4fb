package unnamed;

/** Builds the call that LocationClient.execute runs. */
public final class CallBuilder {
    public boolean autoResolve;
    public CurrentLocationCall remoteCall;
    public int methodKey;

    public CurrentLocationCall build() {
        return remoteCall;
    }
}
