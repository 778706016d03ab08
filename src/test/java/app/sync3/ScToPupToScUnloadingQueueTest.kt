package app.sync3

import app.core.coroutines.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.courier.model.TaskStatus
import app.launchmode.Navigator
import app.navigation3.ScToPupToScUnloadingBrivoDexScreen
import app.ui7.click
import app.ui7.enabled
import app.ui7.logInByPhone
import app.ui7.scanWithKeys
import app.ui7.shownTexts
import app.ui7.startProgram
import app.label.ReserveTexts
import app.label.TripButton
import app.locale2.Translations
import app.navigation3.ScToPupToScUnloadingReserveScreen
import app.navigation3.ScToPupToScUnloadingScanScreen
import app.scan2.ScannerViewModel
import app.ui.effect.ShowError
import app.welnovan.ScToPupToScUnloadingBrivoDex
import android.os.Looper
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.StartupEndpoints
import server.TaskEndpoints
import server.WarehouseEndpoints
import server.PupUnloadEndpoints

/**
 * The unloading queue at the sorting centre after the pick-up points: its step (Contact sends it
 * for a task from the warehouse unloading in the gate queue) opens ScToPupToScUnloadingBrivoDexScreen, whose view model (from the program's Koin container) shows
 * the stored task and its status from the backend stand-in and lets the driver leave the queue;
 * once the stand-in reserves the gate, its sheet's Got it opens the reservation, which names the gate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToPupToScUnloadingQueueTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    private fun openScreen(): ScToPupToScUnloadingBrivoDexViewModel {
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToPupToScUnloadingBrivoDex.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupToScUnloadingBrivoDexScreen.INSTANCE }
        val screen = koin.get<ScToPupToScUnloadingBrivoDexViewModel>()
        screen.refresh()
        return screen
    }

    @Test
    fun theQueueShowsTheTaskAndLeavingItGivesTheReservationUp() = runBlocking {
        TaskEndpoints.last().assignTask("SC-PUP-SC-2")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "G-9")
        // Back at the sorting centre with the points' returns, the task waits in the gate queue.
        TaskEndpoints.last().setStatus("reserved_for_unload", 600)
        TaskEndpoints.last().setReserve("queue", "G-9")
        // The start after the log-in, with the sorting centres' queue on, opens the task's step.
        FirebaseRemoteConfig.served["isScToScQueueEnabled"] = "true"
        logInByPhone(startProgram(), "9001234567")
        awaitUntil { koin.get<Navigator>().backStack.last() == ScToPupToScUnloadingBrivoDexScreen.INSTANCE }
        val screen = koin.get<ScToPupToScUnloadingBrivoDexViewModel>().also { it.refresh() }

        awaitUntil { screen.state.value.taskStatus == TaskStatus.RESERVED_FOR_UNLOAD }
        assertEquals("G-9", screen.state.value.gate)

        screen.sendEvent(CancelClick)
        awaitUntil { screen.state.value.showCancelConfirm }
        screen.sendEvent(CancelConfirm)

        awaitUntil { WarehouseEndpoints.last().cancelledReserves().isNotEmpty() && !screen.state.value.isCancelProgress }
        assertEquals(listOf("SC-PUP-SC-2"), WarehouseEndpoints.last().cancelledReserves())
    }

    @Test
    fun fromALogInTheReservedGatesGotItOpensTheReservationAndItsStartTheScan() {
        val tasks = TaskEndpoints.last()
        tasks.assignTask("SC-PUP-SC-5", 0, java.time.Instant.now())
        tasks.addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "G-3")
        // Back at the sorting centre with the points' returns, the task waits third in the gate queue.
        tasks.setStatus("unloading", 600)
        tasks.setReserve("queue", "G-3", 3)
        StartupEndpoints.last().setDelivery(7001L, 0)
        PupUnloadEndpoints.last().addOffice(7001L, 1L, "SC Koledino", 55.3, 37.5)
        val window = startProgram()
        logInByPhone(window, "9001234567")
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupToScUnloadingBrivoDexScreen.INSTANCE && Translations.translateWithArgs(ReserveTexts.QueuePlace, "3") in shownTexts(window) }

        // The sorting centre reserves the gate; the queue's poll (every 15 s) posts the sheet once,
        // and the poll after it posts no second one.
        tasks.setReserve("reserved", "G-3", 3)
        val gotIt = Translations.translate(TripButton.Understand)
        val polls = { program.backend.requests.count { it == "/tender/v1/task/status" } }
        polled { gotIt in shownTexts(window) }
        val shown = polls()
        polled { polls() > shown }
        val answered = System.currentTimeMillis() + 1_000
        polled { System.currentTimeMillis() > answered }
        assertEquals(1, shownTexts(window).count { it == gotIt })

        click(window, gotIt)
        awaitUntil { navigator.backStack.lastOrNull() is ScToPupToScUnloadingReserveScreen && shownTexts(window).any { it.matches(Regex("09:[0-5][0-9]|10:00")) } }
        assertTrue(gotIt !in shownTexts(window))
        awaitUntil { "G-3" in shownTexts(window) }

        // The task unloading, Start goes on to the sorting centre's scan, which takes a return scanned with the keys.
        val start = Translations.translate(ReserveTexts.Start)
        awaitUntil { enabled(window, start) }
        click(window, start)
        awaitUntil { navigator.backStack.lastOrNull() is ScToPupToScUnloadingScanScreen && ScannerViewModel.scanResults.subscriptionCount.value > 0 }
        scanWithKeys("7301:1")
        awaitUntil { "7301" in shownTexts(window) }
    }

    /**
     * Waits through the queue's 15-second polls (their delay runs on the real clock) until [done],
     * the main looper's clock let on so that a toast before a sheet has had its time.
     */
    private fun polled(done: () -> Boolean) {
        val halfway = System.currentTimeMillis() + 9_000
        val looper = shadowOf(Looper.getMainLooper())
        awaitUntil { looper.idleFor(Duration.ofMillis(500)); done() || System.currentTimeMillis() > halfway }
        awaitUntil { looper.idleFor(Duration.ofMillis(500)); done() }
    }

    @Test
    fun leavingWithoutATaskShowsTheErrorOnceAndStopsTheSpinner() {
        val errors = CopyOnWriteArrayList<ShowError>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
        }
        val screen = openScreen()

        screen.sendEvent(CancelConfirm)

        awaitUntil { errors.isNotEmpty() && !screen.state.value.isCancelProgress }
        Thread.sleep(300)
        assertEquals(1, errors.size)
        assertTrue(WarehouseEndpoints.last().cancelledReserves().isEmpty())
        listener.cancel()
    }
}
