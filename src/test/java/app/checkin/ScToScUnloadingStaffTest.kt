package app.checkin

import app.core.coroutines.BaseViewModel
import app.courier.model.CurrentTask
import app.dialog.state.WBDialogViewState
import app.ui.effect.ShowDialog
import app.ui.effect.ShowSnackBar
import app.dialog.state.WBSnackBarViewState
import app.label.MessageKind
import app.navigation3.NavigatorScreen
import app.address.model.UserInfo
import app.store.UserStore
import appstate.TransportFlows
import app.order.request.UserAccountStatus
import app.order.request.UserType
import app.model.PartyRole
import app.model.Country
import app.model3.LegalForm
import app.cart.model.VerificationStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.label.DoppStrings
import app.label.ErrorStrings
import app.launchmode.Navigator
import app.model3.SuccessResult
import app.navigation3.ScToScUnloadingStaffScreen
import app.request2.SyncRepository
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.RemoteDataSource
import app.welnovan.ScToScUnloadingStaff
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import ru.wb.quatalio.signIn
import server.StartupEndpoints
import server.TaskEndpoints
import server.WarehouseEndpoints
import server.PupUnloadEndpoints
import server.OdometerEndpoints
import app.label.ActionType
import app.locale2.Translations
import app.model3.TripNotificationType
import app.navigation3.SelectionTaskStaffScreen
import app.ui7.startLoggedIn
import app.ui7.type
import odometer.OdometerScreen
import resources.TripStringKey
import android.content.Intent
import app.cart.model.TaskType
import app.flow11.OpenShiftUseCase
import app.veltavel.LocationRepository
import app.checkout.model.DeliveryInfo
import app.navigation3.TTNScreen
import app.veltavel.CashOrderSyncer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.tordatro.ShadowCrashlytics
import app.ui7.NavigationState
import org.maplibre.geojson.Point
import ru.wb.lbs.ScannerManager
import ru.wb.lbs.ShadowLbsLibrary
import server.RouteEndpoints
import wb.navikit.navigation.StopGuidanceState

