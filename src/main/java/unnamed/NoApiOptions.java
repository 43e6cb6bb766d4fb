package unnamed;

/** The location API takes no options. */
public final class NoApiOptions {
    public static final NoApiOptions instance = new NoApiOptions();

    private NoApiOptions() {
    }
}
