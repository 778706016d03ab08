package app.reserve.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.courier.model.CurrentTask
import app.core.coroutines.BaseViewModel
import app.dialog.state.WBBottomSheetViewState
import app.label.GateMessages
import app.launchmode.Navigator
import app.model3.SuccessResult
import app.navigation3.ScToScLoadingReserveScreen
import app.request2.SyncRepository
import app.ui.effect.ShowBottomSheet
import app.veltavel.RemoteDataSource
import app.welnovan.ScToScLoadingReserve
import app.ui7.logInByPhone
import app.ui7.shownTexts
import app.ui7.startProgram
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
 * The gate reservation of the sorting centre to sorting centre loading: its step (Contact's for a
 * reserved SC-to-SC task) opens ScToScLoadingReserveScreen, whose view model (from the program's Koin
 * container, the screen as its parameter) shows the stored task and the reservation's time left,
 * and asks the driver to confirm a busy gate (the confirm pauses the reservation's timer; it reads
 * the LBS engine's location, whose native library the tests lack outside LocationTrackingTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToScLoadingReserveTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theReservationShowsTheTaskAndItsTimeLeftAndAsksAboutABusyGate() = runBlocking {
        TaskEndpoints.last().assignTask("SC-SC-7")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "SC Kazan", 55.8, 49.1, 3, 100.0, "G-1")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 3L, "SC Samara", 53.2, 50.1, 5, 120.0, "G-1")
        TaskEndpoints.last().setReserve("RESERVED", "G-1")
        // The task as the session sync stores it.
        val task = (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask
        koin.get<RemoteDataSource>().submitItem(task)
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToScLoadingReserve(600_000L))
        awaitUntil { navigator.backStack.lastOrNull() is ScToScLoadingReserveScreen }
        val screen = koin.get<ScToScLoadingReserveViewModel> { parametersOf(navigator.backStack.last()) }
        val sheets = Collections.synchronizedList(mutableListOf<ShowBottomSheet>())
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
        }
        screen.refresh()

        awaitUntil { screen.state.value.loadingNumber == "SC-SC-7" && screen.state.value.timerLeft > 0 }
        assertEquals("G-1", screen.state.value.gate)
        assertEquals(8, screen.state.value.countBoxesAll)
        assertEquals(2, screen.state.value.officeCount)

        screen.sendEvent(GateBusyLambda)
        awaitUntil { sheets.isNotEmpty() }
        collector.cancel()
        assertEquals(GateMessages.GateUnavailableTitle, (sheets.first().viewState as WBBottomSheetViewState).title)
        // The screen closes: its countdown and status polling stop with the view model.
        val store = ViewModelStore()
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = screen as T
        })[ScToScLoadingReserveViewModel::class.java]
        store.clear()
    }

    @Test
    fun fromALogInTheReservationCountsDownTheStandInsTimeLeft() {
        TaskEndpoints.last().assignTask("SC-SC-31", 2, java.time.Instant.now())
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "SC Kazan", 55.8, 49.1, 3, 100.0, "G-1")
        TaskEndpoints.last().setStatus("accepted", 600)
        TaskEndpoints.last().setReserve("reserved", "G-1")
        StartupEndpoints.last().setDelivery(5001L, 2)
        val window = startProgram()
        logInByPhone(window, "9001234567")

        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is ScToScLoadingReserveScreen && shownTexts(window).any { it.matches(Regex("09:[0-5][0-9]|10:00")) } }
    }
}
