package app.bluetooth.settings

import android.Manifest
import android.bluetooth.BluetoothAdapter
import app.bluetooth.ConnectedDevicesStore
import app.devices.DeviceConnectedViewState
import app.launchmode.Navigator
import app.settings.ConfigKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import scanner.navigation.HandleScannerScreenScreen

/**
 * Scanner settings: the saved Bluetooth scanners are listed once the Bluetooth and location
 * permissions are there, picking one opens its actions, and the scanner screen opens from here;
 * without the Bluetooth permission no device is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScannerSettingsTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    private fun settingsWithSavedScanners(): BluetoothSettingsViewModel {
        koin.get<ConnectedDevicesStore>().setString(
            ConfigKey.CONNECTED_DEVICES,
            """[{"address":"00:11:22:33:44:55","name":"Ring scanner"},{"address":"66:77:88:99:AA:BB","name":" "}]"""
        )
        return koin.get<BluetoothSettingsViewModel>().also { it.refresh() }
    }

    @Test
    fun theSavedScannersAreListedAndThePickedOneOpensItsActions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val settings = settingsWithSavedScanners()

        awaitUntil { settings.state.value.isBluetoothPermission && settings.state.value.connectedDevices.isNotEmpty() }
        // No scanner answers here, so the saved one may show as failed to connect.
        assertEquals(listOf("00:11:22:33:44:55" to "Ring scanner"), settings.state.value.connectedDevices.map { it.address to it.name })
        assertTrue(settings.state.value.enableSearchDevices)

        settings.sendEvent(SelectDevice("00:11:22:33:44:55"))
        awaitUntil { settings.state.value.connectedActionsBSViewState?.address == "00:11:22:33:44:55" }

        settings.sendEvent(OpenScanner)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == HandleScannerScreenScreen }
    }

    @Test
    fun withoutTheBluetoothPermissionNoDeviceIsShown() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val settings = settingsWithSavedScanners()

        awaitUntil { settings.state.value.isBluetoothEnable }
        assertFalse(settings.state.value.isBluetoothPermission)
        assertFalse(settings.state.value.enableSearchDevices)
        assertEquals(emptyList<DeviceConnectedViewState>(), settings.state.value.connectedDevices)
    }
}
