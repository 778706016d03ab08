package app.flow10

import app.courier.model.CurrentTask
import android.Manifest
import android.os.Looper
import app.basket.BasketTexts
import app.favorites.FavoriteRoutesTexts
import app.label.TabTitle
import app.label.TaskTypeSelectionText
import app.label.VehicleMessage
import app.navigation3.PupToScUnloadingReserveScreen
import app.navigation3.PupToScReadyRoutesScreen
import app.navigation3.SelectionTaskPupToScScreen
import app.navigation3.PupToScUnloadingScreen
import app.ui7.semanticsNodes
import app.ui7.shows
import androidx.compose.ui.semantics.SemanticsActions
import app.ui7.savePng
import app.ui7.startLoggedIn
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.wb.quatalio.MainActivity
import server.VehicleAndCourierEndpoints
import app.label.ScanTitle
import app.launchmode.Navigator
import app.locale2.Translations
import app.model3.SuccessResult
import app.navigation3.PupToScLoadingQrScanScreen
import app.navigation3.PupToScLoadingScanScreen
import app.navigation3.PupToScLoadingScreen
import app.request2.SyncRepository
import app.ui7.click
import app.ui7.clickOnSheet
import app.ui7.scanWithKeys
import app.label.ActionType
import app.label.TripButton
import org.robolectric.shadows.ShadowDialog
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.RemoteDataSource
import app.welnovan.PupToScLoading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import server.TaskEndpoints
import server.WarehouseEndpoints
import app.core.coroutines.BaseViewModel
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
        val tender = TaskEndpoints.last()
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
        awaitUntil { WarehouseEndpoints.last().loadedBoxes() == listOf("PUP-SC-5:22:1:7201") && "7201 SYNC_SUCCESS" in shownTexts(window) }
        // Complete leads back to the points, the box counted; the scan's view model stops taking the scanner's codes.
        click(window, Translations.translate(ActionType.Complete))
        awaitUntil { "1 / 5" in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value == scanners }
    }

    /**
     * The job by taps and the scanner's keys, on the data a server holds: logged in, the selection's
     * SC card opens its ready routes, both routes (from two pick-up points) go into the basket and
     * another SC is added; the basket's take with the car chosen accepts the task and the loading
     * opens; each point's boxes are scanned (one bound for the other point taken at the first as the
     * program asks) and sent, a refused one marked and not counted; the second point, closed, is
     * reached through its QR and its Complete leads back to the points; Finish scanning closes the
     * loading and the unloading opens, whose poll opens the queue the SC set, whose poll announces the
     * gate the SC reserved; Got it opens the reservation with the boxes loaded, whose Start opens the
     * scan at the SC, which takes a loaded box without a question and sends it for the SC's office.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRouteTakenFromTheSelectionIsLoadedAtItsPointsAndReservedForUnloadingAtTheSc() {
        val tender = TaskEndpoints.last()
        tender.addReadyRoute(1, "r-51", "Pokrovka", "1 h", 6L, "6", 2, 300.0, 51L, "PUP Pokrovka 7", 55.76, 37.64, 3L, "SC Elektrostal", 55.79, 38.44)
        tender.addReadyRoute(1, "r-52", "Myasnitskaya", "1 h", 6L, "6", 1, 200.0, 52L, "PUP Myasnitskaya 20", 55.76, 37.63, 3L, "SC Elektrostal", 55.79, 38.44)
        tender.addReadyRoute(1, "r-53", "Noginsk", "1 h", 7L, "7", 4, 400.0, 53L, "PUP Lenina 9", 55.86, 38.44, 4L, "SC Noginsk 1", 55.85, 38.45)
        VehicleAndCourierEndpoints.last().addVehicle(7L, "A123BC77", "Tractor")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        val window = startLoggedIn()
        val navigator = koin.get<Navigator>()
        val tap = { text: String -> awaitUntil { text in shownTexts(window) }; click(window, text) }
        // A point's box scan taps its row once the scanner's earlier takers are gone, then waits for the scan to take its codes.
        val scanners = ScannerViewModel.scanResults.subscriptionCount
        var idle = 0
        val scanAt = { point: String -> awaitUntil { scanners.value == idle }; tap(point); awaitUntil { scanners.value > idle } }
        val scanned = { box: String ->
            scanWithKeys(box)
            awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            click(ShadowDialog.getLatestDialog().window!!.decorView, Translations.translate(TripButton.Yes))
            awaitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        }

        tap(Translations.translate(TaskTypeSelectionText.PvzToWarehouse))
        // An office's card: its address shown again over the list.
        val card = { office: String -> tap(office); awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); shownTexts(window).count { it == office } == 2 } }
        card("SC Elektrostal")
        tap(Translations.translate(TabTitle.Routs))
        awaitUntil { "Myasnitskaya 1 200.0" in shownTexts(window) }
        // Each route's Add to basket: its pick-up point is a target of the task the server holds, stored.
        for (route in 0..1) {
            // The task the first route made lets a point's QR scan open out of the point's hours.
            if (route == 1) tender.setTaskSettingEnabled(true)
            var add = semanticsNodes(window).filter { it.shows(Translations.translate(ActionType2.AddToBasket)) }[route]
            while (SemanticsActions.OnClick !in add.config) add = add.parent!!
            add.config[SemanticsActions.OnClick].action!!.invoke()
            awaitUntil { io { koin.get<RemoteDataSource>().fetchItem() }?.offices?.size == route + 1 }
        }
        back()
        awaitUntil { navigator.backStack.last() == SelectionTaskPupToScScreen.INSTANCE }
        card("SC Noginsk 1")
        tap(Translations.translate(ActionType.Add))
        awaitUntil { WarehouseEndpoints.last().arrivalOffices() == listOf(4L) && Translations.translate(TabTitle.Routs) !in shownTexts(window) }

        // The basket's take with the car chosen: the task accepted, its loading opens with the two points.
        card("SC Elektrostal")
        tap(Translations.translate(TabTitle.Routs))
        awaitUntil { navigator.backStack.last() == PupToScReadyRoutesScreen(3L) }
        tap(Translations.translate(FavoriteRoutesTexts.Basket))
        // The second point opens in an hour.
        val now = java.time.LocalTime.now()
        tender.setOfficeHours(52L, now.plusHours(1).toString().take(5), now.plusHours(2).toString().take(5))
        tap(Translations.translate(BasketTexts.GetToWork))
        tap("A123BC77")
        tap(Translations.translate(VehicleMessage.Continue))
        tap(Translations.translate(VehicleMessage.WithoutTrailer))
        awaitUntil { navigator.backStack.last() == PupToScLoadingScreen.INSTANCE && "2. PUP Myasnitskaya 20" in shownTexts(window) }
        assertEquals("7", tender.accepted().single()[1])
        idle = scanners.value

        // The first point: its box and the one bound for the other point, each asked and sent; a box the
        // network holds elsewhere is refused, marked and not counted.
        WarehouseEndpoints.last().refuseBox(5103L)
        scanAt("1. PUP Pokrovka 7")
        scanned("5101:3")
        scanned("5201:3")
        val task = tender.heldTask()
        awaitUntil { WarehouseEndpoints.last().loadedBoxes() == listOf("$task:51:3:5101", "$task:51:3:5201") }
        scanned("5103:3")
        awaitUntil { "5103 SYNC_ERROR" in shownTexts(window) && "5101 SYNC_SUCCESS" in shownTexts(window) }
        tap(Translations.translate(ActionType.Complete))
        awaitUntil { "2 / 2" in shownTexts(window) }

        // The second point, closed now, through its QR: its box scan lists its own boxes only, and its
        // Complete leads back to the points.
        awaitUntil { scanners.value == idle }
        tap("2. PUP Myasnitskaya 20")
        awaitUntil { navigator.backStack.last() is PupToScLoadingQrScanScreen && scanners.value > idle && ScannerViewModel.scanRawEnabled }
        scanWithKeys(WarehouseEndpoints.last().pupLoadingQr(52))
        awaitUntil { navigator.backStack.last() is PupToScLoadingScanScreen && scanners.value == idle + 1 && !ScannerViewModel.scanRawEnabled }
        scanned("5202:3")
        awaitUntil { WarehouseEndpoints.last().loadedBoxes().size == 3 && "5202 SYNC_SUCCESS" in shownTexts(window) }
        assertTrue(shownTexts(window).none { it.startsWith("5101") || it.startsWith("5103") })
        tap(Translations.translate(ActionType.Complete))
        awaitUntil { navigator.backStack.last() == PupToScLoadingScreen.INSTANCE && "1 / 1" in shownTexts(window) }

        // The server has the task in shipment: Finish scanning closes the loading and the unloading opens.
        tender.setStatus("shipment", 600)
        server.StartupEndpoints.last().setDelivery(6001L, 1)
        server.PupUnloadEndpoints.last().addOffice(6001L, 3L, "SC Elektrostal", 55.79, 38.44)
        tap(Translations.translate(ScanTitle.ScanComplete))
        awaitUntil { Translations.translate(ScanTitle.ScanCompleteTitle) in shownTexts(window) }
        tap(Translations.translate(ActionType.Complete))
        awaitUntil { WarehouseEndpoints.last().closedLoadings() == listOf(task) && navigator.backStack.last() == PupToScUnloadingScreen.INSTANCE }

        // The SC queues the car: the list, polling, opens the queue; the SC reserves a gate: the queue,
        // polling, announces it, and Got it opens the reservation with the boxes loaded (the refused one not counted).
        val polled = { done: () -> Boolean -> repeat(3) { if (!done()) runCatching { awaitUntil(done) } }; awaitUntil(done) }
        tender.setReserve("queue", "", 3)
        polled { navigator.backStack.last() == app.navigation3.PupToScUnloadingBrivoDexScreen.INSTANCE && Translations.translateWithArgs(app.label.ReserveTexts.QueuePlace, "3") in shownTexts(window) }
        tender.setReserve("reserved", "G-5", 3)
        // (the sheet shows once the notice before it has had its time)
        polled { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); "G-5" in shownTexts(window) }
        tap(Translations.translate(TripButton.Understand))
        awaitUntil { navigator.backStack.last() is PupToScUnloadingReserveScreen }
        awaitUntil { listOf(Translations.translate(ActionType2.Unloading) + " 6001", "SC Elektrostal", "Tares: 3").all { it in shownTexts(window) } }

        // Start opens the SC office's scan, which holds the boxes loaded: one scanned there is taken
        // without a question, counted in the title and sent for the SC.
        val before = scanners.value
        awaitUntil { app.ui7.enabled(window, Translations.translate(app.label.ReserveTexts.Start)) }
        tap(Translations.translate(app.label.ReserveTexts.Start))
        awaitUntil { navigator.backStack.last() is app.navigation3.PupToScUnloadingScanScreen && scanners.value > before }
        assertEquals(3L, (navigator.backStack.last() as app.navigation3.PupToScUnloadingScanScreen).destinationId)
        awaitUntil { "5101 SCAN_WAITING" in shownTexts(window) && "0 / 3" in shownTexts(window) }
        scanWithKeys("5101:3")
        awaitUntil { "5101 SYNC_WAITING" in shownTexts(window) && "1 / 3" in shownTexts(window) }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        tap(Translations.translate(ActionType.Send))
        awaitUntil { WarehouseEndpoints.last().unloadedBoxes() == listOf("$task:3:5101") }
        awaitUntil { "5101 SYNC_SUCCESS" in shownTexts(window) }
        savePng(window, "pup-to-sc-route")
    }

    private fun back() = MainActivity.INSTANCE.onBackPressedDispatcher.onBackPressed()

    private val sheets = java.util.Collections.synchronizedList(mutableListOf<ShowBottomSheet>())
    private val collector = CoroutineScope(Dispatchers.Unconfined).launch {
        BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
    }

    @After
    fun stopCollecting() = collector.cancel()

    private fun openTheTabs(number: String): android.view.View {
        val tender = TaskEndpoints.last()
        tender.assignTask(number, 1, java.time.Instant.now())
        tender.addTaskTarget(21L, "PUP Lenina 1", 55.8, 49.1, 1L, "SC Koledino", 55.3, 37.5, 3, 100.0, "G-4")
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        val window = startProgram()
        koin.get<Navigator>().handleEffect(PupToScLoading.INSTANCE)
        awaitUntil { "1. PUP Lenina 1" in shownTexts(window) }
        return window
    }

    /** Taps the positive button of the sheet with [tag] once the window draws it; its title. */
    private fun confirm(window: android.view.View, tag: String): Any? {
        awaitUntil { sheets.any { it.id == tag } }
        val sheet = sheets.first { it.id == tag }
        clickOnSheet(window, sheet)
        return (sheet.viewState as app.dialog.state.WBBottomSheetViewState).title
    }

    @Test
    fun finishScanningAsksThenClosesTheLoadingAndLeadsOn() {
        val window = openTheTabs("PUP-SC-7")
        TaskEndpoints.last().setStatus("shipment", 600)
        click(window, Translations.translate(ScanTitle.ScanComplete))
        assertEquals(ScanTitle.ScanCompleteTitle, confirm(window, "ScanCompleteBS"))
        awaitUntil { WarehouseEndpoints.last().closedLoadings() == listOf("PUP-SC-7") }
        // The task drives to its sorting centre: the unloading opens.
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == app.navigation3.PupToScUnloadingScreen.INSTANCE }
    }

    @Test
    fun rejectTheTaskAsksThenGivesItUp() {
        val window = openTheTabs("PUP-SC-8")
        click(window, Translations.translate(ActionType2.RejectTask))
        assertEquals(ScanTitle.RejectTaskDialogTitle, confirm(window, "FILE_TASK_TRIP_BS"))
        awaitUntil { TaskEndpoints.last().rejected() == listOf("PUP-SC-8") }
    }

    /** Clicks the point PUP Mira 5 out of its hours, its task's QR setting [allowed]; the window. */
    private fun clickAClosedPoint(allowed: Boolean): android.view.View {
        val tender = TaskEndpoints.last()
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
