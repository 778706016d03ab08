package app.checkout.flow

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.gate.qr.totp
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.annotation.GraphicsMode
import android.util.Log
import app.dialogs.office.OfficeConfirmed
import org.robolectric.shadows.ShadowLog
import app.cart.model.TaskType
import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import app.checkout.model.TareType
import app.delivery.state.PupToScUnloadingViewModel
import app.delivery.state.Refresh
import app.navigation3.ReturnsUnloadingHandshakeScreen
import app.tordatro.ShadowCrashlytics
import app.core.coroutines.BaseViewModel
import app.label.ActionType
import app.locale2.Translations
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.label.MessageKind
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.CashOrderSyncer
import app.veltavel.SyncStore
import kotlinx.coroutines.runBlocking
import app.launchmode.Navigator
import app.navigation3.PupToScUnloadingReserveScreen
import app.navigation3.PupToScUnloadingScanScreen
import app.navigation3.PupToScUnloadingScreen
import app.ui.effect.ShowError
import app.welnovan.PupToScUnloadingReserve
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.lbs.ScannerManager
import ru.wb.lbs.ShadowLbsLibrary
import server.TaskEndpoints
import server.WarehouseEndpoints
import server.ReturnEndpoints
import app.courier.model.ReturnQrStatus
import app.dialogs.address.AddressSubmitted
import app.returnqr.scan.ReturnQrScanned

