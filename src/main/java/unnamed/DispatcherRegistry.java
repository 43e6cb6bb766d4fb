/*
 * The class holds one static SchedulerHolder, which is null until assigned; it cannot be
 * instantiated.
 */
package unnamed;

public final class DispatcherRegistry {
    public static SchedulerHolder main;

    private DispatcherRegistry() {
    }
}
