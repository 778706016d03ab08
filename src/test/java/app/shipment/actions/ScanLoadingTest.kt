package app.shipment.actions

import app.ui7.forgetFileProviderRoots
import app.ui7.takePicture
import app.cart.model.RoutePoint
import app.caldarel.PackageDetailsScreen
import app.caldarel.PackagesScreen
import app.caldarel.ScanLoadingScreen
import app.cart.model.LoadOperation
import app.cart.model.SyncStatus2
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiEvent
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.TaskStatus
import app.dialog.state.ClickPositive
import app.filecache.DocumentFileStore
import app.launchmode.Navigator
import app.locale2.Translations
import app.quatalio.flow.CourierTaskSteps
import app.repository.StoreRepository
import app.resources.ActionKind
import app.ui.effect.ShowBottomSheet
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.welnovan.CourierTask
import diagnostics.DiagnosticTarget
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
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
import photo.TakePhoto
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.VehicleAndCourierEndpoints
import android.Manifest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The courier's loading scan at a warehouse (its scans, photos, attaching and finish run in
 * ClientTransportationTaskDetailsTest's route): its packages list and a package's details, and
 * the box's defect row. The tests go through the navigation host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScanLoadingTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()
    private val store get() = koin.get<StoreRepository>()
    private val events = Collections.synchronizedList(mutableListOf<UiEvent>())
    private val sheets = Collections.synchronizedList(mutableListOf<ShowBottomSheet>())
    private val jobs = mutableListOf<Job>()

    @Before
    fun warehousePoint() {
        val backend = VehicleAndCourierEndpoints.last()
        backend.openShipment("S-31", "RP-1")
        backend.setPointType("S-31", "RP-1", "WB_OFFICE")
        backend.addPackage("S-31", "RP-1", "PK-1", "LOAD", "Sofa")
        backend.addPackage("S-31", "RP-1", "PK-2", "LOAD", "Chair")
        backend.addPackage("S-31", "RP-1", "PK-3", "UNLOAD", "Lamp")
        // The store knows only the shipment; the screen loads it from the backend.
        io { store.getDatabase().transform { CourierTaskData(id = "S-31", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML) } }
        jobs += CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
        }
    }

    @After
    fun stop() = jobs.forEach { it.cancel() }

    /** Starts the program on the loading scan and opens its packages list through the host. */
    private fun openPackages(): android.view.View {
        val window = startProgram()
        navigator.handleEffect(CourierTask(CourierTaskSteps.ScanLoadingWarehouse("RP-1")))
        awaitUntil { "Packages" in shownTexts(window) }
        click(window, "Packages")
        awaitUntil { navigator.backStack.lastOrNull() is PackagesScreen }
        return window
    }

    @Test
    fun theHostShowsTheScanAndItsPackagesList() {
        val window = openPackages()
        // The list loads the point's packages to load from the backend.
        awaitUntil { shownTexts(window).any { it.endsWith("Chair") } }
        assertEquals(2, shownTexts(window).count { it.endsWith("Sofa") || it.endsWith("Chair") || it.endsWith("Lamp") })
        // A row opens the package.
        click(window, shownTexts(window).first { it.endsWith("Chair") })
        awaitUntil { navigator.backStack.lastOrNull() is PackageDetailsScreen }
        awaitUntil { "Chair" in shownTexts(window) }
    }

    @Test
    fun eachPackageCardOpensItsOwnPackage() {
        val window = openPackages()
        // The cards (FlagScreenContent's packages branch) in the point's order: the first opens the first package.
        awaitUntil { shownTexts(window).containsAll(listOf("Sofa", "Chair")) }
        assertEquals(listOf("Sofa", "Chair"), shownTexts(window).filter { it == "Sofa" || it == "Chair" })
        click(window, "Sofa")
        awaitUntil { (navigator.backStack.lastOrNull() as? PackageDetailsScreen)?.packageId == "PK-1" }
    }

    @Test
    fun theScreensDefectRowSaysTheBoxHasNoDefectAndAReasonChosenInItsSheetBecomesTheBoxs() {
        VehicleAndCourierEndpoints.last().addDefectReason("DENT", "Dented box", 1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        forgetFileProviderRoots()
        val window = startProgram()
        navigator.handleEffect(CourierTask(CourierTaskSteps.ScanLoadingWarehouse("RP-1")))
        awaitUntil { "Scanning" in shownTexts(window) && "Refresh" in shownTexts(window) }
        click(window, "Refresh")
        awaitUntil { io { store.getSummary()?.route?.routePoints?.isNotEmpty() } == true }
        assertTrue("Box without defects" !in shownTexts(window))

        // The box photo of the first package, through the device's camera, is attached to it.
        click(window, "Photo")
        val fileName = "loading_warehouse_sgt_box_1_PK-1.jpg"
        takePicture(fileName)
        awaitUntil { fileName in shownTexts(window) && io { store.getItemsFor("RP-1") }.singleOrNull()?.state == SyncStatus2.SUCCESS }
        click(window, "Attach")

        // The package has no defect yet: the row says so, and a tap offers the backend's reasons.
        awaitUntil { "Box without defects" in shownTexts(window) }
        click(window, "Box without defects")
        val title = Translations.translate(ActionKind.SelectDefect)
        awaitUntil { title in shownTexts(window) && "Dented box" in shownTexts(window) }
        // The reason tapped is sent for the package, the sheet closes and the row shows it.
        click(window, "Dented box")
        awaitUntil { title !in shownTexts(window) && "Box without defects" !in shownTexts(window) }
        assertTrue("Dented box" in shownTexts(window))
        assertEquals(listOf("PK-1", "DENT"), VehicleAndCourierEndpoints.last().defects("S-31").single().toList())
    }
}
