/*
 * Copies each GNSS status update into the shared fj object: g gets the satellite count, and h gets
 * how many of those satellites are used in the fix.
 */
package unnamed;

import android.location.GnssStatus;

public final class SatelliteStatusListener extends GnssStatus.Callback
{
    public final fj gnss;

    public SatelliteStatusListener(fj gnss) {
        this.gnss = gnss;
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus gnssStatus) {
        fj gnss = this.gnss;

        double count = (double)gnssStatus.getSatelliteCount();
        gnss.g = count;

        // h is reset first so each update counts afresh instead of adding to the last total.
        // Example: 5 satellites with 3 in the fix leave g=5.0 and h=3.
        gnss.h = 0;

        for (int i = 0; i < gnss.g; i++) {
            if(gnssStatus.usedInFix(i)) {
                gnss.h = gnss.h + 1;
            }
        }
    }
}
