package unnamed;

/** GPS state that SatelliteStatusListener fills: g satellites seen, h used in the fix. */
public final class fj {
    public double g;
    public int h;
}
