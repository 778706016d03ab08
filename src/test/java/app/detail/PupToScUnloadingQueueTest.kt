/*
 * Drives the unloading-queue view model through its state and events against TaskEndpoints and
 * WarehouseEndpoints. Each test seeds a task on the latest TaskEndpoints, then fetches a view
 * model from Koin and calls refresh. Because loading runs after that call returns, every check
 * polls the state with awaitUntil. The countdown tests compare the time text with
 * ACCEPT_WINDOW_SECONDS less the task's age. The cancel tests send CancelClick and then
 * CancelConfirm, and read the warehouse's list of cancelled reserves.
 */
package app.detail

import android.os.Looper
import app.core.coroutines.BaseViewModel
import app.courier.model.TaskStatus
import app.ui.effect.ShowError
import java.time.Instant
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.TaskEndpoints
import server.WarehouseEndpoints

/**
 * Unloading from a pick-up point at a sorting centre: the queue screen reads the driver's task from
 * the backend stand-in, counts down to the end of its time and lets the driver give the gate
 * reservation up. The view model comes from the Koin container the program's Application starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PupToScUnloadingQueueTest {
    /**
     * Runs around every test; the Koin lookups and endpoint calls below happen inside it.
     */
    @get:Rule
    val program = ProgramRule()

    /**
     * Tests seed the backend before calling this, because refresh starts loading at once; the
     * returned model has not finished loading yet.
     */
    private fun openScreen(): PupToScUnloadingBrivoDexViewModel {
        val screen = GlobalContext.get().get<PupToScUnloadingBrivoDexViewModel>()
        screen.refresh()
        return screen
    }

    @Test
    fun theScreenShowsTheTaskAndTheSecondsLeftOfIt() {
        // The task started 600 seconds ago, so the expected countdown is the accept window less
        // 600.
        TaskEndpoints.last().assignTask("PUP-9", 0, Instant.now().minusSeconds(600))

        val screen = openScreen()

        // Waits for both the accepted status and a non-empty time, since the countdown text can
        // arrive after the status.
        awaitUntil { screen.state.value.taskStatus == TaskStatus.ACCEPTED && screen.state.value.time.isNotEmpty() }
        val left = TaskEndpoints.ACCEPT_WINDOW_SECONDS - 600
        // The time is whole seconds, and the range lets up to three seconds pass before the check:
        // with a window of W, any value from W-603 to W-600 passes.
        assertTrue(screen.state.value.time.toLong() in left - 3..left)
        assertFalse(screen.state.value.isInQueue)
        assertFalse(screen.state.value.isPreReserved)
    }

    @Test
    fun aTaskWhoseTimeIsUpShowsNoCountdown() {
        // Started a minute past the whole window, so no time is left.
        TaskEndpoints.last().assignTask("PUP-9", 0, Instant.now().minusSeconds(TaskEndpoints.ACCEPT_WINDOW_SECONDS + 60))

        val screen = openScreen()

        awaitUntil { screen.state.value.taskStatus == TaskStatus.ACCEPTED }
        // Runs pending main-looper work, so any countdown tick has happened before the empty text
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", screen.state.value.time)
    }

    @Test
    fun aConfirmedCancelGivesTheReservationUp() {
        TaskEndpoints.last().assignTask("PUP-9")
        val screen = openScreen()

        // The first click only asks for confirmation; nothing is given up until CancelConfirm.
        screen.sendEvent(CancelClick)
        awaitUntil { screen.state.value.showCancelConfirm }
        screen.sendEvent(CancelConfirm)

        // Waits on the warehouse side, since the cancel request completes after the event returns.
        awaitUntil { WarehouseEndpoints.last().cancelledReserves().isNotEmpty() }
        assertEquals(listOf("PUP-9"), WarehouseEndpoints.last().cancelledReserves())
        assertFalse(screen.state.value.showCancelConfirm)
    }

    @Test
    fun aCancelWithoutATaskShowsTheErrorAndStopsTheSpinner() {
        // CopyOnWriteArrayList, because the collector adds from the emitting thread while the test
        // thread reads.
        val errors = CopyOnWriteArrayList<ShowError>()
        // Unconfined starts the collector at once in the caller's thread, so it is listening
        // before the screen opens and the event is sent.
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
        }
        val screen = openScreen()

        // No task was assigned, so confirming the cancel has nothing to give up.
        screen.sendEvent(CancelConfirm)

        // The spinner flag must drop on failure as well as on success.
        awaitUntil { errors.isNotEmpty() && !screen.state.value.isCancelProgress }
        assertTrue(WarehouseEndpoints.last().cancelledReserves().isEmpty())
        // The scope is tied to no test, so the collector is stopped by hand.
        listener.cancel()
    }
}
