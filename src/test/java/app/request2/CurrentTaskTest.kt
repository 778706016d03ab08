/*
 * Checks that SyncRepository.fetchRemote turns the task held by the TaskEndpoints server into a
 * CurrentTask, and that RemoteDataSource gives back what was submitted. The second test expects no
 * task before it assigns one, so its first call has nothing to read. The repository is looked up
 * in Koin on each call instead of being kept, so every call reaches the container the rule has set
 * up.
 */
package app.request2

import app.cart.model.TaskType
import app.courier.model.CurrentTask
import app.courier.model.TaskStatus
import app.model3.Failure
import app.model3.SuccessResult
import app.veltavel.RemoteDataSource
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import server.TaskEndpoints

/**
 * The driver's current task as the start's sync loads and stores it: read from the stand-in through
 * the program's HTTP client by the SyncRepository of the program's Koin container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class CurrentTaskTest {
    @get:Rule
    val program = ProgramRule()

    /**
     * Looked up only inside test bodies, which run after the rule; a property filled at
     * construction would run before it.
     */
    private fun repository() = GlobalContext.get().get<SyncRepository>()

    @Test
    fun theHeldTaskComesWithItsOfficesAndWarehouseAndIsStored() = runBlocking {
        val server = TaskEndpoints.last()
        // The type code 1 is read back below as TaskType.TO_WAREHOUSE.
        server.assignTask("TO-3", 1, Instant.now())
        server.describeTask("A123BC77", "2 h 10 min")
        // Both targets share the same warehouse, and each brings its own box count and reward: 12
        // + 5 boxes, 300.0 + 150.5 reward.
        server.addTaskTarget(7, "Pickup street 1", 55.75, 37.61, 1, "Warehouse road 9", 55.80, 37.70, 12, 300.0, "G1")
        server.addTaskTarget(8, "Pickup street 2", 55.76, 37.65, 1, "Warehouse road 9", 55.80, 37.70, 5, 150.5, "G2")

        // The casts throw a ClassCastException if the fetch returns a Failure or some other value.
        val task = (repository().fetchRemote() as SuccessResult).value as CurrentTask
        GlobalContext.get().get<RemoteDataSource>().submitItem(task)
        // The round trip shows that the stored copy keeps the shipment and the offices; the !!
        // fails the test if nothing was stored.
        val stored = GlobalContext.get().get<RemoteDataSource>().fetchItem()!!

        assertEquals("TO-3", task.name)
        assertEquals(TaskType.TO_WAREHOUSE, task.type)
        assertEquals(TaskStatus.ACCEPTED, task.status)
        // A task to the warehouse: the boxes are taken at the source offices and brought to the destination.
        assertEquals(listOf("Pickup street 1", "Pickup street 2"), task.offices.map { it.address })
        assertEquals(listOf(12, 5), task.offices.map { it.boxesCount })
        assertEquals("Warehouse road 9", task.warehouse!!.address)
        // 300.0 + 150.5 = 450.5, compared with a 0.001 tolerance because the values are doubles.
        assertEquals(450.5, task.totalReward, 0.001)
        // Two distinct pickups and the one shared warehouse match the three points.
        assertEquals(3, task.geometry.size)
        assertTrue(task.totalDistance > 0)
        assertEquals("A123BC77", task.plateNumber)
        assertEquals(server.heldShipment(), task.shipmentId)
        assertEquals(task.shipmentId, stored.shipmentId)
        assertEquals(task.offices, stored.offices)
    }

    @Test
    fun aTaskOfAnUnknownTypeIsRejectedAndNoTaskIsTheServersFailure() = runBlocking {
        // Nothing is assigned yet, so the server's 404 comes back as a Failure, not as an
        // exception.
        assertEquals(404, (repository().fetchRemote() as Failure).code)

        TaskEndpoints.last().assignTask("X-1", 4, Instant.now())
        // The type code 4 has no mapping, so fetchRemote throws instead of returning a Failure;
        // runBlocking is needed because assertThrows takes a block that does not suspend.
        val error = assertThrows(Exception::class.java) { runBlocking { repository().fetchRemote() } }
        assertEquals("Unknown task type", error.message)
    }
}
