package app.scan.unloading

import app.caldarel.PackagesScreen
import app.caldarel.ScanUnloadingClientScreen
import app.cart.model.LoadOperation
import app.cart.model.SyncStatus2
import app.checkout.model.HelperUtils
import app.core.coroutines.UiEvent
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.TaskStatus
import app.delivery6.FlowStep
import app.filecache.DocumentFileStore
import app.launchmode.Navigator
import app.photo2.TogglePhotoRequest
import app.quatalio.flow.ScanClientIssue
import app.repository.StoreRepository
import app.scanning.UnloadScanSession
import app.ui7.click
import app.ui7.semanticsNodes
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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import photo.TakePhoto
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.caldarel.GalriVioScreen
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.VehicleAndCourierEndpoints

/**
 * The courier's unloading step at a client opens the unloading scan: the scan starts for the
 * point's first package with the arrival to unload, a box photo taken for it is sent and shown,
 * confirming attaches it to the package and finishes the scan, and the packages list to unload
 * opens. The view model comes from the program's Koin modules, the requests go through the
 * program's HTTP client to the stand-in; the other tests go through the navigation host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScanUnloadingClientTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()
    private val store get() = koin.get<StoreRepository>()
    private val events = Collections.synchronizedList(mutableListOf<UiEvent>())
    private val jobs = mutableListOf<Job>()

    @Before
    fun clientPoint() {
        UnloadScanSession.reset { }
        val backend = VehicleAndCourierEndpoints.last()
        backend.openShipment("S-41", "RP-1")
        backend.addPackage("S-41", "RP-1", "PK-1", "UNLOAD", "Sofa")
        backend.addPackage("S-41", "RP-1", "PK-2", "UNLOAD", "Chair")
        // The courier's shipment is loaded into the store, as the task screens load it.
        io { store.getDatabase().transform { CourierTaskData(id = "S-41", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML) } }
        io { HelperUtils.fetchShipment(store, koin.get(), {}, {}) }
    }

    @After
    fun stop() = jobs.forEach { it.cancel() }

    @Test
    fun theUnloadingStepOpensTheScanWhosePhotoIsAttachedToThePackage() {
        navigator.handleEffect(CourierTask(ScanClientIssue("RP-1")))
        awaitUntil { navigator.backStack.lastOrNull() == ScanUnloadingClientScreen("RP-1") }
        val vm = koin.get<ScanUnloadingClientViewModel> { parametersOf(navigator.backStack.last()) }
        jobs += CoroutineScope(Dispatchers.Unconfined).launch { vm.events.collect { events.add(it) } }

        // The scan starts for the point's first package: the courier arrives to unload.
        vm.refresh()
        awaitUntil { VehicleAndCourierEndpoints.last().arrivals("S-41").isNotEmpty() }
        assertEquals(listOf("RP-1", "UNLOAD"), VehicleAndCourierEndpoints.last().arrivals("S-41").single().toList())
        assertEquals("PK-1", UnloadScanSession.scanId.value)

        // A box photo is asked for that package, named for it; the camera writes it: it is sent and shown.
        vm.sendEvent(AddPhotoRequest)
        awaitUntil { events.any { it is TakePhoto } }
        val fileName = events.filterIsInstance<TakePhoto>().single().fileName
        assertEquals("unloading_client_sgt_box_1_PK-1.jpg", fileName)
        koin.get<DocumentFileStore>().saveFile(fileName, DiagnosticTarget.IMAGES, byteArrayOf(1, 2, 3))
        vm.sendEvent(TogglePhotoRequest(fileName))
        awaitUntil { vm.state.value.photos.singleOrNull()?.state == SyncStatus2.SUCCESS }
        val url = vm.state.value.photos.single().photoUrl!!

        // Confirming attaches the photo to the package and finishes the scan: none of the two sold yet.
        vm.sendEvent(ConfirmUnloadRequest)
        awaitUntil { vm.state.value.scanningStep == FlowStep.FINISH }
        assertEquals(listOf("RP-1", "PK-1", url), VehicleAndCourierEndpoints.last().attachments("S-41").single().toList())
        assertEquals("0/2", vm.state.value.scanTitle)

        // The packages to unload open, their bottom button on once the scan is finished.
        vm.sendEvent(ReturnToScanRequest)
        awaitUntil { navigator.backStack.lastOrNull() == PackagesScreen("RP-1", LoadOperation.UNLOAD, true) }
    }

    @Test
    fun theHostShowsTheScanAndItsPackagesList() {
        val window = startProgram()
        navigator.handleEffect(CourierTask(ScanClientIssue("RP-1")))
        awaitUntil { "Confirm" in shownTexts(window) }
        click(window, "Packages")
        awaitUntil { navigator.backStack.lastOrNull() == PackagesScreen("RP-1", LoadOperation.UNLOAD, false) }
        awaitUntil { shownTexts(window).any { it.endsWith("Chair") } }
    }

    @Test
    fun theScanShowsItsCountAndItsBackArrowCancelsItForTheClientsIssuance() {
        val window = startProgram()
        navigator.handleEffect(CourierTask(ScanClientIssue("RP-1")))
        awaitUntil { "Scanning" in shownTexts(window) && "0/0" in shownTexts(window) }

        // The top bar's arrow (the first tappable node that shows no text) cancels the scan.
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        semanticsNodes(window).first { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { navigator.backStack.lastOrNull() == GalriVioScreen("RP-1") }
    }
}
