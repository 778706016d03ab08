package app.route2

import app.label.ReserveTexts
import app.label.TaskTypeSelectionText
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.RouteType
import app.model3.TabType
import android.view.View
import app.navigation3.SelectionTaskScToSc
import app.navigation3.SelectionTaskStaffScreen
import app.navigation3.TaskDetailsScreen
import app.navigation3.ScToScUnloadingStaffScreen
import app.taskevents.TaskEvents
import app.navigation3.TaskStaffDetailScreen
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.logInByPhone
import app.common.state.StateCache
import app.navigation.screens.ViewWaybillScreen
import app.ui7.startProgram
import app.navigation3.TimerTransportRequestScreen
import app.navigation3.ScToScLoadingReserveScreen
import app.label.TripButton
import android.os.Looper
import java.time.Duration
import java.time.Instant
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.StartupEndpoints
import server.TaskEndpoints
import server.WarehouseEndpoints
import appstate.TransportFlows

/**
 * The staff driver's Work tab: a staff driver signed in lands on the task list's Routes tab, which
 * with no shift open offers the SC-to-SC departure; a shift opened there at an office lists that
 * office's SC-to-SC tasks from the tender stand-in, a tapped task opens its details and their
 * Start goes on to the task's details, whose Get to work opens the waybill and leads on to the
 * unloading; the Requests tab lists the transport requests from that
 * office and a tapped one opens its details, whose Start takes it and opens its task's timer,
 * which shows the gate reserved after its Ready to load and leads on to the loading's reserve.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class StaffTasksTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    /** A staff driver opens a shift at the office 12 by taps and comes back to the Work tab. */
    private fun openShiftAtTheOffice(): View = openStaffShiftByTaps().also {
        while (navigator.backStack.last() !is SelectionTaskStaffScreen) back()
    }

    @Test
    fun aShiftOpenedAtAnOfficeListsItsTasksAndATasksStartGoesOn() {
        val tender = TaskEndpoints.last()
        tender.addReadyRoute(2, "731", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Sadovaya 3", 54.2, 37.6)
        // Another office's task, and one of this office of another type, are not listed.
        tender.addReadyRoute(2, "732", "Kaluga", "3 h", 5L, "5", 20, 2100.0, 14L, "Mira 8", 55.8, 37.5, 34L, "Kaluga", 54.5, 36.3)
        tender.addReadyRoute(0, "733", "Orel", "4 h", 7L, "7", 8, 700.0, 12L, "Lenina 5", 55.7, 37.6, 35L, "Orel", 52.9, 36.1)
        WarehouseEndpoints.last().setTransport(1L, 78L, "Volvo FH", "A178BC77")
        val window = openShiftAtTheOffice()

        awaitUntil { "Tula 1 40 5400.0" in shownTexts(window) }
        assertFalse(shownTexts(window).any { it.startsWith("Kaluga") || it.startsWith("Orel") })
        click(window, "Tula 1 40 5400.0")
        awaitUntil { navigator.backStack.last() is TaskStaffDetailScreen }
        awaitUntil { "Lenina 5" in shownTexts(window) && "Sadovaya 3" in shownTexts(window) }
        val details = (navigator.backStack.last() as TaskStaffDetailScreen).taskDetail
        assertEquals(731L, details.routeId)
        assertEquals(listOf(32L), details.dstOffices.map { it.id })
        click(window, Translations.translate(ReserveTexts.Start))
        awaitUntil { navigator.backStack.last() == TaskDetailsScreen.INSTANCE }
        // The route is loaded at the shift's office.
        awaitUntil { "From 12" in shownTexts(window) }

        // Get to work opens the route's waybill with the car and leads on as the start does: the unloading.
        click(window, "Get to work")
        awaitUntil { navigator.backStack.last() == ScToScUnloadingStaffScreen }
        val opened = StartupEndpoints.last().opened()
        assertTrue(opened, opened.contains("\"route_id\":731") && opened.contains("\"vehicle_id\":78"))
        TaskEvents.selectedTask.value = null
    }

    @Test
    fun theRequestsTabListsTheOfficesTransportRequestsAndATapOpensOne() {
        val tender = TaskEndpoints.last()
        tender.addReadyRoute(2, "731", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Sadovaya 3", 54.2, 37.6)
        tender.addTransportRequest(901L, 57L, 1, "Main", "WB", 12L, "Lenina 5")
        // Another office's request is not listed.
        tender.addTransportRequest(902L, 58L, 1, "Furniture", "WB", 14L, "Mira 8")
        WarehouseEndpoints.last().setTransport(1L, 77L, "Volvo FH", "A123BC77")
        val window = openShiftAtTheOffice()

        click(window, Translations.translate(TabType.REQUESTS.title))
        awaitUntil { "57 Main" in shownTexts(window) }
        assertFalse("58 Furniture" in shownTexts(window))
        click(window, "57 Main")
        awaitUntil { navigator.backStack.last() is TaskStaffDetailScreen && "Lenina 5" in shownTexts(window) }
        val details = navigator.backStack.last() as TaskStaffDetailScreen
        assertEquals(RouteType.TRANSPORT_REQUEST, details.taskDetailType)
        assertEquals(57L, details.taskDetail.taskId)
        // The list synced the driver's transport, which the request is taken with.
        assertEquals("A123BC77", TransportFlows.driverModel.value?.vehicleNumberPlate)

        // Start without an open waybill shows the waybill; opened at the server (Refresh), back on
        // the details Start takes the request: the task the tender service then holds (its gate
        // pre-reserved) waits on the request's timer, whose Ready to load is sent.
        click(window, Translations.translate(ReserveTexts.Start))
        awaitUntil { navigator.backStack.last() == ViewWaybillScreen(false) && "Created" in shownTexts(window) }
        awaitUntil { !StateCache.requestState(app.request3.RequestType.GET_CURRENT_WAYBILL).value.isLoading() }
        StartupEndpoints.last().setTrip(901L, "OPENED")
        click(window, "Refresh")
        awaitUntil { "Opened" in shownTexts(window) }
        click(window, "Back")
        awaitUntil { navigator.backStack.last() is TaskStaffDetailScreen }
        tender.assignTask("Moscow - Tula", 2, Instant.now())
        tender.setReserve("pre_reserved", "")
        click(window, Translations.translate(ReserveTexts.Start))
        awaitUntil { tender.taken(57L) != null }
        assertTrue(tender.taken(57L), tender.taken(57L).contains("\"carId\":77"))
        val ready = Translations.translate(ReserveTexts.DriverReady)
        awaitUntil { navigator.backStack.last() == TimerTransportRequestScreen.INSTANCE && ready in shownTexts(window) }
        click(window, ready)
        awaitUntil { tender.readied() == listOf("Moscow - Tula") }
        // The gate the tender service then reserves shows its sheet within the timer's 15 s check;
        // its Got it opens the loading's reserve.
        tender.setReserve("reserved", "G-14")
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); "G-14" in shownTexts(window) }
        click(window, Translations.translate(TripButton.Understand))
        awaitUntil { navigator.backStack.last() is ScToScLoadingReserveScreen }
    }
}

