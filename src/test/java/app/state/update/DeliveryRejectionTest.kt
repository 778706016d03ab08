package app.state.update

import app.courier.data.storeCourierTask
import app.caldarel.DeliveryRejectionScreen
import app.caldarel.SelectionCallStatusScreen
import app.cart.model.DeliveryConfirmation
import app.feedback2.ChangeStatus
import app.feedback2.ConfirmCallStatus
import app.feedback2.SelectionCallScreenStore
import app.launchmode.Navigator
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.cart.model.IssuanceRejectReason
import app.courier.data.RoutePointData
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
import server.VehicleAndCourierEndpoints

/**
 * The client refuses the delivery: the call status opens the refusal, the courier picks the reason
 * there and the refusal goes to the backend as the route point's call result. The view model comes from the program's Koin modules;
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
        storeCourierTask("S-9", RoutePointData(id = "RP-1"))
    }

    private fun open(): DeliveryRejectionViewModel {
        val vm = koin.get<DeliveryRejectionViewModel> { parametersOf(DeliveryRejectionScreen("S-9", "RP-1", isCodeNeeded = false)) }
        vm.refresh()
        return vm
    }

    @Test
    fun theCallStatusOpensTheRefusalWhoseChosenReasonIsSent() {
        val window = startProgram()
        // The call status (its store from Koin): the client refuses the delivery, no code needed.
        val call = koin.get<SelectionCallScreenStore> { parametersOf(SelectionCallStatusScreen("S-9", "RP-1")) }
        call.refresh()
        awaitUntil { call.state.value.orderId == "S-9" }
        call.sendEvent(ChangeStatus(DeliveryConfirmation.REJECT_WITHOUT_CODE))
        awaitUntil { call.state.value.selectedStatus == DeliveryConfirmation.REJECT_WITHOUT_CODE }
        call.sendEvent(ConfirmCallStatus)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == DeliveryRejectionScreen("S-9", "RP-1", isCodeNeeded = false) }

        // The host shows the refusal: the courier picks the reason and rejects.
        awaitUntil { "WRONG_SIZE" in shownTexts(window) }
        click(window, "WRONG_SIZE")
        awaitUntil { "WRONG_SIZE ✓" in shownTexts(window) }
        click(window, "Reject")
        awaitUntil { VehicleAndCourierEndpoints.last().callResults("S-9").isNotEmpty() }
        assertEquals(listOf("RP-1", "REJECT_WITHOUT_CODE", null, "", "WRONG_SIZE", "UNSPECIFIED"), VehicleAndCourierEndpoints.last().callResults("S-9").single().toList())
    }

    @Test
    fun rejectingBeforeAReasonIsChosenSendsNothing() {
        val vm = open()
        vm.sendEvent(OnClickReject)
        vm.sendEvent(OnChangeReason(IssuanceRejectReason.DEFECT))
        awaitUntil { vm.state.value.selectedReason != null }
        vm.sendEvent(OnClickSubmit)
        awaitUntil { VehicleAndCourierEndpoints.last().callResults("S-9").isNotEmpty() }
        assertEquals(1, VehicleAndCourierEndpoints.last().callResults("S-9").size)
        assertEquals("DEFECT", VehicleAndCourierEndpoints.last().callResults("S-9").single()[4])
    }
}
