package app.galrivio

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.caldarel.GalriVioScreen
import app.checkout.model.HelperUtils
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.TaskStatus
import app.launchmode.Navigator
import app.quatalio.flow.ClientIssue
import app.repository.StoreRepository
import app.scan2.ScannerViewModel
import app.ui7.click
import app.ui7.scanWithKeys
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startProgram
import app.welnovan.CourierTask
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.P09Endpoints

/** The client's issuance takes the client's code from the scanner: the scanned code fills it and Confirm sells with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class GalriVioScanTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun aScannedClientCodeFillsTheIssuancesCode() {
        val backend = P09Endpoints.last()
        backend.openShipment("S-51", "RP-1")
        backend.addPackage("S-51", "RP-1", "PK-1", "UNLOAD", "Sofa")
        backend.setClientCode("S-51", "RP-1", "12345")
        val store = koin.get<StoreRepository>()
        io { store.getDatabase().transform { CourierTaskData(id = "S-51", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML) } }
        io { HelperUtils.fetchShipment(store, koin.get(), {}, {}) }
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(CourierTask(ClientIssue("RP-1")))
        awaitUntil { navigator.backStack.lastOrNull() == GalriVioScreen("RP-1") && "Sofa" in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value > 0 }

        scanWithKeys("12345")
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "12345" } }
        click(window, "Confirm")
        awaitUntil { backend.departures("S-51").isNotEmpty() }
        awaitUntil { backend.sales("S-51").single()[1] == "12345" }
    }
}
