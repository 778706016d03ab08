/*
 * Reads the list of connected Bluetooth devices stored as JSON under CONNECTED_DEVICES through the
 * PreferenceStore interface, and takes Koin from the default KoinComponent implementation.
 */
package app.bluetooth;

import java.util.List;

import json.JsonHolder;
import app.settings.ConfigKey;
import app.settings.PreferenceStore;
import bluetooth.ConnectedBluetoothDevice;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ConnectedDevicesStore implements PreferenceStore {
    public final List<ConnectedBluetoothDevice> getConnectedDevices() {
        String connectedDevices = getString(ConfigKey.CONNECTED_DEVICES);
        List<ConnectedBluetoothDevice> connectedBluetoothDevices = null;
        // Null or whitespace-only text is not parsed at all; for example "  " yields the empty
        // list.
        if (connectedDevices != null && !StringsKt.isBlank(connectedDevices)) {
            try {
                // The list serializer is made nullable, so the JSON literal null decodes to null;
                // a parse error is swallowed and also leaves null.
                connectedBluetoothDevices = (List<ConnectedBluetoothDevice>) JsonHolder.json.decodeFromString(BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(ConnectedBluetoothDevice.Companion.serializer())), connectedDevices);
            } catch (Exception unused) {
            }
        }
        // Every null case ends here as the shared empty list, so callers never receive null.
        return connectedBluetoothDevices == null ? (List) EmptyList.INSTANCE : connectedBluetoothDevices;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
