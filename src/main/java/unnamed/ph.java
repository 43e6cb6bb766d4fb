package unnamed;

/** A location settings response: a is its result, whose e holds the states. */
public class ph {
    public ph a;
    public rh e;
}
