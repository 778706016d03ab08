package app.feed.loader

import app.brivodex.routes.ReserveGateProblemScreen
import app.common.state.StateCache
import app.common.state.UiEventDone
import app.events.AppEvents
import app.launchmode.Navigator
import app.request3.RequestType
import app.tasks.dialogs.TaskDialogClose
import app.welnovan.ReserveGateProblemScreenObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import route.ScreenMode
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.P07Endpoints

/**
 * The gate-problem screen of the gate queue: the reserve's gate-problem step opens it, and its view
 * model (from the program's Koin container) waits for the sorting centre to put the reserve back at
 * a gate, polling the driver's task status at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ReserveGateProblemTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun aSolvedGateProblemShowsTheGateToDriveTo() = runBlocking {
        P07Endpoints.last().assignTask("SC-3")
        P07Endpoints.last().setReserve("gate_problem", "G-4")
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ReserveGateProblemScreenObject.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == ReserveGateProblemScreen.INSTANCE }
        val screen = koin.get<ReserveGateProblemViewModel>()
        AppEvents.gateMessage.value = null

        P07Endpoints.last().setReserve("reserved", "G-4")
        screen.onStart()

        awaitUntil { AppEvents.gateMessage.value?.gateName == "G-4" }
        assertEquals(UiEventDone, StateCache.getState(RequestType.WAIT_CHANGE_RESERVE_STATUS))
        assertEquals(true, program.backend.requests.contains("/tender/v1/task/status"))
    }

    @Test
    fun backOnTheReserveRulesReturnsToTheProblemAndBackAgainLeaves() = runBlocking {
        val navigator = koin.get<Navigator>()
        navigator.navigate(ReserveGateProblemScreen.INSTANCE)
        val screen = koin.get<ReserveGateProblemViewModel>()

        screen.sendEvent(TaskDialogClose)
        awaitUntil { screen.state.value.screenMode == ScreenMode.RESERVE_RULES }
        assertFalse(screen.state.value.isProgress)

        screen.onBackClick()
        awaitUntil { screen.state.value.screenMode == ScreenMode.CONTENT }
        assertEquals(ReserveGateProblemScreen.INSTANCE, navigator.backStack.last())

        screen.onBackClick()
        awaitUntil { navigator.backStack.lastOrNull() != ReserveGateProblemScreen.INSTANCE }
    }
}
