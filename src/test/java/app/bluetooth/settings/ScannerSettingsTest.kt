/*
 * Robolectric tests of the Bluetooth scanner settings, driven in two ways: directly through the
 * settings view model taken from the Koin container, and through the whole program window after a
 * phone log-in. Permissions and the adapter's state are set on Robolectric shadows before the view
 * model or window is used. Saved scanners are seeded as a JSON list in ConnectedDevicesStore.
 * State and navigation change asynchronously, so each check polls with awaitUntil instead of
 * asserting at once.
 */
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
import scanner.navigation.BluetoothSettingsScreen
import app.booking.state.PupLoadingTexts
import app.locale2.Translations
import app.navigation3.ScToPupLoadingScreen
import app.ui7.click
import app.ui7.logInByPhone
import app.ui7.savePng
import app.ui7.shownTexts
import app.ui7.startProgram
import org.robolectric.annotation.GraphicsMode
import server.TaskEndpoints
import strings.UiStrings

/**
 * Scanner settings: the saved Bluetooth scanners are listed once the Bluetooth and location
 * permissions are there, picking one opens its actions, and the scanner screen opens from here;
 * without the Bluetooth permission no device is shown. A scanning screen's control opens them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScannerSettingsTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /**
     * The store must be written before refresh() so the view model reads this two-entry list; only
     * the first entry has a real name, the second's is a single space.
     */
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
        // The permissions must be granted before this call so the view model sees them from its
        // first refresh.
        val settings = settingsWithSavedScanners()

        // The test waits for both flags because the permission check and the device list arrive
        // separately; asserting earlier could see an empty list.
        awaitUntil { settings.state.value.isBluetoothPermission && settings.state.value.connectedDevices.isNotEmpty() }
        // No scanner answers here, so the saved one may show as failed to connect.
        assertEquals(listOf("00:11:22:33:44:55" to "Ring scanner"), settings.state.value.connectedDevices.map { it.address to it.name })
        assertTrue(settings.state.value.enableSearchDevices)

        // The selection is by address and should open the action sheet for that same address.
        settings.sendEvent(SelectDevice("00:11:22:33:44:55"))
        awaitUntil { settings.state.value.connectedActionsBSViewState?.address == "00:11:22:33:44:55" }

        settings.sendEvent(OpenScanner)
        // The navigator's back stack is read, not the window, since no window is started in this
        // test.
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == HandleScannerScreenScreen }
    }

    /** The SC-to-PUP loading's scanner (the start of a held task): How to connect a scanner opens the scanner settings, which list the paired scanner. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theScannersControlOpensTheSettingsListingThePairedScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The adapter is enabled so the scanner path is not stopped by Bluetooth being off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        koin.get<ConnectedDevicesStore>().setString(ConfigKey.CONNECTED_DEVICES, """[{"address":"00:11:22:33:44:55","name":"Ring scanner"}]""")
        // A held task makes the log-in land on the SC-to-PUP loading screen awaited below.
        TaskEndpoints.last().assignTask("SC-PUP-3")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "G-7")
        val window = startProgram()
        logInByPhone(window, "9001234583")
        awaitUntil { koin.get<Navigator>().backStack.last() == ScToPupLoadingScreen }
        awaitUntil { Translations.translate(PupLoadingTexts.Scan) in shownTexts(window) }
        click(window, Translations.translate(PupLoadingTexts.Scan))
        awaitUntil { Translations.translate(UiStrings.HowToConnectScanner) in shownTexts(window) }

        click(window, Translations.translate(UiStrings.HowToConnectScanner))
        awaitUntil { koin.get<Navigator>().backStack.last() == BluetoothSettingsScreen && "Ring scanner" in shownTexts(window) }
        // The native graphics mode set on this test lets the window render for the saved image.
        savePng(window, "scanner-settings")
    }

    @Test
    fun withoutTheBluetoothPermissionNoDeviceIsShown() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val settings = settingsWithSavedScanners()

        // Waiting for the adapter flag shows the state was computed, so the false values below
        // reflect the missing permission rather than an unfilled state.
        awaitUntil { settings.state.value.isBluetoothEnable }
        assertFalse(settings.state.value.isBluetoothPermission)
        assertFalse(settings.state.value.enableSearchDevices)
        assertEquals(emptyList<DeviceConnectedViewState>(), settings.state.value.connectedDevices)
    }
}
