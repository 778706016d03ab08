/*
 * Removes connected devices with a null or blank address from the owner's list, or asks the owner
 * to reconnect every device, depending on kind. For kind 0 it reads the current devices, rewrites
 * the list and logs the count only when bad entries exist, then collects hasRequiredFeatures,
 * passing each value to onRequiredFeaturesChanged. Any other kind reconnects and returns Unit at
 * once.
 */
package app.bluetooth

import app.logging.Log2

class InvalidDeviceFilter(
    val owner: DeviceConnectionManager,
    val kind: Int,
) {
    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The cast assumes devicesLazy holds a ConnectedDevicesStore; any other value
                // throws ClassCastException.
                val connectedDevices = (owner.devicesLazy.value as ConnectedDevicesStore).connectedDevices

                // Filter devices with blank or null address
                val invalidDevices = connectedDevices.filter { device ->
                    device.address.isNullOrBlank()
                }

                // The update lambda runs the same filter again on the list it is given, so it does
                // not rely on the earlier snapshot still matching.
                if (invalidDevices.isNotEmpty()) {
                    // Update the devices list by removing invalid ones
                    owner.updateConnectedDevices { devices ->
                        devices.filterNot { device ->
                            device.address.isNullOrBlank()
                        }
                    }
                    Log2.log(
                        6,
                        "Removed ${invalidDevices.size} devices with invalid addresses",
                        null,
                        null
                    )
                }

                // Collecting a state flow never completes
                return owner.hasRequiredFeatures.collect { hasFeatures ->
                    owner.onRequiredFeaturesChanged(hasFeatures)
                }
            }
            1 -> {
                owner.reconnectAll()
                return Unit
            }
            else -> {
                owner.reconnectAll()
                return Unit
            }
        }
    }
}
