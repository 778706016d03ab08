/*
 * Receives telephony display-info changes and reduces the override network type to one of two
 * codes, which it passes to the owning listener's updateNetworkType.
 */
package app.network;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeListener owner;

    public DisplayInfoCallback(NetworkTypeListener owner) {
        this.owner = owner;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int overrideType = info.getOverrideNetworkType();
        // Only NR non-standalone, its mmWave variant and NR advanced count here, so any other
        // override, including none or the LTE overrides, gives 5.
        boolean rat5G = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        int result = rat5G ? 10 : 5;

        owner.updateNetworkType(result);
    }
}
