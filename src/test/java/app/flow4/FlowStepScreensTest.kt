package app.flow4

import app.cart.model.VerificationStatus
import app.delivery7.Event
import app.delivery7.SelectionTaskTypeViewModel
import app.model.Country
import app.model.PartyRole
import app.model3.LegalForm
import app.navigation3.MainTab
import app.navigation3.SelectionTaskTypeScreen
import app.navigation3.SupplierBalanceScreen
import app.order.request.UserAccountStatus
import app.order.request.UserType
import app.store.UserStore
import org.koin.core.parameter.parametersOf
import ru.wb.quatalio.signIn
import server.LoginAndBalanceEndpoints
import app.address.model.UserInfo
import app.fuel3.PartnerSyncContext
import app.label.Labels
import app.locale2.Translations
import app.launchmode.Navigator
import app.navigation.screens.ViewWaybillScreen
import app.ui7.clickOnDialog
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.startProgram
import app.veltavel.LocationRepository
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
import server.StartupEndpoints

/**
 * Flow steps that the navigator's effect dispatcher (SuspendWorker kind 9) turns into screens of the
 * navigation host: the task type selection's balance step opens the Balance tab with the supplier's
 * balance; the second-tier partner's dialog (PartnerSyncContext.showPartnerDialog, as the program
 * posts it through UiHelper) sends Waybill(ViewAction) on "View the waybill", which opens the
 * driver's waybill screen with the waybill from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class FlowStepScreensTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theTaskSelectionsBalanceStepOpensTheSuppliersBalanceTab() {
        LoginAndBalanceEndpoints.last().addWaySheet("79001234567", 11L, "2026-03-02T10:00:00Z", 1, 1000.0, 0.0, 0.0)
        val window = startLoggedIn()
        val selection = koin.get<SelectionTaskTypeViewModel> { parametersOf(SelectionTaskTypeScreen(null, null)) }
        selection.sendEvent(Event.RetryEvent)
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.state.value.backStackKey == MainTab.BALANCE && navigator.backStack.lastOrNull() == SupplierBalanceScreen }
        awaitUntil { "1000.00 \u20bd" in shownTexts(window) && shownTexts(window).any { it.startsWith("ID 11") } }
    }

    @Test
    fun viewTheWaybillOpensTheWaybillScreen() {
        // The waybill loads for a titular driver (Flows.handleWaybillResult).
        StartupEndpoints.last().setTrip(57L, "OPENED")
        val user = UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 701L)
        io { koin.get<LocationRepository>().saveLocation(7L, user) }
        val window = startProgram()
        io { PartnerSyncContext.showPartnerDialog(koin.get()) }
        // The frame draws the dialog the program posts (UiHelper) in a window of its own.
        val viewWaybill = Translations.translate(Labels.ViewWaybillAction)
        clickOnDialog(viewWaybill)

        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() == ViewWaybillScreen(false) }
        awaitUntil { "Number: 57" in shownTexts(window) && "Opened" in shownTexts(window) }
    }
}
