/*
 * A Collection is added through one addAll call. Any other Iterable is added element by element,
 * and the result is true if any add changed the target. For example, adding 1, 1 to an empty set
 * gives true and one element.
 */
package unnamed;

import java.util.Collection;

/** Adds every element of an Iterable to a Collection. */
public final class CollectionAdditions {
    private CollectionAdditions() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        if (elements instanceof Collection) {
            return target.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object o : elements) {
            if (target.add(o)) {
                changed = true;
            }
        }
        return changed;
    }
}
