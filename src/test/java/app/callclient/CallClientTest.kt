package app.callclient

import android.content.Intent
import app.caldarel.CallClientScreen
import app.caldarel.SelectionCallStatusScreen
import app.callphone.RequestPhoneEvent
import app.cart.model.TaskStatus as ActionStatus
import app.core.coroutines.BaseViewModel
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.LoadAction
import app.courier.data.PointData2
import app.courier.data.RouteData
import app.courier.data.RoutePackageData
import app.courier.data.RoutePointData
import app.courier.data.TaskStatus
import app.delivery2.OrderDetailsSheet
import app.jallavik.ConnectionState
import app.launchmode.Navigator
import app.repository.StoreRepository
import app.ui.effect.ShowBottomSheet
import aldavex.AldaVexBSViewState
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.VehicleAndCourierEndpoints

/**
 * The large-goods courier calls the client of a route point: the backend is asked to call the
 * client's main or extra phone, the repeat button waits for the time it answers, and the offline
 * call shows the point's pin code and dials the route's offline phone. The view model comes from
 * the program's Koin modules, the call request goes through the program's HTTP client to the
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class CallClientTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val sheets = Collections.synchronizedList(mutableListOf<ShowBottomSheet>())
    private val collector = CoroutineScope(Dispatchers.Unconfined).launch {
        BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
    }

    @After
    fun stopCollecting() = collector.cancel()

    private fun open(): CallClientViewModel {
        VehicleAndCourierEndpoints.last().openShipment("S-7", "RP-1")
        VehicleAndCourierEndpoints.last().clientCallWait(1)
        io {
            koin.get<StoreRepository>().getDatabase().transform {
                CourierTaskData(
                    id = "S-7", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML,
                    route = RouteData(
                        id = "R-7", offlinePhone = "78005553535",
                        routePoint = listOf(RoutePointData(
                            id = "RP-1", point = PointData2(address = "Lenina 1", phoneCode = 4321, extraPhoneCode = 87),
                            packages = listOf(RoutePackageData(packageId = "PK-1", name = "Sofa", action = LoadAction.UNLOAD, actionStatus = ActionStatus.DOING))
                        ))
                    )
                )
            }
        }
        // The courier is on the call client screen of the point, as its route opened it.
        koin.get<Navigator>().navigate(CallClientScreen("RP-1", true))
        val vm = koin.get<CallClientViewModel> { parametersOf(CallClientScreen("RP-1", true)) }
        vm.refresh()
        awaitUntil { vm.state.value.pinCode == "4321" }
        return vm
    }

    @Test
    fun theCallIsAskedForAndTheOfflineCallDialsWithThePinCode() {
        val vm = open()
        assertEquals("S-7", vm.state.value.orderId)

        // The extra phone: the pin code field is cleared and the backend is asked to call it.
        vm.sendEvent(RetryCallEvent)
        awaitUntil { VehicleAndCourierEndpoints.last().clientCalls("S-7").isNotEmpty() }
        assertEquals(listOf("RP-1", "true"), VehicleAndCourierEndpoints.last().clientCalls("S-7").single().toList())
        assertEquals("", vm.state.value.pinCode)
        awaitUntil { vm.state.value.remainingTime == null && vm.state.value.repeatCallButtonEnable }

        // The repeat call offers the offline call with the extra phone's pin code; its button dials.
        vm.sendEvent(RepeatCallEvent)
        awaitUntil { sheets.any { it.id == "AldaVexBS" } }
        val sheet = sheets.first { it.id == "AldaVexBS" }
        assertEquals("87", (sheet.viewState as AldaVexBSViewState).pinCode)
        CoroutineScope(Dispatchers.Main).launch { sheet.onIntent(RequestPhoneEvent) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitUntil { app.peekNextStartedActivity() != null }
        val dial = app.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+78005553535", dial.data.toString())

        // The order details show the package to hand over; calling now opens the call status.
        vm.sendEvent(OrderDetailsEvent)
        awaitUntil { sheets.any { it.id == "OrderDetailsBS" } }
        val details = sheets.first { it.id == "OrderDetailsBS" }.viewState as OrderDetailsSheet
        assertEquals(listOf("PK-1"), details.deliveryItems.map { it.id })
        assertEquals("Lenina 1", details.address)
        vm.sendEvent(OfflineEvent)
        awaitUntil { vm.state.value.pinCode == "4321" }
        vm.sendEvent(CallNowEvent)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == SelectionCallStatusScreen("S-7", "RP-1") }
        assertTrue(koin.get<Navigator>().backStack.none { it is CallClientScreen })
    }

    @Test
    fun offlineNoCallIsAskedFor() {
        val vm = open()
        koin.get<ConnectionState>().setOnline(false)
        awaitUntil { vm.state.value.isOffline }
        vm.sendEvent(RetryCallEvent)
        awaitUntil { vm.state.value.pinCode == "" }

        // Back online, the next call is the first the backend sees.
        koin.get<ConnectionState>().setOnline(true)
        awaitUntil { !vm.state.value.isOffline }
        vm.sendEvent(OfflineEvent)
        awaitUntil { VehicleAndCourierEndpoints.last().clientCalls("S-7").isNotEmpty() }
        assertEquals(listOf("RP-1", "false"), VehicleAndCourierEndpoints.last().clientCalls("S-7").single().toList())
    }
}
