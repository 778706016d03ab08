package app.pager.sync

import app.checkout.flow.DismissEvent
import app.checkout.flow.PupToScUnloadingReserveViewModel
import app.core.coroutines.BaseViewModel
import app.dialog.state.ClickPositiveAction
import app.dialog.state.WBDialogViewState
import app.label.Level2
import app.launchmode.Navigator
import app.model.SyncStatus
import app.navigation3.PupToScUnloadingReserveScreen
import app.navigation3.PupToScUnloadingScanScreen
import app.scan2.ScannerViewModel
import app.scan3.BoxCode
import app.ui.effect.ShowDialog
import app.welnovan.PupToScUnloadingReserve
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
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
import server.P07Endpoints
import server.P08Endpoints

/**
 * The box scan of the PUP-to-SC unloading at the sorting centre: the gate reservation goes on to
 * it; its view model (from the program's Koin container, with the route the reservation opened)
 * takes the codes the scanner emits. A box the unloading does not list yet is added once the driver
 * confirms the question and is listed as waiting; Send sends it to the stand-in, and the list then
 * shows it as sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PupToScUnloadingScanTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()
    private val dialogs = CopyOnWriteArrayList<ShowDialog>()
    private val models = ArrayList<ViewModel>()
    private val listener = CoroutineScope(Dispatchers.Unconfined).launch {
        BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowDialog) dialogs.add(value) }
    }

    // The scanner's results are one static flow: the view models of a test stop collecting it after.
    @After
    fun clearModels() {
        listener.cancel()
        models.forEach { it.viewModelScope.cancel() }
    }

    private fun openScan(route: PupToScUnloadingScanScreen): PupToScUnloadingScan {
        val subscribed = ScannerViewModel.scanResults.subscriptionCount.value
        val scan = koin.get<PupToScUnloadingScan> { parametersOf(route) }
        models += scan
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
    fun aScannedBoxIsListedSentAndShownAsSent() {
        P07Endpoints.last().assignTask("PUP-SC-6")
        P07Endpoints.last().setReserve("reserved", "G-1")
        navigator.handleEffect(PupToScUnloadingReserve(600_000L))
        awaitUntil { navigator.backStack.lastOrNull() is PupToScUnloadingReserveScreen }
        val reserve = koin.get<PupToScUnloadingReserveViewModel> { parametersOf(navigator.backStack.last()) }
        models += reserve
        reserve.sendEvent(DismissEvent)
        awaitUntil { navigator.backStack.lastOrNull() is PupToScUnloadingScanScreen }
        val route = navigator.backStack.last() as PupToScUnloadingScanScreen
        val scan = openScan(route)

        scanAndConfirm(scan, 555L, route.destinationId)
        assertEquals(SyncStatus.SYNC_WAITING, scan.state.value.tares.single().status)
        assertEquals("1 / ${route.countParcels}", scan.state.value.scannerTitle)

        scan.sendEvent(ConnectLambda)
        awaitUntil { scan.state.value.tares.single().status == SyncStatus.SYNC_SUCCESS }
        assertEquals(listOf("PUP-SC-6:${route.destinationId}:555"), P08Endpoints.last().unloadedBoxes())
    }

    @Test
    fun boxesSentWithoutATaskAreMarkedFailed() {
        val scan = openScan(PupToScUnloadingScanScreen(3, 88L, 0L, false))
        scanAndConfirm(scan, 777L, 88L)

        scan.sendEvent(ConnectLambda)
        awaitUntil { scan.state.value.tares.single().status == SyncStatus.SYNC_ERROR }
        assertTrue(P08Endpoints.last().unloadedBoxes().isEmpty())
    }
}
