/*
 * Copies each GNSS status update into the shared GnssState: satellites gets the satellite count,
 * and usedInFix gets how many of those satellites are used in the fix.
 */
package unnamed;

import android.location.GnssStatus;

public final class SatelliteStatusListener extends GnssStatus.Callback
{
    public final GnssState gnss;

    public SatelliteStatusListener(GnssState gnss) {
        this.gnss = gnss;
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus gnssStatus) {
        gnss.satellites = gnssStatus.getSatelliteCount();

        // usedInFix is reset first so each update counts afresh instead of adding to the last
        // total. Example: 5 satellites with 3 in the fix leave satellites=5.0 and usedInFix=3.
        gnss.usedInFix = 0;

        for (int i = 0; i < gnss.satellites; i++) {
            if(gnssStatus.usedInFix(i)) {
                gnss.usedInFix = gnss.usedInFix + 1;
            }
        }
    }
}
