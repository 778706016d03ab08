package app.coroutine8

import android.Manifest
import app.cart.model.TaskType
import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import app.checkout.model.TareType
import app.courier.model.CurrentTask
import app.label.ActionType
import app.label.DoppStrings
import app.label.Level2
import app.label.MessageKind
import app.label.WaybillStatusEvent
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.model3.SuccessResult
import app.navigation3.ScToPupCloseDeliveryScreen
import app.navigation3.ScToPupUnloadingScanScreen
import app.navigation3.ScToPupUnloadingScreen
import app.basket.BasketTexts
import app.favorites.FavoriteRoutesTexts
import app.label.TaskTypeSelectionText
import app.label.TripButton
import app.label.VehicleMessage
import app.navigation3.ReopenTaskScreen
import app.navigation3.SelectionTaskTypeScreen
import app.navigation3.SupplierBalanceScreen
import app.resources.BalanceStrings
import app.model3.PrileRiaAction
import app.model3.TripNotificationType
import app.request2.SyncRepository
import app.tordatro.ShadowCrashlytics
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.Looper
import app.booking.state.PupLoadingTexts
import app.label.ScanTitle
import app.navigation.screens.ScannerScreen
import app.navigation3.ScToPupLoadingScreen
import app.navigation3.ScToPupWaitDepartureScreen
import app.scan2.ScannerViewModel
import app.ui7.click
import app.ui7.logInByPhone
import app.ui7.scanWithKeys
import java.time.Duration
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startProgram
import app.ui7.type
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.welnovan.ScToPupUnloading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import texts.UnloadScanTexts
import triptexts.TripTexts
import ru.wb.lbs.ScannerManager
import ru.wb.lbs.ShadowLbsLibrary
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.StartupEndpoints
import server.LoginAndBalanceEndpoints
import server.TaskEndpoints
import server.WarehouseEndpoints
import server.LoadingScanEndpoints
import server.PupUnloadEndpoints
import server.VehicleAndCourierEndpoints
import server.OdometerEndpoints

