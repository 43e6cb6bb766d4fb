package unnamed;

/** Settings of a LocationClient; only the defaults are used. */
public final class ClientSettings {
    public static final ClientSettings defaultSettings = new ClientSettings();

    private ClientSettings() {
    }
}
