package unnamed;

/** A remote call by kind; kind 19 asks for the current location of its CurrentLocationSpec. */
public final class IndexedCall {
    public final int kind;
    public final CurrentLocationSpec spec;

    public IndexedCall(int kind, CurrentLocationSpec spec) {
        this.kind = kind;
        this.spec = spec;
    }
}
