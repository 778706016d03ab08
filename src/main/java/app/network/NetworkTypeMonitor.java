/*
 * Attaches a display-info callback to the telephony service so that the listener is sent a
 * network-type code, and falls back to code 5 when the telephony calls throw.
 */
package app.network;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.concurrent.Executor;

public abstract class NetworkTypeMonitor {
    public static void registerCallback(final Context context, final NetworkTypeListener listener) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            final DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback(listener);

            //registerTelephonyCallback: đăng ký lưu dữ liệu callback
            manager.registerTelephonyCallback((Executor) listener.executor, displayInfoCallback);

            //Hủy TelephonyCallback gọi lại tại thời điểm này
            manager.unregisterTelephonyCallback(displayInfoCallback);
        } catch (RuntimeException ex) {
            // This is the same code that DisplayInfoCallback reports for non-5G overrides, so a
            // failure such as a SecurityException or a null service reads as a non-5G result.
            listener.updateNetworkType(5);
        }
    }
}
