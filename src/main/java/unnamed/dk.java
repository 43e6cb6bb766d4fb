package unnamed;

/** Receives the failure of a location request. */
public interface dk {
    void a(Exception exception);
}
