package unnamed;

/** Base of tasks that run once a cause is known. */
public abstract class df {
    public abstract boolean m();

    public abstract void n(Throwable cause);
}
