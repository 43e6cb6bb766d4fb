/*
 * Base for location-result receivers: subclasses must implement b for each LocationResult, while a
 * ignores availability changes unless overridden.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class eh
{
    public abstract void b(LocationResult result);

    public void a(LocationAvailability locationAvailability) {
    }
}
