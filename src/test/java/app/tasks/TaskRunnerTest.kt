/*
 * Two Robolectric tests take the TaskRunner from the global Koin context after writing a current
 * task straight into the config store. They then check what currentTask emits and which task calls
 * reach the backend. In the first test the server is made to hold the task, so giving it up clears
 * it. In the second it is not, so rejectTask throws and the stored task stays.
 */
package app.tasks

import app.cart.model.TaskType
import app.courier.model.TaskStatus
import app.model.LatLng2
import app.office.store.WarehouseStore
import app.store.CurrentTaskStore
import app.store2.ConfigStore
import app.talmevia.CacheStoreProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import server.TaskEndpoints

/**
 * The current task of the loading and route screens: the warehouse of the task in the
 * current-task store is what the screens show, and giving the task up goes to the backend
 * stand-in through the program's HTTP client. The runner comes from the program's Koin container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class TaskRunnerTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * A getter rather than a stored value, so program.backend is read when used, not when the test
     * object is built.
     */
    private val backend get() = program.backend

    /**
     * Looked up on each call; both tests call it only after storeTask has written the task.
     */
    private fun runner() = GlobalContext.get().get<TaskRunner>()

    @Suppress("UNCHECKED_CAST")
    private suspend fun storeTask() {
        // The provider's result is cast unchecked to a store of CurrentTaskStore, which the
        // suppression above covers.
        val store = CacheStoreProvider(15, object : KoinComponent {}).invoke() as ConfigStore<CurrentTaskStore>
        val warehouse = WarehouseStore(7L, LatLng2(55.75, 37.61), "Tverskaya 1", "Moscow", TaskType.FROM_WAREHOUSE)
        // The warehouse address "Tverskaya 1" written here is what both tests later read back from
        // currentTask.
        store.update(
            CurrentTaskStore(
                name = "SC-42", warehouse = warehouse, type = TaskType.FROM_WAREHOUSE, shipmentId = 42L,
                timeTravel = "1h", totalDistance = 12, totalReward = 900.0, plateNumber = "A001AA",
                vehicleId = 3L, status = TaskStatus.ACCEPTED,
            )
        )
    }

    @Test
    fun theTasksWarehouseIsShownUntilTheTaskIsGivenUp() = runBlocking {
        // The server must hold SC-42 before the reject, or the reject fails as in the second test.
        TaskEndpoints.last().assignTask("SC-42")
        storeTask()
        val runner = runner()

        // This test calls operation before reading currentTask; the other calls start.
        runner.operation()
        assertEquals("Tverskaya 1", runner.currentTask.first()?.address)

        runner.rejectTask()
        assertNull(runner.currentTask.first())
        // One "SC-42" entry: exactly one reject reached the server.
        assertEquals(listOf("SC-42"), TaskEndpoints.last().rejected())
        assertNull(TaskEndpoints.last().heldTask())
    }

    @Test
    fun givingUpATaskTheServerNoLongerHoldsFailsAndKeepsItShown() = runBlocking {
        storeTask()
        val runner = runner()
        runner.start()

        // assertThrows takes a plain lambda, so the suspend rejectTask runs in a nested
        // runBlocking.
        assertThrows(IllegalStateException::class.java) { runBlocking { runner.rejectTask() } }
        assertEquals("Tverskaya 1", runner.currentTask.first()?.address)
        // Exactly one tender request: the failed reject was sent once and not repeated.
        assertEquals(listOf("/tender/v1/task/reject"), backend.requests.filter { it.startsWith("/tender/") })
    }
}
