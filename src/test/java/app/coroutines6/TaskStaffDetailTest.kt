/*
 * Drives the staff driver's task-details view model and the route's "Get to work" step against the
 * program's test server endpoints, then checks what those endpoints received and what the shared
 * flows hold. openDetails records the driver's location, marks trip 57 as opened and loads the
 * waybill. It waits until the page cache reports that trip, then sets the shared request and
 * driver model before taking the view model from Koin. chooseRoute sets up a driver, an assistant,
 * a vehicle with fuel card 5 and the shared SelectedRoute. The refusal tests collect ShowError
 * values from BaseViewModel's shared screenStateChannel. Several tests reset the global flows they
 * set, because those values outlive a test.
 */
package app.coroutines6

import app.address.model.DriverTransportModel
import app.address.model.UserInfo
import app.core.coroutines.BaseViewModel
import app.icons3.Flows
import app.model.RouteType
import app.model.TaskDetail
import app.model.TaskOffice
import app.navigation3.TaskStaffDetailScreen
import app.pages.PageCache
import app.transport2.RequestType
import app.transport2.TransportRequest
import app.transport2.TransportRequestOffice
import app.ui.effect.ShowError
import app.veltavel.LocationRepository
import app.violations.ScopedTaskHost
import appstate.TransportFlows
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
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
import server.StartupEndpoints
import server.TaskEndpoints
import server.PlatformEndpoints
import app.cart.model.RouteData
import app.address.model.LorvoTorModel
import app.assistant.task.ChatDefaultClick
import app.assistant.task.ChatUseCase
import app.label.ReserveTexts
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.TaskDetailsScreen
import app.taskevents.TaskEvents
import app.taskmodel.RouteOffice
import app.taskmodel.SelectedRoute
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import lorvotor.LorvoTorStoreRepository
import ru.wb.quatalio.io

