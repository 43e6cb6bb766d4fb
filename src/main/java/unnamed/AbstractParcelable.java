package unnamed;

/** Same role as ParcelableBase. */
public abstract class AbstractParcelable extends ParcelableBase {
}
