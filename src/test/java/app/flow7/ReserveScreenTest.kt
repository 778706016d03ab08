package app.flow7

import app.brivodex.routes.ReserveRequestScreen
import app.common.state.StateCache
import app.brivodex.routes.ReserveScreen
import app.courier.model.CurrentTask
import app.courier.model.CurrentTaskStatus
import app.launchmode.Navigator
import app.model3.SuccessResult
import app.request3.RequestType
import app.request2.SyncRepository
import app.tasks.dialogs.TaskDialogCancel
import app.veltavel.RemoteDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import ru.wb.quatalio.io
import server.TaskEndpoints

/**
 * The gate reservation of the gate queue: the reserve step (SubscriptionRouter sends it for a
 * driver whose task is RESERVED at a gate) opens ReserveScreen, whose view model (from the
 * program's Koin container, the screen as its parameter) shows the reservation's time and lets
 * the driver give the task up at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ReserveScreenTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theReserveStepShowsTheTimeAndTheDriverCanGiveTheTaskUp() = runBlocking {
        TaskEndpoints.last().assignTask("SC-11")
        TaskEndpoints.last().setReserve("reserved", "G-3")
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(app.welnovan.ReserveScreen(90_000L))
        awaitUntil { navigator.backStack.lastOrNull() == ReserveScreen(90_000L) }
        val screen = koin.get<ReserveViewModel> { parametersOf(navigator.backStack.last()) }

        awaitUntil { screen.state.value.fullTimeTimer == 90_000L }
        screen.onStart()
        awaitUntil { screen.state.value.leftTimeTimer in 80_000L..90_000L }

        screen.sendEvent(SubmitStartEvent)
        awaitUntil { screen.state.value.isShowRejectTaskBS }
        screen.sendEvent(TaskDialogCancel)
        awaitUntil { TaskEndpoints.last().rejected() == listOf("SC-11") }
        awaitUntil { !screen.state.value.isShowRejectTaskBS }
        // The rejection ends once the loading flow after it has run (the task choice opens).
        awaitUntil { !StateCache.hasActiveState(RequestType.REQUEST_REJECT_TASK) }
        screen.onStop()
    }

    @Test
    fun aReservationTurnedBackIntoARequestOpensTheRequest() = runBlocking {
        TaskEndpoints.last().assignTask("SC-12")
        TaskEndpoints.last().setReserve("reserve_request", "G-1")
        // The task and its status as the session sync stores them.
        io {
            val task = (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask
            koin.get<RemoteDataSource>().submitItem(task)
            val status = (koin.get<SyncRepository>().pullLatest() as SuccessResult).value as CurrentTaskStatus
            koin.get<RemoteDataSource>().submitSession(status)
        }
        val navigator = koin.get<Navigator>()
        val screen = koin.get<ReserveViewModel> { parametersOf(ReserveScreen(30_000L)) }

        screen.sendEvent(ReserveRequestEvent)

        awaitUntil { navigator.backStack.lastOrNull() is ReserveRequestScreen }
        assertEquals(ReserveRequestScreen(0L), navigator.backStack.last())
    }
}
