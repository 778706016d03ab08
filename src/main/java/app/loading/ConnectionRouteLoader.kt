/*
 * Fills the two screens from the shared builder. loadRoute updates the shipment loading state, and
 * loadConnections replaces the Bluetooth settings state. Each method casts the held BaseViewModel
 * to the type it needs. Construct the loader with the matching view model, or the call throws
 * ClassCastException.
 */
package app.loading

import app.bluetooth.settings.BluetoothSettingsViewModel
import app.connection.ConnectionInfo
import app.core.coroutines.BaseViewModel
import app.courier.model.CurrentTask
import app.courier.model.DynamicQrModel
import app.ui.util.AppHelpers

class ConnectionRouteLoader(
    private val viewModel: BaseViewModel,
) {
    suspend fun loadRoute(
        canCompleteTask: Boolean,
        canCheckInShipment: Boolean,
        canCompleteOffice: Boolean,
        qrCode: DynamicQrModel?,
        task: CurrentTask?,
    ) {
        // Throws ClassCastException unless the view model is a ShipmentViewModel.
        val viewModel = viewModel as ShipmentViewModel

        // A missing or invalid QR model leaves qr null, so the copied state clears qrCode and no
        // older code stays on screen.
        val qr = qrCode?.takeIf { it.isValid }?.let {
            AppHelpers.generateDynamicQr(it.seed.toString(), it.updatePeriodMs, it.payload)
        }

        // With a null task nothing is dispatched, which keeps buildTaskState from reaching its
        // requireNotNull.
        task?.let { task ->
            val builder = ConnectionListBuilder(
                task = task,
                connections = null,
                canCompleteTask = canCompleteTask,
                canCheckInShipment = canCheckInShipment,
                canCompleteOffice = canCompleteOffice,
                qrCode = qr,
            )
            // The builder is applied to the view model's current state, so fields the builder does
            // not set are kept.
            viewModel.runAction { state -> builder.buildTaskState(state) }
        }
    }

    suspend fun loadConnections(
        canCompleteTask: Boolean,
        connections: List<ConnectionInfo>,
        canCompleteOffice: Boolean,
        canCheckInShipment: Boolean,
        qrCode: String?,
    ) {
        // Throws ClassCastException unless the view model is a BluetoothSettingsViewModel.
        val viewModel = viewModel as BluetoothSettingsViewModel
        val builder = ConnectionListBuilder(
            task = null,
            connections = connections,
            canCompleteTask = canCompleteTask,
            canCheckInShipment = canCheckInShipment,
            canCompleteOffice = canCompleteOffice,
            qrCode = qrCode,
        )
        // The settings state is built only from these inputs, without reading the current state.
        viewModel.runAction { builder.buildConnectionState() }
    }
}
