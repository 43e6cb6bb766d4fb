/*
 * The class has no state, and its private constructor keeps INSTANCE the only instance.
 */
package unnamed;

public final class FeatureConfig {
    public static final FeatureConfig INSTANCE = new FeatureConfig();

    private FeatureConfig() {
    }
}
