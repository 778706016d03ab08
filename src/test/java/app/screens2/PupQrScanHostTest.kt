package app.screens2

import app.label.ActionType
import app.label.DoppStrings
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.PupToScLoadingQrScanScreen
import app.navigation3.PupToScLoadingScanScreen
import app.scan2.ScannerViewModel
import app.ui7.scanWithKeys
import app.ui7.shownTexts
import app.ui7.startProgram
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.WarehouseEndpoints

/**
 * The navigation host shows the pick-up point QR scan that starts the PUP-to-SC loading; the
 * point's QR, scanned there and checked at the stand-in, opens the loading's box scan, which the
 * host shows in turn, stopping the QR scan it covers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PupQrScanHostTest {
    @get:Rule
    val program = ProgramRule()
    private val navigator get() = GlobalContext.get().get<Navigator>()

    @Test
    fun thePointsQrScannedOnTheShownScannerOpensTheBoxScan() {
        val code = WarehouseEndpoints.last().pupLoadingQr(77)
        val window = startProgram()
        val subscribed = ScannerViewModel.scanResults.subscriptionCount.value
        navigator.navigate(PupToScLoadingQrScanScreen(4, 9L, 77L))
        awaitUntil { Translations.translate(DoppStrings.DoScanQr) in shownTexts(window) }

        // The screen turns the scanner's raw mode on (its QR is no box code) from a coroutine of its own.
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value > subscribed && ScannerViewModel.scanRawEnabled }
        scanWithKeys(code)
        awaitUntil { navigator.backStack.lastOrNull() == PupToScLoadingScanScreen(4, 9L, 77L) }
        awaitUntil { Translations.translate(ActionType.Complete) in shownTexts(window) }
        // The covered QR scan is stopped: raw mode off, and only the box scan takes the scanner's codes.
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value == subscribed + 1 && !ScannerViewModel.scanRawEnabled }

        // Leaving the screens clears their view models, which stop collecting the scanner's results.
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { ScannerViewModel.scanResults.subscriptionCount.value == subscribed }
    }
}
