package app.tare.defect2

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import app.booking.state.PupLoadingTexts
import app.core.coroutines.BaseViewModel
import app.courier.data.DownloadRepository
import app.courier.model.CurrentTask
import app.dialog.state.WBSnackBarViewState
import app.driver.model.DefectType
import app.launchmode.Navigator
import app.locale.TareMessage
import app.locale2.Translations
import app.label.ReserveTexts
import app.model3.SuccessResult
import app.navigation3.PriviRixInputScreen
import app.navigation3.PriviRixScreen
import app.navigation3.ScToPupLoadingBrivoDexScreen
import app.navigation3.ScToPupLoadingScreen
import app.privirix.input.HandInputChange
import app.privirix.input.PriviRixInputStore
import app.privirix.input.ScanCodeSubmitted
import app.request2.SyncRepository
import app.settings.ConfigKey
import app.ui.effect.ShowSnackBar
import android.Manifest
import android.os.Looper
import app.label.TripButton
import app.navigation3.PriviRixListScreen
import app.scan2.ScannerViewModel
import app.ui7.click
import app.ui7.scanWithKeys
import app.welnovan.ScToPupLoading
import app.ui7.enabled
import app.ui7.forgetFileProviderRoots
import app.ui7.takePicture
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startProgram
import app.ui7.type
import app.veltavel.RemoteDataSource
import app.welnovan.ScToPupLoadingBrivoDex
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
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
import server.TaskEndpoints
import server.WarehouseEndpoints
import server.TareEndpoints
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.wb.quatalio.MainActivity
import settings.SettingsStore

