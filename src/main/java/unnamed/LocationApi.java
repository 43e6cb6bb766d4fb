package unnamed;

/** Key of the current-location API. */
public final class LocationApi {
    public static final int key = 0;

    private LocationApi() {
    }
}
