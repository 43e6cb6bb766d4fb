package unnamed;

/** Told of a location error by its code. */
public interface LocationErrorCallback {
    void onError(int code);
}
