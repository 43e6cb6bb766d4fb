package unnamed;

public final class InitHolder {
    public static int value;

    private InitHolder() {
    }
}
