package app.coroutines2

import app.courier.data.storeCourierTask
import app.caldarel.DeliveryRescheduleScreen
import app.cart.model.DeliveryConfirmation
import app.courier.data.RoutePointData
import app.jallavik.ConnectionState
import app.courier.data.VehicleArrivalStatus
import app.repository.StoreRepository
import app.scanner.codes.ChangeCode
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import server.VehicleAndCourierEndpoints

/**
 * The courier moves a delivery to another day (while the courier stands at another point), the
 * branches under the window's path (ClientTransportationTaskDetailsTest): no day sends nothing, and
 * offline or refused the result is kept to send later. The view model comes from the program's
 * Koin modules; the call goes through the program's HTTP client to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class DeliveryRescheduleTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()


    @Before
    fun courierTask() {
        storeCourierTask("S-9", RoutePointData(id = "RP-0", status = VehicleArrivalStatus.VEHICLE_ARRIVED), RoutePointData(id = "RP-1"))
    }

    private fun open(): DeliveryRescheduleViewModel {
        val vm = koin.get<DeliveryRescheduleViewModel> { parametersOf(DeliveryRescheduleScreen("S-9", "RP-1", isCodeNeeded = true)) }
        vm.refresh()
        return vm
    }

    @Test
    fun confirmingBeforeADayIsChosenSendsNothing() {
        val vm = open()
        vm.sendEvent(ChangeCode("4821"))
        vm.sendEvent(CourierRequest)
        vm.sendEvent(OnChangeDate(vm.state.value.dates[0]))
        awaitUntil { vm.state.value.selectedDate != null }
        vm.sendEvent(CourierRequest)
        awaitUntil { VehicleAndCourierEndpoints.last().callResults("S-9").isNotEmpty() }
        assertEquals(1, VehicleAndCourierEndpoints.last().callResults("S-9").size)
    }

    @Test
    fun offlineTheResultIsKeptWithoutCallingTheBackend() {
        koin.get<ConnectionState>().setOnline(false)
        val vm = open()
        vm.sendEvent(ChangeCode("4821"))
        vm.sendEvent(OnChangeDate(vm.state.value.dates[1]))
        awaitUntil { vm.state.value.selectedDate != null }
        vm.sendEvent(CourierRequest)
        val store = koin.get<StoreRepository>()
        val pendingResults = { runBlocking { withTimeoutOrNull(200) { store.getRecordsFor("S-9") } }.orEmpty() }
        awaitUntil { pendingResults().isNotEmpty() }
        assertEquals("4821", pendingResults().single().clientCode)
        assertEquals("${vm.state.value.dates[1]}T00:00:00.000Z", pendingResults().single().newDeliveryDate)
        assertTrue(VehicleAndCourierEndpoints.last().callResults("S-9").isEmpty())
    }

    @Test
    fun aResultTheBackendRefusesIsKeptToSendLater() {
        val vm = open()
        // The client's code is needed but none was typed: the backend refuses the result.
        vm.sendEvent(OnChangeDate(vm.state.value.dates[0]))
        awaitUntil { vm.state.value.selectedDate != null }
        vm.sendEvent(CourierRequest)
        val store = koin.get<StoreRepository>()
        // The store is read with a short timeout: the view model writes it from the main thread,
        // which the check runs on.
        val pendingResults = { runBlocking { withTimeoutOrNull(200) { store.getRecordsFor("S-9") } }.orEmpty() }
        awaitUntil { pendingResults().isNotEmpty() }
        val pending = pendingResults().single()
        assertEquals(DeliveryConfirmation.POSTPONE, pending.callResult)
        assertEquals("RP-1", pending.routePointId)
        assertTrue(VehicleAndCourierEndpoints.last().callResults("S-9").isEmpty())
    }
}
