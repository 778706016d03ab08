package accessory.quantity

import android.os.Looper
import app.api.ApiCallContext
import app.api.configureHttpClient
import app.config.ConfigProvider
import app.equipment.EquipmentRepository
import app.launchmode.Navigator
import app.navigation3.MainTab
import app.navigation3.SplashScreen
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendStandIn
import server.P09Endpoints
import ui.state.AccessoryItemViewState

/**
 * Waybill equipment: the driver sets an accessory's count in the sheet and confirms; the counts
 * reach the backend stand-in for the open waybill through the program's HTTP client and the
 * screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class EquipmentDAViewModelTest {
    private lateinit var backend: BackendStandIn
    private lateinit var client: HttpClient
    private val start = SplashScreen(null)
    private val navigator = Navigator(start, MainTab.MAIN, null) { _, _ -> }
    private val extinguisher = AccessoryItemViewState(5L, "Fire extinguisher", 1, 2)

    @Before
    fun startBackend() {
        backend = BackendStandIn.start(0)
        System.setProperty("backend.baseUrl", backend.baseUrl())
        val config = ConfigProvider(RuntimeEnvironment.getApplication())
        client = HttpClient(OkHttp) { configureHttpClient(this, config) }
        navigator.navigate(SplashScreen("equipment"))
    }

    @After
    fun stop() {
        client.close()
        backend.stop()
    }

    private fun viewModel() = EquipmentDAViewModel(navigator, EquipmentRepository(ApiCallContext(client, ConfigProvider(RuntimeEnvironment.getApplication()))))

    private fun awaitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun confirmedCountsReachTheOpenWaybillAndTheScreenCloses() {
        P09Endpoints.last().openWaybill(77L)
        val vm = viewModel()

        vm.sendEvent(ClickOnAccessory(extinguisher))
        vm.sendEvent(IncreaseQuantity)
        vm.sendEvent(SaveQuantity)
        vm.sendEvent(ConfirmEquipment)

        awaitUntil { navigator.state.value.backStacks[MainTab.MAIN] == listOf(start) }
        assertEquals(mapOf(5L to 2), P09Endpoints.last().equipment(77L))
    }

    @Test
    fun aCountAboveTheRequiredOneIsIgnoredAndTheLastValidOneSent() {
        P09Endpoints.last().openWaybill(78L)
        val vm = viewModel()

        vm.sendEvent(ClickOnAccessory(extinguisher))
        vm.sendEvent(ChangeAccessoryQuantity("0"))
        vm.sendEvent(ChangeAccessoryQuantity("7"))
        vm.sendEvent(ChangeAccessoryQuantity("two"))
        vm.sendEvent(IncreaseQuantity)
        vm.sendEvent(IncreaseQuantity)
        vm.sendEvent(IncreaseQuantity)
        vm.sendEvent(SaveQuantity)
        vm.sendEvent(ConfirmEquipment)

        awaitUntil { backend.requests.contains("/waybills/v1/78/equipment") }
        assertEquals(mapOf(5L to 2), P09Endpoints.last().equipment(78L))
    }
}
