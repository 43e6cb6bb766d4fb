package unnamed;

/** Supplies the providers of an InputSequence. */
public final class ProviderSupplier {
    public final InputSequence sequence;

    public ProviderSupplier(InputSequence sequence) {
        this.sequence = sequence;
    }
}
