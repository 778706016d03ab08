package app.emit

import android.os.Looper
import app.booking.state.PupLoadingTexts
import app.core.coroutines.BaseViewModel
import app.courier.model.CurrentTask
import app.label.ActionType
import app.label.ReserveTexts
import app.label.ScanTitle
import app.launchmode.Navigator
import app.locale2.Translations
import app.model3.SuccessResult
import app.navigation.screens.ScannerScreen
import app.navigation3.ScToPupLoadingScreen
import app.request2.SyncRepository
import app.scan2.ScannerViewModel
import app.scan2.ShowError
import app.ui7.click
import app.ui7.scanWithKeys
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.RemoteDataSource
import app.welnovan.ScToPupLoading
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.P07Endpoints
import server.P08LoadingScanEndpoints

/**
 * The SC-to-PUP loading's scanner: Scan on the loading opens it with the route's offices and
 * boxes; while it is shown, the loading's scan takes the scanner's codes. A box the sorting centre
 * holds for an office of the task is added, sent to the stand-in and counted on the loading; a box
 * of no office of the task is refused with the scanner's error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToPupLoadingScanTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val errors = CopyOnWriteArrayList<ShowError>()
    private val listener = CoroutineScope(Dispatchers.Unconfined).launch {
        BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
    }

    @After
    fun stopListening() = listener.cancel()

    @Test
    fun aScannedBoxOfTheRouteCountsAndReachesTheStandInAndABoxOfNoOfficeIsRefused() {
        val tasks = P07Endpoints.last()
        tasks.assignTask("SC-PUP-8", 0, java.time.Instant.now())
        tasks.addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "G-7")
        tasks.addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 3L, "PUP Mira 5", 53.2, 50.1, 5, 120.0, "G-7")
        tasks.setStatus("shipment", 600)
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
        val boxes = P08LoadingScanEndpoints.last()
        boxes.addAvailableBox(1L, 3L, 501L)
        boxes.addAvailableBox(1L, 9L, 777L)
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToPupLoading.INSTANCE)
        awaitUntil { Translations.translateWithArgs(ReserveTexts.Tares, "0 / 8") in shownTexts(window) }

        click(window, Translations.translate(PupLoadingTexts.Scan))
        awaitUntil { navigator.backStack.lastOrNull() is ScannerScreen && "PUP Mira 5 · 5" in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value > 0 }
        scanWithKeys("501:3")
        // The scan's answer waits on the main looper's clock before the scans are sent.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); boxes.addedBoxes() == listOf("${tasks.heldShipment()}:3:501") }
        // The box 777 is held for an office the task does not call at: the scanner shows the error.
        scanWithKeys("777:9")
        awaitUntil { errors.isNotEmpty() }
        assertEquals(1, boxes.addedBoxes().size)

        click(window, Translations.translate(ScanTitle.ScanComplete))
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Translations.translate(ScanTitle.ScanCompleteTitle) in shownTexts(window) }
        click(window, Translations.translate(ActionType.Complete))
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupLoadingScreen && Translations.translateWithArgs(ReserveTexts.Tares, "1 / 8") in shownTexts(window) }
    }
}
