package app.delivery5

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.caldarel.ScanLoadingScreen
import app.carnumber.OnResult
import app.config2.AppConfig
import app.error2.EmptyScreenState
import app.error2.Error
import app.label.TaskTypeSelectionText
import app.label.VehicleMessage
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.ClientTransportationTaskDetailsScreenV2
import app.navigation3.InputCarNumber
import app.navigation3.SelectionTaskTypeScreen
import app.repository.StoreRepository
import app.ui7.click
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.cancel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.P08Endpoints
import server.P09Endpoints

/**
 * The courier's task details: the task type selection's courier delivery tile (the driver's courier
 * task on the main page) opens ClientTransportationTaskDetailsScreenV2, which shows the courier
 * shipment of the P09 stand-in grouped as the loading at the WB warehouse, the partners and the
 * delivery points; Start asks the car number and starts the shipment with it, and the courier's
 * loading scan at the warehouse opens. Then the branches it rests on: no courier task, and a start
 * the backend refuses (the view model from Koin, its scope cancelled).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ClientTransportationTaskDetailsTest {
    @get:Rule
    val program = ProgramRule()

    private val courier get() = P09Endpoints.last()
    private val navigator get() = GlobalContext.get().get<Navigator>()
    private fun text(value: TaskDetailsTexts, vararg args: String): String = if (args.isEmpty()) Translations.translate(value) else Translations.translateWithArgs(value, *args)

    /** Shipment [id]: a WB office RP-1 (two packages to load, gate 12), a seller RP-2, two clients at one address. */
    private fun shipment(id: String) {
        courier.openShipment(id, "RP-1", "RP-2", "RP-3", "RP-4")
        courier.setPointType(id, "RP-1", "WB_OFFICE")
        courier.setPointAddress(id, "RP-1", "Podolsk, Warehouse 1")
        courier.setPointGate(id, "RP-1", "12")
        courier.addPackage(id, "RP-1", "PK-1", "LOAD", "Sofa")
        courier.addPackage(id, "RP-1", "PK-2", "LOAD", "Chair")
        courier.setPointType(id, "RP-2", "SELLER")
        courier.setPointAddress(id, "RP-2", "Lenina 5")
        courier.addPackage(id, "RP-2", "PK-5", "LOAD", "Lamp")
        courier.setPointAddress(id, "RP-3", "Tverskaya 15")
        courier.addPackage(id, "RP-3", "PK-1", "UNLOAD", "Sofa")
        courier.setPointAddress(id, "RP-4", "Tverskaya 15")
        courier.addPackage(id, "RP-4", "PK-2", "UNLOAD", "Chair")
    }

    /** The courier delivery tile, with the driver's courier task [shipmentId] (none: null) on the main page, tapped. */
    private fun openCourierTile(shipmentId: String?): View {
        val main = P08Endpoints.last()
        main.setDeliveryTypes("[{\"id\":2,\"name\":\"from warehouse\",\"access\":true},{\"id\":5,\"name\":\"courier\",\"access\":true}]")
        main.setActiveTasks(if (shipmentId == null) "[]" else "[{\"delivery_type_id\":5,\"status\":\"ASSIGNED\",\"started_at\":\"2026-01-01T10:00:00Z\",\"shipment_id\":\"$shipmentId\",\"route_type\":\"ROUTE_TYPE_LML\",\"route_points_len\":\"4\"}]")
        // The main page's data outlives a test: without this the tile opens the previous test's task.
        AppConfig.STATE.value = null
        val window = startProgram()
        navigator.navigate(SelectionTaskTypeScreen(null, null))
        val tile = Translations.translate(TaskTypeSelectionText.CourierDelivery)
        awaitUntil { tile in shownTexts(window) }
        click(window, tile)
        awaitUntil { navigator.backStack.last() == ClientTransportationTaskDetailsScreenV2(shipmentId) }
        return window
    }

    /** Start, then the car number typed and confirmed. */
    private fun startWithPlate(window: View, typed: String) {
        click(window, text(TaskDetailsTexts.Start))
        awaitUntil { navigator.backStack.last() is InputCarNumber }
        val done = Translations.translate(VehicleMessage.Done)
        awaitUntil { done in shownTexts(window) }
        semanticsNodes(window).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == typed } }
        click(window, done)
    }

    @Test
    fun theCourierTileShowsTheTaskAndStartStartsItWithTheCarNumber() {
        shipment("S-71")
        courier.assignShipment("S-71")
        val window = openCourierTile("S-71")

        awaitUntil { text(TaskDetailsTexts.Task, "S-71") in shownTexts(window) }
        val shown = shownTexts(window)
        assertTrue(shown.toString(), listOf("Podolsk, Warehouse 1", text(TaskDetailsTexts.WarehouseId, "RP-1"), "2 boxes", text(TaskDetailsTexts.Gate, "12"), "Lenina 5 · 1 box", "2 points · Tverskaya 15 · 2 boxes").all { it in shown })
        // A delivery address lists its boxes.
        click(window, "2 points · Tverskaya 15 · 2 boxes")
        awaitUntil { "PK-2" in shownTexts(window) }

        startWithPlate(window, "a123bc77")

        awaitUntil { navigator.backStack.last() == ScanLoadingScreen("RP-1") }
        assertEquals(listOf("A 123 BC 77"), courier.startPlates("S-71"))
        // The started shipment is the courier's task the loading scan works on.
        assertEquals("S-71", io { GlobalContext.get().get<StoreRepository>().getSummary()?.id })
    }

    @Test
    fun aTileWithoutACourierTaskShowsNoTask() {
        val window = openCourierTile(null)

        awaitUntil { text(TaskDetailsTexts.NoTasks) in shownTexts(window) }
        assertTrue(text(TaskDetailsTexts.Start) !in shownTexts(window))
    }

    @Test
    fun aRefusedStartShowsTheErrorAndUpdateLoadsTheTaskAgain() {
        // The shipment is already in progress: the backend refuses to start it again.
        shipment("S-72")
        val vm = GlobalContext.get().get<TransportationTaskDetailsState> { parametersOf(ClientTransportationTaskDetailsScreenV2("S-72")) }
        try {
            vm.refresh()
            awaitUntil { vm.state.value.numberTask == "S-72" && vm.state.value.screenState == EmptyScreenState }

            vm.sendEvent(OnResult("A 123 BC 77"))

            awaitUntil { vm.state.value.screenState is Error }
            assertEquals(listOf<String>(), courier.startPlates("S-72"))
            vm.sendEvent(RetryLoad)
            // The same shipment again (its route has no offline phone): the state flow compares it
            // with the one shown.
            awaitUntil { vm.state.value.screenState == EmptyScreenState }
            assertEquals("Podolsk, Warehouse 1", vm.state.value.loadingWBAddress)
        } finally {
            vm.viewModelScope.cancel()
        }
    }
}
