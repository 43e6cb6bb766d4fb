package unnamed;

/** Location settings states: d and e tell whether the two kinds of location are usable. */
public class rh {
    public boolean d;
    public boolean e;
}
