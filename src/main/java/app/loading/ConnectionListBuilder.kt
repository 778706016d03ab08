/*
 * Turns one snapshot of task, device-connection and permission inputs into screen state, for
 * either the shipment loading screen or the Bluetooth settings screen. buildTaskState needs a
 * non-null task, while buildConnectionState reads connections and treats null as an empty list.
 * ConnectionRouteLoader creates the builder with only one of task or connections set, matching the
 * one method it then calls. The three flags and qrCode feed both outputs, but under different
 * field names.
 */
package app.loading

import app.bluetooth.settings.BluetoothSettingsViewState
import app.connection.ConnectionInfo
import app.connection.ConnectionState
import app.courier.model.CurrentTask
import app.device.DeviceItemViewState
import app.devices.DeviceConnectedViewState
import app.label.ActionType2
import app.label.MessageKey
import app.locale2.Translations

class ConnectionListBuilder(
    private val task: CurrentTask?,
    private val connections: List<ConnectionInfo>?,
    private val canCompleteTask: Boolean,
    private val canCheckInShipment: Boolean,
    private val canCompleteOffice: Boolean,
    private val qrCode: String?,
) {
    /**
     * Copies the given state instead of building a new one, so any field not set here keeps its
     * current value.
     */
    fun buildTaskState(current: ScToPupLoadingQrViewState): ScToPupLoadingQrViewState {
        // Throws IllegalArgumentException if the builder was made with task = null.
        val task = requireNotNull(task)
        val title = ActionType2.LoadingNumber.withArgs(task.name)
        // routeNum becomes null when the task has no route number, not an empty title.
        val routeTitle = task.resolveRouteNum()?.let {
            ActionType2.RouteNumber.withArgs(it)
        }
        val startLocation = task.firstOfficeName
        val endLocation = task.warehouse?.address
        // Adds reservedBoxes over all offices, so offices with 3 and 5 give 8, and a task with no
        // offices gives 0.
        val placeNumber = task.offices.sumOf { it.reservedBoxes }

        return current.copy(
            showQr = canCheckInShipment,
            canCompleteOffice = canCompleteOffice,
            canCompleteShipment = canCompleteTask,
            title = title,
            routeNum = routeTitle,
            startLocation = startLocation,
            endLocation = endLocation,
            qrCode = qrCode,
            placeNumber = placeNumber,
        )
    }

    /**
     * Unsaved and saved connections go into two separate lists by isSaved, each keeping the input
     * order.
     */
    fun buildConnectionState(): BluetoothSettingsViewState {
        val availableDevices = connections.orEmpty()
            .filter { !it.isSaved }
            .map {
                // Unsaved devices are always shown as not connected, even in CONNECTED state; only
                // CONNECTING or DISCONNECTING shows a spinner.
                DeviceItemViewState(
                    address = it.address,
                    name = it.name ?: Translations.translate(MessageKey.Unnamed),
                    isLoading = it.state == ConnectionState.CONNECTING || it.state == ConnectionState.DISCONNECTING,
                    isConnected = false,
                    type = it.type,
                )
            }

        val history = connections.orEmpty()
            .filter { it.isSaved }
            .map { connectionInfo ->
                DeviceItemViewState(
                    address = connectionInfo.address,
                    name = connectionInfo.name ?: Translations.translate(MessageKey.Unnamed),
                    isConnected = connectionInfo.state == ConnectionState.CONNECTED,
                    isLoading = connectionInfo.state == ConnectionState.CONNECTING ||
                            connectionInfo.state == ConnectionState.DISCONNECTING,
                    type = connectionInfo.type,
                )
            }

        // qrCode is matched against device addresses, and the first device with that address is
        // used.
        val connected = if (qrCode != null) {
            val foundConnection = connections.orEmpty().find { it.address == qrCode }

            // When no device matches, the name is empty and failed is false, because a null state
            // is not in the list.
            DeviceConnectedViewState(
                address = qrCode,
                name = foundConnection?.name.orEmpty(),
                failed = foundConnection?.state in listOf(ConnectionState.DISCONNECTED, ConnectionState.CONNECTION_ERROR),
            )
        } else {
            null
        }

        // canCompleteTask sets showSetting here and canCompleteOffice sets failedOptionEnabled.
        return BluetoothSettingsViewState(
            showSetting = canCompleteTask,
            availableDevices = availableDevices,
            historyDevices = history,
            showQr = canCheckInShipment,
            failedOptionEnabled = canCompleteOffice,
            connectedDevice = connected,
        )
    }
}
