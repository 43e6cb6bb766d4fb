package unnamed;

/** Receives a reply. */
public interface qi {
    void d(Object reply);
}
