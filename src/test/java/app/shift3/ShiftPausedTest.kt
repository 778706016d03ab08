package app.shift3

import app.address.model.UserInfo
import app.core.coroutines.BaseViewModel
import app.dialog.state.WBSnackBarViewState
import app.flow11.LeaveShiftUseCase
import app.flow11.OpenShiftUseCase
import app.flow11.UpdateShiftStatusUseCase
import app.label.ShiftPhase
import app.launchmode.Navigator
import app.navigation3.NotificationCenterScreen
import app.navigation3.SplashScreen
import app.store2.ConfigStore
import app.ui.effect.ShowSnackBar
import app.veltavel.LocationRepository
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
import support.TicketRepository

/**
 * The paused-shift screen (ShiftPausedViewModel from the program's Koin container): the staff
 * driver asked to close the shift, which waits PAUSED at the dispatch stand-in; when the dispatcher
 * answers, the next status the program fetches takes the driver back to the start screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ShiftPausedTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val posted = CopyOnWriteArrayList<Any>()
    private val listener = CoroutineScope(Dispatchers.Default)

    @Before
    fun listen() {
        listener.launch { BaseViewModel.screenStateChannel.collect { posted.add(it.first) } }
    }

    @After
    fun stopListening() = listener.cancel()

    /** Opens a shift for [driverId] at the stand-in, asks to close it and shows the paused screen. */
    private suspend fun pausedScreen(driverId: Long): ShiftPausedViewModel {
        koin.get<LocationRepository>().saveLocation(
            7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = driverId),
        )
        koin.get<OpenShiftUseCase>().openShift("12")
        koin.get<LeaveShiftUseCase>().leaveShift()
        return koin.get<ShiftPausedViewModel>().also { it.refresh() }.also { awaitUntil { watching() } }
    }

    /**
     * Whether the paused screen's watch follows the stored shift: it starts on another thread, and a
     * change stored before it collects is one it never sees (the screen stands open long before the
     * dispatcher answers). Reads the store's private flow.
     */
    private fun watching() = (ConfigStore::class.java.getDeclaredField("_changes").apply { isAccessible = true }
        .get(koin.get<TicketRepository>().service) as MutableStateFlow<*>).subscriptionCount.value > 0

    private fun navigator() = koin.get<Navigator>()

    /** Waits until the start screen alone is shown, as the flow step Splash leaves the stacks. */
    private fun awaitStart() = awaitUntil { navigator().backStack.toList() == listOf(SplashScreen(null)) }

    @Test
    fun aRefusedCloseWarnsAndGoesBackToTheStart() = runBlocking {
        pausedScreen(701L)
        // Another screen on top, so that the start screen shows only once the step is taken.
        navigator().navigate(NotificationCenterScreen.INSTANCE)
        awaitUntil { navigator().backStack.lastOrNull() == NotificationCenterScreen.INSTANCE }

        TaskEndpoints.last().refuseShiftClose("701")
        koin.get<UpdateShiftStatusUseCase>().updateShiftStatus()

        awaitStart()
        awaitUntil { posted.any { it is ShowSnackBar && (it.viewState as WBSnackBarViewState).message == ShiftPhase.LogisticianDidNotConfirmClosureShiftMustContinue } }
    }

    @Test
    fun aConfirmedCloseGoesBackToTheStartWithoutAWarning() = runBlocking {
        pausedScreen(702L)
        navigator().navigate(NotificationCenterScreen.INSTANCE)
        awaitUntil { navigator().backStack.lastOrNull() == NotificationCenterScreen.INSTANCE }

        TaskEndpoints.last().closeShift("702")
        koin.get<UpdateShiftStatusUseCase>().updateShiftStatus()

        awaitStart()
        assertEquals(false, posted.any { it is ShowSnackBar && (it.viewState as WBSnackBarViewState).message == ShiftPhase.LogisticianDidNotConfirmClosureShiftMustContinue })
    }
}
