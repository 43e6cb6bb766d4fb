package unnamed;

/** Text helper. */
public final class sp {
    private sp() {
    }

    /** The text without leading and trailing white space. */
    public static CharSequence U(String text) {
        return StringUtils.trimmed(text);
    }
}
