package unnamed;

/** A remote call by kind; kind 19 asks for the current location of its CurrentLocationSpec. */
public final class CurrentLocationCall {
    public final int kind;
    public final CurrentLocationSpec spec;

    public CurrentLocationCall(int kind, CurrentLocationSpec spec) {
        this.kind = kind;
        this.spec = spec;
    }
}
