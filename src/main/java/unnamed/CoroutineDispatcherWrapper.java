/*
 * Each instance may link to another instance through fallback, which is null until set.
 */
package unnamed;

public class CoroutineDispatcherWrapper {
    public CoroutineDispatcherWrapper fallback;
}
