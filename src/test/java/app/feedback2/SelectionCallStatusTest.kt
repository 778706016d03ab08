/*
 * The helper open creates shipment S-9 with point RP-1 on the last VehicleAndCourierEndpoints
 * instance. It writes a matching courier task into the local database, gets
 * SelectionCallScreenStore from Koin for that point and waits for its refresh. Each LoadAction
 * passed becomes one package, so the actions decide whether return statuses are offered. Results
 * are checked as the positional fields recorded by the endpoint, and the comment through
 * StoreRepository.
 */
package app.feedback2

import app.caldarel.DeliveryRescheduleScreen
import app.caldarel.SelectionCallStatusScreen
import app.cart.model.DeliveryConfirmation
import app.cart.model.TaskStatus as ActionStatus
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.LoadAction
import app.courier.data.RouteData
import app.courier.data.RoutePackageData
import app.courier.data.RoutePointData
import app.courier.data.TaskStatus
import app.launchmode.Navigator
import app.repository.StoreRepository
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * After calling the client the courier picks how the call went: the status goes to the backend as
 * the route point's call result, a postponed or refused delivery opens its own screen. The store
 * comes from the program's Koin modules; the call goes through the program's HTTP client to the
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SelectionCallStatusTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    private fun open(vararg actions: LoadAction): SelectionCallScreenStore {
        VehicleAndCourierEndpoints.last().openShipment("S-9", "RP-1")
        // Package ids run P-0, P-1 and so on in the order of the actions; every package starts as
        // DOING.
        val packages = actions.mapIndexed { i, action -> RoutePackageData(packageId = "P-$i", action = action, actionStatus = ActionStatus.DOING) }
        runBlocking {
            koin.get<StoreRepository>().getDatabase().transform {
                CourierTaskData(
                    id = "S-9", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML,
                    route = RouteData(id = "R-1", routePoint = listOf(RoutePointData(id = "RP-1", packages = packages)))
                )
            }
        }
        // The store must match the shipment and point just written, since refresh reads them by
        // these ids.
        val store = koin.get<SelectionCallScreenStore> { parametersOf(SelectionCallStatusScreen("S-9", "RP-1")) }
        store.refresh()
        // orderId turns "S-9" only once refresh has read the task, so the statuses asserted next
        // are loaded.
        awaitUntil { store.state.value.orderId == "S-9" }
        return store
    }

    @Test
    fun aReachedClientIsSentForTheDeliveryAndTheReturnWithTheComment() {
        val store = open(LoadAction.UNLOAD, LoadAction.LOAD)
        // With one unload and one load package, the store offers 6 delivery statuses and 3 return
        // statuses.
        assertEquals(6, store.state.value.statuses.size)
        assertEquals(3, store.state.value.returnStatuses.size)
        store.sendEvent(ChangeComment("  call after 18  "))
        store.sendEvent(ChangeStatus(DeliveryConfirmation.CONFIRMED))
        awaitUntil { store.state.value.isActiveButton }

        store.sendEvent(ConfirmCallStatus)
        awaitUntil { VehicleAndCourierEndpoints.last().callResults("S-9").isNotEmpty() }
        val sent = VehicleAndCourierEndpoints.last().callResults("S-9").single()
        // Field 0 is the point id, field 1 the chosen status and field 5 the return result; the
        // second test shows field 5 as UNSPECIFIED when the point has nothing to return.
        assertEquals(listOf("RP-1", "CONFIRMED", "CONFIRMED"), listOf(sent[0], sent[1], sent[5]))
        // withTimeoutOrNull(200) turns a lookup slower than 200 ms into null, so awaitUntil
        // retries instead of blocking on it.
        val comment = { runBlocking { withTimeoutOrNull(200) { koin.get<StoreRepository>().findValue("S-9", "RP-1") } } }
        awaitUntil { comment() != null }
        // The comment is stored trimmed: "  call after 18  " comes back as "call after 18".
        assertEquals("call after 18", comment())
    }

    @Test
    fun aDeliveryOnlyPointSendsNoReturnResultAndAPostponeOpensTheRescheduleScreen() {
        val store = open(LoadAction.UNLOAD)
        // A point with only an unload package offers no return statuses.
        assertTrue(store.state.value.returnStatuses.isEmpty())
        // Confirming before a status is chosen sends nothing.
        store.sendEvent(ConfirmCallStatus)
        store.sendEvent(ChangeStatus(DeliveryConfirmation.POSTPONE))
        awaitUntil { store.state.value.selectedStatus == DeliveryConfirmation.POSTPONE }
        store.sendEvent(ConfirmCallStatus)
        // POSTPONE opens the reschedule screen for this order and point, with true as its flag.
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == DeliveryRescheduleScreen("S-9", "RP-1", true) }

        store.sendEvent(ChangeStatus(DeliveryConfirmation.NO_ANSWER))
        store.sendEvent(ConfirmCallStatus)
        awaitUntil { VehicleAndCourierEndpoints.last().callResults("S-9").isNotEmpty() }
        // single() shows that neither the early confirm nor the postpone sent a result; only
        // NO_ANSWER did.
        val sent = VehicleAndCourierEndpoints.last().callResults("S-9").single()
        // With no return packages, the return result goes out as UNSPECIFIED.
        assertEquals(listOf("NO_ANSWER", "UNSPECIFIED"), listOf(sent[1], sent[5]))
    }
}
