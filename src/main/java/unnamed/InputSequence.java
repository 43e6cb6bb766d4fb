/*
 * The class holds one iterator as given and has no methods to advance it.
 */
package unnamed;

import java.util.Iterator;

/** Walks the given iterator. */
public final class InputSequence {
    public final Iterator iterator;

    public InputSequence(Iterator iterator) {
        this.iterator = iterator;
    }
}
