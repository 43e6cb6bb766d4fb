/*
 * Base type pairing a context element with AutoCloseable and an active flag.
 */
package unnamed;

public abstract class CloseableState implements ContextElement, AutoCloseable {
    public boolean active;
}
