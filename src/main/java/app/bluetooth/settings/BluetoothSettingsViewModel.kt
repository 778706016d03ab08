/*
 * Drives the Bluetooth settings screen by combining permission status, the adapter's enabled value
 * and the selected address into one view state, and by turning user actions into connect,
 * disconnect and navigation calls. handleEvent writes to the searchEnabled and selectedAddress
 * flows that the onStart collector reads, so a selection or search toggle reaches the state
 * through that collector. onStop disconnects every device.
 */
package app.bluetooth.settings

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.util.Log
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.devices.DeviceConnectedViewState
import app.devices.ConnectDeviceFromSelection
import app.devices.DisconnectSelected
import app.devices.ClearSelected
import app.devices.ConnectSelected
import app.bluetooth.DeviceConnectionManager
import app.logging.Log2
import app.launchmode.Navigator
import app.tordatro.FgsController
import permissions.PermissionType
import app.permissions.request.requestPermissionWithAction
import scanner.navigation.BluetoothSettingsScreen
import scanner.navigation.HandleScannerScreenScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The state starts with empty lists and every flag false until the collector started in onStart
 * emits its first combined value.
 */
class BluetoothSettingsViewModel(
    val navigator: Navigator,
    private val featureFlags: PermissionChecker,
    private val bluetoothEnabler: LoadingDataSource,
    private val bluetoothManager: DeviceConnectionManager,
) : BaseViewModel<BluetoothSettingsViewState>(
    initialState = BluetoothSettingsViewState(
        enableSearchDevices = false,
        searchDevises = emptyList(),
        connectedDevices = emptyList(),
        isBluetoothPermission = false,
        isBluetoothEnable = false,
        connectedActionsBSViewState = null
    ),
    stateKey = "BluetoothSettingsScreenStateKey"
) {
    /**
     * Seeded once at construction, true only when both the Bluetooth and scanner-location
     * permissions are granted at that moment; afterwards only SearchDevices changes it.
     */
    private val searchEnabled = MutableStateFlow(
        featureFlags.checkPermission(PermissionType.BLUETOOTH) && featureFlags.checkPermission(
            PermissionType.LOCATION_FOF_SCANNER
        )
    )

    /**
     * Address of the device picked by SelectDevice; null means nothing is selected, which leaves
     * the action bottom sheet empty.
     */
    private val selectedAddress = MutableStateFlow<String?>(null)

    /**
     * Leaving the screen drops every connection regardless of searchEnabled.
     */
    override suspend fun onStop() { bluetoothManager.disconnectAll() }
    override suspend fun onStart() {
        // Launched under screenJob, so cancelling screenJob stops this collection.
        CoroutineScope(screenJob).launch {
            // Each new enable value runs this block again and the inner combine is collected
            // inside it; a new value cancels the collection started for the previous one.
            searchEnabled.collectLatest { enable ->

                if (enable) { bluetoothManager.connectAll() }
                else { bluetoothManager.disconnectAll() }

                // Re-runs whenever the Bluetooth permission, the adapter's enabled value or the
                // selection emits; the device lists are read from bluetoothManager at that moment,
                // so a change in them alone does not produce a new state.
                combine(
                    featureFlags.observePermission(
                        PermissionType.BLUETOOTH
                    ),
                    bluetoothEnabler.value,
                    selectedAddress
                ) { pair, isBluetoothEnable,selected ->
                    val isPermissionGranted = pair.first
                    var connectedBottomSheet : DeviceConnectedViewState? = null
                    val allConnected = bluetoothManager.getConnectedDevices()
                    // Without the Bluetooth permission both lists are empty; with it, devices
                    // whose name is null or blank are dropped.
                    val connectedDevices = if(isPermissionGranted) allConnected.filter{ !it.name.isNullOrBlank()} else emptyList()
                    val devices = if(isPermissionGranted) bluetoothManager.getSearchDevices().filter { !it.name.isNullOrBlank() } else emptyList()
                    if(selected != null){
                        // Looked up in the unfiltered connected list, so a selected device with a
                        // blank name still fills the sheet; selecting an address that only appears
                        // in the search list gives null and no sheet.
                        connectedBottomSheet = allConnected.firstOrNull { it.address == selected }
                    }
                    BluetoothSettingsViewState(
                        enableSearchDevices = enable,
                        isBluetoothPermission = isPermissionGranted,
                        searchDevises = devices,
                        connectedDevices = connectedDevices,
                        isBluetoothEnable = isBluetoothEnable,
                        connectedActionsBSViewState = connectedBottomSheet
                    )
                }.collect {
                    // Every field is copied from the combined value, so this replaces the whole
                    // state while holding the base class mutex.
                    updateState { copy(
                        enableSearchDevices = it.enableSearchDevices,
                        isBluetoothPermission = it.isBluetoothPermission,
                        searchDevises = it.searchDevises,
                        connectedDevices = it.connectedDevices,
                        isBluetoothEnable = it.isBluetoothEnable,
                        connectedActionsBSViewState = it.connectedActionsBSViewState
                    ) }
                }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is SearchDevices -> {
                // Same effect as the searchEnabled collector, and also records the new value in
                // searchEnabled.
                searchEnabled.value = event.enabled
                if (event.enabled) {
                    bluetoothManager.connectAll()
                } else {
                    bluetoothManager.disconnectAll()
                }
            }
            is ConnectDevice -> {
                event.address.let { bluetoothManager.connectDevice(it) }
            }
            is SelectDevice -> {
                selectedAddress.value = event.address
            }
            is ClearSelected -> {
                selectedAddress.value = null
            }
            is DisconnectSelected -> {
                val address = selectedAddress.value
                if (address != null) {
                    // The ConnectDeviceFromSelection event goes out first, followed by a short
                    // pause inside emitWithDelay, before the disconnect call; the selection itself
                    // is kept.
                    emitWithDelay(ConnectDeviceFromSelection)
                    if (address.isNotBlank()){
                        bluetoothManager.disconnectDevice(address)
                    }else{
                        Log2.log(Log.ERROR, "Attempted to disconnect with blank address", null, null)
                    }
                }
            }
            is ConnectSelected -> {
                val selectedAddress = selectedAddress.value
                if (selectedAddress != null) {
                    // Same event-then-pause order as DisconnectSelected, then a connect to the
                    // stored address.
                    emitWithDelay(ConnectDeviceFromSelection)
                    bluetoothManager.connectDevice(selectedAddress)
                }
            }
            is OpenScanner -> {
                navigator.navigate(HandleScannerScreenScreen)
            }
            is OpenSettingsScreen -> {
                navigator.navigate(
                    destination = BluetoothSettingsScreen
                )
            }
            is RequestBluetoothEnable -> {
                // The enable-request intent is launched through FgsController.fgsStartTimer from
                // the action passed to requestPermissionWithAction; nothing is launched when
                // fgsStartTimer is null.
                requestPermissionWithAction(PermissionType.BLUETOOTH, featureFlags){
                    FgsController.fgsStartTimer?.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
            }
            is RequestEnableIntent -> {
                // Unlike RequestBluetoothEnable, this skips the permission step and launches the
                // intent only while FgsController.mainActivity is set.
                if(FgsController.mainActivity != null){
                    FgsController.fgsStartTimer?.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE: Int = 0
    }
}
