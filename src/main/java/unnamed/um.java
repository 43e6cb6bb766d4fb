package unnamed;

/** Holds in e the reply that a settings check answers. */
public class um {
    public Object e;
}
