/*
 * Presents the values of a ci map as a Collection. Reads, clear and single removals go straight to
 * the map, and iteration uses an ai over the same map. Adding is refused with
 * UnsupportedOperationException. removeAll and retainAll call map.b() and then reuse
 * AbstractCollection's iterator-based versions; size reads the map's l field.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection {
    public final ci map;

    public MapValuesView(ci map) {
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(Collection collection) {
        // A null collection throws NullPointerException before the unsupported-operation error.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ai(this.map, 2);
    }



    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        ci map = this.map;
        map.b();
        // g gives a single index, so a value held under several keys loses only that one entry; a
        // negative index means no match, and the map is left as it is.
        int index = map.g(obj);
        if (index < 0) {
            return false;
        }
        map.j(index);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.b();
        return super.removeAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.b();
        return super.retainAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.l;
    }
}