/**
 * A staff driver logged in by phone (the stand-in's staff driver) lands on the Work tab, whose
 * control opens the SC-to-SC departure, and opens a shift at the office 12 there by taps; returns
 * the window, the shift open.
 */
internal fun openStaffShiftByTaps(): View {
    val navigator = GlobalContext.get().get<Navigator>()
    StartupEndpoints.last().setStaff(7L, false)
    val window = startProgram().also { logInByPhone(it, "9001234567") }
    awaitUntil { navigator.backStack.last() == SelectionTaskStaffScreen(TabType.ROUTES, null) }
    val tabs = listOf(Translations.translate(TabType.ROUTES.title), Translations.translate(TabType.REQUESTS.title))
    awaitUntil { shownTexts(window).containsAll(tabs) }
    click(window, Translations.translate(TaskTypeSelectionText.Mainline))
    awaitUntil { navigator.backStack.last() == SelectionTaskScToSc.INSTANCE && "12" in shownTexts(window) }
    click(window, "12")
    awaitUntil { "Start shift" in shownTexts(window) }
    click(window, "Start shift")
    awaitUntil { navigator.backStack.last() != SelectionTaskScToSc.INSTANCE }
    assertEquals("12", TaskEndpoints.last().shiftOf("1")?.get(1))
    return window
}

/** The back button pressed: the screen on top closes. */
internal fun back() {
    val navigator = GlobalContext.get().get<Navigator>()
    val top = navigator.backStack.last()
    MainActivity.INSTANCE.onBackPressedDispatcher.onBackPressed()
    awaitUntil { navigator.backStack.last() != top }
}