/**
 * The SC-to-PUP unloading at the pick-up points: the ScToPupUnloading flow step opens
 * ScToPupUnloadingScreen with the task's name, the unloading's boxes scanned / all and the pick-up
 * points of the stored delivery's waybill as the stand-in gives them, each with its boxes scanned /
 * expected; a tap checks the driver's location at the point (the LBS engine's fix, through the
 * test's stand-in of its library).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class, instrumentedPackages = ["ru.wb.lbs", "com.google.firebase.crashlytics"], shadows = [ShadowLbsLibrary::class, ShadowCrashlytics::class])
class ScToPupUnloadingTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    /**
     * The task as the session sync stores it, its waybill 5001 (stored with the sorting centre it left)
     * with the pick-up points Lenina 1 (21) and Mira 8 (22) at the stand-in, and the unloading's boxes: two for Lenina 1, one of them
     * scanned, and one for Mira 8. The program's window on the list.
     */
    private fun theUnloading(): android.view.View {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        TaskEndpoints.last().assignTask("SC-PUP-7", 0, java.time.Instant.now())
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        PupUnloadEndpoints.last().addOffice(5001L, 21L, "PUP Lenina 1", 55.75, 37.62)
        PupUnloadEndpoints.last().addOffice(5001L, 22L, "PUP Mira 8", 55.80, 37.64)
        io { koin.get<CashOrderSyncer>().syncCashOrders(DeliveryInfo(5001L, listOf(DeliveryOffice(1L, 55.3, 37.5, "SC Koledino")), TaskType.FROM_WAREHOUSE, false, false, routeId = 305L, dateTo = null)) }
        io {
            koin.get<SyncStore>().saveAll(
                listOf(
                    BoxModel(701L, 21L, null, TareType.BOX, SyncStatus.SYNC_SUCCESS, 1L, false),
                    BoxModel(702L, 21L, null, TareType.BOX, SyncStatus.SCAN_WAITING, null, false),
                    BoxModel(703L, 22L, null, TareType.BOX, SyncStatus.SCAN_WAITING, null, false),
                ),
                TransferType.ScToPupUnloading,
            )
        }
        val window = startProgram()
        navigator.handleEffect(ScToPupUnloading.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupUnloadingScreen }
        return window
    }

    /**
     * From a log-in, the SC-to-PUP task loading at the stand-in (SC 11 to Sadovaya 3, boxes 8101 and
     * 8102, and Tverskaya 8, box 8201; waybill 6101): 8101 and 8201 scanned by the scanner's keys,
     * Finish loading, and the departure once the wait is reloaded; the window on the unloading's list.
     * The second trip, after the first closed in [window]: the task SC-PUP-42 (SC 11 to Sadovaya 3,
     * box 8301; waybill 6102) taken from the warehouse tile's basket, which lists it, with the car A123BC77.
     */
    private fun loadedAndDeparted(window: android.view.View? = null): android.view.View {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        val second = window != null
        val (task, waybill) = if (second) "SC-PUP-42" to 6102L else "SC-PUP-41" to 6101L
        val tasks = TaskEndpoints.last()
        tasks.assignTask(task, 0, java.time.Instant.now())
        tasks.addTaskTarget(11L, "SC 11", 55.3, 37.5, 31L, "Sadovaya 3", 55.75, 37.62, if (second) 1 else 2, 100.0, "G-1")
        if (!second) tasks.addTaskTarget(11L, "SC 11", 55.3, 37.5, 32L, "Tverskaya 8", 55.80, 37.64, 1, 50.0, "G-1")
        if (!second) tasks.setStatus("shipment", 600)
        StartupEndpoints.last().setDelivery(waybill, 0)
        PupUnloadEndpoints.last().addOffice(waybill, 31L, "Sadovaya 3", 55.75, 37.62)
        if (!second) PupUnloadEndpoints.last().addOffice(waybill, 32L, "Tverskaya 8", 55.80, 37.64)
        (if (second) listOf(31L to 8301L) else listOf(31L to 8101L, 31L to 8102L, 32L to 8201L)).forEach { (office, box) -> LoadingScanEndpoints.last().addAvailableBox(11L, office, box) }
        if (window == null) return loadedAndDeparted(startProgram().also { logInByPhone(it, "9001234567") }, task, listOf("8101:31", "8201:32"))
        VehicleAndCourierEndpoints.last().addVehicle(7L, "A123BC77", "Tractor")
        val tap = { text: String -> awaitUntil { text in shownTexts(window) }; click(window, text) }
        tap(Translations.translate(TaskTypeSelectionText.WarehouseToPvz))
        tap(Translations.translate(FavoriteRoutesTexts.Basket))
        // The basket lists the task the server holds now (its one point, one box), not the closed trip.
        awaitUntil { "1 " + Translations.translate(app.strings.items.PieceTexts.Pieces) in shownTexts(window) && "Tverskaya 8" !in shownTexts(window) }
        tap(Translations.translate(BasketTexts.GetToWork))
        tap("A123BC77")
        tap(Translations.translate(VehicleMessage.Continue))
        tap(Translations.translate(VehicleMessage.WithoutTrailer))
        // Taken at the stand-in, the sorting centre starts its shipment.
        awaitUntil { tasks.accepted().any { it[0] == task } }
        tasks.setStatus("shipment", 600)
        return loadedAndDeparted(window, task, listOf("8301:31"))
    }

    /** The task's loading in [window]: [codes] scanned, Finish loading, and the departure; the window on the unloading's list. */
    private fun loadedAndDeparted(window: android.view.View, task: String, codes: List<String>): android.view.View {
        val tasks = TaskEndpoints.last()
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupLoadingScreen && Translations.translate(PupLoadingTexts.Scan) in shownTexts(window) }
        click(window, Translations.translate(PupLoadingTexts.Scan))
        awaitUntil { navigator.backStack.lastOrNull() is ScannerScreen && ScannerViewModel.scanResults.subscriptionCount.value > 0 }
        for (code in codes) {
            scanWithKeys(code)
            awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); LoadingScanEndpoints.last().addedBoxes().any { it.endsWith(":" + code.substringAfter(':') + ":" + code.substringBefore(':')) } }
        }
        click(window, Translations.translate(ScanTitle.ScanComplete))
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Translations.translate(ScanTitle.ScanCompleteTitle) in shownTexts(window) }
        click(window, Translations.translate(ActionType.Complete))
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupLoadingScreen && Translations.translate(PupLoadingTexts.FinishLoading) in shownTexts(window) }
        click(window, Translations.translate(PupLoadingTexts.FinishLoading))
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupWaitDepartureScreen && "Reload" in shownTexts(window) }
        // The sorting centre lets the car go: the wait, reloaded, runs out and the car departs.
        tasks.setStatus("pre_close_shipment", 3)
        click(window, "Reload")
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupUnloadingScreen }
        assertEquals(task, WarehouseEndpoints.last().departures().last())
        return window
    }

    @Test
    fun afterTheLoadingAndTheDepartureTheListShowsEachPointWithTheBoxesLoadedForItsBoxScan() {
        val window = loadedAndDeparted()
        awaitUntil { shownTexts(window).containsAll(listOf("Sadovaya 3", "Tverskaya 8", "SC-PUP-41", "0 / 2")) }
        assertEquals(2, shownTexts(window).count { it == "0 / 1" })

        // At Sadovaya 3 its box counts once and reaches the stand-in; Tverskaya 8's is refused, naming that point.
        driverAt(55.7501, 37.6201)
        click(window, "Sadovaya 3")
        awaitUntil { navigator.backStack.lastOrNull() is ScToPupUnloadingScanScreen && ScannerViewModel.scanResults.subscriptionCount.value > 0 }
        scanWithKeys("8101:31")
        awaitUntil { WarehouseEndpoints.last().unloadedBoxes() == listOf("SC-PUP-41:31:8101") }
        scanWithKeys("8201:32")
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(Translations.translateWithArgs(UnloadScanTexts.BoxNotInOfficeFullInfo, "8201", "Tverskaya 8") in shownTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().dismiss()
        navigator.popBackStack()
        awaitUntil { shownTexts(window).containsAll(listOf("1 / 1", "0 / 1", "1 / 2")) }

        // Tverskaya 8 left: the early finish, whose Complete closes the waybill at the stand-in and ends the trip.
        PupUnloadEndpoints.last().openTrip(6101L)
        click(window, Translations.translate(DoppStrings.EndDeliveryDo))
        awaitUntil { navigator.backStack.lastOrNull() is ScToPupCloseDeliveryScreen && Translations.translate(ActionType.Complete) in shownTexts(window) }
        click(window, Translations.translate(ActionType.Complete))
        awaitUntil { PupUnloadEndpoints.last().closed(6101L) }
        theTripIsOver(window)
    }

    @Test
    fun withEveryBoxScannedFinishTheDeliveryClosesTheUnloadingAndTheTripIsOver() {
        val window = loadedAndDeparted()
        awaitUntil { shownTexts(window).containsAll(listOf("Sadovaya 3", "Tverskaya 8")) }
        unloadAt(window, "Sadovaya 3", 55.7501, 37.6201, "8101:31")
        unloadAt(window, "Tverskaya 8", 55.8001, 37.6401, "8201:32")
        val finish = Translations.translate(DoppStrings.EndDeliveryDo)
        awaitUntil { shownTexts(window).containsAll(listOf("2 / 2", finish)) }

        click(window, finish)

        awaitUntil { OdometerEndpoints.last().unloadingCloses() == 1 }
        theTripIsOver(window)
    }

    /**
     * The trip loaded and departed, 8101 unloaded at Sadovaya 3 and 8201, refused at its send, at
     * Tverskaya 8; Finish the delivery closes the unloading and the task selection shows the
     * waybill's reopen dialog.
     */
    private fun closedWithARefusedBox(): android.view.View {
        val window = loadedAndDeparted()
        awaitUntil { shownTexts(window).containsAll(listOf("Sadovaya 3", "Tverskaya 8")) }
        unloadAt(window, "Sadovaya 3", 55.7501, 37.6201, "8101:31")
        WarehouseEndpoints.last().refuseBox(8201L)
        unloadAt(window, "Tverskaya 8", 55.8001, 37.6401, "8201:32") { Translations.translate(Level2.ConnectionError) in shownTexts(window) }
        val finish = Translations.translate(DoppStrings.EndDeliveryDo)
        awaitUntil { shownTexts(window).containsAll(listOf("2 / 2", finish)) }

        click(window, finish)

        awaitUntil { OdometerEndpoints.last().unloadingCloses() == 1 }
        awaitUntil { navigator.backStack.lastOrNull() == SelectionTaskTypeScreen(null, PrileRiaAction.REOPEN_WAY_SHEET) }
        val reopen = listOf(TripTexts.TripClosedTitle, TripTexts.TripClosedDescription, TripTexts.TripClosedButton).map { Translations.translate(it) }
        // The dialog shows once the refusal's message has had its time.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); ShadowDialog.getLatestDialog()?.window?.decorView?.let { shownTexts(it).containsAll(reopen) } == true }
        return window
    }

    @Test
    fun withABoxRefusedAtItsSendFinishTheDeliveryClosesTheUnloadingAndOffersToReopenTheWaybill() {
        LoginAndBalanceEndpoints.last().addWaySheet("79001234567", 6101L, "2026-03-02T10:00:00Z", 1, 1000.0, 0.0, 0.0)
        LoginAndBalanceEndpoints.last().allowReopen("79001234567", 6101L)
        val window = closedWithARefusedBox()
        assertTrue(Translations.translate(WaybillStatusEvent.FinishedSuccess) !in shownTexts(window))

        // Reopen the waybill: the Balance tab, whose reopenable waybill 6101 has its Reopen; confirmed, the reopen of it.
        click(ShadowDialog.getLatestDialog().window!!.decorView, Translations.translate(TripTexts.TripClosedButton))
        awaitUntil { navigator.backStack.lastOrNull() == SupplierBalanceScreen && Translations.translate(BalanceStrings.Reopen) in shownTexts(window) }
        click(window, Translations.translate(BalanceStrings.Reopen))
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Translations.translate(ActionType.Continue) in shownTexts(window) }
        click(window, Translations.translate(ActionType.Continue))
        awaitUntil { navigator.backStack.lastOrNull() == ReopenTaskScreen(6101L) }
    }

    @Test
    fun theNextTripAfterAClosedOneWithARefusedBoxSeesOnlyItsOwnBoxes() {
        val closed = closedWithARefusedBox()
        click(ShadowDialog.getLatestDialog().window!!.decorView, Translations.translate(TripButton.Close))
        val window = loadedAndDeparted(closed)
        awaitUntil { shownTexts(window).containsAll(listOf("Sadovaya 3", "SC-PUP-42", "0 / 1")) }
        assertTrue("Tverskaya 8" !in shownTexts(window))
        unloadAt(window, "Sadovaya 3", 55.7501, 37.6201, "8301:31")
        val finish = Translations.translate(DoppStrings.EndDeliveryDo)
        awaitUntil { shownTexts(window).containsAll(listOf("1 / 1", finish)) }
        click(window, finish)
        awaitUntil { OdometerEndpoints.last().unloadingCloses() == 2 }
        theTripIsOver(window)
    }

    /**
     * The driver beside the point [name]: its tap opens its box scan, [code] is scanned with the keys
     * and reaches the stand-in ([sent], by default taken there); back on the list.
     */
    private fun unloadAt(window: android.view.View, name: String, latitude: Double, longitude: Double, code: String,
        sent: () -> Boolean = { WarehouseEndpoints.last().unloadedBoxes().any { it.endsWith(code.substringAfter(':') + ":" + code.substringBefore(':')) } }) {
        driverAt(latitude, longitude)
        click(window, name)
        awaitUntil { navigator.backStack.lastOrNull() is ScToPupUnloadingScanScreen && ScannerViewModel.scanResults.subscriptionCount.value > 0 }
        scanWithKeys(code)
        awaitUntil(sent)
        MainActivity.INSTANCE.onBackPressedDispatcher.onBackPressed()
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupUnloadingScreen }
    }

    /** The task selection with the trip-over message. */
    private fun theTripIsOver(window: android.view.View) {
        awaitUntil { navigator.backStack.lastOrNull() == SelectionTaskTypeScreen(TripNotificationType.TRIP_IS_OVER, null) }
        awaitUntil { Translations.translate(WaybillStatusEvent.FinishedSuccess) in shownTexts(window) }
    }

    private fun driverAt(latitude: Double, longitude: Double) =
        ScannerManager.addLocation(longitude, latitude, 0.0, System.currentTimeMillis(), 0f, 0f, "gps", 10f, 0f, 0f, 0f, false)

    /** The code the office dialog's field shows. */
    private fun typed(window: android.view.View) = semanticsNodes(window).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    @Test
    fun theListShowsTheWaybillsPointsWithTheirBoxesAndANearPointOpensItsBoxScan() {
        val window = theUnloading()

        awaitUntil { shownTexts(window).containsAll(listOf("PUP Lenina 1", "1 / 2", "PUP Mira 8", "0 / 1", "1 / 3")) }
        assertTrue(listOf(Translations.translate(DoppStrings.Unloading), "SC-PUP-7").all { it in shownTexts(window) })
        assertTrue("SC Koledino" !in shownTexts(window))

        driverAt(55.7501, 37.6201)
        click(window, "PUP Lenina 1")
        awaitUntil { navigator.backStack.lastOrNull() is ScToPupUnloadingScanScreen }
        assertEquals(ScToPupUnloadingScanScreen(21L, 5001L, 305L, 21L, false, true, null, 2), navigator.backStack.last())
    }

    @Test
    fun aFarPointAsksForItsCodeAndOnlyTheRightCodeOpensItsBoxScan() {
        val window = theUnloading()
        PupUnloadEndpoints.last().officeCode(22L, "4711")
        awaitUntil { "PUP Mira 8" in shownTexts(window) }

        // Two kilometres from Mira 8: the office dialog, then its code typed in.
        driverAt(55.78, 37.64)
        click(window, "PUP Mira 8")
        awaitUntil { Translations.translate(MessageKind.LocationOfficeNotEquals) in shownTexts(window) }
        click(window, Translations.translate(DoppStrings.DoInputCodeManual))
        awaitUntil { Translations.translate(ActionType.Send) in shownTexts(window) }
        type(window, Translations.translate(DoppStrings.DoInputCodeManual), "1234")
        awaitUntil { typed(window) == "1234" }
        click(window, Translations.translate(ActionType.Send))
        // The stand-in's refusal shows in the window as the server-error sheet.
        val refusal = { shownTexts(window).any { "pvz/check_qr: 400" in it } }
        awaitUntil(refusal)
        assertEquals(ScToPupUnloadingScreen, navigator.backStack.last())

        // Back closes the server's message; the code is typed again.
        MainActivity.INSTANCE.onBackPressedDispatcher.onBackPressed()
        awaitUntil { !refusal() }
        type(window, Translations.translate(DoppStrings.DoInputCodeManual), "4711")
        awaitUntil { typed(window) == "4711" }
        click(window, Translations.translate(ActionType.Send))
        awaitUntil { navigator.backStack.lastOrNull() is ScToPupUnloadingScanScreen }
        assertEquals(22L, (navigator.backStack.last() as ScToPupUnloadingScanScreen).officeId)
    }
}
