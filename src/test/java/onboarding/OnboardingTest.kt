package onboarding

import app.dialog.Cancelled
import app.dialog.Dismissed
import app.navigation3.SupportTicketsScreen
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.Country
import app.model3.LegalForm
import app.navigation3.FeedbackScreen
import app.navigation3.OnboardingScreen
import app.navigation3.PhotoDocumentsScreen
import app.navigation3.SelectionCountryScreen
import app.navigation3.SelectionLegalTypeScreen
import app.navigation3.SelectionRoleScreen
import app.order.request.RegistrationData
import app.ui7.shownTexts
import app.ui7.startProgram
import badges.SupportBadges
import app.auth4.LazyClients
import app.auth4.createTicket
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
import session.SettingsRepository

/**
 * The registration's welcome screen (OnboardingScreen, where the start lands a new user): Start
 * opens the first registration step the stored registration data still lacks; Support opens the
 * support sheet for a user with support tickets (the help desk's stand-in), else the support form.
 * The view model comes from the program's Koin modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class OnboardingTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    private fun store(change: RegistrationData.() -> RegistrationData) =
        io { koin.get<SettingsRepository>().updateSettings { (it ?: RegistrationData()).change() } }

    private fun startLeadsTo(welcome: OnboardingViewModel, route: Any) {
        welcome.sendEvent(WelcomeClick)
        awaitUntil { navigator.backStack.last() == route }
    }

    @Test
    fun startOpensTheFirstRegistrationStepStillToFill() {
        navigator.navigate(OnboardingScreen.INSTANCE)
        val welcome = koin.get<OnboardingViewModel>()

        startLeadsTo(welcome, SelectionCountryScreen.INSTANCE)
        store { copy(countryOfWork = Country.RUSSIA) }
        startLeadsTo(welcome, SelectionRoleScreen.INSTANCE)
        // A supplier chooses its legal type next, a driver photographs the documents.
        store { copy(legalType = LegalForm.SUPPLIER) }
        startLeadsTo(welcome, SelectionLegalTypeScreen.INSTANCE)
        store { copy(legalType = LegalForm.PERSONAL) }
        startLeadsTo(welcome, PhotoDocumentsScreen.INSTANCE)
        // A supplier in Georgia is sent back to the role.
        store { copy(legalType = LegalForm.SUPPLIER, countryOfWork = Country.GEORGIA) }
        startLeadsTo(welcome, SelectionRoleScreen.INSTANCE)
    }

    @Test
    fun supportOpensTheSheetForAUserWithTicketsElseTheSupportForm() {
        SupportBadges.hasTickets.value = false
        val withoutTickets = koin.get<OnboardingViewModel>()
        withoutTickets.sendEvent(Authorized)
        awaitUntil { navigator.backStack.last() == FeedbackScreen(true) }

        io { koin.get<LazyClients>().createTicket("general-carriages", "registration", null, "No code", null, null) }
        val welcome = koin.get<OnboardingViewModel>()
        // The welcome screen's start asks the help desk for the user's tickets.
        awaitUntil { SupportBadges.hasTickets.value }
        welcome.refresh()
        welcome.sendEvent(Authorized)
        awaitUntil { welcome.state.value.isShowSupportBS }
        welcome.sendEvent(Cancelled)
        awaitUntil { !welcome.state.value.isShowSupportBS }
        // The sheet's main button opens the user's requests.
        welcome.sendEvent(Authorized)
        awaitUntil { welcome.state.value.isShowSupportBS }
        welcome.sendEvent(Dismissed)
        awaitUntil { navigator.backStack.last() == SupportTicketsScreen.INSTANCE && !welcome.state.value.isShowSupportBS }
    }

    @Test
    fun theProgramShowsTheWelcomeScreen() {
        val window = startProgram()
        navigator.navigate(OnboardingScreen.INSTANCE)
        awaitUntil { Translations.translate(OnboardingTexts.Start) in shownTexts(window) }
    }
}