/**
 * The staff driver's SC-to-SC unloading: the ScToScUnloadingStaff flow step opens
 * ScToScUnloadingStaffScreen, which the program's navigation host shows with its view model from the
 * program's Koin container: the task's offices to unload at, each marked once the driver has
 * checked in there; finishing before every office is checked in at is refused, and the finish
 * leads on to the trip's completion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToScUnloadingStaffTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    // The dialogs the program posts (UiHelper), as the screens' dialog host takes them.
    private val dialogs = CopyOnWriteArrayList<ShowDialog>()
    private val toasts = CopyOnWriteArrayList<ShowSnackBar>()
    private val listener = CoroutineScope(Dispatchers.Unconfined).launch {
        BaseViewModel.screenStateChannel.collect { (value, _) ->
            if (value is ShowDialog) dialogs.add(value)
            if (value is ShowSnackBar) toasts.add(value)
        }
    }

    @After
    fun forgetCheckIns() {
        listener.cancel()
        Thread.currentThread().uncaughtExceptionHandler = null
        CheckInStore.scannedIds.value = emptyList()
    }

    /** A task to unload at two sorting centres, stored as the session sync stores it; the step sent: the window. */
    private fun openUnloading(): android.view.View {
        CheckInStore.scannedIds.value = emptyList()
        TaskEndpoints.last().assignTask("SC-SC-STAFF-4", 2, java.time.Instant.now())
        TaskEndpoints.last().addTaskTarget(10L, "SC Podolsk", 55.43, 37.54, 21L, "SC Kazan", 55.79, 49.12, 12, 900.0, "7")
        TaskEndpoints.last().addTaskTarget(10L, "SC Podolsk", 55.43, 37.54, 22L, "SC Tula", 54.19, 37.62, 5, 400.0, "3")
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        val window = startProgram()
        val navigator = koin.get<Navigator>()

        navigator.handleEffect(ScToScUnloadingStaff())

        awaitUntil { navigator.backStack.lastOrNull() == ScToScUnloadingStaffScreen }
        awaitUntil { listOf("SC Kazan", "SC Tula").all { it in shownTexts(window) } }
        return window
    }

    /**
     * A staff driver off the last mile, logged in with the waybill 57 open and the delivery 6101 of
     * one sorting centre: the start stores the delivery and opens its unloading; checked in at the
     * centre, its Refresh marks it and Finish unloading closes it at the stand-in and opens the
     * trip's completion, whose Complete sends the reading.
     */
    @Test
    fun fromTheLogInTheUnloadingsFinishLeadsToTheTripsCompletionWhichSendsTheReading() {
        StartupEndpoints.last().setStaff(5L, false)
        StartupEndpoints.last().setDelivery(6101L, 2)
        StartupEndpoints.last().setTrip(57L, "OPENED")
        PupUnloadEndpoints.last().addOffice(6101L, 11L, "SC 11", 55.3, 37.5)
        // The task's centre 21, on the waybill's route.
        TaskEndpoints.last().assignTask("SC-SC-STAFF-4", 2, java.time.Instant.now())
        TaskEndpoints.last().addTaskTarget(10L, "SC Podolsk", 55.43, 37.54, 21L, "SC Kazan", 55.79, 49.12, 12, 900.0, "7")
        WarehouseEndpoints.last().openWaybill(6101L, 21L)
        val window = startLoggedIn("driver")
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() == ScToScUnloadingStaffScreen && "SC Kazan" in shownTexts(window) }
        // Checked in at the centre, Refresh (a waybill without a transport request) marks it and
        // throws nothing on the main thread (which ends the program on a device).
        WarehouseEndpoints.last().checkIn(6101L, 21L)
        val crashes = CopyOnWriteArrayList<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val routeInfo = "/transport-requests-service/api/v1/transport-requests"
        val asked = program.backend.requests.count { it == routeInfo }
        click(window, "Refresh")
        awaitUntil { program.backend.requests.count { it == routeInfo } > asked && "SC Kazan ✓" in shownTexts(window) }

        click(window, "Finish unloading")
        val enter = Translations.translate(TripStringKey.EnterReadings)
        awaitUntil { navigator.backStack.lastOrNull() == OdometerScreen(false, false) && enter in shownTexts(window) }
        assertEquals(1, OdometerEndpoints.last().unloadingCloses())
        type(window, enter, "40512")
        click(window, Translations.translate(ActionType.Complete))

        awaitUntil { OdometerEndpoints.last().finishReadings(57L) == listOf(40512L) }
        assertEquals(listOf(6101L), OdometerEndpoints.last().closes())
        awaitUntil { (navigator.backStack.lastOrNull() as? SelectionTaskStaffScreen)?.displayedSnackBar == TripNotificationType.TASK_COMPLETED }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun theUnloadingStepShowsTheOfficesAndTheirCheckIns() {
        val window = openUnloading()

        // The driver checked in at Kazan (as the reservation's check-ins store it): its row is marked.
        CheckInStore.scannedIds.value = listOf(21)
        awaitUntil { "SC Kazan ✓" in shownTexts(window) && "SC Tula" in shownTexts(window) }

        // Tula is not checked in at: the finish is refused with the notice.
        click(window, "Finish unloading")
        awaitUntil { dialogs.any { (it.viewState as WBDialogViewState).title == DoppStrings.UnloadingFinishCanNot } }
        assertEquals(DoppStrings.NeedScanQROnWarehouse, (dialogs.last().viewState as WBDialogViewState).message)
        // No user is stored, so no staff driver's transport is synced.
        assertFalse("/drivers-service/api/v1/drivers/transport" in program.backend.requests)
    }

    /** A staff driver off the last mile: opening the unloading syncs the driver's transport into the store the task screens read. */
    @Test
    fun theStaffDriversTransportIsSynced() {
        val staff = UserInfo(userName = "Driver", hasJoinBySupplier = false, isTitular = false, isEnableScToSc = false, driverEmployeeId = 5L, isLastMile = false)
        val status = UserAccountStatus(emptyList(), emptyList(), "", UserType(PartyRole.DRIVER, Country.RUSSIA, LegalForm.IP, Country.RUSSIA), VerificationStatus.VERIFIED, null)
        signIn(UserStore(9L, staff, status))
        WarehouseEndpoints.last().setTransport(5L, 77L, "Volvo FH", "A123BC77")

        openUnloading()

        awaitUntil { TransportFlows.driverModel.value != null }
        assertEquals(77, TransportFlows.driverModel.value!!.vehicleId)
        assertEquals("A123BC77", TransportFlows.driverModel.value!!.vehicleNumberPlate)
    }

    /** A staff driver with a shift open at office 12: opening the unloading puts the driver online there. */
    @Test
    fun theStaffDriverGoesOnlineAtTheShiftsOffice() {
        io {
            koin.get<LocationRepository>().saveLocation(7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 601L))
            koin.get<OpenShiftUseCase>().openShift("12")
        }
        assertEquals(null, TaskEndpoints.last().onlineOffice())

        openUnloading()

        awaitUntil { TaskEndpoints.last().onlineOffice() == "12" }
    }

    /** Without the driver's position (no location permission here) no route is built: the location error, and no navigator. */
    @Test
    fun theNavigatorWithoutAPositionShowsTheLocationError() {
        val window = openUnloading()

        click(window, "Navigator")

        awaitUntil { toasts.any { (it.viewState as WBSnackBarViewState).message == MessageKind.LocationError } }
        assertFalse(koin.get<Navigator>().backStack.any { it is NavigatorScreen })
    }

    /**
     * With the driver's position the navigation button opens the navigator with the offices; its
     * guidance starts from the current fix, takes the next fixes and Clear ends it.
     */
    @Test
    @Config(instrumentedPackages = ["ru.wb.lbs", "com.google.firebase.crashlytics"], shadows = [ShadowLbsLibrary::class, ShadowCrashlytics::class])
    fun theNavigatorGuidesFromTheCurrentFixUntilCleared() {
        NavigationState.navigator = null
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        fix(55.43, 37.54)
        val window = openUnloading()
        try {
            click(window, "Navigator")
            awaitUntil { listOf("Start point", "SC Kazan", "SC Tula", "Start navigation").all { it in shownTexts(window) } }
            click(window, "Start navigation")
            awaitUntil { RouteEndpoints.last().routesAsked().size == 1 }
            assertEquals(listOf(Point.fromLngLat(37.54, 55.43), Point.fromLngLat(49.12, 55.79), Point.fromLngLat(37.62, 54.19)), RouteEndpoints.last().routesAsked()[0])
            awaitUntil { shownTexts(window).any { it.startsWith("Left: ") } }
            fix(55.4301, 37.54)
            fix(55.4302, 37.54)
            shadowOf(Looper.getMainLooper()).idle()

            click(window, "Clear")
            awaitUntil { shownTexts(window).none { it.startsWith("Left: ") } }
        } finally {
            NavigationState.navigator?.handleIntent(StopGuidanceState.INSTANCE)
            shadowOf(Looper.getMainLooper()).idle()
            NavigationState.navigator = null
        }
    }

    private var fixes = 0

    /** A fix of the GPS, to the platform and the LBS engine; each two seconds after the last. */
    private fun fix(latitude: Double, longitude: Double) {
        fixes++
        ScannerManager.addLocation(longitude, latitude, 0.0, System.currentTimeMillis(), 0f, 0f, "gps", 5f, 0f, 0f, 0f, false)
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis() + fixes * 2000L
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos() + fixes * 2_000_000_000L
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
    }

    /** The EPD button without codes yet shows the documents' wait message: its Try again asks the server for the stored delivery's shipment codes again. */
    @Test
    fun theEpdWaitMessagesTryAgainAsksForTheShipmentsCodes() {
        val window = openUnloading()
        io { koin.get<CashOrderSyncer>().syncCashOrders(DeliveryInfo(7700L, emptyList(), TaskType.SC_SC, false, true, routeId = null, dateTo = null, shippingId = 9201L)) }
        val tryAgain = Translations.translate(ErrorStrings.ErrorScanSubtitle)
        click(window, "EPD")
        awaitUntil { Translations.translate(DoppStrings.WaitEpdTitle) in shownTexts(window) && tryAgain in shownTexts(window) }

        click(window, tryAgain)

        awaitUntil { "/client-gateway/api/v1/shipments/9201/epd/status" in program.backend.requests }
        // The fetch ends before the next test, which reads the same EPD state.
        awaitUntil { !app.delivery3.EpdUtil.isRefreshing() }
    }

    /**
     * The TTN button opens the waybill's TTN for the stored delivery: its shipments' document is
     * downloaded from the backend and Open shows it in the device's viewer.
     */
    @Test
    fun theTtnButtonShowsTheWaybillsDocument() {
        val window = openUnloading()
        // The delivery as the session sync stores it, with its two shipments.
        io { koin.get<CashOrderSyncer>().syncCashOrders(DeliveryInfo(7700L, emptyList(), TaskType.SC_SC, false, true, routeId = null, dateTo = null, shippingIds = listOf(9101L, 9102L))) }
        WarehouseEndpoints.last().setShippings(7700L, 9101L, 9102L)

        click(window, "TTN")

        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == TTNScreen(7700L) }
        awaitUntil { "Waybill 7700" in shownTexts(window) && "Open" in shownTexts(window) }
        assertEquals(listOf("9101,9102"), WarehouseEndpoints.last().ttnRequests())
        click(window, "Open")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitUntil { app.peekNextStartedActivity() != null }
        val viewer = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        val document = java.io.File(viewer.data!!.path!!).readText(Charsets.ISO_8859_1)
        assertTrue(document, document.startsWith("%PDF") && "Shipment 9102, waybill 7700" in document)
    }
}