/**
 * The staff driver's task details (the view model from the program's Koin container) for a
 * transport request the driver holds an open waybill for: the action takes the request at the
 * transport-requests stand-in with the driver's vehicle and trailer at once. For a route task with
 * a chosen route the action opens the route's details, whose "Get to work" opens a waybill for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class TaskStaffDetailTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * A getter rather than a stored value: it resolves the Koin container current at each use, not
     * one captured when the test object was built.
     */
    private val koin get() = GlobalContext.get()

    /**
     * addAtServer decides whether the server links request 902 to trip 57. With true the take
     * succeeds; with false the server refuses it, giving the "no transport request 902" message
     * the refusal test expects.
     */
    private fun openDetails(addAtServer: Boolean): TaskStaffDetailViewModel {
        runBlocking {
            koin.get<LocationRepository>().saveLocation(
                7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 701L),
            )
            // The server reports trip 57 as OPENED, so the waybill loading below finds an open
            // waybill to store.
            StartupEndpoints.last().setTrip(57L, "OPENED")
            // The driver's waybill as the program loads it into its store.
            Flows.handleWaybillResult(koin.get(), koin.get<ScopedTaskHost>(), koin.get(), null) { }
        }
        // The following steps run only once the page cache holds trip 57, so the request and view
        // model are set up on a stored waybill.
        awaitUntil { runBlocking { koin.get<PageCache>().getPageInfo()?.tripId == 57L } }
        // Ties request 902 to trip 57 with source office 12 at "Lenina 5", the same office the
        // TaskDetail below starts from.
        if (addAtServer) TaskEndpoints.last().addTransportRequest(57L, 902L, 1, "Main", "WB", 12L, "Lenina 5")
        TransportFlows.transportRequest.value = TransportRequest(
            902L, 3L, "Moscow - Tula", 180, 82, 0f, 1_700_000_000_000L, RequestType.MAIN, "Main",
            listOf(TransportRequestOffice(32L, "Tula 1", "Tula", "Lenina 9", 1, 54.2, 37.6)),
            null, null, 12L, "Lenina 5", "Moscow", 55.7, 37.6, false, null, false, false,
        )
        // Car id 41 and trailer id 42 are the values the first test expects as carId and trailerId
        // in the take body.
        TransportFlows.driverModel.value = DriverTransportModel(701, 41, "Truck", "A001AA", 82, 42, "Trailer", "B002BB", 40, null, null, null, true)
        val task = TaskDetail(
            902L, "Moscow - Tula", 0L, TaskOffice(12L, "WB", "Moscow", "Lenina 5", 55.7, 37.6),
            listOf(TaskOffice(32L, "Tula 1", "Tula", "Lenina 9", 54.2, 37.6)), 82, 180, null, RequestType.MAIN, false,
        )
        // refresh is called before the view model is returned, so callers start from a loaded
        // state.
        return koin.get<TaskStaffDetailViewModel> { parametersOf(TaskStaffDetailScreen(task, RouteType.TRANSPORT_REQUEST)) }
            .also { it.refresh() }
    }

    @Test
    fun theActionTakesTheRequestWithTheDriversVehicle() {
        val screen = openDetails(addAtServer = true)
        // The map shows the source office and the numbered destination.
        assertEquals(listOf("12", "32"), screen.state.value.mapViewState.points.map { it.id })

        screen.sendEvent(ActionClicked)

        // The take is sent asynchronously, so the test polls until the server has a body for 902;
        // taken gives null until then.
        awaitUntil { TaskEndpoints.last().taken(902L) != null }
        val take = TaskEndpoints.last().taken(902L)
        // The JSON body is matched by substrings and passed as the assertion message, so a failure
        // prints what was actually sent.
        assertTrue(take, take.contains("\"carId\":41") && take.contains("\"trailerId\":42") && take.contains("\"acceptRoundTrip\":false"))
        // After a successful take the shared request is cleared, which also leaves no request
        // behind for later tests.
        awaitUntil { TransportFlows.transportRequest.value == null }
    }

    @Test
    fun aRouteTaskLoadsItsRouteLineFromTheGateway() {
        // Route points are longitude first: office 12 at lat 55.7, lon 37.6 becomes [37.6, 55.7],
        // and office 32 at lat 54.2 becomes [37.6, 54.2].
        PlatformEndpoints.last().planRouteCar("3", listOf(doubleArrayOf(37.6, 55.7), doubleArrayOf(37.6, 54.2)), emptyList())
        val task = TaskDetail(
            903L, "Moscow - Tula", 3L, TaskOffice(12L, "WB", "Moscow", "Lenina 5", 55.7, 37.6),
            listOf(TaskOffice(32L, "Tula 1", "Tula", "Lenina 9", 54.2, 37.6)), 82, 180, null, null, false,
        )
        // refresh is not called here, so the wait below relies on the view model loading the route
        // line without it.
        val screen = koin.get<TaskStaffDetailViewModel> { parametersOf(TaskStaffDetailScreen(task, RouteType.ROUTE)) }

        awaitUntil { screen.pendingTransportState.value != null }
        // The cast throws if the pending state holds anything other than RouteData.
        val route = screen.pendingTransportState.value as RouteData
        assertEquals(listOf(listOf(37.6, 55.7), listOf(37.6, 54.2)), route.lines)
    }

    @Test
    fun aRefusedTakeShowsTheServersMessageAndKeepsTheRequest() {
        // A thread-safe list, because the collector may add from the emitting thread while the
        // test thread reads.
        val errors = CopyOnWriteArrayList<ShowError>()
        // With Dispatchers.Unconfined the collector starts running at once on this thread up to
        // its first suspension, so it is subscribed before the action is sent.
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
        }
        val screen = openDetails(addAtServer = false)

        screen.sendEvent(ActionClicked)

        awaitUntil { errors.isNotEmpty() }
        // The error text carries the server's own refusal message.
        assertTrue(errors.first().toString(), errors.first().toString().contains("no transport request 902"))
        // After the refusal the shared request is left in place.
        assertEquals(902L, TransportFlows.transportRequest.value?.id)
        awaitUntil { !screen.state.value.isAcceptProgress }
        assertFalse(screen.state.value.isAcceptProgress)
        // Stops the collector so it does not outlive the test and gather errors from later tests.
        listener.cancel()
        TransportFlows.transportRequest.value = null
    }

    private fun chooseRoute() {
        io {
            // A titular staff driver (the waybill is loaded for such a driver only) with a stored assistant.
            koin.get<LocationRepository>().saveLocation(
                7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 701L),
            )
            // Assistant 77 "Petr" later appears as second_driver_freelancer_id 77 and as the shown
            // text "Petr +79000000077".
            koin.get<LorvoTorStoreRepository>().saveStore(LorvoTorModel(77L, 7L, "Petr", "+79000000077"))
        }
        // Car 41, trailer 42 and fuel card 5 become vehicle_id, towed_vehicle_id and fuel_card_id
        // in the opened waybill's body.
        TransportFlows.driverModel.value = DriverTransportModel(701, 41, "Truck", "A001AA", 82, 42, "Trailer", "B002BB", 40, null, 5, "Card 5", true)
        // The route the route search shared.
        TaskEvents.selectedTask.value = SelectedRoute("311", 120, listOf(RouteOffice("12", 0), RouteOffice("31", 60), RouteOffice("32", 120)))
    }

    @Test
    fun aChosenRouteTaskShowsTheRouteWhoseGetToWorkOpensItsWaybill() {
        // The program's window is started first, so the screens the navigator opens are shown and
        // their texts can be read.
        val window = startProgram()
        chooseRoute()
        val task = TaskDetail(
            311L, "Moscow - Tver", 0L, TaskOffice(12L, "WB", "Moscow", "Lenina 5", 55.7, 37.6),
            listOf(TaskOffice(31L, "Klin", "Klin", "Mira 1", 56.3, 36.7), TaskOffice(32L, "Tver 1", "Tver", "Sovetskaya 3", 56.8, 35.9)), 82, 120, null, null, false,
        )
        val navigator = koin.get<Navigator>()
        // Navigating through the navigator lets the navigation host show the screen in the window.
        navigator.navigate(TaskStaffDetailScreen(task, RouteType.ROUTE))
        awaitUntil { Translations.translate(ReserveTexts.Start) in shownTexts(window) }

        click(window, Translations.translate(ReserveTexts.Start))
        awaitUntil { navigator.backStack.lastOrNull() == TaskDetailsScreen.INSTANCE }
        awaitUntil {
            // "Route 311" and "120" come from the SelectedRoute; "From 12", "To 31" and "To 32"
            // come from its RouteOffice ids in order.
            shownTexts(window).containsAll(listOf("Route 311", "120", "From 12", "To 31", "To 32", "Petr +79000000077"))
        }

        click(window, "Get to work")
        // opened gives null until the server receives the waybill request.
        awaitUntil { StartupEndpoints.last().opened() != null }
        val opened = StartupEndpoints.last().opened()
        assertTrue(opened, opened.contains("\"route_id\":311") && opened.contains("\"vehicle_id\":41") && opened.contains("\"fuel_card_id\":5"))
        assertTrue(opened, opened.contains("\"towed_vehicle_id\":42") && opened.contains("\"second_driver_freelancer_id\":77"))
        // The opened waybill is loaded into the driver's waybill store.
        awaitUntil { io { koin.get<PageCache>().getPageInfo() }?.let { it.tripId == 311L && it.isActive } == true }
        TaskEvents.selectedTask.value = null
        TransportFlows.driverModel.value = null
    }

    @Test
    fun aRefusedWaybillShowsTheServersMessageAndGivesTheButtonBack() {
        val errors = CopyOnWriteArrayList<ShowError>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
        }
        // The driver's waybill is open already.
        StartupEndpoints.last().setTrip(57L, "OPENED")
        chooseRoute()
        // The use case is taken from Koin and refreshed directly, so "Get to work" is driven
        // without a window.
        val screen = koin.get<ChatUseCase>().also { it.refresh() }
        // Route id "311" arrives from the SelectedRoute set in chooseRoute.
        awaitUntil { screen.state.value.routeId == "311" }

        screen.sendEvent(ChatDefaultClick)

        awaitUntil { errors.isNotEmpty() }
        assertTrue(errors.first().toString(), errors.first().toString().contains("open already"))
        awaitUntil { !screen.state.value.isLoadingGetToWorkButton }
        // The refusal leaves no opened waybill at the server.
        assertEquals(null, StartupEndpoints.last().opened())
        // The view model taken from Koin stops taking the shared screen flows.
        screen.viewModelScope.cancel()
        // Stops the collector so errors from later tests do not reach this list.
        listener.cancel()
        TaskEvents.selectedTask.value = null
        TransportFlows.driverModel.value = null
    }
}
