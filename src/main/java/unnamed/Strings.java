package unnamed;

/** Builds utterance ids: format("v", 3) gives "v3". */
public final class Strings {
    private Strings() {
    }

    public static String format(String prefix, int id) {
        return prefix + id;
    }
}
