/*
 * A spec is immutable once built. LocationClient.execute reads two of its fields. A priority of
 * 100 selects the GPS provider, and any other value selects the network provider. A last fix
 * younger than maxAgeMillis is returned without asking for a new one.
 */
package unnamed;

import android.os.WorkSource;

/** What a current-location request asks for: at most maxAgeMillis old, within timeoutMillis. */
public final class CurrentLocationSpec {
    public final long maxAgeMillis;
    public final int granularity;
    public final int priority;
    public final long timeoutMillis;
    public final boolean bypass;
    public final int throttle;
    public final WorkSource workSource;
    public final Object impersonation;

    public CurrentLocationSpec(long maxAgeMillis, int granularity, int priority, long timeoutMillis, boolean bypass,
            int throttle, WorkSource workSource, Object impersonation) {
        this.maxAgeMillis = maxAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.timeoutMillis = timeoutMillis;
        this.bypass = bypass;
        this.throttle = throttle;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }
}
