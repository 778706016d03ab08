package app.seller

import app.coroutines7.SellerTaskAcceptTexts
import app.coroutines7.openSellerTaskTile
import app.launchmode.Navigator
import app.locale2.Translations
import app.ralraLin.RalraLinLoadingScreen
import app.shipmentstore.ShipmentCache
import app.core.coroutines.BaseViewModel
import app.dialog.state.WBSnackBarViewState
import app.instruction.Instruction
import app.label.ActionType
import app.ralraLin.RalraLinCheckLocationScreen
import app.ralraLin.RalraLinCheckPackagesCount
import app.ralraLin.RalraLinScannerScreen
import app.scan2.ScannerViewModel
import app.ui.effect.ShowSnackBar
import app.ui7.scanWithKeys
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.enabled
import app.ui7.type
import commonstrings.CommonStrings
import android.view.View
import loadingstrings.LoadingStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.SellerEndpoints

/**
 * The loading at the seller: the seller task's Start starts the shipment at the cargo-shipment
 * stand-in and opens RalraLinLoadingScreen, which lists the shipment's seller points with the
 * cargo spaces the stand-in plans at each; its I am here opens the location check at the active
 * point (RalraLinCheckLocationScreen), where the WB-GI barcode scanned there tells the server the
 * driver has arrived and Continue opens the cargo spaces check; at the scanning step it opens the
 * scanner, at the measuring step the cargo spaces check (RalraLinCheckPackagesCount).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SellerLoadingTest {
    @get:Rule
    val program = ProgramRule()

    private val cargo get() = SellerEndpoints.last()
    private val navigator get() = GlobalContext.get().get<Navigator>()

    private fun cargoSpaces(count: Int) = Translations.translateWithArgs(LoadingStrings.CargoCount, count.toString())

    /**
     * The driver's seller task s-61: two sellers' points (two packages planned at the first, three
     * at the second) and the WB office they go to, the loading at the active point at [step] where
     * one is given; Start is tapped once it can be.
     */
    private fun startSellerTask(step: String? = null): View {
        cargo.addShipment("s-61", "R-88", "35 km", "611", arrayOf("p-1", "Seller Ivanov", "Lenina 5", "w-1"), arrayOf("p-2", "Seller Petrov", "Mira 8", "w-2"), arrayOf("p-3", "SC Tula", "Zavodskaya 1", "w-1", "w-2"))
        cargo.placePoint("s-61", "p-1", "BOOK_TYPE_SELLER", 54.19, 37.61)
        cargo.placePoint("s-61", "p-2", "BOOK_TYPE_SELLER", 54.2, 37.63)
        cargo.placePoint("s-61", "p-3", "BOOK_TYPE_WB_OFFICE", 54.17, 37.58)
        cargo.planPackage("p-1", "pk-1", "1", 40000, "w-1")
        cargo.planPackage("p-1", "pk-2", "1", 25000, "w-1")
        cargo.planPackage("p-2", "pk-3", "2", 60000, "w-2")
        cargo.planPackage("p-2", "pk-4", "2", 60000, "w-2")
        cargo.planPackage("p-2", "pk-5", "1", 10000, "w-2")
        cargo.setStep("s-61", step)
        // The plans of an earlier test's shipment outlive it.
        ShipmentCache.packages.value = null
        val window = openSellerTaskTile("s-61", 3)
        val start = Translations.translate(SellerTaskAcceptTexts.Start)
        awaitUntil { start in shownTexts(window) }
        awaitUntil { enabled(window, start) }
        click(window, start)
        return window
    }

    @Test
    fun startOpensTheLoadingAtTheFirstSellerWithItsCargoSpaces() {
        val window = startSellerTask()

        awaitUntil { (navigator.backStack.lastOrNull() as? RalraLinLoadingScreen)?.shipmentId == "s-61" }
        assertEquals(listOf("SHIPMENT_TRIGGER_VEHICLE_STARTED"), cargo.triggers("s-61"))
        // The first seller's point (no point is active yet) and the two packages planned there.
        awaitUntil { "1. Lenina 5" in shownTexts(window) && cargoSpaces(2) in shownTexts(window) }
        // The WB office is no loading point, and the other seller shows only in the whole list.
        assertFalse(shownTexts(window).any { it.contains("Zavodskaya 1") || it.contains("Mira 8") })
        // The started task is no longer on the back stack.
        assertEquals(1, navigator.backStack.size)
    }

    @Test
    fun allLoadingPointsListsEverySellerAndHidesThemAgain() {
        val window = startSellerTask()
        awaitUntil { "1. Lenina 5" in shownTexts(window) && cargoSpaces(2) in shownTexts(window) }
        val all = Translations.translate(LoadingStrings.AllLoadingPoints)

        click(window, all)

        awaitUntil { "2. Mira 8" in shownTexts(window) && cargoSpaces(3) in shownTexts(window) }
        assertEquals(true, "1. Lenina 5" in shownTexts(window))

        click(window, all)

        awaitUntil { "2. Mira 8" !in shownTexts(window) }
        assertEquals(true, "1. Lenina 5" in shownTexts(window))
    }

    @Test
    fun iAmHereAtTheScanningStepOpensTheScanner() {
        val window = startSellerTask("CURRENT_STEP_SCANNING")
        awaitUntil { "1. Lenina 5" in shownTexts(window) }

        click(window, Translations.translate(ActionType.IamHere))

        awaitUntil { navigator.backStack.lastOrNull() == RalraLinScannerScreen("s-61", "p-1") }
        awaitUntil { Translations.translate(LoadingStrings.Scanning) in shownTexts(window) }
    }

    /**
     * At the measuring step (the point's packages are no mono pallets) the check shows the two
     * cargo spaces planned; once the driver finds they do not match, Next waits for the quantity
     * counted, then goes on to the loading.
     */
    @Test
    fun iAmHereAtTheMeasuringStepOpensTheCargoSpacesCheckWhoseNextTakesTheCountedQuantity() {
        val window = startSellerTask("CURRENT_STEP_MEASURE")
        awaitUntil { "1. Lenina 5" in shownTexts(window) && cargoSpaces(2) in shownTexts(window) }
        click(window, Translations.translate(ActionType.IamHere))
        awaitUntil { navigator.backStack.lastOrNull() == RalraLinCheckPackagesCount("s-61", "p-1") }
        awaitUntil { Translations.translateWithArgs(LoadingStrings.CargoPlace, "2") in shownTexts(window) }
        val next = Translations.translate(CommonStrings.Next)

        click(window, Translations.translate(LoadingStrings.IsNotMatch))

        awaitUntil { !enabled(window, next) }
        type(window, Translations.translate(LoadingStrings.ActualQuantity), "3")
        awaitUntil { enabled(window, next) }
        click(window, next)
        awaitUntil { navigator.backStack.toList() == listOf(RalraLinLoadingScreen("s-61")) }
        awaitUntil { "1. Lenina 5" in shownTexts(window) }
    }

    /** The loading of s-61 shown; I am here opens the location check at its active point. */
    private fun openLocationCheck(): View {
        val window = startSellerTask()
        awaitUntil { "1. Lenina 5" in shownTexts(window) }
        click(window, Translations.translate(ActionType.IamHere))
        awaitUntil { navigator.backStack.lastOrNull() == RalraLinCheckLocationScreen("s-61", "p-1") }
        awaitUntil { Translations.translate(Instruction.ScanWBBarcodeInstruction) in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value > 0 }
        return window
    }

    @Test
    fun iAmHereOpensTheLocationCheckWhereTheScannedWbGiCodeConfirmsTheArrivalAndContinueGoesOn() {
        val window = openLocationCheck()
        val next = Translations.translate(CommonStrings.Continue)
        assertFalse(enabled(window, next))

        scanWithKeys("WB-GI-700123")

        awaitUntil { cargo.arrivals("s-61") == listOf("700123") }
        awaitUntil { Translations.translate(LoadingStrings.OnSiteStatus) in shownTexts(window) && "700123" in shownTexts(window) }
        awaitUntil { enabled(window, next) }

        click(window, next)

        awaitUntil { navigator.backStack.toList() == listOf(RalraLinLoadingScreen("s-61"), RalraLinCheckPackagesCount("s-61", "p-1")) }
        awaitUntil { Translations.translate(LoadingStrings.CheckingCargoSpaces) in shownTexts(window) }
    }

    @Test
    fun aScanOtherThanAWbBarcodeShowsTheInstructionAndSendsNoArrival() {
        val window = openLocationCheck()
        // The snackbars the program posts from here on.
        val shown = CopyOnWriteArrayList<WBSnackBarViewState>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch { BaseViewModel.screenStateChannel.collect { ((it.first as? ShowSnackBar)?.viewState as? WBSnackBarViewState)?.let(shown::add) } }

        // A box's label, not the seller's WB-GI barcode.
        scanWithKeys("BOX-555")

        awaitUntil { shown.any { it.message == Instruction.ScanWBBarcodeInstruction } }
        assertEquals(listOf<String>(), cargo.arrivals("s-61"))
        assertFalse(Translations.translate(LoadingStrings.OnSiteStatus) in shownTexts(window))
        listener.cancel()
    }
}

