package unnamed;

/** Node that takes a report with a mode. */
public abstract class g3 {
    public abstract void e(Object report, int mode);
}
