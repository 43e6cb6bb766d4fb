package unnamed;

import java.util.Iterator;

/** Iterator over a ci map; kind selects what it yields. */
public final class ai implements Iterator {
    public final ci map;
    public final int kind;

    public ai(ci map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException();
    }
}
