package unnamed;

/** Told of a location error by its code. */
public interface oi {
    void onError(int code);
}
