package app.scan

import app.checkin.CheckInStore
import app.core.coroutines.BaseViewModel
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.ScToScUnloadingQRScreen
import app.navigation3.ScToScUnloadingScreen
import app.navigation3.UnloadingCheckInScreen
import app.scan2.CameraScanEvent
import app.ui.effect.ShowError
import app.scan2.ScannerViewModel
import app.ui7.click
import app.ui7.scanWithKeys
import app.ui7.shownTexts
import app.ui7.startProgram
import app.unloading.ScToScUnloadingTexts
import app.welnovan.ScToScUnloading
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import app.ui7.logInByPhone
import server.StartupEndpoints
import server.LoginAndBalanceEndpoints
import server.TaskEndpoints
import server.WarehouseEndpoints
import server.PupUnloadEndpoints

/**
 * The SC-to-SC unloading's check-in scan: after a log-in, which lists the waybill's sorting centres
 * (the delivery the program stored), from the unloading's I'm here and the office's QR, the way on
 * opens UnloadingCheckInScreen (its view model from the program's Koin modules); the code the sorting
 * centre shows, scanned, checks the driver in at the backend stand-in and leads back to the unloading,
 * where the office is checked in. A code no sorting centre shows is refused, and the scan goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class UnloadingCheckInTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    /**
     * An SC-to-SC task on its way to unload, at the stand-in: waybill 5001 to the sorting centres 7
     * (consignment note 701) and 8, open there; the program started and logged in through the window,
     * which lands on the unloading.
     */
    private fun loggedInOnTheUnloading(): android.view.View {
        CheckInStore.scannedIds.value = emptyList()
        TaskEndpoints.last().assignTask("SC-SC-5", 2, java.time.Instant.now())
        TaskEndpoints.last().setStatus("driving", 0)
        StartupEndpoints.last().setDelivery(5001L, 2)
        PupUnloadEndpoints.last().addOffice(5001L, 7L, "SC 7", 55.1, 37.1, 701L)
        PupUnloadEndpoints.last().addOffice(5001L, 8L, "SC 8", 55.2, 37.2)
        WarehouseEndpoints.last().openWaybill(5001L, 7L, 8L)
        val window = startProgram()
        logInByPhone(window, "9001234567")
        awaitUntil { navigator.backStack.lastOrNull() == ScToScUnloadingScreen }
        return window
    }

    /** The check-in scan's view model for SC 7, as the host makes it, the scans fed as the camera gives them. */
    private fun scanner() = koin.get<ScanStateMachine> { parametersOf(UnloadingCheckInScreen(7L)) }.also { it.refresh() }

    @Test
    fun theCodeOfTheSortingCentreScannedChecksTheDriverIn() {
        val window = loggedInOnTheUnloading()
        // The waybill's sorting centres, as the log-in stored the delivery.
        awaitUntil { shownTexts(window).containsAll(listOf("SC 7", "SC 8")) && Translations.translate(ScToScUnloadingTexts.ImHere) in shownTexts(window) }
        click(window, Translations.translate(ScToScUnloadingTexts.ImHere))
        awaitUntil { navigator.backStack.lastOrNull() == ScToScUnloadingQRScreen(7L, 5001L) }
        click(window, Translations.translate(ScToScUnloadingTexts.ScanCheckIn))
        awaitUntil { navigator.backStack.lastOrNull() == UnloadingCheckInScreen(7L) && "Flashlight" in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value > 0 && ScannerViewModel.scanRawEnabled }

        scanWithKeys(WarehouseEndpoints.last().sortingCentreCode(7L))
        // Checked in at SC 7 by the signed-in user, for the waybill, by its consignment note; back on the
        // unloading, SC 7 shows Checked in and SC 8 alone still offers I'm here.
        awaitUntil { navigator.backStack.lastOrNull() == ScToScUnloadingScreen }
        assertEquals("${LoginAndBalanceEndpoints.last().userId("79001234567")}:5001:701:7", WarehouseEndpoints.last().accessCheckIns().single())
        awaitUntil { Translations.translate(ScToScUnloadingTexts.CheckedIn) in shownTexts(window) }
        assertEquals(1, shownTexts(window).count { it == Translations.translate(ScToScUnloadingTexts.ImHere) })
    }

    /** A code no sorting centre shows: the server's message, no check-in, the scan stays; the right code then goes through. */
    @Test
    fun aWrongCodeIsRefusedAndTheScanGoesOn() {
        val errors = CopyOnWriteArrayList<ShowError>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
        }
        loggedInOnTheUnloading()
        navigator.navigate(UnloadingCheckInScreen(7L), app.launchmode.LaunchMode.NEW, navigator.startKey)
        val scanner = scanner()

        scanner.sendEvent(CameraScanEvent("not-a-check-in-code"))
        // The server's message, shown as the program's error, and the progress ended.
        awaitUntil { errors.any { it.subTitle == "Unknown check-in code" } && !scanner.state.value.isProgress }
        listener.cancel()
        assertTrue(WarehouseEndpoints.last().accessCheckIns().isEmpty())
        assertEquals(UnloadingCheckInScreen(7L), navigator.backStack.last())

        scanner.sendEvent(CameraScanEvent(WarehouseEndpoints.last().sortingCentreCode(7L)))
        awaitUntil { WarehouseEndpoints.last().accessCheckIns().isNotEmpty() && navigator.backStack.lastOrNull() != UnloadingCheckInScreen(7L) }
    }
}
