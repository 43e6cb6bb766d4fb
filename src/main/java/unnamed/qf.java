package unnamed;

/** Told whether a key event was handled. */
public interface qf {
    void a(boolean handled);
}
