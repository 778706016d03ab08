package app.coroutines7

import app.config2.AppConfig
import app.label.TaskTypeSelectionText
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.SelectionTaskTypeScreen
import app.navigation3.SellerTaskAcceptScreen
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.enabled
import android.view.View
import org.junit.Assert.assertEquals
import app.core.coroutines.BaseViewModel
import app.ui.effect.ShowError
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.SellerEndpoints
import server.WarehouseEndpoints

/**
 * The seller's task: the task type selection's "from the seller" tile (the driver's active seller
 * task on the main page) opens SellerTaskAcceptScreen, which shows the cargo shipment from the
 * cargo-shipment stand-in; Start starts it there (the loading at the seller then opens:
 * app/seller/SellerLoadingTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SellerTaskAcceptTest {
    @get:Rule
    val program = ProgramRule()

    private val cargo get() = SellerEndpoints.last()
    private val navigator get() = GlobalContext.get().get<Navigator>()
    private val start get() = Translations.translate(SellerTaskAcceptTexts.Start)

    /** The driver's seller task s-51 (route R-77, two offices) on the main page; the tile opens it. */
    private fun openSellerTask(): View {
        cargo.addShipment("s-51", "R-77", "42 km", "611", arrayOf("p-1", "Seller Ivanov", "Lenina 5", "w-1", "w-2"), arrayOf("p-2", "SC Tula", "Mira 8", "w-2"))
        return openSellerTaskTile("s-51", 2)
    }

    @Test
    fun theSellerTileOpensTheShipmentAndStartStartsIt() {
        val window = openSellerTask()

        val task = Translations.translate(SellerTaskAcceptTexts.Task) + " R-77"
        awaitUntil { task in shownTexts(window) }
        // Two offices; the cargoes are the distinct ways of their points.
        val counts = Translations.translate(SellerTaskAcceptTexts.Offices) + ": 2, " + Translations.translate(SellerTaskAcceptTexts.Cargoes) + ": 2"
        assertEquals(true, counts in shownTexts(window))
        awaitUntil { enabled(window, start) }

        click(window, start)

        awaitUntil { cargo.triggers("s-51") == listOf("SHIPMENT_TRIGGER_VEHICLE_STARTED") }
        assertEquals("SHIPMENT_STATUS_IN_PROGRESS", cargo.statusOf("s-51"))
    }

    @Test
    fun aRefusedStartShowsTheServersMessageAndLetsTheDriverTryAgain() {
        val errors = CopyOnWriteArrayList<ShowError>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
        }
        val window = openSellerTask()
        awaitUntil { enabled(window, start) }
        // The dispatcher cancels the task while the screen shows it.
        cargo.setStatus("s-51", "SHIPMENT_STATUS_CANCELED")

        click(window, start)

        // Errors of coroutines that earlier tests left running reach the same channel: wait for this one.
        awaitUntil { errors.any { it.toString().contains("trigger not allowed in status SHIPMENT_STATUS_CANCELED") } }
        // The progress stops and the button is back.
        awaitUntil { start in shownTexts(window) }
        assertEquals(listOf<String>(), cargo.triggers("s-51"))
        listener.cancel()
    }
}

/**
 * Puts the driver's active seller task (the shipment given, of so many offices) on the main page,
 * logs the driver in and opens it with the task type selection's "from the seller" tile.
 */
internal fun openSellerTaskTile(shipmentId: String, offices: Int): View {
    val main = WarehouseEndpoints.last()
    main.setDeliveryTypes("[{\"id\":2,\"name\":\"from warehouse\",\"access\":true},{\"id\":4,\"name\":\"from the seller\",\"access\":true}]")
    main.setActiveTasks("[{\"delivery_type_id\":4,\"status\":\"ASSIGNED\",\"started_at\":\"2026-01-01T10:00:00Z\",\"shipment_id\":\"$shipmentId\",\"route_type\":\"ROUTE_TYPE_SELLER_SUPPLY\",\"route_points_len\":\"$offices\"}]")
    // The main page's data and the last loaded shipment outlive a test: without them the tile and
    // the map wait for this test's answer.
    AppConfig.STATE.value = null
    app.shared.AppFlows.shipment.value = null
    val window = startLoggedIn("driver", "personal")
    val navigator = GlobalContext.get().get<Navigator>()
    awaitUntil { navigator.backStack.last() is SelectionTaskTypeScreen }
    val tile = Translations.translate(TaskTypeSelectionText.SellerToWarehouse)
    awaitUntil { tile in shownTexts(window) }
    click(window, tile)
    awaitUntil { (navigator.backStack.last() as? SellerTaskAcceptScreen)?.shipmentId == shipmentId }
    return window
}
