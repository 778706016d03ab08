package app.state.update

import app.caldarel.DeliveryRejectionScreen
import app.cart.model.IssuanceRejectReason
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.RouteData
import app.courier.data.RoutePointData
import app.courier.data.TaskStatus
import app.repository.StoreRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import server.P09Endpoints

/**
 * The client refuses the delivery: the courier picks the reason and the refusal goes to the
 * backend as the route point's call result. The view model comes from the program's Koin modules;
 * the call goes through the program's HTTP client to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class DeliveryRejectionTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Before
    fun courierTask() {
        P09Endpoints.last().openShipment("S-9", "RP-1")
        runBlocking {
            koin.get<StoreRepository>().getDatabase().transform {
                CourierTaskData(
                    id = "S-9", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML,
                    route = RouteData(id = "R-1", routePoint = listOf(RoutePointData(id = "RP-1")))
                )
            }
        }
    }

    private fun open(): DeliveryRejectionViewModel {
        val vm = koin.get<DeliveryRejectionViewModel> { parametersOf(DeliveryRejectionScreen("S-9", "RP-1", isCodeNeeded = false)) }
        vm.refresh()
        return vm
    }

    @Test
    fun theChosenReasonIsSentAsARejection() {
        val vm = open()
        vm.sendEvent(OnChangeReason(IssuanceRejectReason.WRONG_SIZE))
        awaitUntil { vm.state.value.selectedReason == IssuanceRejectReason.WRONG_SIZE }

        vm.sendEvent(OnClickReject)
        awaitUntil { P09Endpoints.last().callResults("S-9").isNotEmpty() }
        assertEquals(listOf("RP-1", "REJECT_WITHOUT_CODE", null, "", "WRONG_SIZE", "UNSPECIFIED"), P09Endpoints.last().callResults("S-9").single().toList())
    }

    @Test
    fun rejectingBeforeAReasonIsChosenSendsNothing() {
        val vm = open()
        vm.sendEvent(OnClickReject)
        vm.sendEvent(OnChangeReason(IssuanceRejectReason.DEFECT))
        awaitUntil { vm.state.value.selectedReason != null }
        vm.sendEvent(OnClickSubmit)
        awaitUntil { P09Endpoints.last().callResults("S-9").isNotEmpty() }
        assertEquals(1, P09Endpoints.last().callResults("S-9").size)
        assertEquals("DEFECT", P09Endpoints.last().callResults("S-9").single()[4])
    }
}
