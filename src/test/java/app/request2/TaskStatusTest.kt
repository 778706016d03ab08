/*
 * Checks that SyncRepository.pullLatest maps the server's current task into a CurrentTaskStatus,
 * and that with no task it returns a Failure carrying the server's code and message rather than
 * throwing.
 */
package app.request2

import app.cart.model.TaskType
import app.courier.model.CurrentTaskStatus
import app.courier.model.TaskStatus
import app.model3.Failure
import app.model3.SuccessResult
import java.time.Instant
import kotlinx.coroutines.runBlocking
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
import server.TaskEndpoints

/**
 * The status of the driver's current task, which the task screens poll: read from the stand-in
 * through the program's HTTP client by the SyncRepository of the program's Koin container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class TaskStatusTest {
    @get:Rule
    val program = ProgramRule()

    private fun repository() = GlobalContext.get().get<SyncRepository>()

    @Test
    fun theHeldTaskShowsItsTypeAndTheTimeLeftToStartIt() = runBlocking {
        // Accepted 600 s ago, so 600 s of the accept window are already used; the type code 2 is
        // read back as SC_SC.
        TaskEndpoints.last().assignTask("SC-7", 2, Instant.now().minusSeconds(600))

        val status = (repository().pullLatest() as SuccessResult).value as CurrentTaskStatus

        assertEquals(TaskStatus.ACCEPTED, status.status)
        assertEquals(TaskType.SC_SC, status.taskType)
        // The expected milliseconds left; for a window of 900 s that is 300 000 ms, and the range
        // below accepts 298 000 to 300 000 to cover the time between assigning and reading.
        val left = (TaskEndpoints.ACCEPT_WINDOW_SECONDS - 600) * 1000
        assertTrue(status.timeLeft in left - 2000..left)
    }

    @Test
    fun withNoTaskTheStatusIsAFailureOfTheServer() = runBlocking {
        val result = repository().pullLatest()

        assertEquals(404, (result as Failure).code)
        assertEquals("no current task", result.message)
    }
}
