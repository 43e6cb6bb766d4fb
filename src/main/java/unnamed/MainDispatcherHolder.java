/*
 * The class holds one static wrapper, which is null until assigned.
 */
package unnamed;

public final class MainDispatcherHolder {
    public static CoroutineDispatcherWrapper dispatcher;

    private MainDispatcherHolder() {
    }
}
