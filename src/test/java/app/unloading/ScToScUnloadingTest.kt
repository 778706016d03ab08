package app.unloading

import app.cart.model.TaskType
import app.core.coroutines.BaseViewModel
import app.ui.effect.ShowError
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.checkin.CheckInStore
import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.navigation3.ScToScUnloadingQRScreen
import app.navigation3.ScToScUnloadingReserveScreen
import app.navigation3.ScToScUnloadingScreen
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui7.click
import app.ui7.logInByPhone
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.CashOrderSyncer
import app.veltavel.SyncStore
import app.welnovan.ScToScUnloading
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import server.StartupEndpoints
import server.TaskEndpoints
import server.WarehouseEndpoints
import server.PupUnloadEndpoints

/**
 * The SC-to-SC unloading: the ScToScUnloading flow step opens ScToScUnloadingScreen through the
 * navigation host (its view model from the program's Koin modules), which lists the stored
 * delivery's sorting centres with the waybill's check-ins from the backend stand-in; I'm here opens
 * the office's check-in code, which the stand-in issues.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToScUnloadingTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /** Waybill 5001 of route 12 to the sorting centres 7 and 8, two boxes for each, one of each scanned. */
    private fun storeDelivery() = runBlocking {
        CheckInStore.scannedIds.value = emptyList()
        koin.get<CashOrderSyncer>().syncCashOrders(
            DeliveryInfo(5001L, listOf(DeliveryOffice(7L, 0.0, 0.0, "SC 7"), DeliveryOffice(8L, 0.0, 0.0, "SC 8")), TaskType.SC_SC, false, false, routeId = 12L, dateTo = null)
        )
        koin.get<SyncStore>().saveAll(
            listOf(
                BoxModel(71L, 7L, 1L, null, SyncStatus.SYNC_SUCCESS, 1L, false), BoxModel(72L, 7L, 1L, null, SyncStatus.SYNC_SUCCESS, null, false),
                BoxModel(81L, 8L, 1L, null, SyncStatus.SYNC_SUCCESS, 2L, false), BoxModel(82L, 8L, 1L, null, SyncStatus.SYNC_SUCCESS, null, false),
            ),
            TransferType.ScToPupUnloading,
        )
    }

    private fun tares(scanned: Int, reserved: Int) = Translations.translateWithArgs(app.label.ReserveTexts.Tares, "$scanned / $reserved")

    @Test
    fun imHereAtASortingCentreNotCheckedInOpensItsCheckInCode() {
        val window = startProgram()
        storeDelivery()
        WarehouseEndpoints.last().openWaybill(5001L, 7L, 8L)
        WarehouseEndpoints.last().checkIn(5001L, 8L)
        val navigator = koin.get<Navigator>()

        navigator.handleEffect(ScToScUnloading.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == ScToScUnloadingScreen }
        // SC 8 is checked in: its scanned box counts; SC 7 is not: none counts yet and it offers I'm here.
        awaitUntil { Translations.translate(ScToScUnloadingTexts.CheckedIn) in shownTexts(window) }
        val texts = shownTexts(window)
        assertTrue(texts.toString(), "SC 7" in texts && "SC 8" in texts && tares(0, 2) in texts && tares(1, 2) in texts)
        assertTrue(texts.toString(), Translations.translateWithArgs(app.label.ActionType2.RouteNumber, "12") in texts && Translations.translate(app.label.ActionType2.Unloading) + " 5001" in texts)
        assertEquals(1, texts.count { it == Translations.translate(ScToScUnloadingTexts.ImHere) })

        click(window, Translations.translate(ScToScUnloadingTexts.ImHere))
        awaitUntil { navigator.backStack.lastOrNull() == ScToScUnloadingQRScreen(7L, 5001L) }
        awaitUntil { WarehouseEndpoints.last().checkInQr(7L, 5001L) != null }
        val code = WarehouseEndpoints.last().checkInQr(7L, 5001L)!!
        awaitUntil { semanticsNodes(window).any { code in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        assertTrue(Translations.translate(ScToScUnloadingTexts.CheckInCode) in shownTexts(window))
    }

    /**
     * From a log-in on the unloading at the destination, the sorting centre 8 reserves a gate at the
     * stand-in: the list, reading the task's status once a minute, opens the reservation, which shows
     * the waybill, the sorting centre and the gate reserved there.
     */
    @Test
    fun theListOpensTheReservationTheSortingCentreSets() {
        CheckInStore.scannedIds.value = emptyList()
        TaskEndpoints.last().assignTask("SC-SC-5", 2, java.time.Instant.now())
        TaskEndpoints.last().setStatus("driving", 600)
        StartupEndpoints.last().setDelivery(5001L, 2)
        PupUnloadEndpoints.last().addOffice(5001L, 7L, "SC 7", 55.1, 37.1)
        PupUnloadEndpoints.last().addOffice(5001L, 8L, "SC 8", 55.2, 37.2)
        WarehouseEndpoints.last().openWaybill(5001L, 7L, 8L)
        val window = startProgram()
        logInByPhone(window, "9001234567")
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() == ScToScUnloadingScreen && "SC 8" in shownTexts(window) }

        TaskEndpoints.last().setReserve("reserved", "G-8", 0, 8L)
        val reserved = { navigator.backStack.lastOrNull() is ScToScUnloadingReserveScreen && "SC 8" in shownTexts(window) }
        repeat(7) { if (!reserved()) runCatching { awaitUntil(reserved) } }
        awaitUntil(reserved)
        val texts = shownTexts(window)
        assertTrue(texts.toString(), Translations.translate(app.label.ActionType2.Unloading) + " 5001" in texts && "G-8" in texts)
    }

    /** A waybill the server does not know (its check-ins answer 404) keeps the check-ins known before. */
    @Test
    fun failedCheckInsKeepTheCheckInsKnown() {
        val errors = CopyOnWriteArrayList<ShowError>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
        }
        val window = startProgram()
        storeDelivery()
        CheckInStore.scannedIds.value = listOf(8)
        val navigator = koin.get<Navigator>()

        navigator.handleEffect(ScToScUnloading.INSTANCE)
        // The failure shown and its progress ended: SC 8 stays checked in, SC 7 offers I'm here.
        awaitUntil { errors.isNotEmpty() && "SC 7" in shownTexts(window) && semanticsNodes(window).none { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        listener.cancel()
        assertTrue(Translations.translate(ScToScUnloadingTexts.CheckedIn) in shownTexts(window))
        assertEquals(1, shownTexts(window).count { it == Translations.translate(ScToScUnloadingTexts.ImHere) })
    }
}
