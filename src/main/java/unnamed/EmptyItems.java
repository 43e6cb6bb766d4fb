/*
 * This is a shared empty list. Every get throws with the index, and the add and set inherited from
 * AbstractList throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/** An empty list. */
public final class EmptyItems extends AbstractList<Object> {
    public static final java.util.List INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Leere Liste, Index " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
