package unnamed;

/** Frame handed to a resume task; a is where retries are reported. */
public abstract class ff {
    public g3 a;
}