/**
 * The tare defects of the SC-to-PUP loading: the loading's Tare defects opens PriviRixScreen in the
 * program's navigation host, its Enter the tare number the tare's hand input, and the number sent
 * asks the backend stand-in for the tare, which is kept as the tare waiting to be sent. Back on the
 * tare defects, the tare shows with its defects and in the list of tares with defects; the defect's
 * photo taken in the camera mode goes to the stand-in, and Confirm the defects sends the tare's
 * defects there and leaves for the loading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PriviRixTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /** The tare defects turned on and an SC-to-PUP task of one pick-up point held at the stand-in, as the session's sync stores it. */
    private fun storedTask(): TaskEndpoints {
        // The test screen's stored flag turns the tare defects on (the remote config has them off).
        koin.get<SettingsStore>().setBoolean(ConfigKey.SCREEN_TEST_IS_TARE_DEFECT_LAST_MILE_ENABLE, true)
        val tasks = TaskEndpoints.last()
        tasks.assignTask("SC-PUP-3", 0, java.time.Instant.now())
        tasks.addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "G-7")
        tasks.setStatus("shipment", 600)
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        return tasks
    }

    @Test
    fun theLoadingsTareDefectsTakeATareNumberWhoseDefectsArePhotographedAndConfirmedAtTheStandIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        forgetFileProviderRoots()
        val tasks = storedTask()
        tasks.setReserve("reserved", "G-7")
        WarehouseEndpoints.last().addTare(7001L, "TBX", "DEFECT_TYPE_BROKEN", "DEFECT_TYPE_FLOODED")
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToPupLoadingBrivoDex.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupLoadingBrivoDexScreen.INSTANCE }
        click(window, Translations.translate(ReserveTexts.LeaveQueue))
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupLoadingScreen }
        // The queue's reserve opened the waybill: its sheets (one for each fetch of the reserve) wait
        // behind the timed snackbars before them, whose clock only moves when advanced, and would take
        // the back press; the driver closes them.
        val gotIt = Translations.translate(TripButton.Understand)
        var advanced = 0L
        awaitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            advanced += 100
            if (gotIt in shownTexts(window)) click(window, gotIt)
            advanced >= 4_000 && gotIt !in shownTexts(window)
        }

        awaitUntil { Translations.translate(PupLoadingTexts.TareDefects) in shownTexts(window) }
        click(window, Translations.translate(PupLoadingTexts.TareDefects))
        awaitUntil { navigator.backStack.lastOrNull() is PriviRixScreen && Translations.translate(PriviRixTexts.EnterTare) in shownTexts(window) }
        click(window, Translations.translate(PriviRixTexts.EnterTare))
        awaitUntil { navigator.backStack.lastOrNull() is PriviRixInputScreen && Translations.translate(PriviRixTexts.TareNumber) in shownTexts(window) }

        type(window, Translations.translate(PriviRixTexts.TareNumber), "7001")
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "7001" } }
        click(window, Translations.translate(PriviRixTexts.Send))

        // The stand-in is asked for the tare of the loading's shipment; the tare is kept with its type and defects.
        val shipment = tasks.heldShipment()
        awaitUntil { WarehouseEndpoints.last().tareDefectScans() == listOf("$shipment:7001") }
        awaitUntil { io { koin.get<DownloadRepository>().getAll(shipment) }.any { it.tareId == 7001L } }
        val tare = io { koin.get<DownloadRepository>().getAll(shipment) }.single()
        assertEquals("TBX", tare.tareType)
        assertEquals(listOf(DefectType.DEFECT_TYPE_BROKEN, DefectType.DEFECT_TYPE_FLOODED), tare.defects)

        click(window, Translations.translate(PriviRixTexts.Back))
        val tareShown = Translations.translateWithArgs(PriviRixTexts.Tare, "7001")
        awaitUntil { navigator.backStack.lastOrNull() is PriviRixScreen && listOf(tareShown, "DEFECT_TYPE_FLOODED").all { it in shownTexts(window) } }
        click(window, Translations.translate(PriviRixTexts.TaresWithDefects))
        awaitUntil { navigator.backStack.lastOrNull() is PriviRixListScreen && tareShown in shownTexts(window) }
        MainActivity.INSTANCE.onBackPressedDispatcher.onBackPressed()
        awaitUntil { Translations.translate(PriviRixTexts.PhotographDefect) in shownTexts(window) }

        click(window, Translations.translate(PriviRixTexts.PhotographDefect))
        awaitUntil { Translations.translate(PriviRixTexts.TakePhoto) in shownTexts(window) && enabled(window, Translations.translate(PriviRixTexts.TakePhoto)) }
        click(window, Translations.translate(PriviRixTexts.TakePhoto))
        takePicture("tare_defect_${shipment}_0")
        awaitUntil { TareEndpoints.last().tarePhotos() == listOf("7001:tares/7001/1.jpg") }
        click(window, Translations.translate(PriviRixTexts.ConfirmDefects))

        awaitUntil { TareEndpoints.last().confirmedDefects() == listOf("7001:DEFECT_TYPE_BROKEN,DEFECT_TYPE_FLOODED") }
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupLoadingScreen }
    }

    @Test
    fun aTareAlreadyKeptIsNotAskedForAgainAndTheDriverIsTold() {
        val toasts = CopyOnWriteArrayList<ShowSnackBar>()
        val posted = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowSnackBar) toasts.add(value) }
        }
        WarehouseEndpoints.last().addTare(7002L, "TBX", "DEFECT_TYPE_POLLUTION")
        val input = koin.get<PriviRixInputStore> { parametersOf(PriviRixInputScreen(5L)) }
        try {
            input.sendEvent(HandInputChange("7002"))
            awaitUntil { input.state.value.byHandCode == "7002" }
            input.sendEvent(ScanCodeSubmitted)
            awaitUntil { io { koin.get<DownloadRepository>().getAll(5L) }.any { it.tareId == 7002L } }

            // The same number again: the driver is told the tare was already scanned; the stand-in is not asked again.
            input.sendEvent(ScanCodeSubmitted)
            awaitUntil { toasts.any { (it.viewState as WBSnackBarViewState).message == TareMessage.ScanDouble } }
            assertEquals(listOf("5:7002"), WarehouseEndpoints.last().tareDefectScans())
            assertEquals(1, io { koin.get<DownloadRepository>().getAll(5L) }.size)
        } finally {
            posted.cancel()
            input.viewModelScope.cancel()
        }
    }

    /** On the tare defects, a scanned tare is asked of the stand-in and kept, and the screen goes on to its defects in the camera mode. */
    @Test
    fun aScannedTareOpensItsDefectsStep() {
        val shipment = storedTask().heldShipment()
        WarehouseEndpoints.last().addTare(7001L, "TBX", "DEFECT_TYPE_BROKEN")
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToPupLoading.INSTANCE)
        awaitUntil { Translations.translate(PupLoadingTexts.TareDefects) in shownTexts(window) }
        click(window, Translations.translate(PupLoadingTexts.TareDefects))
        awaitUntil { navigator.backStack.lastOrNull() is PriviRixScreen && ScannerViewModel.scanResults.subscriptionCount.value > 0 }

        scanWithKeys("7001")
        awaitUntil { WarehouseEndpoints.last().tareDefectScans() == listOf("$shipment:7001") }
        val shown = listOf(Translations.translateWithArgs(PriviRixTexts.Tare, "7001"), "DEFECT_TYPE_BROKEN", Translations.translate(PriviRixTexts.TakePhoto))
        awaitUntil { shown.all { it in shownTexts(window) } }
    }
}
