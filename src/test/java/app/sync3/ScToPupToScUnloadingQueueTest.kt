package app.sync3

import app.core.coroutines.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.courier.model.TaskStatus
import app.launchmode.Navigator
import app.navigation3.ScToPupToScUnloadingBrivoDexScreen
import app.settings.ConfigKey
import app.ui7.startProgram
import app.ui.effect.ShowError
import app.welnovan.ScToPupToScUnloadingBrivoDex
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
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.P07Endpoints
import server.P08Endpoints
import settings.SettingsStore

/**
 * The unloading queue at the sorting centre after the pick-up points: its step (Contact sends it
 * for a task from the warehouse unloading in the gate queue) opens ScToPupToScUnloadingBrivoDexScreen, whose view model (from the program's Koin container) shows
 * the stored task and its status from the backend stand-in and lets the driver leave the queue.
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
        P07Endpoints.last().assignTask("SC-PUP-SC-2")
        P07Endpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "G-9")
        // Back at the sorting centre with the points' returns, the task waits in the gate queue.
        P07Endpoints.last().setStatus("reserved_for_unload", 600)
        P07Endpoints.last().setReserve("queue", "G-9")
        // A stored session's start, with the sorting centres' queue on, opens the task's step.
        FirebaseRemoteConfig.served["isScToScQueueEnabled"] = "true"
        koin.get<SettingsStore>().setString(ConfigKey.ACCESS_TOKEN, "access-token")
        koin.get<SettingsStore>().setString(ConfigKey.REFRESH_TOKEN, "refresh-token")
        startProgram { it == ScToPupToScUnloadingBrivoDexScreen.INSTANCE }
        val screen = koin.get<ScToPupToScUnloadingBrivoDexViewModel>().also { it.refresh() }

        awaitUntil { screen.state.value.taskStatus == TaskStatus.RESERVED_FOR_UNLOAD }
        assertEquals("G-9", screen.state.value.gate)

        screen.sendEvent(CancelClick)
        awaitUntil { screen.state.value.showCancelConfirm }
        screen.sendEvent(CancelConfirm)

        awaitUntil { P08Endpoints.last().cancelledReserves().isNotEmpty() && !screen.state.value.isCancelProgress }
        assertEquals(listOf("SC-PUP-SC-2"), P08Endpoints.last().cancelledReserves())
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
        assertTrue(P08Endpoints.last().cancelledReserves().isEmpty())
        listener.cancel()
    }
}
