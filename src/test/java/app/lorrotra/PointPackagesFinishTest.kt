package app.lorrotra

import app.caldarel.ClientLantaRoScreen
import app.caldarel.ClientReturnScreen
import app.caldarel.LorroTraScreen
import app.caldarel.ScanUnloadingWarehouseScreen
import app.cart.model.LoadOperation
import app.checkout.model.HelperUtils
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.TaskStatus
import app.label.ActionType
import app.label.ActionType2
import app.launchmode.Navigator
import app.locale2.Translations
import app.quatalio.flow.LoadMode
import app.quatalio.flow.QRScanLoadingWarehouse
import app.repository.StoreRepository
import app.texts.ActionKind
import app.ui7.click
import app.ui7.enabled
import app.ui7.shownTexts
import app.ui7.startProgram
import app.welnovan.CourierTask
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
import ru.wb.quatalio.io
import server.VehicleAndCourierEndpoints

/**
 * The packages of a warehouse point to unload, as the courier reaches them from the point's QR
 * once the gate has scanned it: the bottom button starts the unloading while packages are left
 * to unload, and finishes it when none is, opening the returns to take at the point. The requests
 * go through the program's HTTP client to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PointPackagesFinishTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    @Before
    fun warehousePoint() {
        // The holder outlives a test in the process: no QR is held at the start.
        qrdata.QrDataHolder.dynamicQrData.value = null
        VehicleAndCourierEndpoints.last().apply {
            openShipment("S-51", "W-1")
            setPointType("S-51", "W-1", "WB_OFFICE")
            addPackage("S-51", "W-1", "PK-3", "LOAD", "Lamp")
        }
        val store = koin.get<StoreRepository>()
        io { store.getDatabase().transform { CourierTaskData(id = "S-51", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML) } }
        io { HelperUtils.fetchShipment(store, koin.get(), {}, {}) }
    }

    /** The unloading step's QR, scanned at the gate: the arrival opens the point's packages. */
    private fun packagesAfterTheQr() = startProgram().also { window ->
        navigator.handleEffect(CourierTask(QRScanLoadingWarehouse("W-1", LoadMode.UNLOAD)))
        awaitUntil { "The QR code is shown" in shownTexts(window) }
        click(window, "The QR code is shown")
        awaitUntil { navigator.backStack.lastOrNull() == LorroTraScreen("W-1", true, LoadOperation.UNLOAD, false) }
    }

    @Test
    fun withNothingLeftToUnloadTheFinishDepartsAndListsThePointsReturns() {
        val window = packagesAfterTheQr()
        val finish = Translations.translate(ActionKind.Finish)
        awaitUntil { finish in shownTexts(window) && enabled(window, finish) }
        click(window, finish)
        awaitUntil { navigator.backStack.lastOrNull() == ClientReturnScreen("W-1") }
        assertEquals(listOf("W-1", "UNLOAD"), VehicleAndCourierEndpoints.last().departures("S-51").single().toList())

        // The returns list shows the lamp to take; tapped it is rejected, and Next goes on to the
        // rejected returns' reasons.
        awaitUntil { "Lamp" in shownTexts(window) && Translations.translateWithArgs(ActionType2.TaresUnit, "1") in shownTexts(window) }
        click(window, "Lamp")
        awaitUntil { io { koin.get<StoreRepository>().getTags() }.map { it.id } == listOf("PK-3") }
        click(window, Translations.translate(ActionType.Next))
        awaitUntil { navigator.backStack.lastOrNull() == ClientLantaRoScreen("W-1") }
    }

    @Test
    fun withAPackageToUnloadTheButtonStartsTheUnloadingScan() {
        VehicleAndCourierEndpoints.last().addPackage("S-51", "W-1", "PK-1", "UNLOAD", "Sofa")
        val window = packagesAfterTheQr()
        val start = Translations.translate(ActionKind.StartUnloading)
        awaitUntil { shownTexts(window).any { it.endsWith(" Sofa") } && start in shownTexts(window) }
        assertTrue(Translations.translate(ActionKind.Finish) !in shownTexts(window))
        click(window, start)
        awaitUntil { navigator.backStack.lastOrNull() == ScanUnloadingWarehouseScreen("W-1") }
        assertEquals(listOf("W-1", "UNLOAD"), VehicleAndCourierEndpoints.last().departures("S-51").single().toList())
    }
}
