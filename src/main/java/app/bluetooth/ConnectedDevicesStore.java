package app.bluetooth;

import java.util.List;

import app.serialization.JsonHolder;
import app.settings.PreferenceStore;
import bluetooth.ConnectedBluetoothDevice;
import app.route.ui.o_2;
import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import lt.d_2;

public final class ConnectedDevicesStore implements PreferenceStore {
    /**
     * Missing, blank or unparseable stored JSON all collapse to an empty list. A JSON null
     * collapses the same way, so callers never receive null.
     */
    public final List getConnectedDevices() {
        String connectedDevices = getString(PreferenceKey.CONNECTED_DEVICES);
        List connectedBluetoothDevices = null;
        if (connectedDevices != null && !o_2.u0(connectedDevices)) {
            try {
                connectedBluetoothDevices = (List) JsonHolder.json.decodeFromString(BuiltinSerializersKt.getNullable(new d_2(ConnectedBluetoothDevice.Companion.serializer(), 0)), connectedDevices);
            } catch (Exception unused) {
            }
        }
        return connectedBluetoothDevices == null ? EmptyList.INSTANCE : connectedBluetoothDevices;
    }
}
