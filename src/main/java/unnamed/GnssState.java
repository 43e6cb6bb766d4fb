package unnamed;

/** GPS state that SatelliteStatusListener fills: satellites seen, and how many are used in the fix. */
public final class GnssState {
    public double satellites;
    public int usedInFix;
}
