package selection.issues

import app.courier.data.storeCourierTask
import app.caldarel.DeliveryRejectionScreen
import app.caldarel.SelectionIssuesScreen
import app.cart.model.DeliveryConfirmation
import app.cart.model.TaskStatus as ActionStatus
import app.courier.data.LoadAction
import app.courier.data.RoutePackageData
import app.courier.data.RoutePointData
import app.launchmode.Navigator
import org.junit.Assert.assertEquals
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
 * The courier's issues screen (why a delivery did not happen): a refusal opens the rejection
 * screen, a client who did not answer goes to the backend as the route point's call result. The
 * model comes from the program's Koin modules; the call goes through the program's HTTP client to
 * the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SelectionIssuesTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun aRefusalOpensTheRejectionScreenAndNoAnswerIsSentAsTheCallResult() {
        storeCourierTask("S-7", RoutePointData(id = "RP-2", packages = listOf(
            RoutePackageData(packageId = "P-0", action = LoadAction.UNLOAD, actionStatus = ActionStatus.DOING)
        )))
        val model = koin.get<SelectionIssuesScreenModel> { parametersOf(SelectionIssuesScreen("S-7", "RP-2", "Lenina 1")) }
        model.refresh()
        awaitUntil { model.state.value.orderId == "S-7" }

        // Confirming before an issue is chosen does nothing.
        model.sendEvent(ConfirmClicked)
        model.sendEvent(IssueSelected(DeliveryConfirmation.REJECT))
        awaitUntil { model.state.value.issue == DeliveryConfirmation.REJECT }
        model.sendEvent(ConfirmClicked)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == DeliveryRejectionScreen("S-7", "RP-2", true) }
        assertEquals(listOf<Array<String>>(), VehicleAndCourierEndpoints.last().callResults("S-7"))

        model.sendEvent(IssueSelected(DeliveryConfirmation.NO_ANSWER))
        awaitUntil { model.state.value.issue == DeliveryConfirmation.NO_ANSWER }
        model.sendEvent(ConfirmClicked)
        awaitUntil { VehicleAndCourierEndpoints.last().callResults("S-7").isNotEmpty() }
        val sent = VehicleAndCourierEndpoints.last().callResults("S-7").single()
        assertEquals(listOf("RP-2", "NO_ANSWER", "NO_ANSWER"), listOf(sent[0], sent[1], sent[5]))
    }
}
