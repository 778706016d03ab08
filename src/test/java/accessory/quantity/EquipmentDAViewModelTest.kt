package accessory.quantity

import app.launchmode.Navigator
import app.navigation3.MainTab
import app.navigation3.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.VehicleAndCourierEndpoints
import ui.state.AccessoryItemViewState

/**
 * Waybill equipment: the driver sets an accessory's count in the sheet and confirms; the counts
 * reach the backend stand-in for the open waybill through the program's HTTP client and the
 * screen closes. The view model, its navigator and the client come from the Koin container that
 * the program's Application starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class EquipmentDAViewModelTest {
    @get:Rule
    val program = ProgramRule()
    private val backend get() = program.backend
    private val start = SplashScreen("")
    private val navigator get() = GlobalContext.get().get<Navigator>()
    /**
     * Accessory id 5, whose count the tests expect to start at 1 and never exceed 2.
     */
    private val extinguisher = AccessoryItemViewState(5L, "Fire extinguisher", 1, 2)

    @Before
    fun openEquipment() {
        // The equipment screen is pushed over the start screen, so closing it leaves the main back
        // stack as just the start screen.
        navigator.navigate(SplashScreen("equipment"))
    }

    private fun viewModel() = GlobalContext.get().get<EquipmentDAViewModel>()

    @Test
    fun confirmedCountsReachTheOpenWaybillAndTheScreenCloses() {
        VehicleAndCourierEndpoints.last().openWaybill(77L)
        val vm = viewModel()

        vm.sendEvent(ClickOnAccessory(extinguisher))
        vm.sendEvent(IncreaseQuantity)
        vm.sendEvent(SaveQuantity)
        vm.sendEvent(ConfirmEquipment)

        awaitUntil { navigator.state.value.backStacks[MainTab.MAIN] == listOf(start) }
        assertEquals(mapOf(5L to 2), VehicleAndCourierEndpoints.last().equipment(77L))
    }

    @Test
    fun aCountAboveTheRequiredOneIsIgnoredAndTheLastValidOneSent() {
        VehicleAndCourierEndpoints.last().openWaybill(78L)
        val vm = viewModel()

        vm.sendEvent(ClickOnAccessory(extinguisher))
        // Trace: "0" sets 0; "7" is above the cap and "two" is not a number, so both keep 0. The
        // three increases give 1, then 2, then stay at 2, and 2 is what waybill 78 receives.
        vm.sendEvent(ChangeAccessoryQuantity("0"))
        vm.sendEvent(ChangeAccessoryQuantity("7"))
        vm.sendEvent(ChangeAccessoryQuantity("two"))
        vm.sendEvent(IncreaseQuantity)
        vm.sendEvent(IncreaseQuantity)
        vm.sendEvent(IncreaseQuantity)
        vm.sendEvent(SaveQuantity)
        vm.sendEvent(ConfirmEquipment)

        awaitUntil { backend.requests.contains("/waybills/v1/78/equipment") }
        assertEquals(mapOf(5L to 2), VehicleAndCourierEndpoints.last().equipment(78L))
    }

    @Test
    fun withNoOpenWaybillTheCountsWaitAndAreSentOnceOneIsOpen() {
        val vm = viewModel()
        vm.sendEvent(ClickOnAccessory(extinguisher))
        vm.sendEvent(DecreaseQuantity)
        vm.sendEvent(SaveQuantity)
        vm.sendEvent(ConfirmEquipment)
        awaitUntil { navigator.state.value.backStacks[MainTab.MAIN] == listOf(start) }
        assertTrue(backend.requests.none { it.endsWith("/equipment") })

        VehicleAndCourierEndpoints.last().openWaybill(79L)
        // Until refresh the saved count of 0 (1 less one decrease) is held unsent; refresh after
        // opening waybill 79 sends it.
        vm.refresh()

        awaitUntil { backend.requests.contains("/waybills/v1/79/equipment") }
        assertEquals(mapOf(5L to 0), VehicleAndCourierEndpoints.last().equipment(79L))
    }
}
