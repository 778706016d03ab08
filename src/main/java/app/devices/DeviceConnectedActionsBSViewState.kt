/*
 * Immutable bottom-sheet state: device address, name and whether a connect action shows.
 */
package app.devices

data class DeviceConnectedActionsBSViewState(
    val deviceAddress: String,
    val deviceName: String,
    val isShowConnectAction: Boolean,
)
