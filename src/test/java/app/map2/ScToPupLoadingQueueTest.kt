package app.map2

import app.courier.model.CurrentTask
import app.courier.model.ReserveStatus
import app.launchmode.Navigator
import app.model3.SuccessResult
import app.navigation3.ScToPupLoadingBrivoDexScreen
import app.navigation3.ScToPupLoadingScreen
import app.request2.SyncRepository
import app.veltavel.RemoteDataSource
import app.welnovan.ScToPupLoadingBrivoDex
import java.time.Instant
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.TaskEndpoints
import server.WarehouseEndpoints

/**
 * The gate queue of the sorting centre to pick-up points loading: its step opens
 * ScToPupLoadingBrivoDexScreen, whose view model (from the program's Koin container) stores the
 * reservation the backend stand-in gives the task and, when the driver leaves the queue, gives it
 * up there and goes on to the loading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToPupLoadingQueueTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theReservedGateIsStoredAndLeavingTheQueueGoesOnToTheLoading() = runBlocking {
        TaskEndpoints.last().assignTask("SC-PUP-8")
        TaskEndpoints.last().setReserve("reserved", "G-7")
        // The task as the session sync stores it.
        val task = (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask
        val tasks = koin.get<RemoteDataSource>()
        tasks.submitItem(task)
        val stored = AtomicReference<ReserveStatus?>()
        val watcher = CoroutineScope(Dispatchers.Default).launch { tasks.openSession().collect { stored.set(it?.reserveStatus) } }
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToPupLoadingBrivoDex.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupLoadingBrivoDexScreen.INSTANCE }
        val screen = koin.get<ScToPupLoadingBrivoDexViewModel>()

        awaitUntil { stored.get() == ReserveStatus.RESERVED }

        screen.sendEvent(Stop)

        awaitUntil { navigator.backStack.lastOrNull() == ScToPupLoadingScreen }
        assertEquals(listOf("SC-PUP-8"), WarehouseEndpoints.last().cancelledReserves())
        watcher.cancel()
    }

    /** A place in the queue counts down from now to the end of the time the status leaves, not from its last update. */
    @Test
    fun aPlaceInTheQueueCountsDownTheTimeLeft() {
        TaskEndpoints.last().assignTask("SC-PUP-30", 0, Instant.now().minusSeconds(600))
        TaskEndpoints.last().setReserve("queue", "", 5)
        val screen = koin.get<ScToPupLoadingBrivoDexViewModel>()
        screen.refresh()

        awaitUntil { screen.state.value.isInQueue && screen.state.value.time.isNotEmpty() }
        val left = TaskEndpoints.ACCEPT_WINDOW_SECONDS - 600
        assertTrue((screen.state.value.time.toLong() - System.currentTimeMillis()) / 1000 in left - 3..left)
    }
}
