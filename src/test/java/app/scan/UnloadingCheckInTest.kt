package app.scan

import app.cart.model.TaskType
import app.checkin.CheckInStore
import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import app.core.coroutines.BaseViewModel
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.ScToScUnloadingQRScreen
import app.navigation3.ScToScUnloadingScreen
import app.navigation3.UnloadingCheckInScreen
import app.scan2.CameraScanEvent
import app.store.UserStore
import app.ui.effect.ShowError
import app.scan2.ScannerViewModel
import app.scan2.ScanRawSetting
import app.ui7.click
import app.ui7.scanWithKeys
import app.ui7.shownTexts
import app.ui7.startProgram
import app.unloading.ScToScUnloadingTexts
import app.veltavel.CashOrderSyncer
import app.veltavel.SyncStore
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.welnovan.ScToScUnloading
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import ru.wb.quatalio.signIn
import server.P08Endpoints

/**
 * The SC-to-SC unloading's check-in scan: from the unloading's I'm here and the office's QR, the way on
 * opens UnloadingCheckInScreen (its view model from the program's Koin modules); the code the sorting
 * centre shows, scanned, checks the driver in at the backend stand-in and leads back to the unloading,
 * where the office is checked in. A code no sorting centre shows is refused, and the scan goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class UnloadingCheckInTest {
    /** The check-in scan's view models the tests made, cancelled after each. */
    private val models = mutableListOf<ScanStateMachine>()
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    /** Driver 31 with waybill 5001 to the sorting centres 7 (consignment note 701) and 8, a box for each, open at the stand-in. */
    private fun storeWaybill() {
        // The driver, whose id the check-in names (signed in after the start, whose sync would take the stored delivery for one the server lacks).
        signIn("driver-token", UserStore(31L))
        CheckInStore.scannedIds.value = emptyList()
        runBlocking {
            koin.get<CashOrderSyncer>().syncCashOrders(
                DeliveryInfo(5001L, listOf(DeliveryOffice(7L, 0.0, 0.0, "SC 7").copy(ttnId = 701L), DeliveryOffice(8L, 0.0, 0.0, "SC 8")), TaskType.SC_SC, false, false, routeId = 12L, dateTo = null)
            )
            koin.get<SyncStore>().saveAll(listOf(BoxModel(71L, 7L, 1L, null, SyncStatus.SYNC_SUCCESS, null, false), BoxModel(81L, 8L, 1L, null, SyncStatus.SYNC_SUCCESS, null, false)), TransferType.ScToPupUnloading)
        }
        P08Endpoints.last().openWaybill(5001L, 7L, 8L)
    }

    @After
    fun stop() {
        models.forEach { it.viewModelScope.cancel(); it.screenJob.cancel() }
        // The raw scanning those view models turned on (their clearing turns it off) ends with the test.
        BaseViewModel.postState("Singleton/Scanner", ScanRawSetting(false))
    }

    /** The check-in scan's view model for SC 7, as the host makes it, the scans fed as the camera gives them. */
    private fun scanner() = koin.get<ScanStateMachine> { parametersOf(UnloadingCheckInScreen(7L)) }.also { models += it; it.refresh() }

    @Test
    fun theCodeOfTheSortingCentreScannedChecksTheDriverIn() {
        val window = startProgram()
        storeWaybill()
        navigator.handleEffect(ScToScUnloading.INSTANCE)
        awaitUntil { Translations.translate(ScToScUnloadingTexts.ImHere) in shownTexts(window) }
        click(window, Translations.translate(ScToScUnloadingTexts.ImHere))
        awaitUntil { navigator.backStack.lastOrNull() == ScToScUnloadingQRScreen(7L, 5001L) }
        click(window, Translations.translate(ScToScUnloadingTexts.ScanCheckIn))
        awaitUntil { navigator.backStack.lastOrNull() == UnloadingCheckInScreen(7L) && "Flashlight" in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value > 0 && ScannerViewModel.scanRawEnabled }

        scanWithKeys(P08Endpoints.last().sortingCentreCode(7L))
        // Checked in at SC 7 for the waybill, by its consignment note; back on the unloading, SC 7 shows
        // Checked in and SC 8 alone still offers I'm here.
        awaitUntil { navigator.backStack.lastOrNull() == ScToScUnloadingScreen }
        assertEquals(listOf("31:5001:701:7"), P08Endpoints.last().accessCheckIns())
        awaitUntil { Translations.translate(ScToScUnloadingTexts.CheckedIn) in shownTexts(window) }
        assertEquals(1, shownTexts(window).count { it == Translations.translate(ScToScUnloadingTexts.ImHere) })
    }

    /** A code no sorting centre shows: the server's message, no check-in, the scan stays; the right code then goes through. */
    @Test
    fun aWrongCodeIsRefusedAndTheScanGoesOn() {
        val errors = CopyOnWriteArrayList<ShowError>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
        }
        storeWaybill()
        navigator.navigate(UnloadingCheckInScreen(7L), app.launchmode.LaunchMode.NEW, navigator.startKey)
        val scanner = scanner()

        scanner.sendEvent(CameraScanEvent("not-a-check-in-code"))
        // The server's message, shown as the program's error, and the progress ended.
        awaitUntil { errors.any { it.subTitle == "Unknown check-in code" } && !scanner.state.value.isProgress }
        listener.cancel()
        assertTrue(P08Endpoints.last().accessCheckIns().isEmpty())
        assertEquals(UnloadingCheckInScreen(7L), navigator.backStack.last())

        scanner.sendEvent(CameraScanEvent(P08Endpoints.last().sortingCentreCode(7L)))
        awaitUntil { P08Endpoints.last().accessCheckIns().isNotEmpty() && navigator.backStack.lastOrNull() != UnloadingCheckInScreen(7L) }
    }
}
