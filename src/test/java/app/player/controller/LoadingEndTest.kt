/*
 * Tests how PlayerController, taken from the program's Koin container, ends a loading and rejects
 * a task, using the backend endpoints the ProgramRule serves. Each test first stores a signed-in
 * user. Most tests also store a current task: the task is assigned on the backend, fetched through
 * SyncRepository and saved in RemoteDataSource, so the controller sees it as held. The tests then
 * call one controller method and check three things: what was cleared in the stores and settings,
 * what the backend received, and which screen and snackbar followed. Navigation and snackbars
 * arrive asynchronously, so those checks poll with awaitUntil.
 */
package app.player.controller

import app.address.model.UserInfo
import app.connectivity.LoadingDataSource
import app.core.coroutines.BaseViewModel
import app.dialog.state.WBSnackBarViewState
import app.courier.model.CurrentTask
import app.label.WaybillStatusEvent
import app.launchmode.Navigator
import app.model3.SuccessResult
import app.model3.TabType
import app.navigation3.SelectionTaskStaffScreen
import app.navigation3.SelectionTaskTypeScreen
import app.request2.SyncRepository
import app.session2.MapMode
import app.settings.ConfigKey
import app.ui.effect.ShowSnackBar
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import session.ConnectLambda
import settings.SettingsStore

/**
 * The end of the sorting-centre loading (PlayerController, from the program's Koin container): the
 * loading's stores and the gate reservation's countdown are cleared, the finished message shows and
 * the task choice opens; a rejected task ends it the same way once the stand-in gave it up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class LoadingEndTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /**
     * Location id 7 with the given driverEmployeeId. The staff-driver test passes 9; the other
     * tests pass null.
     */
    private suspend fun signIn(driverEmployeeId: Long?) = koin.get<LocationRepository>().saveLocation(
        7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, driverEmployeeId = driverEmployeeId, isLastMile = false, driverId = 31L),
    )

    /** The stand-in hands the driver a task, and the app stores it as its current task. */
    private suspend fun holdTask(name: String) {
        TaskEndpoints.last().assignTask(name)
        // Both casts fail the test unless the fetch succeeded and returned a CurrentTask.
        val task = (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask
        koin.get<RemoteDataSource>().submitItem(task)
    }

    @Test
    fun aStaffDriverEndingTheLoadingGetsTheStaffTasksWithTheReservationCleared() = runBlocking {
        signIn(driverEmployeeId = 9L)
        holdTask("SC-1")
        val settings = koin.get<SettingsStore>()
        // 200 s left of a 900 s reservation: the last third, so it is running out.
        settings.setStartTimeTimer(900_000L)
        // The end time is absolute wall-clock milliseconds, so it is computed from now: now + 200
        // 000 ms.
        settings.setTimeEnd(System.currentTimeMillis() + 200_000L)
        settings.setBoolean(ConfigKey.IS_GATE_RESERVE_TIME_EXPIRED_WAS_SHOWN, true)
        val loading = koin.get<LoadingDataSource>()
        // This precondition must hold before the flow runs, so that the false read afterwards
        // shows the flow reset it.
        assertTrue(loading.isGateReserveTimeRunningOut.first())
        val shown = CopyOnWriteArrayList<Any?>()
        // Unconfined starts collecting at once on this thread, so posts made during runLoadingFlow
        // are not missed. Only the first element of each posted pair is kept.
        val listener = CoroutineScope(Dispatchers.Unconfined).launch { BaseViewModel.screenStateChannel.collect { shown += it.first } }

        koin.get<PlayerController>().runLoadingFlow()

        // The flow clears four things: the held task, the timer's start (0), the end time
        // (removed, so null rather than 0) and the shown flag (false).
        assertNull(koin.get<RemoteDataSource>().fetchItem())
        assertEquals(0L, settings.startTimeTimer)
        assertNull(settings.getLong(ConfigKey.TIME_END))
        assertEquals(false, settings.getBoolean(ConfigKey.IS_GATE_RESERVE_TIME_EXPIRED_WAS_SHOWN))
        assertFalse(loading.isGateReserveTimeRunningOut.first())
        assertEquals(MapMode.LOADING, ConnectLambda.sessionState.value.mapMode)
        // A staff driver lands on the staff task list on its routes tab.
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == SelectionTaskStaffScreen(TabType.ROUTES, null) }
        awaitUntil { shown.any { ((it as? ShowSnackBar)?.viewState as? WBSnackBarViewState)?.message == WaybillStatusEvent.FinishedSuccess } }
        listener.cancel()
    }

    @Test
    fun aRejectedTaskIsGivenUpAndTheTaskChoiceOpens() = runBlocking {
        signIn(driverEmployeeId = null)
        holdTask("SC-2")

        koin.get<PlayerController>().handleRejectTask()

        // Exactly one rejection reaches the backend, and it names the held task.
        assertEquals(listOf("SC-2"), TaskEndpoints.last().rejected())
        assertNull(koin.get<RemoteDataSource>().fetchItem())
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is SelectionTaskTypeScreen }
        // Not a rental driver (the main page says so): whether a task is still held is not asked again.
        assertTrue(program.backend.requests.contains("/client-gateway/api/mobile/v1"))
        assertEquals(1, program.backend.requests.count { it == "/tender/v1/task" })
    }

    @Test
    fun rejectingWithNoTaskHeldEndsNothing() = runBlocking {
        signIn(driverEmployeeId = null)
        // A non-zero timer that must survive, which proves the rejection touched nothing.
        koin.get<SettingsStore>().setStartTimeTimer(900_000L)

        koin.get<PlayerController>().handleRejectTask()

        assertTrue(TaskEndpoints.last().rejected().isEmpty())
        assertEquals(900_000L, koin.get<SettingsStore>().startTimeTimer)
        // The signed-in user is still stored.
        assertNotNull(koin.get<LocationRepository>().getLocations())
        // Without a held task, the main page is never requested.
        assertFalse(program.backend.requests.contains("/client-gateway/api/mobile/v1"))
    }
}
