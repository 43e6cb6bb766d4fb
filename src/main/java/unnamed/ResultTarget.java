package unnamed;

/** Receiver named by SharedUtils.notifyResult. */
public interface ResultTarget {
}
