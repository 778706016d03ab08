package app.booking.state

import androidx.lifecycle.viewModelScope
import app.core.coroutines.BaseViewModel
import app.courier.model.CurrentTask
import app.dialog.state.WBSnackBarViewState
import app.exitdialog.OnFinishLoadingClick
import app.label.ActionType2
import app.label.ReserveTexts
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.model3.SuccessResult
import app.navigation3.ScToPupLoadingBrivoDexScreen
import app.navigation3.ScToPupLoadingScreen
import app.navigation3.ScToPupWaitDepartureScreen
import app.qr.OnQrDialogShown
import app.request2.SyncRepository
import app.settings.ConfigKey
import app.ui.effect.ShowSnackBar
import app.scan2.ScannerViewModel
import app.scan2.ShowError
import app.ui7.click
import app.ui7.scanWithKeys
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.welnovan.ScToPupLoadingBrivoDex
import app.welnovan.ScToPupLoading
import app.label.ActionType
import app.label.ScanTitle
import app.label.TaskTypeSelectionText
import app.label.TripButton
import app.navigation.screens.ScannerScreen
import app.navigation.tabs.TabsScreen
import app.tabs.MainTab
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import events.RejectTaskEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import server.TaskEndpoints
import server.WarehouseEndpoints
import server.LoadingScanEndpoints
import settings.SettingsStore

