package app.delivery.sheets

import app.caldarel.MultiUnloadingMapScreen
import app.caldarel.ScanLoadingScreen
import app.cart.model.TaskStatus as ActionStatus
import app.courier.data.CoordinatesData
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.HandoverParty
import app.courier.data.LoadAction
import app.courier.data.PointData2
import app.courier.data.RouteData
import app.courier.data.RoutePackageData
import app.courier.data.RoutePointData
import app.courier.data.TaskStatus
import app.launchmode.Navigator
import app.locale2.Translations
import app.quatalio.flow.CourierTaskSteps
import app.repository.StoreRepository
import app.resources.ActionKind
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.welnovan.CourierTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.VehicleAndCourierEndpoints

/**
 * The courier flow's step MultiUnloading opens the map of a route with several unloading points:
 * the route is loaded from the backend, its points show as markers, and the list shows the clients
 * and the warehouse to load at; a client opens its order details, the warehouse its loading scan.
 * The view model comes from the program's Koin modules, the shipment from the stand-in through the
 * program's HTTP client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class MultiUnloadingMapTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()
    private val store get() = koin.get<StoreRepository>()

    @Test
    fun theStepShowsTheRoutesPointsWhoseRowsOpenTheClientAndTheWarehouse() {
        val backend = VehicleAndCourierEndpoints.last()
        backend.openShipment("S-41", "W-1", "C-1", "C-2")
        // A warehouse to load a return box at, and two clients to hand a package to.
        backend.setPointType("S-41", "W-1", "WB_OFFICE")
        listOf("W-1" to "Warehouse road 5", "C-1" to "Lenina 1", "C-2" to "Mira 2").forEachIndexed { i, (point, address) ->
            backend.setPointPlace("S-41", point, address, 55.70 + i / 100.0, 37.50)
        }
        backend.addPackage("S-41", "W-1", "PK-9", "LOAD", "Return box")
        backend.addPackage("S-41", "C-1", "PK-1", "UNLOAD", "Sofa")
        backend.addPackage("S-41", "C-2", "PK-2", "UNLOAD", "Chair")
        // The store knows only the shipment; the screen loads its route from the backend.
        io { store.getDatabase().transform { CourierTaskData(id = "S-41", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML) } }
        val window = startProgram()

        navigator.handleEffect(CourierTask(CourierTaskSteps.MultiUnloading))
        awaitUntil { navigator.backStack.lastOrNull() == MultiUnloadingMapScreen.INSTANCE }
        // The map: one marker a point.
        awaitUntil { shownTexts(window).count { it.startsWith("● ") } == 3 }
        click(window, "List")
        awaitUntil { shownTexts(window).any { it.startsWith("Lenina 1 · ") } }
        val texts = shownTexts(window)
        assertEquals(listOf("Lenina 1", "Mira 2"), texts.filter { it.startsWith("Lenina") || it.startsWith("Mira") }.map { it.substringBefore(" · ") })
        assertEquals("Loading", texts[texts.indexOfFirst { it.startsWith("Warehouse road 5 · ") } - 1])
        assertEquals("1", texts.first { it.startsWith("Warehouse road 5 · ") }.substringAfterLast(" · "))

        // A client's row opens its order details sheet with the address and the package to hand over;
        // back closes it.
        click(window, texts.first { it.startsWith("Mira 2 · ") })
        val order = Translations.translate(ActionKind.Order)
        awaitUntil { order in shownTexts(window) }
        assertTrue(shownTexts(window).dropWhile { it != order }.containsAll(listOf("Mira 2", "Chair")))
        MainActivity.INSTANCE.onBackPressedDispatcher.onBackPressed()
        awaitUntil { order !in shownTexts(window) }

        // The warehouse's row opens its loading scan.
        click(window, texts.first { it.startsWith("Warehouse road 5 · ") })
        awaitUntil { navigator.backStack.lastOrNull() == ScanLoadingScreen("W-1") }
    }

    @Test
    fun withoutTheBackendTheStoredRouteShowsAndTheFilterLeavesOutFinishedPoints() {
        // The backend does not know the shipment: the route stored before stays on the screen.
        io {
            store.getDatabase().transform {
                CourierTaskData(
                    id = "S-42", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML,
                    route = RouteData(
                        id = "R-42",
                        routePoint = listOf(
                            RoutePointData(id = "C-1", point = PointData2(address = "Lenina 1", pointType = HandoverParty.CUSTOMER, coordinates = CoordinatesData(55.75, 37.61)),
                                packages = listOf(RoutePackageData(packageId = "PK-1", name = "Sofa", action = LoadAction.UNLOAD, actionStatus = ActionStatus.DONE))),
                            RoutePointData(id = "C-2", point = PointData2(address = "Mira 2", pointType = HandoverParty.CUSTOMER),
                                packages = listOf(RoutePackageData(packageId = "PK-2", name = "Chair", action = LoadAction.UNLOAD, actionStatus = ActionStatus.DOING))),
                        )
                    )
                )
            }
        }
        val window = startProgram()
        navigator.handleEffect(CourierTask(CourierTaskSteps.MultiUnloading))
        // Only the point with a place gets a marker.
        awaitUntil { shownTexts(window).count { it.startsWith("● ") } == 1 }
        click(window, "List")
        awaitUntil { shownTexts(window).count { it.startsWith("Lenina 1 · ") || it.startsWith("Mira 2 · ") } == 2 }

        // All but the finished: the delivered client goes.
        click(window, app.locale2.Translations.translate(strings.SerialNames.PointsExceptDone))
        awaitUntil { shownTexts(window).none { it.startsWith("Lenina 1 · ") } && shownTexts(window).any { it.startsWith("Mira 2 · ") } }
        // Back to all.
        click(window, app.locale2.Translations.translate(app.resources.BalanceStrings.BidTabAll))
        awaitUntil { shownTexts(window).any { it.startsWith("Lenina 1 · ") } }
    }
}
