/*
 * Drives ReserveRequestViewModel in two ways. The view-model tests take it from Koin with a
 * ReserveRequestScreen parameter and send it events, while the other two start the program and
 * read or click the texts shown in its window. The tests that need a task assign it on the server
 * before the view model reads it, and the route test also submits it to RemoteDataSource. Outcomes
 * are checked on the navigator's back stack, on StateCache and on the request paths the backend
 * recorded.
 */
package app.reserve2

import app.brivodex.routes.ReserveRequestScreen
import app.common.state.StateCache
import app.common.state.UiEventDone
import app.courier.model.CurrentTask
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.veltavel.RemoteDataSource
import app.launchmode.Navigator
import app.label.ActionType
import app.locale2.Translations
import app.navigation3.AuthScreen
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.ui7.logInByPhone
import app.request3.RequestType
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

/**
 * The gate reservation request: the RESERVE_REQUEST step (Contact sends it with the task's time
 * left) opens ReserveRequestScreen, whose view model (from the program's Koin container, the screen
 * as its parameter) counts the request's time down and, once the driver takes it, waits at the
 * backend stand-in for the task's reserve status to change; Cancel leaves it and sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ReserveRequestTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theRequestCountsDownAndTakingItWaitsForTheReserve() = runBlocking {
        TaskEndpoints.last().assignTask("SC-7")
        val navigator = koin.get<Navigator>()
        // The navigator turns the app.welnovan effect into the route class of the same name, and
        // the next line compares it by value.
        navigator.handleEffect(app.welnovan.ReserveRequestScreen(90_000L))
        awaitUntil { navigator.backStack.lastOrNull() == ReserveRequestScreen(90_000L) }
        val screen = koin.get<ReserveRequestViewModel> { parametersOf(navigator.backStack.last()) }

        // The 90 000 ms of the screen appear as 90 seconds of full time.
        awaitUntil { screen.state.value.fullTimeTimer == 90L }
        assertTrue(screen.state.value.hasFullTimeTimer)
        // onStart starts the countdown; the range 85 to 90 allows for ticks that pass while
        // waiting.
        screen.onStart()
        awaitUntil { screen.state.value.leftTimeTimer in 85L..90L }

        // The sorting centre has put the task at a gate by the time the driver takes the request.
        TaskEndpoints.last().setReserve("reserved", "G-2")
        screen.sendEvent(ReserveRequestEvent.AlertConfirmClickEvent)

        // Leaving the screen is the sign that the wait for the reserve status is over.
        awaitUntil { navigator.backStack.lastOrNull() != ReserveRequestScreen(90_000L) }
        // The reserve wait records its completion in StateCache under WAIT_CHANGE_RESERVE_STATUS
        // and has polled the task status path.
        assertEquals(UiEventDone, StateCache.getState(RequestType.WAIT_CHANGE_RESERVE_STATUS))
        assertTrue(program.backend.requests.contains("/tender/v1/task/status"))
        assertFalse(screen.state.value.isProgress)
    }

    @Test
    fun cancelLeavesTheRequestWithoutTakingTheReserve() {
        // There is no log-in here, so the request is pushed over the auth screen, and going back
        // to that screen shows that it was left.
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        // The request over the log-in, so that leaving it shows.
        navigator.navigate(ReserveRequestScreen(90_000L))
        // The button is found by its translated text, so the match holds whatever the locale.
        awaitUntil { Translations.translate(ActionType.Cancel) in shownTexts(window) }

        click(window, Translations.translate(ActionType.Cancel))

        awaitUntil { navigator.backStack.lastOrNull() == AuthScreen }
        // Cancel must not reach the backend's task status path.
        assertFalse(program.backend.requests.contains("/tender/v1/task/status"))
    }

    @Test
    fun theRouteSheetShowsTheStoredTaskWithAllItsBoxes() = runBlocking {
        TaskEndpoints.last().assignTask("SC-8")
        // The boxes of the two targets, 3 + 5, give the tareCount of 8 asserted below.
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "G-4")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 3L, "PUP Mira 5", 53.2, 50.1, 5, 120.0, "G-4")
        // The task as the session sync stores it.
        val task = (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask
        koin.get<RemoteDataSource>().submitItem(task)
        // Built directly, without navigating, since only the route sheet is under test.
        val screen = koin.get<ReserveRequestViewModel> { parametersOf(ReserveRequestScreen(60_000L)) }
        screen.onStart()

        screen.sendEvent(ReserveRequestEvent.LoadRouteInfo)
        awaitUntil { screen.state.value.isShowRouteInfoBS != null }
        val route = screen.state.value.isShowRouteInfoBS!!
        assertEquals(8, route.tareCount)
        // The number is the shipment id as text, and the address is that of the task's first
        // office.
        assertEquals(task.shipmentId.toString(), route.taskNumber)
        assertEquals(task.offices.first().address, route.dstAddress)

        screen.sendEvent(ReserveRequestEvent.RouteInfoHideEvent)
        // The hide event clears the sheet state back to null.
        awaitUntil { screen.state.value.isShowRouteInfoBS == null }
    }

    @Test
    fun fromALogInTheRequestCountsDownTheStandInsTimeLeft() {
        TaskEndpoints.last().assignTask("SC-SC-32", 2, java.time.Instant.now())
        TaskEndpoints.last().setStatus("accepted", 600)
        // The reserve status "reserve_request" (where the loading test uses "reserved") makes the
        // log-in land on ReserveRequestScreen; the status sets 600 s left.
        TaskEndpoints.last().setReserve("reserve_request", "G-1")
        StartupEndpoints.last().setDelivery(5001L, 2)
        val window = startProgram()
        logInByPhone(window, "9001234567")

        // The regex accepts 09:00 to 10:00, which is the 600 s once it has started ticking down.
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is ReserveRequestScreen && shownTexts(window).any { it.matches(Regex("09:[0-5][0-9]|10:00")) } }
    }
}