/**
 * The SC-to-PUP loading: leaving the gate queue sends the flow step ScToPupLoading, which opens
 * ScToPupLoadingScreen in the program's navigation host with its view model from the program's Koin
 * container: the stored task's offices with the boxes reserved for each, the gate's dynamic QR from
 * the backend stand-in, its scanner (Scan; Finish scanning's Complete closes it), its exit to the
 * main screen, and the loading's close there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToPupLoadingTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /** An SC-to-PUP task of two pick-up points held at the stand-in in [status], as the session's sync stores it. */
    private fun storedTask(name: String, status: String) {
        val tasks = TaskEndpoints.last()
        tasks.assignTask(name, 0, java.time.Instant.now())
        tasks.addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 2L, "PUP Lenina 1", 55.8, 49.1, 3, 100.0, "G-7")
        tasks.addTaskTarget(1L, "SC Koledino", 55.3, 37.5, 3L, "PUP Mira 5", 53.2, 50.1, 5, 120.0, "G-7")
        tasks.setStatus(status, 600)
        val task = io { (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask }
        io { koin.get<RemoteDataSource>().submitItem(task) }
    }

    @Test
    fun leavingTheQueueOpensTheLoadingWithItsOfficesGateQrAndClose() {
        storedTask("SC-PUP-8", "shipment")
        TaskEndpoints.last().setReserve("reserved", "G-7")
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToPupLoadingBrivoDex.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupLoadingBrivoDexScreen.INSTANCE }

        click(window, Translations.translate(ReserveTexts.LeaveQueue))

        awaitUntil { navigator.backStack.lastOrNull() == ScToPupLoadingScreen }
        // The task, its boxes (none scanned of the 3 + 5 reserved), its offices and the time its status leaves (600 s).
        awaitUntil { shownTexts(window).let { "Loading SC-PUP-8" in it && "Tares: 0 / 8" in it && it.any { t -> t.startsWith("PUP Mira 5 · G-7") } && it.any { t -> t.matches(Regex("(10:00|09:5\\d)")) } } }

        // The QR sheet asks the stand-in for the gate's dynamic code once it is shown.
        click(window, Translations.translate(ReserveTexts.ShowQr))
        awaitUntil { WarehouseEndpoints.last().dynamicQrSeeds().size == 1 && Translations.translate(PupLoadingTexts.Close) in shownTexts(window) }
        click(window, Translations.translate(PupLoadingTexts.Close))

        // Scan opens the scanner; its Finish scanning asks whether the scan is complete, and Complete closes it.
        awaitUntil { Translations.translate(PupLoadingTexts.Scan) in shownTexts(window) }
        click(window, Translations.translate(PupLoadingTexts.Scan))
        awaitUntil { navigator.backStack.lastOrNull() is ScannerScreen && Translations.translate(ScanTitle.ScanComplete) in shownTexts(window) }
        click(window, Translations.translate(ScanTitle.ScanComplete))
        // The sheet waits behind the timed snackbars before it, whose clock only moves when advanced.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Translations.translate(ScanTitle.ScanCompleteTitle) in shownTexts(window) }
        click(window, Translations.translate(ActionType.Complete))
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupLoadingScreen }

        // Exit asks first; Yes leaves for the main screen, the task type selection.
        awaitUntil { Translations.translate(PupLoadingTexts.Exit) in shownTexts(window) }
        click(window, Translations.translate(PupLoadingTexts.Exit))
        awaitUntil { Translations.translate(TripButton.Yes) in shownTexts(window) }
        click(window, Translations.translate(TripButton.Yes))
        awaitUntil { navigator.backStack.toList() == listOf(TabsScreen(MainTab)) && Translations.translate(TaskTypeSelectionText.Title) in shownTexts(window) }

        // Back at the loading (its flow step again), Finish loading closes the loading at the stand-in; the pre-closed shipment opens the wait for the departure.
        navigator.handleEffect(ScToPupLoading.INSTANCE)
        awaitUntil { Translations.translate(PupLoadingTexts.FinishLoading) in shownTexts(window) }
        click(window, Translations.translate(PupLoadingTexts.FinishLoading))
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupWaitDepartureScreen }
        assertEquals(listOf("SC-PUP-8"), WarehouseEndpoints.last().closedLoadings())
    }

    @Test
    fun anAcceptedTaskCountsItsScannedBoxesAsksTheQrOnceIsNotClosedAndMayBeRejected() {
        storedTask("SC-PUP-9", "accepted")
        val navigator = koin.get<Navigator>()
        val screen = koin.get<PupLoadingScreenViewModel>()
        try {
            // Only accepted: the task may still be rejected.
            awaitUntil { screen.state.value.taskNumber == "SC-PUP-9" && screen.state.value.showRejectTask }
            // Two boxes scanned for PUP Mira 5, one of them refused by the sync: one counts there, none elsewhere.
            io {
                koin.get<SyncStore>().saveAll(listOf(
                    BoxModel(501L, 3L, 1L, null, SyncStatus.SYNC_SUCCESS, 1L, false),
                    BoxModel(502L, 3L, 1L, null, SyncStatus.SYNC_ERROR, 2L, false),
                ), TransferType.ScToPupLoading)
            }
            awaitUntil { screen.state.value.offices.map { it.scannedBoxes } == listOf(0, 1) }

            // The QR sheet opens without a request; the code is asked for once the sheet says it is shown.
            screen.sendEvent(OnQrClick)
            awaitUntil { screen.state.value.isQrDialogVisible }
            assertTrue(WarehouseEndpoints.last().dynamicQrSeeds().isEmpty())
            // Started as the shown screen starts it: its code, progress and status go to the state from then on.
            io { screen.onStart() }
            screen.sendEvent(OnQrDialogShown)
            awaitUntil { screen.state.value.qrCode != null }
            val code = screen.state.value.qrCode
            // Shown again: no second request.
            screen.sendEvent(OnQrDialogShown)
            screen.sendEvent(OnFinishLoadingClick)

            // The stand-in refuses to close a loading not in shipment (409): the screen stays, its progress ends.
            awaitUntil { program.backend.requests.contains("/tender/v1/task/shipment/close") && !screen.state.value.isLoading }
            assertTrue(WarehouseEndpoints.last().closedLoadings().isEmpty())
            assertTrue(navigator.backStack.lastOrNull() != ScToPupWaitDepartureScreen)
            assertEquals(1, WarehouseEndpoints.last().dynamicQrSeeds().size)
            assertEquals(code, screen.state.value.qrCode)

            screen.sendEvent(RejectTaskEvent)
            awaitUntil { TaskEndpoints.last().rejected() == listOf("SC-PUP-9") }
        } finally {
            screen.viewModelScope.cancel()
        }
    }

    @Test
    fun withoutATaskTheOpenQrSheetShowsTheError() {
        val toasts = CopyOnWriteArrayList<ShowSnackBar>()
        val posted = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowSnackBar) toasts.add(value) }
        }
        val screen = koin.get<PupLoadingScreenViewModel>()
        try {
            screen.sendEvent(OnQrClick)
            awaitUntil { screen.state.value.isQrDialogVisible }
            screen.sendEvent(OnQrDialogShown)

            awaitUntil { toasts.any { (it.viewState as WBSnackBarViewState).message == ActionType2.QrCodeLoadFailed } }
            assertEquals(null, screen.state.value.qrCode)
            assertTrue(program.backend.requests.contains("/tender/v1/qr/v2"))
        } finally {
            posted.cancel()
            screen.viewModelScope.cancel()
        }
    }

    @Test
    fun theTestScreenTurnsTheTareDefectsOnAndTheirOnboardingIsShownOnce() {
        val preferences = koin.get<SettingsStore>()
        // The test screen's stored flag overrides the remote config, which has the tare defects off.
        preferences.setBoolean(ConfigKey.SCREEN_TEST_IS_TARE_DEFECT_LAST_MILE_ENABLE, true)
        val first = koin.get<PupLoadingScreenViewModel>()
        val second = try {
            io { first.onStart() }
            awaitUntil { first.state.value.isPriviRixEnabled }
            assertFalse(first.state.value.priviRixOnboardingShow)
            first.sendEvent(OnPriviRixOnboardingShown)
            awaitUntil { first.state.value.priviRixOnboardingShow }
            // A new loading screen reads the stored flag: the onboarding is not shown again.
            koin.get<PupLoadingScreenViewModel>()
        } finally {
            first.viewModelScope.cancel()
        }
        try {
            awaitUntil { second.state.value.priviRixOnboardingShow }
        } finally {
            second.viewModelScope.cancel()
        }
    }

    /**
     * The scanner takes the codes while shown: a box the sorting centre holds for an office of the task
     * is added, sent to the stand-in and counted on the loading; a box of no office of the task gets
     * the scanner's error.
     */
    @Test
    fun aScannedBoxOfTheRouteCountsAndReachesTheStandInAndABoxOfNoOfficeIsRefused() {
        val errors = CopyOnWriteArrayList<ShowError>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
        }
        storedTask("SC-PUP-8", "shipment")
        val boxes = LoadingScanEndpoints.last()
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
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); boxes.addedBoxes() == listOf("${TaskEndpoints.last().heldShipment()}:3:501") }
        // The box 777 is held for an office the task does not call at.
        scanWithKeys("777:9")
        awaitUntil { errors.isNotEmpty() }
        listener.cancel()
        assertEquals(1, boxes.addedBoxes().size)

        click(window, Translations.translate(ScanTitle.ScanComplete))
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Translations.translate(ScanTitle.ScanCompleteTitle) in shownTexts(window) }
        click(window, Translations.translate(ActionType.Complete))
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupLoadingScreen && Translations.translateWithArgs(ReserveTexts.Tares, "1 / 8") in shownTexts(window) }
    }
}
