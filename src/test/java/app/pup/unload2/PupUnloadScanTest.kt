package app.pup.unload2

import app.cart.model.TaskType
import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import app.checkout.model.TareType
import app.items.DeliveryViewItem
import app.label.DoppStrings
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.BoxModel
import app.model.SyncStatus
import app.model.TransferType
import app.model3.UnloadType
import app.navigation3.ScToPupUnloadingScanScreen
import app.navigation3.ScanLocationQrCodeScreen
import app.qrcheck.QrCheckError
import app.core.coroutines.BaseViewModel
import app.scan2.DoubleScan
import app.scan2.ScannerViewModel
import app.ui7.click
import app.ui7.scanWithKeys
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.CashOrderSyncer
import app.veltavel.SyncStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.PupUnloadEndpoints
import texts.UnloadScanTexts

/**
 * A pick-up point's screens of the SC-to-PUP unloading in the program's window, which take the
 * scanner's key presses: the point's location QR, whose right code opens the point's box scan, and
 * the box scan, where a box of the point counts and one of another point is refused, and the
 * returns taken there, which are sent to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PupUnloadScanTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    /** The delivery 900 to the points 21 and 22, with a box for each. */
    private fun storeDelivery() {
        val offices = listOf(DeliveryOffice(21L, 0.0, 0.0, "Lenina 1"), DeliveryOffice(22L, 0.0, 0.0, "Mira 5"))
        io { koin.get<CashOrderSyncer>().syncCashOrders(DeliveryInfo(900L, offices, TaskType.FROM_WAREHOUSE, false, false, routeId = 12L, dateTo = null)) }
        io {
            koin.get<SyncStore>().saveAll(
                listOf(701L to 21L, 702L to 22L).map { (box, office) -> BoxModel(box, office, null, TareType.BOX, SyncStatus.SCAN_WAITING, null, false) },
                TransferType.ScToPupUnloading,
            )
        }
    }

    private var subscribed = 0

    /** Opens [route] as the program pushes it and waits until its screen takes the scanner's codes. */
    private fun open(route: app.launchmode.Destination, shown: String): android.view.View {
        val window = startProgram()
        subscribed = ScannerViewModel.scanResults.subscriptionCount.value
        navigator.navigate(route)
        awaitUntil { shown in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value > subscribed }
        return window
    }

    /** Leaving the screens clears their view models, which stop collecting the scanner's results. */
    private fun leave() {
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value == subscribed }
    }

    @Test
    fun aBoxOfThePointCountsAndOneOfAnotherPointIsRefused() {
        storeDelivery()
        val window = open(ScToPupUnloadingScanScreen(21L, 900L, 12L, 21L, false, true, null, 1), Translations.translate(UnloadType.RETURN.string))

        scanWithKeys("701:21")
        awaitUntil { "701 SYNC_WAITING" in shownTexts(window) }

        scanWithKeys("702:22")
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(Translations.translateWithArgs(UnloadScanTexts.BoxNotInOfficeFullInfo, "702", "Mira 5") in dialog)
        assertFalse(shownTexts(window).any { it.startsWith("702") })
        leave()
    }

    /** A box of the point scanned again is a double scan: it stays as it was first scanned. */
    @Test
    fun aBoxScannedAgainIsADoubleScan() {
        storeDelivery()
        val window = open(ScToPupUnloadingScanScreen(21L, 900L, 12L, 21L, false, true, null, 1), Translations.translate(UnloadType.RETURN.string))
        scanWithKeys("701:21")
        awaitUntil { "701 SYNC_WAITING" in shownTexts(window) }
        val scanned = io { koin.get<SyncStore>().getById(701L, TransferType.ScToPupUnloading) }
        val doubleScan = CoroutineScope(Dispatchers.Unconfined).async { BaseViewModel.screenStateChannel.first { it.first == DoubleScan } }

        scanWithKeys("701:21")

        awaitUntil { doubleScan.isCompleted }
        assertEquals(scanned, io { koin.get<SyncStore>().getById(701L, TransferType.ScToPupUnloading) })
        leave()
    }

    @Test
    fun theReturnsTakenAtThePointReachTheServer() {
        storeDelivery()
        val returns = Translations.translate(UnloadType.RETURN.string)
        val window = open(ScToPupUnloadingScanScreen(21L, 900L, 12L, 21L, false, true, null, 1), returns)
        click(window, returns)
        awaitUntil { "$returns \u2713" in shownTexts(window) }
        for (box in listOf("9611", "9612")) {
            scanWithKeys(box)
            // A return the delivery does not name is taken once the driver says yes.
            awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            click(ShadowDialog.getLatestDialog().window!!.decorView, Translations.translate(UnloadScanTexts.Yes))
            awaitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        }

        awaitUntil { PupUnloadEndpoints.last().returns().size == 2 }
        assertEquals(listOf("900:21:9611", "900:21:9612"), PupUnloadEndpoints.last().returns())
        leave()
    }

    /** Opens the location QR of the point 21, whose code is 1234, and waits until it takes the scanner's raw codes. */
    private fun openLocationQr(): android.view.View {
        storeDelivery()
        PupUnloadEndpoints.last().officeCode(21L, "1234")
        val point = DeliveryViewItem("21", 21L, "Lenina 1", 0.0, 0.0, 1, null, 1, 0, false, false, false, null, null, null, null, null, null, null)
        val window = open(ScanLocationQrCodeScreen(point, 900L, false, 12L), Translations.translate(DoppStrings.DoScanQr))
        awaitUntil { ScannerViewModel.scanRawEnabled }
        return window
    }

    @Test
    fun theLocationQrsRightCodeOpensTheBoxScan() {
        openLocationQr()
        scanWithKeys("o:21;c:1234")
        awaitUntil { navigator.backStack.last() is ScToPupUnloadingScanScreen }
        assertEquals(ScToPupUnloadingScanScreen(21L, 900L, 12L, 21L, false, true, null, 1), navigator.backStack.last())
        assertFalse(navigator.backStack.any { it is ScanLocationQrCodeScreen })
        // Its raw scanning ends with it: the box scan takes box codes only.
        awaitUntil { !ScannerViewModel.scanRawEnabled }
        leave()
    }

    @Test
    fun aLocationCodeTheCheckRefusesShowsTheErrorAndTheScreenStays() {
        val window = openLocationQr()
        scanWithKeys("o:21;c:9999")
        awaitUntil { QrCheckError.Failed.name in shownTexts(window) }
        assertTrue(navigator.backStack.last() is ScanLocationQrCodeScreen)
        leave()
    }
}
