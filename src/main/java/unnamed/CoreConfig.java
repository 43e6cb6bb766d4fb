/*
 * The class holds one mutable static int, which stays zero until assigned.
 */
package unnamed;

public final class CoreConfig {
    public static int level;

    private CoreConfig() {
    }
}
