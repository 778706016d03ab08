package app.flow10

import app.courier.model.CurrentTask
import app.label.ScanTitle
import app.launchmode.Navigator
import app.locale2.Translations
import app.model3.SuccessResult
import app.navigation3.PupToScLoadingQrScanScreen
import app.navigation3.PupToScLoadingScanScreen
import app.navigation3.PupToScLoadingScreen
import app.request2.SyncRepository
import app.ui7.click
import app.ui7.scanWithKeys
import app.label.ActionType
import app.label.TripButton
import org.robolectric.shadows.ShadowDialog
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.RemoteDataSource
import app.welnovan.PupToScLoading
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import app.scan2.ScannerViewModel
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.P07Endpoints
import server.P08Endpoints
import app.core.coroutines.BaseViewModel
import app.dialog.state.ClickPositive
import app.label.ActionType2
import app.ui.effect.ShowBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After

/**
 * The PUP-to-SC loading step shows the office tabs: the pick-up points of the driver's task as the
 * stand-in holds it, each with its boxes; a point's click (its hours unknown, so within them) opens
 * the box scan of that point with its reserved boxes and the task's sorting centre, whose boxes
 * taken are sent and counted at the point; out of the
 * point's hours the click opens the point's QR scan where the task's setting allows it, else shows
 * the after-hours notice.
 * Finish scanning and Reject the task each ask in a sheet, whose confirmation closes the loading (the
 * task's next step opens) or gives the task up at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's window: the default 320 x 470 dp leaves the header and the list room for one point only.
@Config(application = DriverApplication::class, qualifiers = "w360dp-h740dp")
class PupToScLoadingTabsTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theLoadingStepShowsTheTasksPointsAndAPointsClickOpensItsBoxScan() {
        val tender = P07Endpoints.last()
        tender.assignTask("PUP-SC-5", 1, java.time.Instant.now())
        tender.addTaskTarget(21L, "PUP Lenina 1", 55.8, 49.1, 1L, "SC Koledino", 55.3, 37.5, 3, 100.0, "G-4")
        tender.addTaskTarget(22L, "PUP Mira 5", 53.2, 50.1, 1L, "SC Koledino", 55.3, 37.5, 5, 120.0, "G-4")
        // The task as the session sync stores it.
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        val window = startProgram()
        val navigator = koin.get<Navigator>()

        navigator.handleEffect(PupToScLoading.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == PupToScLoadingScreen.INSTANCE }
        awaitUntil { listOf("1. PUP Lenina 1", "0 / 3", "2. PUP Mira 5", "0 / 5").all { it in shownTexts(window) } }

        val scanners = ScannerViewModel.scanResults.subscriptionCount.value
        click(window, "2. PUP Mira 5")
        awaitUntil { navigator.backStack.lastOrNull() is PupToScLoadingScanScreen }
        assertEquals(PupToScLoadingScanScreen(5, task.warehouse!!.warehouseItemId, 22L), navigator.backStack.last())
        // A box scanned there is asked about (the loading lists none), taken on Yes and sent to the stand-in.
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value > scanners }
        scanWithKeys("7201:1")
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, Translations.translate(TripButton.Yes))
        awaitUntil { P08Endpoints.last().loadedBoxes() == listOf("PUP-SC-5:22:1:7201") && "7201" in shownTexts(window) }
        // Complete leads back to the points, the box counted; the scan's view model stops taking the scanner's codes.
        click(window, Translations.translate(ActionType.Complete))
        awaitUntil { "1 / 5" in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value == scanners }
    }

    private val sheets = java.util.Collections.synchronizedList(mutableListOf<ShowBottomSheet>())
    private val collector = CoroutineScope(Dispatchers.Unconfined).launch {
        BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
    }

    @After
    fun stopCollecting() = collector.cancel()

    private fun openTheTabs(number: String): android.view.View {
        val tender = P07Endpoints.last()
        tender.assignTask(number, 1, java.time.Instant.now())
        tender.addTaskTarget(21L, "PUP Lenina 1", 55.8, 49.1, 1L, "SC Koledino", 55.3, 37.5, 3, 100.0, "G-4")
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        val window = startProgram()
        koin.get<Navigator>().handleEffect(PupToScLoading.INSTANCE)
        awaitUntil { "1. PUP Lenina 1" in shownTexts(window) }
        return window
    }

    /** Confirms the sheet with [tag] once it is posted; its title. */
    private fun confirm(tag: String): Any? {
        awaitUntil { sheets.any { it.id == tag } }
        val sheet = sheets.first { it.id == tag }
        CoroutineScope(Dispatchers.Main).launch { sheet.onIntent(ClickPositive(tag)) }
        return (sheet.viewState as app.dialog.state.WBBottomSheetViewState).title
    }

    @Test
    fun finishScanningAsksThenClosesTheLoadingAndLeadsOn() {
        val window = openTheTabs("PUP-SC-7")
        P07Endpoints.last().setStatus("shipment", 600)
        click(window, Translations.translate(ScanTitle.ScanComplete))
        assertEquals(ScanTitle.ScanCompleteTitle, confirm("ScanCompleteBS"))
        awaitUntil { P08Endpoints.last().closedLoadings() == listOf("PUP-SC-7") }
        // The task drives to its sorting centre: the unloading opens.
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == app.navigation3.PupToScUnloadingScreen.INSTANCE }
    }

    @Test
    fun rejectTheTaskAsksThenGivesItUp() {
        val window = openTheTabs("PUP-SC-8")
        click(window, Translations.translate(ActionType2.RejectTask))
        assertEquals(ScanTitle.RejectTaskDialogTitle, confirm("FILE_TASK_TRIP_BS"))
        awaitUntil { P07Endpoints.last().rejected() == listOf("PUP-SC-8") }
    }

    /** Clicks the point PUP Mira 5 out of its hours, its task's QR setting [allowed]; the window. */
    private fun clickAClosedPoint(allowed: Boolean): android.view.View {
        val tender = P07Endpoints.last()
        tender.assignTask("PUP-SC-6", 1, java.time.Instant.now())
        tender.setTaskSettingEnabled(allowed)
        tender.addTaskTarget(22L, "PUP Mira 5", 53.2, 50.1, 1L, "SC Koledino", 55.3, 37.5, 5, 120.0, "G-4")
        // The point opens in an hour and closes in two: closed now.
        val now = java.time.LocalTime.now()
        tender.setOfficeHours(22L, now.plusHours(1).toString().take(5), now.plusHours(2).toString().take(5))
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        val window = startProgram()
        koin.get<Navigator>().handleEffect(PupToScLoading.INSTANCE)
        awaitUntil { "1. PUP Mira 5" in shownTexts(window) }
        click(window, "1. PUP Mira 5")
        return window
    }

    @Test
    fun aPointClickedOutOfItsHoursShowsTheAfterHoursNoticeAndOpensNoScan() {
        val window = clickAClosedPoint(false)
        awaitUntil { Translations.translate(ScanTitle.AfterBusinessHoursTitle) in shownTexts(window) }
        assertEquals(PupToScLoadingScreen.INSTANCE, koin.get<Navigator>().backStack.last())
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aPointClickedOutOfItsHoursOpensItsQrScanWhenTheTaskAllowsIt() {
        val window = clickAClosedPoint(true)
        awaitUntil { Translations.translate(app.label.DoppStrings.DoScanQr) in shownTexts(window) }
        assertEquals(PupToScLoadingQrScanScreen(5, 1L, 22L), koin.get<Navigator>().backStack.last())
        app.ui7.savePng(window, "pup-qr-out-of-hours")
    }
}
