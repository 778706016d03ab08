package app.flow5

import app.courier.model.CurrentTask
import app.launchmode.Navigator
import app.common.state.StateCache
import app.common.state.UiEventDone
import app.model3.SuccessResult
import app.navigation3.ScToScLoadingReserveScreen
import app.navigation3.ScToScLoadingScreen
import app.navigation3.ScToScUnloadingStaffScreen
import app.label.ActionType2
import app.locale2.Translations
import app.ui7.click
import app.ui7.logInByPhone
import app.ui7.shownTexts
import app.ui7.startProgram
import app.request2.SyncRepository
import app.request3.RequestType
import app.veltavel.RemoteDataSource
import app.welnovan.ScToScLoadingObject
import kotlinx.coroutines.runBlocking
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
 * The sorting centre to sorting centre loading: its step opens ScToScLoadingScreen, whose view
 * model (from the program's Koin container) counts the boxes the task's points reserve and asks
 * the backend stand-in for the dynamic QR the driver shows at the gate; its Unloading goes on to
 * the unloading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToScLoadingTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theLoadingCountsTheReservedBoxesAndGetsTheGateQr() = runBlocking {
        TaskEndpoints.last().assignTask("SC-SC-7")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "SC Kazan", 55.8, 49.1, 3, 100.0, "G-1")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 3L, "SC Samara", 53.2, 50.1, 5, 120.0, "G-1")
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToScLoadingObject.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == ScToScLoadingScreen.INSTANCE }
        // The task as the session sync stores it.
        val task = (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask
        koin.get<RemoteDataSource>().submitItem(task)
        val screen = koin.get<ScToScLoadingViewModel>()

        awaitUntil { screen.state.value.totalReservedBoxes == 8 }
        assertFalse(screen.state.value.progress)

        screen.sendEvent(ConfigState)
        awaitUntil { program.backend.requests.contains("/tender/v1/qr/v2") && !screen.state.value.isQrLoading }
        assertFalse(screen.state.value.isQrError)
        // The code made from the answer is shown (ScToScLoadingQrTest reads such a code back).
        awaitUntil { screen.state.value.qrBase64 != null }

        // Before the shipment the QR button leads to the gate reserve.
        screen.sendEvent(CheckCurrentTaskEvent)
        awaitUntil { navigator.backStack.lastOrNull() is ScToScLoadingReserveScreen }
    }

    /** The task's status gives the loading its reservation's end: the gate reserve gets the time left. */
    @Test
    fun theGateReserveGetsTheTimeLeftOfTheTaskStatus() = runBlocking {
        TaskEndpoints.last().assignTask("SC-SC-8")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "SC Kazan", 55.8, 49.1, 3, 100.0, "G-1")
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToScLoadingObject.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == ScToScLoadingScreen.INSTANCE }
        val screen = koin.get<ScToScLoadingViewModel>().also { it.refresh() }
        awaitUntil { StateCache.getState(RequestType.REQUEST_GET_TASK_STATUS) == UiEventDone }

        screen.sendEvent(CheckCurrentTaskEvent)

        awaitUntil { navigator.backStack.lastOrNull() is ScToScLoadingReserveScreen }
        assertTrue((navigator.backStack.last() as ScToScLoadingReserveScreen).timeLeft > 0L)
    }

    /** From a log-in the held task's loading names the task, its route, warehouse and gate; Unloading goes on. */
    @Test
    fun fromALogInTheLoadingNamesTheTaskAndGoesOnToTheUnloading() {
        TaskEndpoints.last().assignTask("SC-SC-9", 2, java.time.Instant.now())
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "SC Kazan", 55.8, 49.1, 3, 100.0, "G-1", "r-9")
        val window = startProgram().also { logInByPhone(it, "9001234567") }
        val navigator = koin.get<Navigator>()
        val unloading = Translations.translate(ActionType2.Unloading)
        val header = listOf(Translations.translate(ActionType2.Loading) + " SC-SC-9", Translations.translateWithArgs(ActionType2.RouteNumber, "r-9"), "SC Koledino", "G-1")
        awaitUntil { navigator.backStack.lastOrNull() == ScToScLoadingScreen.INSTANCE && shownTexts(window).containsAll(header + unloading) }

        click(window, unloading)

        // A driver the app does not know as an employee outside the last mile gets the staff unloading.
        awaitUntil { navigator.backStack.lastOrNull() == ScToScUnloadingStaffScreen }
    }

    @Test
    fun withoutATaskTheGateQrShowsAnError() = runBlocking {
        val screen = koin.get<ScToScLoadingViewModel>()

        screen.sendEvent(ConfigState)

        awaitUntil { screen.state.value.isQrError }
        assertFalse(screen.state.value.isQrLoading)
        assertTrue(program.backend.requests.contains("/tender/v1/qr/v2"))
    }
}
