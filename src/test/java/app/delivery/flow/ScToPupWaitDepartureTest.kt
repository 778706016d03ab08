package app.delivery.flow

import app.checkout.Contact
import app.courier.model.CurrentTask
import app.courier.model.CurrentTaskStatus
import app.launchmode.Navigator
import app.model3.SuccessResult
import app.navigation3.ScToPupUnloadingScreen
import app.navigation3.ScToPupWaitDepartureScreen
import app.request2.SyncRepository
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.RemoteDataSource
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
import ru.wb.quatalio.io
import server.TaskEndpoints
import server.WarehouseEndpoints

/**
 * The SC-to-PUP wait for departure: a loaded task whose shipment the sorting centre pre-closed
 * (pre_close_shipment) opens ScToPupWaitDepartureScreen through the program's flow (Contact), with
 * its model from the program's Koin container: the gate, the route and the time left to wait.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToPupWaitDepartureTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /** The task held at the stand-in, pre-closed with [waitSeconds] to wait, as the session's sync stores it. */
    private fun preClosedTask(waitSeconds: Long) {
        val tasks = TaskEndpoints.last()
        tasks.assignTask("SC-PUP-9", 0, java.time.Instant.now())
        tasks.addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "12", "305")
        tasks.setStatus("pre_close_shipment", waitSeconds)
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        val status = io { (koin.get<SyncRepository>().pullLatest() as SuccessResult).value as CurrentTaskStatus }
        io { koin.get<RemoteDataSource>().submitSession(status) }
    }

    @Test
    fun theWaitShowsGateRouteAndTimeAndItsEndClosesTheShipmentOnDeparture() {
        preClosedTask(5)
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        // The wait's 5 s counted from now, whatever the start took.
        TaskEndpoints.last().setStatus("pre_close_shipment", 5)

        io { koin.get<Contact>().refresh() }

        awaitUntil { navigator.backStack.lastOrNull() == ScToPupWaitDepartureScreen }
        awaitUntil { shownTexts(window).let { "Gate 12" in it && "Route 305" in it && it.any { t -> t.matches(Regex("00:0\\d")) } } }
        // The wait runs out: the shipment is closed as departed, and the task, now driving, opens the unloading.
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupUnloadingScreen }
        assertEquals(listOf("SC-PUP-9"), WarehouseEndpoints.last().departures())
    }

    @Test
    fun reloadReadsTheTaskAgainAndATaskThatLeftTheWaitOpensItsNextStepWithoutAClose() {
        preClosedTask(600)
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        io { koin.get<Contact>().refresh() }
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupWaitDepartureScreen && "Reload" in shownTexts(window) }

        // The sorting centre saw the car leave on its own.
        TaskEndpoints.last().setStatus("driving", 0)
        click(window, "Reload")

        awaitUntil { navigator.backStack.lastOrNull() == ScToPupUnloadingScreen }
        assertTrue(WarehouseEndpoints.last().departures().isEmpty())
    }
}
