package unnamed;

/** Receives a finished task. */
public interface ek {
    void c(ox task);
}
