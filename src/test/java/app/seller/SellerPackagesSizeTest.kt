package app.seller

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.core.coroutines.BaseViewModel
import app.codeissue.CodeIssueTexts
import app.coroutines7.SellerTaskAcceptTexts
import app.coroutines7.openSellerTaskTile
import app.label.ActionType
import app.launchmode.Navigator
import app.locale2.Translations
import app.ralraLin.RalraLinLoadingScreen
import app.ralraLin.RalraLinPackagesSize
import app.ralraLin.RalraLinPackagesSizeConfirm
import app.ralraLin.RalraLinUnloadingScreen
import app.shipmentstore.ShipmentCache
import app.ui.effect.ShowError
import app.ui7.click
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.enabled
import app.ui7.savePng
import loadingstrings.LoadingStrings
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import serialization.SizeInputType
import server.SellerEndpoints

/**
 * The package sizes at the seller's point: when the cargo-shipment stand-in has the loading at the
 * active point at the measuring step and the packages planned there are mono pallets, the
 * loading's I am here opens RalraLinPackagesSize, where identical cargo spaces take one length,
 * width and height, and Send opens the seller's code confirmation, whose code sends the sizes (the
 * point's loading is done, and after the last point the unloading at the sorting centre opens); a
 * problem with the code is reported there with the issue code the driver types.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SellerPackagesSizeTest {
    @get:Rule
    val program = ProgramRule()

    private val navigator get() = GlobalContext.get().get<Navigator>()

    /** The size fields shown, in order (length, width, height), and their texts. */
    private fun fields(window: View) = semanticsNodes(window).filter { SemanticsActions.SetText in it.config }

    private fun shownSizes(window: View) = fields(window).map { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    private fun type(window: View, field: Int, text: String) {
        fields(window)[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /**
     * The seller task s-71 started (one seller's point with a mono pallet and the [more] packages,
     * then the WB office), its loading at p-7 put at the measuring step; I am here tapped, and
     * identical cargo spaces chosen unless [perPackage].
     */
    private fun openCommonSizes(perPackage: Boolean = false, vararg more: String): View {
        val cargo = SellerEndpoints.last()
        cargo.addShipment("s-71", "R-90", "12 km", "611", arrayOf("p-7", "Seller Sidorov", "Sadovaya 3", "w-7"), arrayOf("p-8", "SC Tula", "Zavodskaya 1", "w-7"))
        cargo.placePoint("s-71", "p-7", "BOOK_TYPE_SELLER", 54.19, 37.61)
        cargo.placePoint("s-71", "p-8", "BOOK_TYPE_WB_OFFICE", 54.17, 37.58)
        cargo.planPackage("p-7", "pk-9", "5", 960000, "w-7")
        more.forEach { cargo.planPackage("p-7", it, "5", 960000, "w-7") }
        cargo.setStep("s-71", "CURRENT_STEP_MEASURE")
        cargo.setApprovalCode("s-71", "4821")
        // The plans of an earlier test's shipment outlive it.
        ShipmentCache.packages.value = null
        val window = openSellerTaskTile("s-71", 2)
        val start = Translations.translate(SellerTaskAcceptTexts.Start)
        awaitUntil { start in shownTexts(window) }
        // Start is enabled once the shipment is read.
        awaitUntil { enabled(window, start) }
        click(window, start)
        awaitUntil { (navigator.backStack.lastOrNull() as? RalraLinLoadingScreen)?.shipmentId == "s-71" }
        // The plan is loaded once the point's cargo spaces show.
        awaitUntil { "1. Sadovaya 3" in shownTexts(window) && Translations.translateWithArgs(LoadingStrings.CargoCount, "${1 + more.size}") in shownTexts(window) }

        click(window, Translations.translate(ActionType.IamHere))

        awaitUntil { navigator.backStack.lastOrNull() == RalraLinPackagesSize("s-71", "p-7") }
        awaitUntil { Translations.translate(SizeInputType.DimensionsInput) in shownTexts(window) }
        if (perPackage) return window
        click(window, Translations.translate(LoadingStrings.CargoSpacesIdentical))
        awaitUntil { fields(window).size == 3 }
        return window
    }

    /** Identical cargo spaces off: each package has its sizes; Send waits for all of them, which go out as typed. */
    @Test
    fun eachPackageGoesOutWithItsOwnSizes() {
        val window = openCommonSizes(true, "pk-10", "pk-11")
        awaitUntil { fields(window).size == 9 }
        val send = Translations.translate(LoadingStrings.Send)
        val sizes = listOf("120", "80", "100", "60", "40", "30", "50", "45", "20")
        sizes.dropLast(1).forEachIndexed { i, size -> type(window, i, size) }
        awaitUntil { shownSizes(window) == sizes.dropLast(1) + "" }
        assertFalse(enabled(window, send))
        type(window, 8, "20")
        awaitUntil { enabled(window, send) }
        click(window, send)
        awaitUntil { Translations.translate(LoadingStrings.CodeConfirmation) in shownTexts(window) }
        type(window, 0, "4821")
        click(window, send)
        awaitUntil { SellerEndpoints.last().sizes("s-71").size == 3 }
        assertEquals(mapOf("pk-9" to "120x80x100", "pk-10" to "60x40x30", "pk-11" to "50x45x20"), SellerEndpoints.last().sizes("s-71"))
    }

    @Test
    fun iAmHereAtTheMeasuringStepOpensThePackageSizesWhereIdenticalSpacesTakeOneSize() {
        val window = openCommonSizes()

        type(window, 0, "120")
        type(window, 1, "80")
        type(window, 2, "100")

        awaitUntil { shownSizes(window) == listOf("120", "80", "100") }
    }

    @Test
    fun aSizeThatIsNoNumberIsDropped() {
        val window = openCommonSizes()
        type(window, 0, "120")
        awaitUntil { shownSizes(window)[0] == "120" }

        type(window, 0, "12a")
        type(window, 1, "80")

        awaitUntil { shownSizes(window)[1] == "80" }
        assertEquals("120", shownSizes(window)[0])
    }

    /** The loading at the point planned to start and finish at one instant: no time window, and the package's sizes still show. */
    @Test
    fun aPointPlannedToStartAndFinishAtOneInstantStillShowsItsPackageSizes() {
        SellerEndpoints.last().planInterval("p-7", "2024-01-01T09:00:00Z", "2024-01-01T09:00:00Z")

        val window = openCommonSizes(true)

        awaitUntil { fields(window).size == 3 }
    }

    /** The sizes typed and Send: the code confirmation shown. */
    private fun openConfirmation(): View {
        val window = openCommonSizes()
        type(window, 0, "120")
        type(window, 1, "80")
        type(window, 2, "100")
        awaitUntil { shownSizes(window) == listOf("120", "80", "100") }

        click(window, Translations.translate(LoadingStrings.Send))

        awaitUntil { navigator.backStack.lastOrNull() == RalraLinPackagesSizeConfirm("s-71", "p-7") }
        awaitUntil { Translations.translate(LoadingStrings.CodeConfirmation) in shownTexts(window) }
        return window
    }

    /** The sizes sent with the seller's code on the confirmation. */
    private fun confirmSizes(code: String): View {
        val window = openConfirmation()
        type(window, 0, code)
        awaitUntil { shownSizes(window) == listOf(code) }
        click(window, Translations.translate(LoadingStrings.Send))
        return window
    }

    @Test
    fun sendOpensTheCodeConfirmationWhereTheSellersCodeSendsTheSizesAndTheLoadingGoesOn() {
        val window = confirmSizes("4821")

        // Sent for the point's package, which the loading stored with the shipment's read.
        awaitUntil { SellerEndpoints.last().sizes("s-71").isNotEmpty() }
        assertEquals(mapOf("pk-9" to "120x80x100"), SellerEndpoints.last().sizes("s-71"))
        // Sent, the loading at the seller's one point is done: on to the unloading at the sorting centre.
        awaitUntil { navigator.backStack.lastOrNull() == RalraLinUnloadingScreen("s-71") && "Zavodskaya 1" in shownTexts(window) }
    }

    /**
     * At the sorting centre (its statuses asked every 15 seconds): Start unloading tells the service
     * the vehicle is there, which queues it: its place in the queue and the wait for the gate's call
     * show with Update, which reads the shipment and the place again; called to a gate, the gate's
     * sheet names it and its I am here starts the unloading; once the sorting centre ends it, Got it ends the trip.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theUnloadingAtTheSortingCentreGoesFromTheArrivalToTheTripsEnd() {
        val window = confirmSizes("4821")
        val cargo = SellerEndpoints.last()
        val polled = { done: () -> Boolean -> awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); done() } }
        val start = Translations.translate(LoadingStrings.StartUnloading)
        awaitUntil { navigator.backStack.lastOrNull() == RalraLinUnloadingScreen("s-71") && start in shownTexts(window) && enabled(window, start) }

        // Another vehicle waits ahead in the queue.
        cargo.addShipment("s-70", "R-89", "3 km", "612", arrayOf("p-9", "SC Tula", "Zavodskaya 1"))
        cargo.setState("s-70", "STATE_IN_QUEUE_TO_UNLOAD")
        click(window, start)
        val update = Translations.translate(ActionType.Update)
        val place = { n: String -> Translations.translateWithArgs(LoadingStrings.QueuePosition, n) in shownTexts(window) }
        polled { cargo.triggers("s-71").last() == "SHIPMENT_TRIGGER_VEHICLE_ARRIVED" && place("2") && Translations.translate(LoadingStrings.AwaitGateCall) in shownTexts(window) && update in shownTexts(window) }
        assertFalse(start in shownTexts(window))
        // The vehicle ahead called to a gate, Update reads the shipment and the place again.
        cargo.setState("s-70", "STATE_ARRIVE_AT_THE_GATE")
        val reads = program.backend.requests.count { it == "/client-gateway/api/cargo-shipment/v1/shipments/s-71" }
        click(window, update)
        awaitUntil { program.backend.requests.count { it == "/client-gateway/api/cargo-shipment/v1/shipments/s-71" } > reads && place("1") }
        cargo.callToGate("s-71", "G-3")
        polled { Translations.translateWithArgs(LoadingStrings.GateNumber, "G-3") in shownTexts(window) && Translations.translate(LoadingStrings.ApproachTheGate) in shownTexts(window) }
        click(window, Translations.translate(ActionType.IamHere))
        awaitUntil { cargo.triggers("s-71").last() == "SHIPMENT_TRIGGER_UNLOAD_STARTED" }
        cargo.setState("s-71", "STATE_FINISH_UNLOAD")
        polled { Translations.translate(LoadingStrings.UnloadingFinished) in shownTexts(window) }
        savePng(window, "seller-unloading-finished")
        click(window, Translations.translate(ActionType.Clearly))

        awaitUntil { navigator.backStack.lastOrNull() is app.navigation3.SelectionTaskTypeScreen }
    }

    @Test
    fun aProblemWithTheCodeIsReportedWithTheIssueCodeTyped() {
        val window = openConfirmation()

        click(window, Translations.translate(CodeIssueTexts.CodeIssue))
        awaitUntil { fields(window).size == 2 }
        type(window, 1, "77")
        awaitUntil { shownSizes(window) == listOf("", "77") }
        click(window, Translations.translate(ActionType.ImConfirm))

        awaitUntil { SellerEndpoints.last().problems("s-71") == listOf("ACTION_PROBLEM_REASON_AUTH_CODE:77") }
    }

    @Test
    fun aCodeOtherThanTheSellersShowsTheErrorAndKeepsNoSizes() {
        val errors = CopyOnWriteArrayList<ShowError>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            BaseViewModel.screenStateChannel.collect { (value, _) -> if (value is ShowError) errors.add(value) }
        }
        try {
            confirmSizes("1111")

            awaitUntil { errors.isNotEmpty() }
            assertTrue(errors.first().toString(), errors.first().toString().contains("wrong approval code"))
            assertTrue(SellerEndpoints.last().sizes("s-71").isEmpty())
            assertEquals(RalraLinPackagesSizeConfirm("s-71", "p-7"), navigator.backStack.lastOrNull())
        } finally {
            listener.cancel()
        }
    }
}
