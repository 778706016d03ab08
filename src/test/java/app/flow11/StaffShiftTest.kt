package app.flow11

import app.address.model.UserInfo
import app.veltavel.LocationRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import server.TaskEndpoints
import status.DocumentStatus
import status.ShiftStatus
import support.TicketRepository

/**
 * The staff driver opens a shift at an office, reports a problem on it and asks to leave it; each
 * step goes through the program's HTTP client to the dispatch stand-in and the answer becomes the
 * stored shift. The use cases and stores come from the program's Koin container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class StaffShiftTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * Reads GlobalContext on every access instead of keeping it in a field, so every lookup goes
     * to whichever container is current when the test step runs.
     */
    private val koin get() = GlobalContext.get()

    private suspend fun signInDriver(driverId: Long) = koin.get<LocationRepository>().saveLocation(
        7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = driverId),
    )

    /**
     * Null means no shift is stored; the failure tests assert exactly that.
     */
    private suspend fun storedShift() = koin.get<TicketRepository>().getSecondaryValue()

    @Test
    fun theDriverOpensAShiftReportsAProblemAndAsksToLeave() = runBlocking {
        signInDriver(501L)

        val opened = koin.get<OpenShiftUseCase>().openShift("office-12")
        assertEquals(ShiftOpened(ShiftStatus.ACTIVE), opened)
        // The !! fails the test at once if opening returned success but stored no shift.
        val shift = storedShift()!!
        assertEquals("office-12", shift.srcOfficeId)
        assertEquals(DocumentStatus.OPENED, shift.shiftStatus)

        assertEquals(ShipmentViewModel, koin.get<SendProblemOnShiftUseCase>().sendProblemOnShift("flat tyre"))
        assertEquals("PROBLEM", TaskEndpoints.last().shiftOf("501")[3])

        val left = koin.get<LeaveShiftUseCase>().leaveShift()
        assertEquals(LeaveShiftSuccess(DocumentStatus.PAUSED), left)
        // The PAUSED from the result also reaches the stored shift, so leaving updates the shift
        // rather than removing it.
        assertEquals(DocumentStatus.PAUSED, storedShift()!!.shiftStatus)
    }

    @Test
    fun anEmptyOfficeOpensNoShift() = runBlocking {
        signInDriver(502L)

        val result = koin.get<OpenShiftUseCase>().openShift("")

        assertTrue(result is ErrorFailure)
        // The error's title is passed as the assertion message, so a failing run prints it, while
        // 400 is compared with getPosition().
        assertEquals((result as ErrorFailure).error.getTitle(), 400, result.error.getPosition())
        assertNull(storedShift())
        assertNull(TaskEndpoints.last().shiftOf("502"))
    }

    @Test
    fun leavingWithoutAnOpenShiftFailsAndStoresNothing() = runBlocking {
        signInDriver(503L)

        val result = koin.get<LeaveShiftUseCase>().leaveShift()

        assertEquals(404, (result as ErrorFailure).error.getPosition())
        assertNull(storedShift())
        // The leave request is still sent, with 0 in the path where a shift would go, and it is
        // the only dispatch-service request; requests to other services are filtered out first.
        assertEquals(listOf("/dispatch-service/api/v1/dispatch/shift/0/leave"), program.backend.requests.filter { it.startsWith("/dispatch-service/") })
    }
}
