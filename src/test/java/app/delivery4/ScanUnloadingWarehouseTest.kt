package app.delivery4

import app.ui7.scanWithKeys
import app.ui7.forgetFileProviderRoots
import app.ui7.takePicture
import app.caldarel.LorroTraScreen
import app.caldarel.MultiUnloadingMapScreen
import app.caldarel.PackageDetailsScreen
import app.caldarel.ScanUnloadingWarehouseScreen
import app.cart.model.LoadOperation
import app.cart.model.SyncStatus2
import app.checkout.model.HelperUtils
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiEvent
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.TaskStatus
import app.dialog.state.ClickPositive
import app.filecache.DocumentFileStore
import app.launchmode.Navigator
import app.photo2.TogglePhotoRequest
import app.quatalio.flow.ScanUnloadingWarehouse
import app.quatalio.flow.CourierTaskSteps
import app.repository.StoreRepository
import app.scan.unloading.AddPhotoRequest
import app.scan2.ScannerViewModel
import app.scan3.MultiPackage
import app.scan2.ShowError
import java.util.concurrent.CopyOnWriteArrayList
import android.os.Looper
import app.bluetooth.ConnectedDevicesStore
import app.bluetooth.DeviceConnectionManager
import app.settings.ConfigKey
import android.bluetooth.BluetoothAdapter
import app.ui.effect.ShowBottomSheet
import app.ui7.click
import app.ui7.nodeAround
import app.ui7.type
import app.locale2.Translations
import strings.UiStrings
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
 * The courier's unloading step at a warehouse opens the unloading scan: it shows none of the
 * warehouse's two packages to unload done, a package the scanner reads is unloaded there (the
 * arrival to unload), a box photo taken for it is sent and attached to it, and completing the
 * unloading departs from the warehouse and opens the route map. The view model comes from the
 * program's Koin modules, the requests go through the program's HTTP client to the stand-in; the
 * second test goes through the navigation host. The scan shows the shared scanner's view model,
 * which takes the codes of the scanner's key presses, of a Bluetooth scanner and of its hand input,
 * and answers a code no rule takes with its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScanUnloadingWarehouseTest {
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
        backend.openShipment("S-51", "WH-1")
        backend.setPointType("S-51", "WH-1", "WB_OFFICE")
        backend.addPackage("S-51", "WH-1", "1001", "UNLOAD", "Sofa")
        backend.addPackage("S-51", "WH-1", "1002", "UNLOAD", "Chair")
        backend.addPackage("S-51", "WH-1", "1003", "LOAD", "Lamp")
        io { store.getDatabase().transform { CourierTaskData(id = "S-51", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML) } }
        io { HelperUtils.fetchShipment(store, koin.get(), {}, {}) }
        jobs += CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowBottomSheet) sheets.add(value) }
        }
    }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @After
    fun stop() {
        jobs.forEach { it.cancel() }
    }

    @Test
    fun theUnloadingStepUnloadsTheScannedPackageAtTheWarehouse() {
        navigator.handleEffect(CourierTask(ScanUnloadingWarehouse("WH-1")))
        awaitUntil { navigator.backStack.lastOrNull() == ScanUnloadingWarehouseScreen("WH-1") }
        val scanners = ScannerViewModel.scanResults.subscriptionCount.value
        val vm = koin.get<ScanUnloadingViewModel> { parametersOf(navigator.backStack.last()) }
        jobs += CoroutineScope(Dispatchers.Unconfined).launch { vm.events.collect { events.add(it) } }

        // The warehouse's two packages to unload, none done yet.
        awaitUntil { vm.state.value.scanTitle == "0/2" }

        // The scanner reads the sofa: the courier arrives to unload it, and it is the package chosen.
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value > scanners }
        io { ScannerViewModel.scanResults.emit(MultiPackage(1001, "1001", "1001", "")) }
        awaitUntil { VehicleAndCourierEndpoints.last().arrivals("S-51").isNotEmpty() }
        assertEquals(listOf("WH-1", "UNLOAD"), VehicleAndCourierEndpoints.last().arrivals("S-51").single().toList())
        awaitUntil { vm.state.value.productNumber == "1001" }

        // A box photo is named for it; the camera writes it: it is stored, sent and shown.
        vm.sendEvent(AddPhotoRequest)
        awaitUntil { events.any { it is TakePhoto } }
        val fileName = events.filterIsInstance<TakePhoto>().single().fileName
        assertEquals("unloading_warehouse_sgt_box_1_1001.jpg", fileName)
        koin.get<DocumentFileStore>().saveFile(fileName, DiagnosticTarget.IMAGES, byteArrayOf(1, 2, 3))
        vm.sendEvent(TogglePhotoRequest(fileName))
        awaitUntil { io { store.getItemsFor("WH-1") }.singleOrNull()?.state == SyncStatus2.SUCCESS }
        val url = io { store.getItemsFor("WH-1") }.single().photoUrl!!
        awaitUntil { vm.state.value.photos == listOf(fileName) }

        // Unloading the package attaches its photo to it at the stand-in.
        vm.sendEvent(FinishPackageClicked)
        awaitUntil { VehicleAndCourierEndpoints.last().attachments("S-51").isNotEmpty() }
        assertEquals(listOf("WH-1", "1001", url), VehicleAndCourierEndpoints.last().attachments("S-51").single().toList())

        // Completing the unloading asks first, then departs from the warehouse and opens the route map.
        vm.sendEvent(CompleteUnloadingClicked)
        awaitUntil { sheets.any { it.id == "SUWCompleteUnloadingQuestionBS" } }
        val sheet = sheets.first { it.id == "SUWCompleteUnloadingQuestionBS" }
        CoroutineScope(Dispatchers.Main).launch { sheet.onIntent(ClickPositive("SUWCompleteUnloadingQuestionBS")) }
        awaitUntil { VehicleAndCourierEndpoints.last().departures("S-51").isNotEmpty() }
        assertEquals(listOf("WH-1", "UNLOAD"), VehicleAndCourierEndpoints.last().departures("S-51").single().toList())
        awaitUntil { navigator.backStack.lastOrNull() == MultiUnloadingMapScreen.INSTANCE }
    }

    @Test
    fun theHostShowsTheWarehouseScan() {
        val window = startProgram()
        val scanners = ScannerViewModel.scanResults.subscriptionCount.value
        navigator.handleEffect(CourierTask(ScanUnloadingWarehouse("WH-1")))
        awaitUntil { "0/2" in shownTexts(window) && "Unload" in shownTexts(window) }
        // Leaving the scan for the next step clears its view model, which stops taking the shared
        // scanner's codes.
        navigator.handleEffect(CourierTask(CourierTaskSteps.MultiUnloading))
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value == scanners }
    }

    @Test
    fun packagesShowsTheWarehousesPackagesToUnload() {
        val window = startProgram()
        navigator.handleEffect(CourierTask(ScanUnloadingWarehouse("WH-1")))
        awaitUntil { "0/2" in shownTexts(window) && "Packages" in shownTexts(window) }

        // Packages lists the warehouse's two packages to unload, not the one to load there.
        click(window, "Packages")
        awaitUntil { navigator.backStack.lastOrNull() == LorroTraScreen("WH-1", false, LoadOperation.UNLOAD, true) }
        awaitUntil { shownTexts(window).any { it.endsWith(" Sofa") } && shownTexts(window).any { it.endsWith(" Chair") } }
        assertTrue(shownTexts(window).none { "Lamp" in it })

        // A tap on the sofa opens the package.
        click(window, shownTexts(window).first { it.endsWith(" Sofa") })
        awaitUntil { navigator.backStack.lastOrNull() == PackageDetailsScreen("WH-1", "1001", true, LoadOperation.UNLOAD, false) }
    }

    @Test
    fun thePackagesBackArrowReturnsToTheScan() {
        val window = startProgram()
        navigator.handleEffect(CourierTask(ScanUnloadingWarehouse("WH-1")))
        awaitUntil { "Packages" in shownTexts(window) }
        click(window, "Packages")
        awaitUntil { shownTexts(window).any { it.endsWith(" Sofa") } }

        // The top bar's arrow (the first tappable node that shows no text) leaves the packages.
        semanticsNodes(window).first { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { navigator.backStack.lastOrNull() == ScanUnloadingWarehouseScreen("WH-1") }
    }

    @Test
    fun theScreensPhotoOfTheScannedPackageIsTakenWithTheDeviceCameraAndShown() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        forgetFileProviderRoots()
        val window = startProgram()
        val scanners = ScannerViewModel.scanResults.subscriptionCount.value
        navigator.handleEffect(CourierTask(ScanUnloadingWarehouse("WH-1")))
        awaitUntil { "Scanning" in shownTexts(window) && "0/2" in shownTexts(window) }
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value > scanners }
        scanWithKeys("1001")
        awaitUntil { "1001" in shownTexts(window) }

        // Photo: the screen's event handler hands the view model's camera request to the device's camera.
        click(window, "Photo")
        val fileName = "unloading_warehouse_sgt_box_1_1001.jpg"
        takePicture(fileName)
        awaitUntil { fileName in shownTexts(window) }
    }

    @Test
    fun aCodeNoRuleTakesChangesNothingAndTheScannerAnswersWithItsError() {
        val window = startProgram()
        val scanners = ScannerViewModel.scanResults.subscriptionCount.value
        navigator.handleEffect(CourierTask(ScanUnloadingWarehouse("WH-1")))
        awaitUntil { "Scanning" in shownTexts(window) && "0/2" in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value > scanners }
        // The scanner's answers, posted to the scanner the scan shows with it.
        val answers = CopyOnWriteArrayList<Any>()
        jobs += CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, key) -> if (key == "Singleton/Scanner") answers.add(value) }
        }

        // A label with no digits: no rule takes it.
        scanWithKeys("NO-CODE")
        awaitUntil { ShowError("NO-CODE") in answers }
        assertTrue("0/2" in shownTexts(window))
        assertTrue(VehicleAndCourierEndpoints.last().arrivals("S-51").isEmpty())
    }

    @Test
    fun aBluetoothScannersCodeReachesTheShownScan() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        BluetoothAdapter.getDefaultAdapter().enable()
        // The ring scanner paired earlier, which the program connects again.
        koin.get<ConnectedDevicesStore>().setString(ConfigKey.CONNECTED_DEVICES, """[{"address":"00:11:22:33:44:55","name":"Ring scanner"}]""")
        val window = startProgram()
        val devices = koin.get<DeviceConnectionManager>()
        val scanners = ScannerViewModel.scanResults.subscriptionCount.value
        navigator.handleEffect(CourierTask(ScanUnloadingWarehouse("WH-1")))
        awaitUntil { "0/2" in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value > scanners && devices.isConnected("00:11:22:33:44:55") }

        // The scanner reads the chair's package and sends its code.
        devices.bluetoothClient!!.notifyValue("00:11:22:33:44:55", "1002".toByteArray())
        awaitUntil { "1002" in shownTexts(window) }
        awaitUntil { VehicleAndCourierEndpoints.last().arrivals("S-51").isNotEmpty() }
    }

    @Test
    fun theCodeTypedInTheScannersHandInputReachesTheScanAsAScanDoes() {
        val window = startProgram()
        val scanners = ScannerViewModel.scanResults.subscriptionCount.value
        navigator.handleEffect(CourierTask(ScanUnloadingWarehouse("WH-1")))
        awaitUntil { "0/2" in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value > scanners }

        // The top bar's keyboard (the one tappable node that shows no text) switches the scanner to
        // its hand input; the chair's code typed there and sent with the keyboard's Done.
        semanticsNodes(window).single { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        val label = Translations.translate(UiStrings.BarcodeNumber)
        awaitUntil { label in shownTexts(window) }
        type(window, label, "1002")
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "1002" } }
        shadowOf(Looper.getMainLooper()).idle()
        nodeAround(window, label, SemanticsActions.OnImeAction).config[SemanticsActions.OnImeAction].action!!.invoke()
        awaitUntil { "1002" in shownTexts(window) }
        awaitUntil { VehicleAndCourierEndpoints.last().arrivals("S-51").isNotEmpty() }
    }
}
