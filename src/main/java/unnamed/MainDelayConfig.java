/*
 * Holds defaultDelay, fixed at 0, and reads the system property "kotlinx.coroutines.main.delay"
 * during class initialization.
 */
package unnamed;

public abstract class MainDelayConfig {

    public static final int defaultDelay;

    static {
        String property;
        // Set before the property is read; neither branch below changes it.
        defaultDelay = 0;
        int level = CoreConfig.level;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            property = null;
        }
        // The first branch runs unless the property parses as true; Boolean.parseBoolean accepts
        // only "true", ignoring case.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            FeatureConfig mainDispatcherInitialization = FeatureConfig.INSTANCE;
        } else {
            // Only reads the main dispatcher holders into locals.
            SchedulerHolder subsystemLoader = DispatcherRegistry.main;
            CoroutineDispatcherWrapper delayProvider = MainDispatcherHolder.dispatcher;
            CoroutineDispatcherWrapper cachedProvider =
                    delayProvider.fallback;
            if (delayProvider == null) {
                FeatureConfig mainDispatcherInitialization = FeatureConfig.INSTANCE;
            }
        }
    }
}
