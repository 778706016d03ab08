package app.flow.continuations

import app.courier.model.CurrentTask
import app.launchmode.Navigator
import app.model3.SuccessResult
import app.navigation3.ScToPupLoadingReserveScreen
import app.request2.SyncRepository
import app.veltavel.RemoteDataSource
import app.welnovan.ScToPupLoadingReserve
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import server.TaskEndpoints
import server.WarehouseEndpoints

/**
 * The gate reservation of the sorting centre to pick-up points loading: its step opens
 * ScToPupLoadingReserveScreen, whose view model (from the program's Koin container, the screen as
 * its parameter) shows the stored task and the gate's QR and gives the reservation up at the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToPupLoadingReserveTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theReservationShowsTheTaskAndACancelGivesItUp() = runBlocking {
        TaskEndpoints.last().assignTask("SC-PUP-3")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "G-4")
        TaskEndpoints.last().addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 3L, "PUP Mira 5", 53.2, 50.1, 5, 120.0, "G-4")
        // The task as the session sync stores it.
        val task = (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask
        koin.get<RemoteDataSource>().submitItem(task)
        val stored = AtomicReference<CurrentTask?>(task)
        val watcher = CoroutineScope(Dispatchers.Default).launch { koin.get<RemoteDataSource>().observeTask().collect { stored.set(it) } }
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToPupLoadingReserve(600L))
        awaitUntil { navigator.backStack.lastOrNull() is ScToPupLoadingReserveScreen }
        val screen = koin.get<ScToPupLoadingViewModel> { parametersOf(navigator.backStack.last()) }

        awaitUntil { screen.state.value.loadingNumber == "SC-PUP-3" }
        assertEquals(8, screen.state.value.countBoxesAll)
        assertEquals(2, screen.state.value.officeCount)
        // On start the gate's QR is asked for (the first point's gate, no waybill) and shown.
        screen.refresh()
        awaitUntil { screen.state.value.qr != null }
        assertEquals(listOf("G-4:null:" + screen.state.value.qr), WarehouseEndpoints.last().gateQrs())

        screen.sendEvent(ConnectLambda)
        awaitUntil { screen.state.value.showCancelConfirm }
        screen.sendEvent(LoadingRequested)

        awaitUntil { WarehouseEndpoints.last().cancelledReserves().isNotEmpty() && !screen.state.value.isCancelProgress }
        assertEquals(listOf("SC-PUP-3"), WarehouseEndpoints.last().cancelledReserves())
        assertFalse(screen.state.value.showCancelConfirm)
        // The given-up task no longer stands in the local store.
        awaitUntil { stored.get() == null }
        watcher.cancel()
    }
}
