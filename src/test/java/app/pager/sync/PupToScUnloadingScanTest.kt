package app.pager.sync

import app.core.coroutines.BaseViewModel
import app.dialog.state.ClickPositiveAction
import app.dialog.state.WBDialogViewState
import app.label.ActionType
import app.label.TripButton
import app.locale2.Translations
import app.ui7.click
import app.ui7.clickOnDialog
import app.ui7.scanWithKeys
import app.ui7.shownTexts
import app.ui7.startProgram
import app.launchmode.Navigator
import app.model.SyncStatus
import app.navigation3.PupToScUnloadingScanScreen
import app.scan2.DoubleScan
import app.scan2.ScannerViewModel
import app.scan3.BoxCode
import app.ui.effect.ShowDialog
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import ru.wb.quatalio.io
import server.TaskEndpoints
import server.WarehouseEndpoints

/**
 * The box scan of the PUP-to-SC unloading at the sorting centre, which the gate reservation goes on
 * to: the program's navigation host shows it; its view model (from the program's Koin container,
 * with the route) takes the codes the scanner emits. A box the unloading does
 * not list yet is added once the driver confirms the question and is shown as waiting; Send sends it
 * to the stand-in, and the screen then shows it as sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PupToScUnloadingScanTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()
    private val dialogs = CopyOnWriteArrayList<ShowDialog>()
    private val listener = CoroutineScope(Dispatchers.Unconfined).launch {
        BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowDialog) dialogs.add(value) }
    }

    @After
    fun clearModels() {
        listener.cancel()
    }

    private fun openScan(route: PupToScUnloadingScanScreen): PupToScUnloadingScan {
        val subscribed = ScannerViewModel.scanResults.subscriptionCount.value
        val scan = koin.get<PupToScUnloadingScan> { parametersOf(route) }
        scan.refresh()
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value > subscribed }
        return scan
    }

    /** Scans the box and answers Yes to "the box is not in the delivery, add it anyway?". */
    private fun scanAndConfirm(scan: PupToScUnloadingScan, box: Long, office: Long) {
        runBlocking { ScannerViewModel.scanResults.emit(BoxCode(box, box.toString(), office)) }
        awaitUntil { dialogs.any { (it.viewState as WBDialogViewState).title == app.bridge.DialogTitle.Attention } }
        val question = dialogs.first { (it.viewState as WBDialogViewState).title == app.bridge.DialogTitle.Attention }
        io { question.onIntent(ClickPositiveAction(question.id ?: "")) }
        awaitUntil { scan.state.value.tares.any { it.transferId == box } }
    }

    @Test
    fun aScannedBoxIsShownSentAndShownAsSent() {
        TaskEndpoints.last().assignTask("PUP-SC-6")
        val window = startProgram()
        val subscribed = ScannerViewModel.scanResults.subscriptionCount.value
        // The scan as the reservation's Start opens it (PupToScUnloadingReserveTest, which goes
        // through Start and the unloading list under it): 4 boxes for the sorting centre 88, pushed
        // alone here.
        val route = PupToScUnloadingScanScreen(4, 88L, 41L, false)
        navigator.navigate(route)
        val send = Translations.translate(ActionType.Send)
        awaitUntil { send in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value > subscribed }

        // The scanner types the box's code and its office as key presses.
        scanWithKeys("555:${route.destinationId}")
        val yes = Translations.translate(TripButton.Yes)
        clickOnDialog(yes)
        awaitUntil { "555 SYNC_WAITING" in shownTexts(window) }
        assertTrue("1 / ${route.countParcels}" in shownTexts(window))

        click(window, send)
        awaitUntil { "555 SYNC_SUCCESS" in shownTexts(window) }
        assertEquals(listOf("PUP-SC-6:${route.destinationId}:555"), WarehouseEndpoints.last().unloadedBoxes())

        // Leaving the screens clears their view models, which stop collecting the scanner's results.
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value == subscribed }
    }

    /** A box taken on the scan and scanned again is a double scan: it is not taken a second time. */
    @Test
    fun aTakenBoxScannedAgainIsADoubleScan() {
        TaskEndpoints.last().assignTask("PUP-SC-7")
        val window = startProgram()
        val subscribed = ScannerViewModel.scanResults.subscriptionCount.value
        val route = PupToScUnloadingScanScreen(4, 88L, 41L, false)
        navigator.navigate(route)
        awaitUntil { Translations.translate(ActionType.Send) in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value > subscribed }
        scanWithKeys("556:${route.destinationId}")
        clickOnDialog(Translations.translate(TripButton.Yes))
        awaitUntil { "556 SYNC_WAITING" in shownTexts(window) }
        val doubleScan = CoroutineScope(Dispatchers.Unconfined).async { BaseViewModel.screenStateChannel.first { it.first == DoubleScan } }

        scanWithKeys("556:${route.destinationId}")

        awaitUntil { doubleScan.isCompleted }
        assertEquals(1, shownTexts(window).count { it.startsWith("556") })
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value == subscribed }
    }

    @Test
    fun boxesSentWithoutATaskAreMarkedFailed() {
        val scan = openScan(PupToScUnloadingScanScreen(3, 88L, 0L, false))
        scanAndConfirm(scan, 777L, 88L)

        scan.sendEvent(ConnectLambda)
        awaitUntil { scan.state.value.tares.single().status == SyncStatus.SYNC_ERROR }
        assertTrue(WarehouseEndpoints.last().unloadedBoxes().isEmpty())
    }
}
