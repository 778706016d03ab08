/*
 * Supplies one of two Bluetooth objects for a DeviceConnectionManager, chosen by the kind value
 * fixed at construction. As a Function0, invoke returns its result as a plain Object. Neither
 * branch throws when the object cannot be obtained; both return null instead, so callers must
 * check for null.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Handler;
import android.os.Looper;

import app.logging.Log2;
import com.welie.blessed.BluetoothCentralManager;
import kotlin.jvm.functions.Function0;

public final class BluetoothProvider implements Function0 {

    /**
     * Selects the branch taken by invoke; only 0 is special, and every other value takes the
     * default path.
     */
    public final int kind;

    public final DeviceConnectionManager owner;

    public BluetoothProvider(DeviceConnectionManager owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    // Kind 0 resolves the system Bluetooth adapter, any other kind creates the central manager.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The instanceof check below yields null if the service is absent or of another
                // type, rather than throwing a ClassCastException.
                Object systemService = this.owner.context.getSystemService("bluetooth");

                BluetoothAdapter adapter = null;
                BluetoothManager m = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
                return m != null ? m.getAdapter() : adapter;
                
            default:
                // Takes the adapter from the owner's cache, so this branch needs that cache to
                // produce a BluetoothAdapter; a null adapter skips creation entirely.
                BluetoothAdapter adapter2 = (BluetoothAdapter) this.owner.cache.getValue();

                BluetoothCentralManager connection = null;
                if (adapter2 == null) {
                    Log2.error(6, "Bluetooth adapter is null", null);
                } else {
                    try {
                        // Callbacks are posted to the main looper; any construction exception is
                        // logged and becomes a null result.
                        connection = new BluetoothCentralManager(this.owner.context, this.owner.workQueue, new Handler(Looper.getMainLooper()));
                    } catch (Exception e) {
                        Log2.error(4, "Failed to create BluetoothCentralManager", e);
                    }
                }
                return connection;
        }
    }
}
