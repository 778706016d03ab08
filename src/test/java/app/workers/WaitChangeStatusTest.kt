/*
 * Runs the reserve-status wait use case, taken from the Koin container on each call, against the
 * task endpoints. The first test starts the wait off the test thread, moves the reserve from queue
 * to reserved while it polls, then checks the gate message, the success callback, the snackbar
 * posted on the shared screen-state channel and the final UiEventDone state. The second test lets
 * the wait run out twice and expects the timeout callback and IdleState.
 */
package app.workers

import app.common.state.IdleState
import app.common.state.StateCache
import app.common.state.UiEventDone
import app.core.coroutines.BaseViewModel
import app.courier.model.ReserveStatus
import app.dialog.state.WBSnackBarViewState
import app.events.AppEvents
import app.label.WaybillStatusEvent
import app.request3.RequestType
import app.ui.effect.ShowSnackBar
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * The wait for the gate: after a reserve request the driver's task status is polled from the
 * backend stand-in until the sorting centre puts the reserve at a gate, through the use case of
 * the program's Koin container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class WaitChangeStatusTest {
    @get:Rule
    val program = ProgramRule()

    private fun useCase() = GlobalContext.get().get<WaitChangeStatusUseCase>()

    @Test
    fun theReserveAtAGateOpensTheWaybillWithTheGateName() = runBlocking {
        // The task and its queued reserve at gate G-12 exist before the wait starts.
        TaskEndpoints.last().assignTask("SC-7")
        TaskEndpoints.last().setReserve("queue", "G-12")
        // Appended from the listener's thread while awaitUntil reads it, hence a thread-safe list;
        // only the first element of each posted pair is kept.
        val posted = CopyOnWriteArrayList<Any>()
        val listener = CoroutineScope(Dispatchers.Default)
        listener.launch { BaseViewModel.screenStateChannel.collect { posted += it.first } }
        var opened = 0

        // Run on IO so that the test can change the reserve while the use case polls.
        val waiting = async(Dispatchers.IO) {
            useCase().waitForChange(ReserveStatus.QUEUE, count = 50, timeout = 20, expectedStatus = ReserveStatus.RESERVED, onSuccess = { opened++ })
        }
        // Gives the wait time to start polling while the reserve is still queued.
        Thread.sleep(200)
        TaskEndpoints.last().setReserve("reserved", "G-12")
        waiting.await()

        val gate = AppEvents.gateMessage.value!!
        assertEquals("G-12", gate.gateName)
        // opened is checked only after the gate message is confirmed, so the test expects one
        // success call by then.
        gate.onConfirm()
        assertEquals(1, opened)
        awaitUntil { posted.any { ((it as? ShowSnackBar)?.viewState as? WBSnackBarViewState)?.message == WaybillStatusEvent.WaybillIsOpen } }
        listener.cancel()
        assertEquals(UiEventDone, StateCache.getState(RequestType.WAIT_CHANGE_RESERVE_STATUS))
    }

    @Test
    fun aReserveLeftInTheQueueOrNoTaskRunsOutTheAttempts() = runBlocking {
        // Cleared first, so the last check shows that neither timed-out run set a gate message.
        AppEvents.gateMessage.value = null
        val noTask = {}
        val inTheQueue = { TaskEndpoints.last().assignTask("SC-7"); TaskEndpoints.last().setReserve("queue", "G-12") }
        // noTask runs first, before any task is assigned; inTheQueue then assigns a task whose
        // reserve never leaves the queue.
        for (setUp in listOf(noTask, inTheQueue)) {
            setUp()
            var timedOut = false
            useCase().waitForChange(ReserveStatus.QUEUE, count = 3, timeout = 10, expectedStatus = ReserveStatus.RESERVED, onSuccess = {}, onTimeout = { timedOut = true })
            assertTrue(timedOut)
            assertEquals(IdleState, StateCache.getState(RequestType.WAIT_CHANGE_RESERVE_STATUS))
        }
        assertNull(AppEvents.gateMessage.value)
    }
}
