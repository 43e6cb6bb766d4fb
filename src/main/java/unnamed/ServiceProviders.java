/*
 * Provides a static providers list built once when the class initializes. The list holds a single
 * DefaultProvider, walked by an InputSequence, supplied through ProviderSupplier and wrapped by
 * ProviderUtils.wrap.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {

    public static final List providers;

    static {
        Iterator iterator;
        try {
            List asList = Arrays.asList(new DefaultProvider());
            iterator = asList.iterator();
        } catch (Throwable th) {
            // Any failure while creating the provider becomes a ServiceConfigurationError, which
            // makes initialization of this class fail.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        InputSequence inputSequence = new InputSequence(iterator);
        providers = ProviderUtils.wrap(new ProviderSupplier(inputSequence));
    }
}
