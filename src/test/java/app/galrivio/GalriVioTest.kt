package app.galrivio

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.caldarel.GalriVioScreen
import app.cart.model.IssuanceRejectReason
import app.checkout.model.HelperUtils
import app.courier.data.CourierTaskData
import app.courier.data.CourierType
import app.courier.data.TaskStatus
import app.issuance.item.GalriVioItemViewState
import app.issuance.item.OnSelectRejectReason
import app.launchmode.Navigator
import app.quatalio.flow.ClientIssue
import app.repository.StoreRepository
import app.scanner.codes.AcceptClientCode
import app.scanner.codes.ChangeCode
import app.scan2.ScannerViewModel
import app.ui7.click
import app.ui7.scanWithKeys
import app.ui7.semanticsNodes
import app.ui7.shows
import app.ui7.textLayout
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertTrue
import org.robolectric.annotation.GraphicsMode
import app.ui7.shownTexts
import app.ui7.startProgram
import app.welnovan.CourierTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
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
import server.VehicleAndCourierEndpoints

/**
 * The courier's issuance step at a client opens the client's issuance: the point's packages to hand
 * over are shown, one is refused with a reason, a wrong client code is not taken (the input is
 * cleared, nothing departs), the client's code sells the others and the courier departs from the
 * point. The view model comes from the program's Koin modules, the requests go through the
 * program's HTTP client to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class GalriVioTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()
    private val store get() = koin.get<StoreRepository>()

    @Before
    fun clientPoint() {
        val backend = VehicleAndCourierEndpoints.last()
        backend.openShipment("S-51", "RP-1")
        backend.addPackage("S-51", "RP-1", "PK-1", "UNLOAD", "Sofa")
        backend.addPackage("S-51", "RP-1", "PK-2", "UNLOAD", "Chair")
        backend.setClientCode("S-51", "RP-1", "12345")
        io { store.getDatabase().transform { CourierTaskData(id = "S-51", status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML) } }
        io { HelperUtils.fetchShipment(store, koin.get(), {}, {}) }
    }

    @Test
    fun theIssuanceStepSellsThePackagesWithTheClientsCode() {
        navigator.handleEffect(CourierTask(ClientIssue("RP-1")))
        awaitUntil { navigator.backStack.lastOrNull() == GalriVioScreen("RP-1") }
        val vm = koin.get<GalriVioViewModel> { parametersOf(navigator.backStack.last()) }
        vm.refresh()
        awaitUntil { vm.state.value.items.size == 2 }
        val items = { vm.state.value.items.map { it as GalriVioItemViewState } }
        assertEquals(listOf("PK-1", "PK-2"), items().map { it.id })

        // The client refuses the chair; a code shorter than 5 characters cannot be confirmed.
        vm.sendEvent(OnSelectRejectReason("PK-2", IssuanceRejectReason.WRONG_SIZE))
        awaitUntil { items().single { it.id == "PK-2" }.isRejected }
        vm.sendEvent(ChangeCode("123"))
        awaitUntil { vm.state.value.clientCode == "123" }
        assertFalse(vm.state.value.isNextButtonEnable)

        // A wrong code is not taken: the input is cleared and the courier stays at the point.
        vm.sendEvent(ChangeCode("99999"))
        awaitUntil { vm.state.value.isNextButtonEnable }
        vm.sendEvent(AcceptClientCode("99999"))
        awaitUntil { VehicleAndCourierEndpoints.last().sales("S-51").isNotEmpty() && vm.state.value.clientCode == "" }
        assertEquals("false", VehicleAndCourierEndpoints.last().sales("S-51").single()[4])
        assertEquals(emptyList<Array<String>>(), VehicleAndCourierEndpoints.last().departures("S-51"))

        // The client's code sells the sofa, the chair refused with its reason; the courier departs.
        vm.sendEvent(ChangeCode("12345"))
        awaitUntil { vm.state.value.isNextButtonEnable }
        vm.sendEvent(AcceptClientCode("12345"))
        awaitUntil { VehicleAndCourierEndpoints.last().departures("S-51").isNotEmpty() }
        assertEquals(listOf("RP-1", "12345", "PK-2:WRONG_SIZE", "PK-1", "true"), VehicleAndCourierEndpoints.last().sales("S-51").last().toList())
        assertEquals(listOf("RP-1", "UNLOAD"), VehicleAndCourierEndpoints.last().departures("S-51").single().toList())
    }

    /** At a phone's 360 dp each refusal reason of a refused package shows whole, and a tap gives it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp")
    fun eachRefusalReasonShowsWholeAndCanBeTapped() {
        val window = startProgram()
        navigator.handleEffect(CourierTask(ClientIssue("RP-1")))
        awaitUntil { "Chair" in shownTexts(window) }
        semanticsNodes(window).filter { SemanticsProperties.ToggleableState in it.config }[1].config[SemanticsActions.OnClick].action!!.invoke()
        for (reason in IssuanceRejectReason.entries) {
            awaitUntil { reason.name in shownTexts(window) }
            val node = semanticsNodes(window).single { it.shows(reason.name) }
            assertTrue(reason.name, node.boundsInWindow.right <= window.width && textLayout(node).lineCount == 1)
            click(window, reason.name)
            awaitUntil { "Chair (${reason.name})" in shownTexts(window) }
        }
    }

    /** The client's code from the scanner: the scanned code fills the issuance's code and Confirm sells with it. */
    @Test
    fun aScannedClientCodeFillsTheIssuancesCode() {
        val window = startProgram()
        navigator.handleEffect(CourierTask(ClientIssue("RP-1")))
        awaitUntil { navigator.backStack.lastOrNull() == GalriVioScreen("RP-1") && "Sofa" in shownTexts(window) && ScannerViewModel.scanResults.subscriptionCount.value > 0 }

        scanWithKeys("12345")
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "12345" } }
        click(window, "Confirm")
        awaitUntil { VehicleAndCourierEndpoints.last().departures("S-51").isNotEmpty() }
        assertEquals("12345", VehicleAndCourierEndpoints.last().sales("S-51").single()[1])
    }
}
