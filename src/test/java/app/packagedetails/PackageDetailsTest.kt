package app.packagedetails

import app.caldarel.PackageDetailsScreen
import app.caldarel.PhotoViewerScreen
import app.caldarel.ScanUnloadingWarehouseScreen
import app.cart.model.LoadOperation
import app.cart.model.SyncStatus2
import app.cart.model.TaskStatus as ActionStatus
import app.core.coroutines.BaseViewModel
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.HandoverParty
import app.courier.data.LoadAction
import app.courier.data.PointData2
import app.courier.data.RouteData
import app.courier.data.RoutePackageData
import app.courier.data.RoutePointData
import app.courier.data.ScannedBoxStore
import app.courier.data.TaskStatus
import app.courier.data.VehicleArrivalStatus
import app.defect.ChooseDefectBSViewState
import app.defect.SelectDefect
import app.launchmode.Navigator
import app.repository.StoreRepository
import app.texts.ActionKind
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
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
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.VehicleAndCourierEndpoints

/**
 * The courier opens a package of a route point: its name, the marketplace's photos and the photos
 * taken at the point show, the bottom button offers the loading instructions before the vehicle
 * arrived, a photo opens the photo viewer, and a defect chosen from the backend's reasons is sent
 * for the package (an unspecified one is not). The view model comes from the program's Koin
 * modules, the requests go through the program's HTTP client to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PackageDetailsTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val sheets = Collections.synchronizedList(mutableListOf<ShowBottomSheet>())
    private val collector = CoroutineScope(Dispatchers.Unconfined).launch {
        BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
    }

    @After
    fun stopCollecting() = collector.cancel()

    @Test
    fun thePackageShowsAndItsDefectIsSent() {
        val backend = VehicleAndCourierEndpoints.last()
        backend.openShipment("S-7", "RP-1")
        backend.addPackage("S-7", "RP-1", "PK-1", "UNLOAD", "Sofa")
        backend.addDefectReason("DEFECT_REJECT_REASON_DAMAGED", "Damaged box", 2)
        backend.addDefectReason("REJECT_REASON_UNSPECIFIED", "Not specified", 1)
        storeShipment("S-7")
        val route = PackageDetailsScreen("RP-1", "PK-1", true, LoadOperation.UNLOAD, true)
        val vm = koin.get<PackageDetailsViewModel> { parametersOf(route) }
        vm.refresh()
        awaitUntil { vm.state.value.name == "Sofa" }
        val state = vm.state.value
        assertEquals("4711 0815", state.packageId)
        assertEquals(listOf("https://m.test/sofa.jpg"), state.marketplacePhotos.map { it.photoUrl })
        // Only this package's photo taken at the point, as an unloading photo.
        assertEquals(listOf("box_1.jpg"), state.unloadingPhotos.map { it.fileName })
        assertTrue(state.loadingPhotos.isEmpty())
        assertTrue(state.isVisibleBottomButton && state.showDefectType)
        assertEquals(ActionKind.LoadingInstructionsButton, state.bottomButtonText)

        // A photo opens the viewer under the section's title.
        vm.sendEvent(PhotoItem("Unloading", "PK-1", "box_1.jpg", "https://p.test/box_1.jpg", null))
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is PhotoViewerScreen }
        assertEquals(PhotoViewerScreen("Unloading", "PK-1 \u2022 box_1.jpg", "https://p.test/box_1.jpg"), koin.get<Navigator>().backStack.last())

        // The defect row loads the backend's reasons into the sheet.
        vm.sendEvent(ConnectRetryLambda)
        awaitUntil { sheets.any { it.id == "PackageDetailsChooseDefectBS" } }
        val sheet = sheets.first { it.id == "PackageDetailsChooseDefectBS" }
        val reasons = (sheet.viewState as ChooseDefectBSViewState).items
        assertEquals(listOf("Not specified", "Damaged box"), reasons.map { it.title })

        // The unspecified reason sends nothing; the chosen one is sent and shown.
        CoroutineScope(Dispatchers.Main).launch {
            sheet.onIntent(SelectDefect(reasons[0]))
            sheet.onIntent(SelectDefect(reasons[1]))
        }
        awaitUntil { vm.state.value.defectTitle == "Damaged box" }
        assertEquals(listOf("PK-1", "DEFECT_REJECT_REASON_DAMAGED"), backend.defects("S-7").single().toList())
        assertEquals("DEFECT_REJECT_REASON_DAMAGED", vm.state.value.defectCode)
    }

    /** Sofa (PK-1) to unload at the point RP-1 of [shipmentId], with a photo of the marketplace and one taken there (and one of another package). */
    private fun storeShipment(shipmentId: String) {
        io {
            koin.get<StoreRepository>().getDatabase().transform {
                CourierTaskData(
                    id = shipmentId, status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML,
                    route = RouteData(id = "R-$shipmentId", routePoint = listOf(RoutePointData(
                        id = "RP-1", status = VehicleArrivalStatus.VEHICLE_NOT_ARRIVED,
                        point = PointData2(address = "Warehouse 1", pointType = HandoverParty.WB_OFFICE),
                        packages = listOf(RoutePackageData(
                            packageId = "PK-1", externalId = "4711 0815", name = "Sofa", action = LoadAction.UNLOAD,
                            actionStatus = ActionStatus.TO_DO, photoUrls = listOf("https://m.test/sofa.jpg"),
                        ))
                    ))),
                    scannedShipmentBoxes = listOf(
                        ScannedBoxStore(packageId = "PK-1", state = SyncStatus2.SUCCESS, routePointId = "RP-1", photoFileName = "box_1.jpg", photoUrl = "https://p.test/box_1.jpg"),
                        ScannedBoxStore(packageId = "PK-2", state = SyncStatus2.SUCCESS, routePointId = "RP-1", photoFileName = "box_2.jpg", photoUrl = "https://p.test/box_2.jpg"),
                    ),
                )
            }
        }
    }

    /** The window: a photo opens the viewer under its section's title; Delete drops a photo taken at the point. */
    @Test
    fun aPhotoOpensTheViewerAndATakenOneIsDeleted() {
        val window = startProgram()
        storeShipment("S-9")
        val navigator = koin.get<Navigator>()
        navigator.navigate(PackageDetailsScreen("RP-1", "PK-1", true, LoadOperation.UNLOAD, true))
        awaitUntil { "box_1.jpg" in shownTexts(window) }

        click(window, "box_1.jpg")
        awaitUntil { navigator.backStack.lastOrNull() is PhotoViewerScreen && "4711 0815 \u2022 box_1.jpg" in shownTexts(window) }
        assertTrue("Unloading photos" in shownTexts(window))
        navigator.popBackStack()

        awaitUntil { "Delete" in shownTexts(window) }
        click(window, "Delete")
        awaitUntil { "box_1.jpg" !in shownTexts(window) }
        assertTrue("https://m.test/sofa.jpg" in shownTexts(window))
    }

    @Test
    fun atAWarehouseTheButtonArrivesAndOpensTheUnloadingScan() {
        val backend = VehicleAndCourierEndpoints.last()
        backend.openShipment("S-8", "RP-1")
        backend.addPackage("S-8", "RP-1", "PK-1", "UNLOAD", "Sofa")
        io {
            koin.get<StoreRepository>().getDatabase().transform {
                CourierTaskData(
                    id = "S-8", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML,
                    route = RouteData(id = "R-8", routePoint = listOf(RoutePointData(
                        id = "RP-1", status = VehicleArrivalStatus.VEHICLE_NOT_ARRIVED,
                        point = PointData2(address = "Warehouse 1", pointType = HandoverParty.WB_OFFICE),
                        packages = listOf(RoutePackageData(packageId = "PK-1", externalId = "4711", name = "Sofa", action = LoadAction.UNLOAD, actionStatus = ActionStatus.TO_DO))
                    ))),
                )
            }
        }
        val vm = koin.get<PackageDetailsViewModel> { parametersOf(PackageDetailsScreen("RP-1", "PK-1", false, LoadOperation.UNLOAD, true)) }
        vm.refresh()
        awaitUntil { vm.state.value.name == "Sofa" }

        // Before the vehicle arrived the button reports the arrival, then the unloading scan opens.
        vm.sendEvent(ArrivePointAction)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == ScanUnloadingWarehouseScreen("RP-1") }
        assertEquals(listOf("RP-1", "UNLOAD"), backend.arrivals("S-8").single().toList())
    }
}
