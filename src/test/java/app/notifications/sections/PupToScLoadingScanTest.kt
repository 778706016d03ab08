package app.notifications.sections

import app.bridge.DialogTitle
import app.core.coroutines.BaseViewModel
import app.dialog.state.ClickPositiveAction
import app.dialog.state.WBDialogViewState
import app.label.DoppStrings
import app.launchmode.Navigator
import app.model.SyncStatus
import app.navigation3.PupToScLoadingQrScanScreen
import app.navigation3.PupToScLoadingScanScreen
import app.scan2.DoubleScan
import app.scan2.ScannerViewModel
import app.scan3.BoxCode
import app.scan3.Raw
import app.scan3.WbgiCode
import app.ui.effect.ShowDialog
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import qrscan.loading.PupToScLoadingQrScanViewModel
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.TaskEndpoints
import server.WarehouseEndpoints

/**
 * The box scan of the PUP-to-SC loading: the pick-up point's QR, checked at the stand-in, opens the
 * scan; its view model (from the program's Koin container, with the route the QR scanner opened)
 * takes the codes the scanner emits. A box the loading does not list yet is added once the driver
 * confirms the question, and the screen then lists it (a failed send marks it); a WB GI code is refused with a warning.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PupToScLoadingScanTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val dialogs = CopyOnWriteArrayList<ShowDialog>()
    private val listener = CoroutineScope(Dispatchers.Unconfined).launch {
        BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowDialog) dialogs.add(value) }
    }

    @After
    fun clearModels() {
        listener.cancel()
    }

    private fun openScan(): PupToScLoadingScanViewModel = runBlocking {
        val code = WarehouseEndpoints.last().pupLoadingQr(77)
        val subscribed = ScannerViewModel.scanResults.subscriptionCount.value
        // The loading's point opened its QR scan, which the box scan takes the place of.
        val qr = PupToScLoadingQrScanScreen(4, 9L, 77L)
        koin.get<Navigator>().navigate(qr)
        koin.get<PupToScLoadingQrScanViewModel> { parametersOf(qr) }.also { it.refresh() }
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value > subscribed }
        ScannerViewModel.scanResults.emit(Raw(code))
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() is PupToScLoadingScanScreen }
        val before = ScannerViewModel.scanResults.subscriptionCount.value
        val scan = koin.get<PupToScLoadingScanViewModel> { parametersOf(navigator.backStack.last()) }
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value > before }
        scan
    }

    private fun title(dialog: ShowDialog) = (dialog.viewState as WBDialogViewState).title

    @Test
    fun aConfirmedBoxIsAddedToTheLoadingAndListed() {
        val scan = openScan()
        runBlocking { ScannerViewModel.scanResults.emit(BoxCode(555L, "555", 9L)) }

        awaitUntil { dialogs.any { title(it) == DoppStrings.BoxNotInDeliveryV2Title } }
        assertTrue(scan.state.value.tares.isEmpty())
        val question = dialogs.first { title(it) == DoppStrings.BoxNotInDeliveryV2Title }
        io { question.onIntent(ClickPositiveAction(question.id ?: "")) }

        awaitUntil { scan.state.value.tares.isNotEmpty() }
        val box = scan.state.value.tares.single()
        assertEquals(555L, box.transferBoxId)
        assertEquals(77L, box.srcOfficeId)
        assertEquals(9L, box.dstOfficeId)
        // Its send fails (the stand-in holds no task): the box is marked so.
        awaitUntil { scan.state.value.tares.single().status == SyncStatus.SYNC_ERROR }
    }

    /** A box scanned again once it was sent is a double scan: it is not sent again. */
    @Test
    fun aBoxScannedAgainAfterItsSendIsADoubleScan() {
        TaskEndpoints.last().assignTask("PUP-SC-5")
        val scan = openScan()
        runBlocking { ScannerViewModel.scanResults.emit(BoxCode(555L, "555", 9L)) }
        awaitUntil { dialogs.any { title(it) == DoppStrings.BoxNotInDeliveryV2Title } }
        val question = dialogs.first { title(it) == DoppStrings.BoxNotInDeliveryV2Title }
        io { question.onIntent(ClickPositiveAction(question.id ?: "")) }
        awaitUntil { scan.state.value.tares.singleOrNull()?.status == SyncStatus.SYNC_SUCCESS }
        val doubleScan = CoroutineScope(Dispatchers.Unconfined).async { BaseViewModel.screenStateChannel.first { it.first == DoubleScan } }

        runBlocking { ScannerViewModel.scanResults.emit(BoxCode(555L, "555", 9L)) }

        awaitUntil { doubleScan.isCompleted }
        assertEquals(1, WarehouseEndpoints.last().loadedBoxes().size)
    }

    @Test
    fun aWbGiCodeIsRefusedAndNothingIsAdded() {
        val scan = openScan()
        runBlocking { ScannerViewModel.scanResults.emit(WbgiCode(31L, "31")) }

        awaitUntil { dialogs.any { title(it) == DialogTitle.AttentionThisCodeIsNotForYou } }
        assertTrue(dialogs.none { title(it) == DoppStrings.BoxNotInDeliveryV2Title })
        assertTrue(scan.state.value.tares.isEmpty())
    }
}