/**
 * Unloading from the pick-up points at a sorting centre that has reserved a gate: the reserve step
 * opens PupToScUnloadingReserveScreen, whose view model (from the program's Koin container, the
 * screen as its parameter) counts the reservation down, lets the driver give it up at the backend
 * stand-in and goes on to the unloading scan over the unloading list, which the window shows; away
 * from the list's office its dialog's I confirm makes the unloading request anyway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PupToScUnloadingReserveTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()
    private fun openScreen(timeLeft: Long): PupToScUnloadingReserveViewModel {
        navigator.handleEffect(PupToScUnloadingReserve(timeLeft))
        awaitUntil { navigator.backStack.lastOrNull() is PupToScUnloadingReserveScreen }
        val screen = koin.get<PupToScUnloadingReserveViewModel> { parametersOf(navigator.backStack.last()) }
        screen.refresh()
        return screen
    }

    /** The start reads the gate reservation of a PUP-to-SC task, the SC-to-SC queue setting aside. */
    @Test
    fun theStartOpensTheReservationOfAPupToScTask() {
        startsAtTheReservation("PUP-SC-5")
    }

    private fun startsAtTheReservation(task: String): View {
        TaskEndpoints.last().assignTask(task, 1, java.time.Instant.now())
        TaskEndpoints.last().setReserve("reserved", "G-5")
        return startProgram().also { app.ui7.logInByPhone(it, "9001234567"); awaitUntil { navigator.backStack.last() is PupToScUnloadingReserveScreen } }
    }

    /**
     * From a log-in, the task third in the SC's queue: the SC reserves gate G-17 for 900 s, the queue's
     * poll (every 15 s) announces it and the sheet stays 5 s (of real time: the program's clock,
     * ClockProvider, is the device's set to the stand-in's, which no test moves); Got it opens the
     * reservation, which counts from the time the stand-in has left then and names the gate.
     */
    @Test
    fun theReservationOpenedAfterTheSheetStayedShowsTheTimeLeftAtTheStandIn() {
        val tender = TaskEndpoints.last()
        tender.assignTask("PUP-SC-17", 1, java.time.Instant.now())
        tender.setReserve("queue", "", 3)
        server.StartupEndpoints.last().setDelivery(6001L, 1)
        server.PupUnloadEndpoints.last().addOffice(6001L, 88L, "SC Lenina 1", 55.75, 37.62)
        val window = startProgram().also { app.ui7.logInByPhone(it, "9001234567") }
        awaitUntil { Translations.translateWithArgs(app.label.ReserveTexts.QueuePlace, "3") in shownTexts(window) }

        tender.setStatus("reserved_for_unload", 900)
        val reservedAt = System.currentTimeMillis()
        tender.setReserve("reserved", "G-17", 3)
        // (the toast before the sheet has its time on the looper's clock)
        val sheet = { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); "G-17" in shownTexts(window) }
        awaitUntil { sheet() || System.currentTimeMillis() > reservedAt + 9_000 }
        awaitUntil(sheet)
        val stayed = System.currentTimeMillis() + 5_000
        awaitUntil { System.currentTimeMillis() > stayed }
        click(window, Translations.translate(app.label.TripButton.Understand))

        val left = { s: Long -> "%02d:%02d".format(s / 60, s % 60) }
        awaitUntil {
            val atTheStandIn = (reservedAt + 900_000 - System.currentTimeMillis()) / 1000
            navigator.backStack.lastOrNull() is PupToScUnloadingReserveScreen && shownTexts(window).any { it in (-1..1).map { d -> left(atTheStandIn + d) } }
        }
        // The reservation names the gate and the delivery's route, the sheet gone.
        val named = listOf("G-17", Translations.translateWithArgs(app.label.ActionType2.RouteNumber, "6001"))
        awaitUntil { shownTexts(window).containsAll(named) && Translations.translate(app.label.TripButton.Understand) !in shownTexts(window) }
    }

    @Test
    fun theReservationCountsDownAndAConfirmedCancelGivesItUp() {
        TaskEndpoints.last().assignTask("PUP-SC-3")
        TaskEndpoints.last().setReserve("reserved", "G-4")
        val screen = openScreen(600_000L)

        awaitUntil { screen.state.value.leftTimeTimer in 1..600_000L }
        val first = screen.state.value.leftTimeTimer
        awaitUntil { screen.state.value.leftTimeTimer < first }
        assertTrue(screen.state.value.leftTimeTimer > 590_000L)

        screen.sendEvent(OpenSettingsEvent)
        awaitUntil { screen.state.value.showCancelConfirm }
        screen.sendEvent(CloseEvent)

        awaitUntil { WarehouseEndpoints.last().cancelledReserves().isNotEmpty() && !screen.state.value.isCancelProgress }
        assertEquals(listOf("PUP-SC-3"), WarehouseEndpoints.last().cancelledReserves())
        assertFalse(screen.state.value.showCancelConfirm)
        assertTrue(navigator.backStack.last() is PupToScUnloadingReserveScreen)
    }

    @Test
    fun aCancelWithoutATaskShowsTheErrorOnceAndKeepsTheScreen() {
        val errors = CopyOnWriteArrayList<ShowError>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            // The cancel's errors only: the channel is static, and other screens' requests (the
            // start's status request here too) post theirs on it.
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError && value.error.startsWith("reserve not cancelled")) errors.add(value) }
        }
        val screen = openScreen(600_000L)

        screen.sendEvent(OpenSettingsEvent)
        awaitUntil { screen.state.value.showCancelConfirm }
        screen.sendEvent(CloseEvent)

        awaitUntil { errors.isNotEmpty() && !screen.state.value.showCancelConfirm && !screen.state.value.isCancelProgress }
        Thread.sleep(300)
        assertEquals(1, errors.size)
        assertTrue(WarehouseEndpoints.last().cancelledReserves().isEmpty())
        assertTrue(navigator.backStack.last() is PupToScUnloadingReserveScreen)
        listener.cancel()
    }

    @Test
    @Config(instrumentedPackages = ["ru.wb.lbs", "com.google.firebase.crashlytics"], shadows = [ShadowLbsLibrary::class, ShadowCrashlytics::class])
    fun goingOnOpensTheScanOverTheUnloadingListWhoseConfirmedOfficeRequestsTheUnloading() {
        // The delivery at the stand-in, its sorting centre 88, which the start stores; a box loaded into it.
        server.StartupEndpoints.last().setDelivery(6001L, 1)
        server.PupUnloadEndpoints.last().addOffice(6001L, 88L, "SC Lenina 1", 55.75, 37.62)
        grantLocation()
        runBlocking { koin.get<SyncStore>().addBox(BoxModel(555L, 88L, null, TareType.BOX, SyncStatus.SYNC_WAITING, 1L, false), TransferType.PupToScLoading) }
        val window = startsAtTheReservation("PUP-SC-6")
        awaitUntil { "SC Lenina 1" in shownTexts(window) }
        awaitUntil { app.ui7.enabled(window, Translations.translate(app.label.ReserveTexts.Start)) }
        click(window, Translations.translate(app.label.ReserveTexts.Start))

        // The window shows the scan for the SC's office over the unloading list (the host makes an entry for both).
        awaitUntil { navigator.backStack.lastOrNull() is PupToScUnloadingScanScreen && Translations.translate(ActionType.Send) in shownTexts(window) }
        assertEquals(88L, (navigator.backStack.last() as PupToScUnloadingScanScreen).destinationId)
        assertEquals(PupToScUnloadingScreen.INSTANCE, navigator.backStack[navigator.backStack.size - 2])

        // The box loaded at the points, scanned, is taken without a question and is on the list once the scan is left.
        awaitUntil { app.scan2.ScannerViewModel.scanResults.subscriptionCount.value > 0 }
        app.ui7.scanWithKeys("555:88")
        awaitUntil { "555 SYNC_WAITING" in shownTexts(window) }
        navigator.popBackStack()
        awaitUntil { "RETURN 1 / 1" in shownTexts(window) }
        assertTrue(Translations.translate(app.label.DoppStrings.Unloading) in shownTexts(window))

        // Two kilometres from the list's office Refresh shows the office's dialog; I confirm makes the
        // unloading request at the stand-in anyway, then the handshake opens.
        driverAt(55.768, 37.62)
        click(window, "Refresh")
        awaitUntil { Translations.translate(MessageKind.LocationOfficeNotEquals) in shownTexts(window) }
        program.backend.requests.clear()
        click(window, Translations.translate(ActionType.ImConfirm))
        awaitUntil { navigator.backStack.lastOrNull() is ReturnsUnloadingHandshakeScreen }
        assertEquals(88L, (navigator.backStack.last() as ReturnsUnloadingHandshakeScreen).warehouseId)
        assertTrue("/tender/v1/task/status" in program.backend.requests)
    }

    private fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)

    /** A fix of the LBS engine (its best location, through the test's stand-in of its library). */
    private fun driverAt(latitude: Double, longitude: Double) =
        ScannerManager.addLocation(longitude, latitude, 0.0, System.currentTimeMillis(), 0f, 0f, "gps", 10f, 0f, 0f, 0f, false)

    @Test
    @Config(instrumentedPackages = ["ru.wb.lbs", "com.google.firebase.crashlytics"], shadows = [ShadowLbsLibrary::class, ShadowCrashlytics::class])
    fun theListGoesOnToTheHandshakeOnlyWithinReachOfTheOffice() {
        TaskEndpoints.last().assignTask("PUP-SC-7")
        grantLocation()
        val list = openListAtOffice88()

        // Two kilometres north of the office: the office's location check keeps the driver on the list.
        driverAt(55.768, 37.62)
        runBlocking { list.checkLastOfficeLocation() } // Refresh's handler, run to its end
        assertFalse(navigator.backStack.any { it is ReturnsUnloadingHandshakeScreen })

        // Some 30 m from it: the unloading request is made and the handshake opens for that office.
        driverAt(55.7502, 37.6203)
        list.sendEvent(Refresh)
        awaitUntil { navigator.backStack.lastOrNull() is ReturnsUnloadingHandshakeScreen }
        val handshake = navigator.backStack.last() as ReturnsUnloadingHandshakeScreen
        assertEquals(6001L to 88L, handshake.prileRiaId to handshake.warehouseId)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(instrumentedPackages = ["ru.wb.lbs", "com.google.firebase.crashlytics"], shadows = [ShadowLbsLibrary::class, ShadowCrashlytics::class])
    fun theHandshakeShowsTheDeliveryAndTheBoxesOfTheList() {
        TaskEndpoints.last().assignTask("PUP-SC-8")
        grantLocation()
        val window = startProgram()
        runBlocking {
            for (box in listOf(556L, 557L)) koin.get<SyncStore>().addBox(BoxModel(box, 88L, null, TareType.BOX, SyncStatus.SYNC_WAITING, 1L, false), TransferType.PupToScUnloading)
        }
        val list = openListAtOffice88()
        awaitUntil { list.state.value.tares.sumOf { it.count } == 2 }

        driverAt(55.7502, 37.6203)
        list.sendEvent(Refresh)

        // The window shows the handshake (LoyaltyUseCase from the program's Koin): the list's delivery and its two
        // boxes, the stored delivery's route and warehouse, and the gate's dynamic QR of the held task.
        awaitUntil { navigator.backStack.lastOrNull() is ReturnsUnloadingHandshakeScreen && "Route 4102" in shownTexts(window) }
        assertTrue(listOf("Task 6001", "Boxes 2", "Returns dock, Lenina 1").all { it in shownTexts(window) })
        awaitUntil { WarehouseEndpoints.last().dynamicQrSeeds().size == 1 && drawnQr(window) != null }
        val code = Json.parseToJsonElement(drawnQr(window)!!).jsonObject
        assertEquals(TaskEndpoints.last().heldShipment().toString(), code["payload"]!!.jsonObject["shipmentId"]!!.jsonPrimitive.content)
        val step = System.currentTimeMillis() / 30_000
        assertTrue(code["totp"]!!.jsonPrimitive.content in listOf(step, step - 1).map { totp(WarehouseEndpoints.last().dynamicQrSeeds()[0], it) })
    }

    @Test
    @Config(instrumentedPackages = ["ru.wb.lbs", "com.google.firebase.crashlytics"], shadows = [ShadowLbsLibrary::class, ShadowCrashlytics::class])
    fun aScannedReturnQrLetsTheHandshakeOpenOnlyOnceTheBackendHasIt() {
        TaskEndpoints.last().assignTask("PUP-SC-7")
        grantLocation()
        val list = openListAtOffice88()
        driverAt(55.7502, 37.6203)

        // The driver scanned the return QR, but the backend has not taken it yet: the list stays.
        ReturnEndpoints.last().requireReturnQr(6001L, 88L)
        list.sendEvent(ReturnQrScanned)
        awaitUntil { list.state.value.showQRButton }
        list.sendEvent(Refresh)
        awaitUntil { list.qrStatusFlow.value == ReturnQrStatus.RETURN_QR_STATUS_NOT_SCANNED }
        assertFalse(navigator.backStack.any { it is ReturnsUnloadingHandshakeScreen })

        ReturnEndpoints.last().scanReturnQr(6001L, 88L)
        list.sendEvent(Refresh)
        awaitUntil { navigator.backStack.lastOrNull() is ReturnsUnloadingHandshakeScreen }
    }

    @Test
    fun aTypedAddressGoesToTheBackendForTheListsOffice() {
        TaskEndpoints.last().assignTask("PUP-SC-7")
        val list = openListAtOffice88()

        list.sendEvent(AddressSubmitted("Lenina 1, gate 3"))

        awaitUntil { ReturnEndpoints.last().officeAddress(88L) == "Lenina 1, gate 3" }
    }

    /**
     * The QR code the window draws, read as a scanner reads it (null while none is drawn). zxing's
     * multi reader, which tries more finder patterns: the single reader missed about one drawn code in 500.
     */
    private fun drawnQr(window: View): String? {
        val image = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        val drawn = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
        return runCatching { QRCodeMultiReader().decodeMultiple(drawn, mapOf(DecodeHintType.TRY_HARDER to true)).single().text }.getOrNull()
    }

    /**
     * The unloading list over the delivery as the session sync stores it (route 4102, its returns dock): its first office, 88, is
     * the sorting centre the list unloads at.
     */
    private fun openListAtOffice88(): PupToScUnloadingViewModel {
        storeDeliveryToOffice88()
        val list = koin.get<PupToScUnloadingViewModel>()
        list.refresh()
        awaitUntil { list.state.value.warehouse?.officeId == 88L }
        return list
    }

    private fun storeDeliveryToOffice88() = runBlocking {
        koin.get<CashOrderSyncer>().syncCashOrders(
            DeliveryInfo(6001L, listOf(DeliveryOffice(88L, 55.75, 37.62, "SC Lenina 1")), TaskType.TO_WAREHOUSE, false, false, routeId = 4102L, dateTo = null, warehouseAddress = "Returns dock, Lenina 1")
        )
    }

    @Test
    fun aConfirmedOfficeIsTrackedThroughTheAnalyticsClient() {
        // The analytics client writes its events to the platform log when the WBA2 tag is loggable.
        ShadowLog.setLoggable("WBA2", Log.DEBUG)
        TaskEndpoints.last().assignTask("PUP-SC-7")
        val list = openListAtOffice88()

        list.sendEvent(OfficeConfirmed)

        awaitUntil { ShadowLog.getLogsForTag("WBA2").any { it.msg.contains("unloading_request_seen") } }
    }
}
