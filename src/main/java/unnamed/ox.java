package unnamed;

/** A finished task: c tells whether it succeeded, b gives its result. */
public interface ox {
    boolean c();

    Object b();
}
