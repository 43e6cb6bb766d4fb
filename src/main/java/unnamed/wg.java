package unnamed;

/** Marker report carrying an int kind. */
public final class wg {
    public final int kind;

    public wg(int kind) {
        this.kind = kind;
    }
}
