package app.refresh

import android.content.Intent
import app.caldarel.CallPartnerScreen
import app.caldarel.SelectionCallStatusScreen
import app.callclient.ScreenMode
import app.callphone.RequestPhoneEvent
import app.core.coroutines.BaseViewModel
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.TaskStatus
import app.launchmode.Navigator
import app.repository.StoreRepository
import app.ui.effect.ShowBottomSheet
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The courier calls the partner of a route point from the call partner screen: with the shipment's
 * call feature on the backend calls the partner and the repeat button waits for the time it
 * answers; without it the offline call sheet offers the route's offline phone. The view model comes
 * from the program's Koin modules, the shipment and the call go through the program's HTTP client
 * to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class CallPartnerTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val sheets = Collections.synchronizedList(mutableListOf<ShowBottomSheet>())
    private val collector = CoroutineScope(Dispatchers.Unconfined).launch {
        BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
    }

    @After
    fun stopCollecting() = collector.cancel()

    private fun open(vararg flags: String): CartSource {
        VehicleAndCourierEndpoints.last().openShipment("S-9", "RP-1")
        VehicleAndCourierEndpoints.last().setOfflinePhone("S-9", "78005553535")
        VehicleAndCourierEndpoints.last().setFeatureFlags("S-9", *flags)
        VehicleAndCourierEndpoints.last().clientCallWait(1)
        io {
            koin.get<StoreRepository>().getDatabase().transform {
                CourierTaskData(id = "S-9", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML)
            }
        }
        val screen = CallPartnerScreen("RP-1", true, showCallStatusButton = true)
        koin.get<Navigator>().navigate(screen)
        val vm = koin.get<CartSource> { parametersOf(screen) }
        vm.refresh()
        // The screen's start loads the shipment from the backend into the store.
        awaitUntil { io { koin.get<StoreRepository>().getSummary()?.route?.offlinePhone } == "78005553535" }
        awaitUntil { vm.state.value.shipmentId == "S-9" }
        return vm
    }

    @Test
    fun theBackendCallsThePartnerAndTheRepeatButtonWaits() {
        val vm = open("FLAG_NAME_SGT_CALL_CLIENT_ENABLED")
        assertTrue(vm.state.value.showCallStatusButton)

        vm.sendEvent(StepTwoEvent)
        awaitUntil { VehicleAndCourierEndpoints.last().clientCalls("S-9").isNotEmpty() }
        assertEquals(listOf("RP-1", "true"), VehicleAndCourierEndpoints.last().clientCalls("S-9").single().toList())
        assertEquals(ScreenMode.EXTRA, vm.state.value.callPhoneType)
        awaitUntil { vm.state.value.remainingTime == null && vm.state.value.repeatCallButtonEnable }
        assertTrue(sheets.none { it.id == "CallPartnerAldaVexBS" })

        // The call status button replaces the screen with the call status selection of the point.
        vm.sendEvent(CallStatusEvent)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == SelectionCallStatusScreen("S-9", "RP-1") }
        assertTrue(koin.get<Navigator>().backStack.none { it is CallPartnerScreen })
    }

    @Test
    fun withoutTheCallFeatureTheOfflineCallIsOffered() {
        val vm = open()
        vm.sendEvent(SettingsEvent)
        awaitUntil { sheets.any { it.id == "CallPartnerAldaVexBS" } }
        assertTrue(vm.state.value.hasOfflinePhone)
        assertTrue(VehicleAndCourierEndpoints.last().clientCalls("S-9").isEmpty())

        // The sheet's button dials the route's offline phone.
        val sheet = sheets.first { it.id == "CallPartnerAldaVexBS" }
        CoroutineScope(Dispatchers.Main).launch { sheet.onIntent(RequestPhoneEvent) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitUntil { app.peekNextStartedActivity() != null }
        val dial = app.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+78005553535", dial.data.toString())
    }
}
