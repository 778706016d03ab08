package seller.scanner

import android.view.View
import app.coroutines7.SellerTaskAcceptTexts
import app.coroutines7.openSellerTaskTile
import app.label.ActionType
import app.launchmode.Navigator
import app.locale2.Translations
import app.ralraLin.RalraLinCheckPackagesCount
import app.ralraLin.RalraLinLoadingScreen
import app.ralraLin.RalraLinPackagesSize
import app.ralraLin.RalraLinScannerScreen
import app.shipmentstore.ShipmentCache
import app.ui7.click
import app.ui7.enabled
import app.ui7.scanWithKeys
import app.ui7.shownTexts
import commonstrings.CommonStrings
import loadingstrings.LoadingStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.SellerEndpoints

/**
 * The scanning at the seller's point: the loading's I am here at the scanning step opens it with the
 * packages planned there; their stickers scanned count once each, All scanned goes on to the
 * point's next check with the loading beneath, and the exit goes back to the loading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SellerScanTest {
    @get:Rule
    val program = ProgramRule()

    private val navigator get() = GlobalContext.get().get<Navigator>()
    private val allScanned get() = Translations.translate(CommonStrings.AllScanned)

    /**
     * The driver's seller task s-71 at the scanning step of the seller's point p-7, where two
     * packages of [packageType] are planned, with the stickers 4101 and 4102; the scanner opened.
     */
    private fun openScanner(packageType: String = "1"): View {
        val cargo = SellerEndpoints.last()
        cargo.addShipment("s-71", "R-71", "12 km", "611", arrayOf("p-7", "Seller Sidorov", "Sadovaya 3", "w-7"), arrayOf("p-8", "SC Tula", "Zavodskaya 1", "w-7"))
        cargo.placePoint("s-71", "p-7", "BOOK_TYPE_SELLER", 54.19, 37.61)
        cargo.placePoint("s-71", "p-8", "BOOK_TYPE_WB_OFFICE", 54.17, 37.58)
        cargo.planPackage("p-7", "pk-71", packageType, 40000, "w-7", "4101")
        cargo.planPackage("p-7", "pk-72", packageType, 25000, "w-7", "4102")
        cargo.setStep("s-71", "CURRENT_STEP_SCANNING")
        // The plans of an earlier test's shipment outlive it.
        ShipmentCache.packages.value = null
        val window = openSellerTaskTile("s-71", 2)
        val start = Translations.translate(SellerTaskAcceptTexts.Start)
        awaitUntil { start in shownTexts(window) && enabled(window, start) }
        click(window, start)
        awaitUntil { "1. Sadovaya 3" in shownTexts(window) }
        click(window, Translations.translate(ActionType.IamHere))
        awaitUntil { navigator.backStack.lastOrNull() == RalraLinScannerScreen("s-71", "p-7") }
        awaitUntil { "0/2" in shownTexts(window) }
        return window
    }

    private fun scanBoth(window: View) {
        scanWithKeys("4101")
        scanWithKeys("4102")
        awaitUntil { "2/2" in shownTexts(window) && enabled(window, allScanned) }
    }

    @Test
    fun scannedPackagesShowWithTheProgressOnceEachAndAllScannedOpensTheCargoSpacesCheck() {
        val window = openScanner()
        assertEquals(true, Translations.translateWithArgs(LoadingStrings.BidAndLoadingNumbers, "s-71", "1") in shownTexts(window))
        assertFalse(enabled(window, allScanned))

        // No package of the point, then one of its packages twice.
        scanWithKeys("4999")
        scanWithKeys("4101")
        scanWithKeys("4101")

        awaitUntil { "1/2" in shownTexts(window) && "4101" in shownTexts(window) }
        assertFalse("4999" in shownTexts(window))
        assertFalse(enabled(window, allScanned))
        scanBoth(window)
        assertEquals(true, "4102" in shownTexts(window))

        click(window, allScanned)

        awaitUntil { navigator.backStack.toList() == listOf(RalraLinLoadingScreen("s-71"), RalraLinCheckPackagesCount("s-71", "p-7")) }
        awaitUntil { Translations.translate(LoadingStrings.CheckingCargoSpaces) in shownTexts(window) }
    }

    @Test
    fun allScannedAtAMonoPalletPointOpensThePackagesSizes() {
        val window = openScanner("5")
        scanBoth(window)

        click(window, allScanned)

        awaitUntil { navigator.backStack.toList() == listOf(RalraLinLoadingScreen("s-71"), RalraLinPackagesSize("s-71", "p-7")) }
    }

    @Test
    fun theExitReturnsToTheLoading() {
        val window = openScanner()

        MainActivity.INSTANCE.onBackPressedDispatcher.onBackPressed()

        awaitUntil { navigator.backStack.toList() == listOf(RalraLinLoadingScreen("s-71")) }
        awaitUntil { "1. Sadovaya 3" in shownTexts(window) }
    }
}
