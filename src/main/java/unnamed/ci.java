package unnamed;

/** Map read by MapValuesView; l is its size. */
public abstract class ci {
    public int l;

    public abstract void clear();

    public abstract boolean containsValue(Object value);

    public abstract boolean isEmpty();

    public abstract void b();

    public abstract int g(Object value);

    public abstract void j(int index);
}
