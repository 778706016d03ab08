/*
 * Exposes the shared ConnectedBluetoothDeviceSerializer instance as the ConnectedBluetoothDevice
 * serializer.
 */
package bluetooth;

import kotlinx.serialization.KSerializer;

public final class ConnectedBluetoothDeviceCompanion {

    public final KSerializer serializer() {
        return ConnectedBluetoothDeviceSerializer.instance;
    }
}
