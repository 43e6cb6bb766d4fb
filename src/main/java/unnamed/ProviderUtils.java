/*
 * Drains the iterator held by the supplier's sequence into a new list, in order; an already
 * consumed iterator yields an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    /** Collects everything the supplier's sequence yields into a list. */
    public static List wrap(ProviderSupplier supplier) {
        List list = new ArrayList();
        Iterator iterator = supplier.sequence.iterator;
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
