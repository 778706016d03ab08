package app.flow6

import app.launchmode.Navigator
import app.navigation3.ScToScLoadingBrivoDexScreen
import app.navigation3.ScToScLoadingScreen
import app.courier.model.CurrentTask
import app.label.ActionType
import app.label.ReserveTexts
import app.locale2.Translations
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.RemoteDataSource
import ru.wb.quatalio.io
import app.settings.ConfigKey
import app.welnovan.ScToScLoadingBrivoDexObject
import java.time.Instant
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
import server.WarehouseEndpoints
import settings.SettingsStore

/**
 * The gate queue of the sorting centre to sorting centre loading: its step opens
 * ScToScLoadingBrivoDexScreen, whose view model (from the program's Koin container) takes the
 * task's queue place from the backend stand-in and, when the driver leaves the queue, gives the
 * reservation up there; while the queue is unavailable, Continue goes on to the step of the task.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToScLoadingQueueTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * Looked up anew on each access, so it follows the container that is current for the running
     * test.
     */
    private val koin get() = GlobalContext.get()

    private fun openScreen(): ScToScLoadingBrivoDexViewModel {
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToScLoadingBrivoDexObject.INSTANCE)
        // Blocks until the effect has been turned into the screen; the view model is only fetched
        // after that.
        awaitUntil { navigator.backStack.lastOrNull() == ScToScLoadingBrivoDexScreen }
        return koin.get()
    }

    @Test
    fun aQueuedTaskShowsItsPlaceAndLeavingTheQueueGivesTheGateUp() {
        // The task name is what cancelledReserves reports once the reservation is given up.
        TaskEndpoints.last().assignTask("SC-SC-2", 2, Instant.now())
        // The 3 here is the queue place the state later exposes as reserveInfo.inQueuePlace.
        TaskEndpoints.last().setReserve("queue", "", 3)
        val screen = openScreen()

        awaitUntil { screen.state.value.isInQueue }
        // If currentStatus or reserveInfo is null, the safe calls yield null and the comparison
        // with 3 fails.
        assertEquals(3, screen.state.value.currentStatus?.reserveInfo?.inQueuePlace)
        assertFalse(screen.state.value.isQueueUnavailable)

        screen.sendEvent(ScreenStart)
        awaitUntil { WarehouseEndpoints.last().cancelledReserves().isNotEmpty() }
        // Exactly one cancellation, for this task, and not one per event or retry.
        assertEquals(listOf("SC-SC-2"), WarehouseEndpoints.last().cancelledReserves())
        assertFalse(screen.state.value.isErrorVisible)
    }

    @Test
    fun withTheQueueSwitchedOnAtTheTestScreenAQueuedTaskIsShownAsUnavailable() {
        // Set before the screen opens, so its first load already sees the flag on.
        koin.get<SettingsStore>().setBoolean(ConfigKey.SCREEN_TEST_IS_SC_TO_SC_QUEUE_ENABLED, true)
        TaskEndpoints.last().assignTask("SC-SC-4", 2, Instant.now())
        TaskEndpoints.last().setReserve("queue", "", 1)
        val screen = openScreen()

        awaitUntil { screen.state.value.isQueueUnavailable }
        // The unavailable state replaces the in-queue state here; they are not shown together.
        assertFalse(screen.state.value.isInQueue)
    }

    @Test
    fun continueFromTheUnavailableQueueOpensTheStepOfTheTask() {
        koin.get<SettingsStore>().setBoolean(ConfigKey.SCREEN_TEST_IS_SC_TO_SC_QUEUE_ENABLED, true)
        TaskEndpoints.last().assignTask("SC-SC-5", 2, Instant.now())
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        // No setReserve call was made for this task, so it has no queue place at a gate.
        navigator.handleEffect(ScToScLoadingBrivoDexObject.INSTANCE)
        awaitUntil { Translations.translate(ReserveTexts.QueueUnavailable) in shownTexts(window) }

        // Continue is found by its translated label, the same text the user sees.
        click(window, Translations.translate(ActionType.Continue))

        // The task, held with no place at a gate, is at its loading.
        awaitUntil { navigator.backStack.lastOrNull() == ScToScLoadingScreen.INSTANCE }
    }

    @Test
    fun leavingTheQueueWithoutATaskShowsTheError() {
        val screen = openScreen()

        screen.sendEvent(ScreenStart)

        awaitUntil { screen.state.value.isErrorVisible }
        assertFalse(screen.state.value.isLoading)
        // On the error path nothing is recorded as cancelled.
        assertTrue(WarehouseEndpoints.last().cancelledReserves().isEmpty())
    }
}
