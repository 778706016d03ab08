package app.flow11

import app.address.model.UserInfo
import app.launchmode.Navigator
import app.navigation3.SelectionTaskTypeScreen
import app.veltavel.LocationRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import support.TicketRepository

/**
 * The staff driver's shift sync (ShiftSyncService from the program's Koin container): with shifts
 * available it asks the dispatch stand-in for the driver's shift, stores it, and, no task being held,
 * opens the task selection at the shift's office.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ShiftSyncTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    private suspend fun signInDriver(driverId: Long) = koin.get<LocationRepository>().saveLocation(
        7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = driverId),
    )

    private fun shiftRequests() = program.backend.requests.filter { it.startsWith("/dispatch-service/") }

    @Test
    fun anOpenShiftIsFetchedAndTheTaskSelectionOpens() = runBlocking {
        signInDriver(601L)
        koin.get<OpenShiftUseCase>().openShift("12")
        val tickets = koin.get<TicketRepository>()
        // Shifts are on for the driver, and the app has not stored the shift the stand-in holds.
        tickets.runWithResult { it.copy(isShiftAvailable = true, shift = null) }

        koin.get<ShiftSyncService>().startSyncIfNeeded()

        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is SelectionTaskTypeScreen }
        assertEquals("12", tickets.getSecondaryValue()?.srcOfficeId)
        assertEquals("/dispatch-service/api/v1/dispatch/shift/status", shiftRequests().last())
        // Whether a task is held was asked before the selection opened.
        assertEquals(1, program.backend.requests.count { it == "/tender/v1/task" })
    }

    @Test
    fun withShiftsUnavailableNothingIsAskedOrOpened() = runBlocking {
        signInDriver(602L)

        koin.get<ShiftSyncService>().startSyncIfNeeded()
        Thread.sleep(300)

        assertEquals(emptyList<String>(), shiftRequests())
        assertFalse(koin.get<Navigator>().backStack.lastOrNull() is SelectionTaskTypeScreen)
    }
}
