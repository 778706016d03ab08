package app.clientreturn

import app.caldarel.ClientLantaRoScreen
import app.caldarel.ClientReturnScreen
import app.caldarel.ZenbeTecClientScreen
import app.cart.model.PackageCheckResult
import app.courier.data.CourierTaskData
import app.items.DisplayMode
import app.launchmode.Navigator
import app.locale2.Translations
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui7.click
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startProgram
import app.repository.StoreRepository
import app.resources.ActionKind
import app.common.state.ErrorInfo
import app.common.state.StateCache
import app.shipment.actions2.ShipmentAction
import clientreturn.state.OnChangeSelection
import deliverystrings.DeliveryStrings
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
import ru.wb.quatalio.io
import server.VehicleAndCourierEndpoints

/**
 * The client's returns at a route point: the courier's shipment is loaded from the backend into
 * the store and its returns listed; taken back as they are, they are confirmed in a sheet and sent.
 * The view model comes from the program's Koin modules; the calls go through the program's HTTP
 * client to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ClientReturnListTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Before
    fun courierShipment() {
        VehicleAndCourierEndpoints.last().apply {
            openShipment("S-9", "RP-0", "RP-1")
            addPackage("S-9", "RP-0", "PK-0", "UNLOAD", "Order")
            addPackage("S-9", "RP-1", "PK-1", "LOAD", "Kettle")
            addPackage("S-9", "RP-1", "PK-2", "LOAD", "Lamp")
        }
        // The courier works on shipment S-9: only its id is on the device yet.
        io { koin.get<StoreRepository>().getDatabase().transform { CourierTaskData(id = "S-9") } }
    }

    private fun open(point: String) = koin.get<ClientReturnViewModel> { parametersOf(ClientReturnScreen(point)) }.also { it.refresh() }

    @Test
    fun theReturnsTakenBackAreConfirmedAndSent() {
        val window = startProgram()
        val vm = open("RP-1")
        awaitUntil { vm.state.value.listState == DisplayMode.DISPLAY }
        assertEquals("R-S-9", vm.state.value.routeId)
        assertEquals(listOf("Kettle" to false, "Lamp" to false), vm.state.value.items.map { it.name to it.defective })

        // The window's confirmation sheet lists the returns; its button sends them.
        vm.sendEvent(SubmitAction)
        val title = Translations.translate(ActionKind.ConfirmReturnTitle)
        awaitUntil { title in shownTexts(window) }
        assertEquals(listOf("Kettle", "Lamp"), shownTexts(window).dropWhile { it != title }.filter { it == "Kettle" || it == "Lamp" })
        assertTrue(VehicleAndCourierEndpoints.last().returnResults("S-9").isEmpty())
        click(window, Translations.translate(DeliveryStrings.Confirm))
        awaitUntil { VehicleAndCourierEndpoints.last().returnResults("S-9").isNotEmpty() }
        assertEquals(listOf("RP-1", "", "PK-1,PK-2"), VehicleAndCourierEndpoints.last().returnResults("S-9").single().toList())
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == ZenbeTecClientScreen("RP-1") }
    }

    @Test
    fun aRejectedReturnLeadsToTheReasonsAndAPointNotOnTheRouteToAnError() {
        val window = startProgram()
        val vm = open("RP-1")
        awaitUntil { vm.state.value.listState == DisplayMode.DISPLAY }
        vm.sendEvent(OnChangeSelection("PK-2"))
        awaitUntil { vm.state.value.items.map { it.defective } == listOf(false, true) }
        vm.sendEvent(SubmitAction)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == ClientLantaRoScreen("RP-1") }
        assertTrue(VehicleAndCourierEndpoints.last().returnResults("S-9").isEmpty())

        // The host shows the rejected returns' screen with the point's returns; the lamp is defective.
        awaitUntil { "Lamp" in shownTexts(window) }
        val defective = Translations.translate(reasons.ActionKind.Defective)
        var row = semanticsNodes(window).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == defective } }[1]
        while (SemanticsActions.OnClick !in row.config) row = row.parent!!
        row.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { io { koin.get<StoreRepository>().getTags() }.any { it.returnRejectReason == PackageCheckResult.MISMATCH } }
        // Finish: the lamp alone is rejected, so no sheet asks: the lamp is sent rejected with its
        // reason, the kettle taken back, and the courier departs from the point.
        click(window, Translations.translate(app.texts.ActionKind.Finish))
        awaitUntil { VehicleAndCourierEndpoints.last().departures("S-9").isNotEmpty() }
        assertEquals(listOf("RP-1", "PK-2:RETURN_REJECT_REASON_MISMATCH", "PK-1"), VehicleAndCourierEndpoints.last().returnResults("S-9").single().toList())
        assertEquals(listOf("RP-1", "LOAD"), VehicleAndCourierEndpoints.last().departures("S-9").single().toList())

        val elsewhere = open("RP-9")
        // The route is loaded, but the point is not on it.
        awaitUntil { elsewhere.state.value.routeId == "R-S-9" && elsewhere.state.value.listState == DisplayMode.ERROR }
        assertEquals(emptyList<Any>(), elsewhere.state.value.items)
    }

    @Test
    fun aShipmentTheBackendDoesNotKnowLeavesTheStoredOneAsItWas() {
        val vm = open("RP-1")
        awaitUntil { vm.state.value.listState == DisplayMode.DISPLAY }
        // The stored task now names a shipment the backend answers 404 for: the load fails and
        // the route stored before stays, listed as it was.
        io { koin.get<StoreRepository>().getDatabase().transform { it.copy(id = "S-404") } }
        val again = open("RP-1")
        awaitUntil { again.state.value.listState == DisplayMode.DISPLAY }
        awaitUntil { StateCache.getOrCreateFlow(ShipmentAction.GET_SHIPMENT).value is ErrorInfo }
        assertEquals("R-S-9", again.state.value.routeId)
        assertEquals(listOf("Kettle", "Lamp"), again.state.value.items.map { it.name })
    }
}
