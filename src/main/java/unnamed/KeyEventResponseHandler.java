package unnamed;

/** Told whether a key event was handled. */
public interface KeyEventResponseHandler {
    void onResponse(boolean handled);
}
