package app.menu.model

import app.core.coroutines.BaseViewModel
import app.launchmode.Navigator
import app.model.TransferType
import app.scan2.DoubleScan
import app.label.DoppStrings
import app.locale2.Translations
import app.navigation3.ScToPupToScUnloadingReserveScreen
import app.navigation3.ScToPupToScUnloadingScanScreen
import app.navigation3.ScToPupUnloadingScreen
import app.scan2.ScannerViewModel
import app.label.ActionType2
import app.label.ReserveTexts
import app.ui7.click
import app.ui7.enabled
import app.ui7.logInByPhone
import app.ui7.scanWithKeys
import app.ui7.shownTexts
import app.ui7.startProgram
import app.ui.effect.ShowError
import app.veltavel.SyncStore
import app.welnovan.ScToPupToScUnloadingReserve
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ru.wb.quatalio.io
import server.StartupEndpoints
import server.TaskEndpoints
import server.WarehouseEndpoints
import server.PupUnloadEndpoints

/**
 * The unloading reservation at the sorting centre after the pick-up points: its step opens
 * ScToPupToScUnloadingReserveScreen, whose view model (from the program's Koin container, the
 * screen as its parameter) lets the driver give the gate reservation up at the backend stand-in,
 * and its Start goes on to the box scan over the unloading, which the window shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToPupToScUnloadingReserveTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    private fun openScreen(): ScToPupToScUnloadingReserveViewModel {
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToPupToScUnloadingReserve(600L))
        awaitUntil { navigator.backStack.lastOrNull() is ScToPupToScUnloadingReserveScreen }
        return koin.get { parametersOf(navigator.backStack.last()) }
    }

    @Test
    fun aConfirmedCancelGivesTheReservationUp() {
        TaskEndpoints.last().assignTask("SC-PUP-SC-4")
        val screen = openScreen()

        screen.sendEvent(ToggleOnEvent)
        awaitUntil { screen.state.value.showCancelConfirm }
        screen.sendEvent(ToggleAutoEvent)

        awaitUntil { WarehouseEndpoints.last().cancelledReserves().isNotEmpty() && !screen.state.value.isCancelProgress }
        assertEquals(listOf("SC-PUP-SC-4"), WarehouseEndpoints.last().cancelledReserves())
        assertFalse(screen.state.value.showCancelConfirm)
    }

    @Test
    fun aCancelWithoutATaskShowsTheErrorOnceAndStopsTheSpinner() {
        val errors = CopyOnWriteArrayList<ShowError>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
        }
        val screen = openScreen()

        screen.sendEvent(ToggleAutoEvent)

        awaitUntil { errors.isNotEmpty() && !screen.state.value.isCancelProgress }
        Thread.sleep(300)
        assertEquals(1, errors.size)
        assertTrue(WarehouseEndpoints.last().cancelledReserves().isEmpty())
        listener.cancel()
    }

    @Test
    fun startShowsTheScanAndAScannedBoxIsListed() {
        TaskEndpoints.last().assignTask("SC-PUP-SC-7")
        val window = startProgram()
        val screen = openScreen()
        val subscribed = ScannerViewModel.scanResults.subscriptionCount.value

        screen.sendEvent(ToggleNoneEvent)

        // The window shows the scan (the host makes an entry for it) over the unloading.
        awaitUntil { navigator().backStack.lastOrNull() is ScToPupToScUnloadingScanScreen && Translations.translate(DoppStrings.Unloading) in shownTexts(window) }
        assertEquals(ScToPupUnloadingScreen, navigator().backStack[navigator().backStack.size - 2])
        val route = navigator().backStack.last() as ScToPupToScUnloadingScanScreen

        // A box the scanner reads is added to the unloading and listed.
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value > subscribed }
        scanWithKeys("777:${route.officeId}")
        awaitUntil { "777" in shownTexts(window) && "1 / ${route.countAvailableBoxes}" in shownTexts(window) }
    }

    /** A box scanned again on Start's scan is a double scan: it stays as it was first scanned. */
    @Test
    fun aBoxScannedAgainOnTheScanIsADoubleScan() {
        TaskEndpoints.last().assignTask("SC-PUP-SC-8")
        val window = startProgram()
        val screen = openScreen()
        val subscribed = ScannerViewModel.scanResults.subscriptionCount.value
        screen.sendEvent(ToggleNoneEvent)
        awaitUntil { navigator().backStack.lastOrNull() is ScToPupToScUnloadingScanScreen && ScannerViewModel.scanResults.subscriptionCount.value > subscribed }
        val route = navigator().backStack.last() as ScToPupToScUnloadingScanScreen
        scanWithKeys("778:${route.officeId}")
        awaitUntil { "778" in shownTexts(window) }
        val scanned = io { koin.get<SyncStore>().getById(778L, TransferType.ScToPupUnloading) }!!.scannedDate
        val doubleScan = CoroutineScope(Dispatchers.Unconfined).async { BaseViewModel.screenStateChannel.first { it.first == DoubleScan } }

        scanWithKeys("778:${route.officeId}")

        awaitUntil { doubleScan.isCompleted }
        assertEquals(scanned, io { koin.get<SyncStore>().getById(778L, TransferType.ScToPupUnloading) }!!.scannedDate)
    }

    /**
     * From a log-in at the gate G-3 the sorting centre 13 reserved: the reservation shows the delivery's
     * number, the sorting centre's address, the gate and the tares (no returns taken here); Start's scan sends a
     * box scanned there for the sorting centre, from the scan itself.
     */
    @Test
    fun fromALogInTheReservationShowsTheDeliveryAndItsScanSendsForTheSortingCentre() {
        TaskEndpoints.last().assignTask("SC-PUP-SC-89", 0, java.time.Instant.now())
        TaskEndpoints.last().setStatus("unloading", 600)
        TaskEndpoints.last().setReserve("reserved", "G-3", 0, 13L)
        StartupEndpoints.last().setDelivery(7302L, 0)
        PupUnloadEndpoints.last().addOffice(7302L, 61L, "PUP 61", 55.8, 49.1)
        PupUnloadEndpoints.last().addOffice(7302L, 13L, "SC 13", 55.3, 37.5)
        val window = startProgram()
        logInByPhone(window, "9001234567")
        awaitUntil { navigator().backStack.lastOrNull() is ScToPupToScUnloadingReserveScreen && "SC 13" in shownTexts(window) }
        val texts = shownTexts(window)
        assertTrue(texts.toString(), Translations.translate(ActionType2.Unloading) + " 7302" in texts && "G-3" in texts && Translations.translateWithArgs(ReserveTexts.Tares, "0") in texts)

        val start = Translations.translate(ReserveTexts.Start)
        awaitUntil { enabled(window, start) }
        click(window, start)
        awaitUntil { navigator().backStack.lastOrNull() is ScToPupToScUnloadingScanScreen && ScannerViewModel.scanResults.subscriptionCount.value > 0 }
        scanWithKeys("9611:13")
        awaitUntil { WarehouseEndpoints.last().unloadedBoxes().isNotEmpty() }
        assertEquals(listOf("SC-PUP-SC-89:13:9611"), WarehouseEndpoints.last().unloadedBoxes())
    }

    private fun navigator() = koin.get<Navigator>()
}
