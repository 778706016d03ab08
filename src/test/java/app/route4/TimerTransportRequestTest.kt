package app.route4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.checkout.Contact
import app.core.coroutines.BaseViewModel
import app.courier.model.CurrentTask
import app.courier.model.RouteRequestType
import app.dialog.state.ClickPositive
import app.dialog.state.ClickPositiveAction
import app.dialog.state.WBBottomSheetViewState
import app.dialog.state.WBDialogViewState
import app.label.ScanTitle
import app.launchmode.Navigator
import app.locale2.SingleTextTranslations
import app.model3.SuccessResult
import app.navigation3.ScToScLoadingReserveScreen
import app.navigation3.SelectionTaskTypeScreen
import app.navigation3.TimerTransportRequestScreen
import app.request2.SyncRepository
import app.ui.effect.ShowBottomSheet
import app.ui.effect.ShowDialog
import app.ui.effect.ShowError
import app.veltavel.RemoteDataSource
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The taken transport request's timer: Contact sends a transport request's task that still waits
 * for its gate to TimerTransportRequestScreen, whose view model (from the program's Koin
 * container) reads the task's status at the backend stand-in, counts to the pre-reserve, tells the
 * tender service the driver is ready and, once the driver confirms, gives the task up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class TimerTransportRequestTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val posted = CopyOnWriteArrayList<Any>()
    private var collector: Job? = null

    @After
    fun stopCollecting() { collector?.cancel() }

    /** The stand-in's task (SC to SC), stored as the session sync stores it, and the step Contact sends for a transport request. */
    private fun takeRequest(name: String, reserveStatus: String?, gate: String, at: Instant = Instant.now()): TimerTransportRequestViewModel = runBlocking {
        TaskEndpoints.last().assignTask(name, 2, at)
        if (reserveStatus != null) TaskEndpoints.last().setReserve(reserveStatus, gate)
        val task = (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask
        koin.get<RemoteDataSource>().submitItem(task)
        collector = CoroutineScope(Dispatchers.Unconfined).launch { BaseViewModel.screenStateChannel.collect { (value, _) -> posted.add(value) } }
        val navigator = koin.get<Navigator>()
        koin.get<Contact>().show(RouteRequestType.TRANSPORT_REQUEST)
        awaitUntil { navigator.backStack.lastOrNull() == TimerTransportRequestScreen.INSTANCE }
        koin.get<TimerTransportRequestViewModel>().also { it.onStart() }
    }

    @Test
    fun theTimerCountsToThePreReserveAndTheDriverSaysReadyOrGivesTheTaskUp() = runBlocking {
        val screen = takeRequest("Moscow - Tula", "pre_reserved", "")
        val startedAt = System.currentTimeMillis()

        awaitUntil { screen.state.value.isPreReserved && screen.state.value.deliveryTo != null }
        // The pre-reserve comes in the stand-in's time left (30 minutes from the hand-over).
        val left = screen.state.value.deliveryTo!! - startedAt
        assertTrue("$left", left in 25 * 60_000L..31 * 60_000L)
        assertFalse(screen.state.value.inQueuePlace)

        screen.sendEvent(ReadyDriverClicked)
        awaitUntil { TaskEndpoints.last().readied().isNotEmpty() && !screen.state.value.isReadyDriverProgress }
        assertEquals(listOf("Moscow - Tula"), TaskEndpoints.last().readied())

        // Giving the task up asks first; nothing is given up before the driver confirms.
        screen.sendEvent(RejectTaskClicked)
        awaitUntil { posted.any { it is ShowDialog } }
        val question = posted.first { it is ShowDialog } as ShowDialog
        assertEquals(ScanTitle.RejectTaskDialogTitle, (question.viewState as WBDialogViewState).title)
        assertTrue(TaskEndpoints.last().rejected().isEmpty())
        question.onIntent(ClickPositiveAction(question.id ?: ""))

        awaitUntil { TaskEndpoints.last().rejected().isNotEmpty() }
        assertEquals(listOf("Moscow - Tula"), TaskEndpoints.last().rejected())
        // With no task left, the task selection opens.
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is SelectionTaskTypeScreen }
        close(screen)
    }

    @Test
    fun aReservedGateIsAnnouncedAndClosingItOpensTheLoadingReserve() = runBlocking {
        val screen = takeRequest("Moscow - Tver", "reserved", "G-7")

        val gateSheet = { value: Any -> ((value as? ShowBottomSheet)?.viewState as? WBBottomSheetViewState)?.let { (it.message as? SingleTextTranslations)?.getRu() == "G-7" } == true }
        awaitUntil { posted.any(gateSheet) }
        val sheet = posted.first(gateSheet) as ShowBottomSheet
        sheet.onIntent(ClickPositive(sheet.id ?: ""))

        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is ScToScLoadingReserveScreen }
        close(screen)
    }

    @Test
    fun withNoGateReserveTheTimerCountsToTheTasksLaterMoment() = runBlocking {
        val at = Instant.now().plusSeconds(3600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
        val screen = takeRequest("Moscow - Kaluga", null, "", at)

        awaitUntil { screen.state.value.deliveryTo != null }
        assertEquals(at.toEpochMilli(), screen.state.value.deliveryTo)
        close(screen)
    }

    @Test
    fun readyForATaskTheServerNoLongerHoldsShowsTheErrorAndStopsTheProgress() = runBlocking {
        val screen = takeRequest("Moscow - Klin", "pre_reserved", "")
        awaitUntil { screen.state.value.isPreReserved }
        // The task was given up meanwhile (another device of the driver): the server holds none.
        koin.get<app.tasks.TaskRunner>().rejectTask()

        screen.sendEvent(ReadyDriverClicked)

        awaitUntil { posted.any { it is ShowError } && !screen.state.value.isReadyDriverProgress }
        assertTrue(TaskEndpoints.last().readied().isEmpty())
        close(screen)
    }

    /** Clears the view model as its screen's store would, so its collectors stop. */
    private fun close(screen: TimerTransportRequestViewModel) {
        val store = ViewModelStore()
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = screen as T
        })[TimerTransportRequestViewModel::class.java]
        store.clear()
    }
}
