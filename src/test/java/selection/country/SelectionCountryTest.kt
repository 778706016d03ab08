package selection.country

import app.launchmode.Navigator
import app.locale2.Translations
import app.model.Country
import app.navigation3.OnboardingScreen
import app.navigation3.SelectionCountryScreen
import app.navigation3.SelectionRoleScreen
import app.navigation3.SelectionLegalTypeScreen
import app.navigation3.OrgInfoScreen
import app.navigation3.PhotoDocumentsScreen
import app.bank.update.OrgInfoTexts
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui7.semanticsNodes
import org.junit.Assert.assertEquals
import registration.legaltype.SelectionLegalTypeTexts
import registration.legaltype.SelectionLegalTypeViewModel
import registration.legaltype.RetryClick
import app.order.request.RegistrationData
import app.model3.LegalForm
import app.registration.role.SelectionRoleTexts
import kotlinx.coroutines.flow.first
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.ui7.enabled
import onboarding.OnboardingTexts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import app.error2.DoneScreenState
import app.error2.ErrorViewState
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
import server.RegistrationEndpoints
import session.SettingsRepository
import app.navigation3.PersonalInfoScreen
import app.navigation3.CreatingProfileScreen
import app.navigation3.FillingMissingDataScreen
import app.identity.FillingMissingDataTexts
import app.delivery.model.PersonalInfoTexts
import app.state5.CreatingProfileTexts
import app.state5.CreatingProfileViewModel
import app.state5.CreatingProfileEvent
import app.state5.CreationState
import app.navigation3.PersonalDataSignScreen
import app.navigation3.FeedbackScreen
import server.StartupEndpoints
import app.delivery.model.PersonalInfoStore
import app.delivery.model.HcmServiceHolder
import app.delivery.model.ActionOnClickNext
import app.order.request.Gender
import app.common.state.StateCache
import documents.DocumentPostType
import kotlinx.datetime.LocalDate
import registration.photo.PhotoDocumentsTexts
import ru.wb.quatalio.MainActivity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.ByteArrayInputStream
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The registration's country selection (SelectionCountryScreen), the first step the welcome
 * screen's Start opens: it shows the countries of work the user-management service offers (its
 * stand-in), and the chosen one is stored in the registration data, after which Next opens the role
 * selection (SelectionRoleScreen), whose chosen role is stored as the legal type and leads a carrier
 * on to its legal type step (SelectionLegalTypeScreen), which keeps the legal forms the service
 * offers in that country and stores the chosen one, then opens the organisation's info
 * (OrgInfoScreen), where the bank directory's bank for the BIC is shown and kept, and Next confirms
 * the details and opens the document photos, where the photos picked from the gallery are attached,
 * and Next sends the registration, uploads them and opens the personal data step, whose typed data
 * Next sends with the registration before the profile being created opens and shows the account's
 * check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class, shadows = [ShadowFileChooserParams::class])
class SelectionCountryTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()


    @Test
    fun startOnTheWelcomeScreenLeadsThroughTheServersCountriesTheRoleTheLegalTypeAndTheOrganisation() {
        // A code the app knows no country for is left out.
        RegistrationEndpoints.last().setCountries(listOf("kz", "ru", "xx"))
        assertNull(io { koin.get<SettingsRepository>().getSettings().first() })
        val window = startProgram()
        navigator.navigate(OnboardingScreen.INSTANCE)
        awaitUntil { Translations.translate(OnboardingTexts.Start) in shownTexts(window) }

        click(window, Translations.translate(OnboardingTexts.Start))
        awaitUntil { navigator.backStack.last() == SelectionCountryScreen.INSTANCE }
        awaitUntil { shownTexts(window).containsAll(listOf("Kazakhstan", "Russia")) }
        assertFalse("Belarus" in shownTexts(window))

        // A new user: nothing is stored until the welcome screen's Start; the chosen country becomes
        // the stored registration's country of work, and Next opens the role.
        click(window, "Kazakhstan")
        awaitUntil { io { koin.get<SettingsRepository>().fetchSettings() }.countryOfWork == Country.KAZAKHSTAN }
        click(window, Translations.translate(SelectionCountryTexts.Next))
        awaitUntil { navigator.backStack.last() == SelectionRoleScreen.INSTANCE }

        // The role selection: a carrier (supplier) in Kazakhstan chooses its legal type next.
        val carrier = Translations.translate(SelectionRoleTexts.Supplier)
        awaitUntil { carrier in shownTexts(window) }
        click(window, carrier)
        awaitUntil { io { koin.get<SettingsRepository>().fetchSettings() }.legalType == LegalForm.SUPPLIER }
        click(window, Translations.translate(SelectionRoleTexts.Next))
        awaitUntil { navigator.backStack.last() == SelectionLegalTypeScreen.INSTANCE }

        // The legal type step: the forms the service offers in Kazakhstan are kept for the
        // organisation's step; the chosen entrepreneur is stored, and Next opens the organisation's info.
        awaitUntil { io { koin.get<SettingsRepository>().fetchSettings() }.availableLegalTypes == listOf(LegalForm.TOO, LegalForm.IP) }
        val entrepreneur = Translations.translate(SelectionLegalTypeTexts.Ip)
        awaitUntil { entrepreneur in shownTexts(window) }
        click(window, entrepreneur)
        awaitUntil { io { koin.get<SettingsRepository>().fetchSettings() }.legalType == LegalForm.IP }
        click(window, Translations.translate(SelectionLegalTypeTexts.Next))
        awaitUntil { navigator.backStack.last() == OrgInfoScreen.INSTANCE }

        // The organisation's info: the BIC's bank comes from the bank directory and is kept; with
        // the name, INN and account filled, Next confirms the details and opens the document photos.
        RegistrationEndpoints.last().addBank("kz", 7, "Halyk Bank", "HSBKKZKX", "KZ0000000000")
        awaitUntil { Translations.translate(OrgInfoTexts.Inn) in shownTexts(window) }
        type(window, OrgInfoTexts.OrgName, "Steppe Haul")
        type(window, OrgInfoTexts.Inn, "123456789012")
        type(window, OrgInfoTexts.Bic, "HSBKKZKX")
        awaitUntil { "Halyk Bank" in shownTexts(window) }
        type(window, OrgInfoTexts.BankAccount, "KZ123456789")
        click(window, Translations.translate(OrgInfoTexts.Next))
        awaitUntil { navigator.backStack.last() == PhotoDocumentsScreen.INSTANCE }
        // The bank found is stored when its answer is collected, which may come after Next.
        awaitUntil { io { koin.get<SettingsRepository>().fetchSettings() }.bankId != null }
        val stored = io { koin.get<SettingsRepository>().fetchSettings() }
        assertEquals(listOf(true, 7L, "Halyk Bank", "Steppe Haul", "HSBKKZKX"), listOf(stored.isOrgInfoConfirmed, stored.bankId, stored.serverBankName, stored.orgName, stored.bankBic))

        // The document photos: an entrepreneur is asked for the passport's main page and the selfie
        // with it (no driving licence); each photo chosen from the gallery is attached, Next sends the
        // registration and uploads both to the service, and the personal data step opens.
        val required = " (" + Translations.translate(PhotoDocumentsTexts.Required) + ")"
        val passport = Translations.translate(PhotoDocumentsTexts.PassportMain)
        val selfie = Translations.translate(PhotoDocumentsTexts.PassportSelfie)
        awaitUntil { shownTexts(window).containsAll(listOf("$passport$required", "$selfie$required")) }
        assertFalse(shownTexts(window).any { it.startsWith(Translations.translate(app.label.OfferStringKey.DriverLicense)) })
        attach(window, "$passport$required", byteArrayOf(1, 2, 3))
        attach(window, "$selfie$required", byteArrayOf(4, 5))
        click(window, Translations.translate(PhotoDocumentsTexts.Next))
        awaitUntil { navigator.backStack.last() == PersonalInfoScreen.INSTANCE }
        val service = RegistrationEndpoints.last()
        assertEquals(listOf(3, 2), listOf(service.photo("passport_main.jpg")?.size, service.photo("passport_selfie.jpg")?.size))
        assertTrue(service.registration()!!.contains("\"isDocumentsConfirmed\":true"))
        val sent = io { koin.get<SettingsRepository>().fetchSettings() }
        assertEquals(listOf(true, true), listOf(sent.photoPassportMain?.isSendServer, sent.photoPassportSelfie?.isSendServer))

        // The personal data: the typed names, sex, dates, passport and address are kept; once they
        // are filled Next sends the registration data with them and the profile being created opens.
        awaitUntil { Translations.translate(PersonalInfoTexts.LastName) in shownTexts(window) }
        type(window, PersonalInfoTexts.LastName, "Nurlanov")
        type(window, PersonalInfoTexts.FirstName, "Aidar")
        click(window, Translations.translate(PersonalInfoTexts.NoPatronymic))
        click(window, "○ " + Translations.translate(PersonalInfoTexts.Male))
        type(window, PersonalInfoTexts.BirthDate, "1990-04-12")
        type(window, PersonalInfoTexts.PassportNumber, "N12345678")
        type(window, PersonalInfoTexts.IssueDate, "2015-06-01")
        type(window, PersonalInfoTexts.RegistrationAddress, "Almaty, Abay 10")
        click(window, Translations.translate(PersonalInfoTexts.SameAddress))
        StartupEndpoints.last().setAccount("verifying", "supplier", null, "Aidar", false)
        val next = Translations.translate(PersonalInfoTexts.Next)
        awaitUntil { enabled(window, next) }
        click(window, next)
        awaitUntil { navigator.backStack.last() == CreatingProfileScreen.INSTANCE }
        val personal = RegistrationEndpoints.last().registration()!!
        listOf("\"lastName\":\"Nurlanov\"", "\"firstName\":\"Aidar\"", "\"withoutSurname\":true", "\"sex\":\"MALE\"", "\"birthDate\":\"1990-04-12\"",
            "\"passportNumber\":\"N12345678\"", "\"passportIssueDate\":\"2015-06-01\"", "\"isResidenceAddressTheSame\":true").forEach { assertTrue(it, it in personal) }
        // The creating profile screen counts its support button's delay from the time they were sent.
        assertTrue(koin.get<settings.SettingsStore>().getLong(app.settings.ConfigKey.TIME_OF_SEND_REGISTRATION_DOCUMENTS) != null)
        // The account is being checked (the service's status): the screen says so, and support is
        // not offered yet, the documents having just been sent.
        awaitUntil { Translations.translate(CreatingProfileTexts.Creating) in shownTexts(window) }
        assertFalse(Translations.translate(CreatingProfileTexts.WriteToSupport) in shownTexts(window))
    }

    /** Taps the document's slot and the gallery, and picks [photo] in the system's picker. */
    private fun attach(window: View, document: String, photo: ByteArray) {
        click(window, document)
        awaitUntil { Translations.translate(PhotoDocumentsTexts.Gallery) in shownTexts(window) }
        click(window, Translations.translate(PhotoDocumentsTexts.Gallery))
        val activity = shadowOf(MainActivity.INSTANCE)
        awaitUntil { activity.peekNextStartedActivityForResult() != null }
        val picker = activity.nextStartedActivityForResult
        val uri = Uri.parse("content://photos/" + document.substringBefore(' ').lowercase())
        shadowOf(MainActivity.INSTANCE.contentResolver).registerInputStream(uri, ByteArrayInputStream(photo))
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        awaitUntil { "$document ✓ " + Translations.translate(PhotoDocumentsTexts.Attached) in shownTexts(window) }
    }

    /** Types [value] into the text field labelled with [label]'s text. */
    private fun type(window: View, label: app.locale2.TextTranslations, value: String) = app.ui7.type(window, Translations.translate(label), value)

    @Test
    fun personalDataNeedsThePatronymicOrItsAbsenceAndAFailedSendKeepsTheStep() {
        io { koin.get<SettingsRepository>().updateSettings { RegistrationData(legalType = LegalForm.IP, countryOfWork = Country.KAZAKHSTAN, firstName = "Aidar", lastName = "Nurlanov",
            sex = Gender.MALE, birthDate = LocalDate(1990, 4, 12), passportNumber = "N12345678", passportIssueDate = LocalDate(2015, 6, 1), passportRegistrationAddress = "Almaty", isResidenceAddressTheSame = true) } }
        val personal = koin.get<PersonalInfoStore>()
        personal.refresh()
        awaitUntil { personal.state.value.name == "Aidar" }
        // No patronymic typed and none declared: Next stays off until "no patronymic" is ticked.
        assertFalse(personal.state.value.isNextButtonEnabled)
        personal.sendEvent(HcmServiceHolder)
        awaitUntil { personal.state.value.isNextButtonEnabled }

        // The service refuses the data: the request's error is kept and the step stays open.
        RegistrationEndpoints.last().setDown(true)
        personal.sendEvent(ActionOnClickNext)
        awaitUntil { StateCache.getState(DocumentPostType.POST_ALL_DOCUMENTS) is app.common.state.ErrorInfo }
        assertFalse(navigator.backStack.last() == CreatingProfileScreen.INSTANCE)
    }

    @Test
    fun aCreatedProfileGoesOnToTheConsentToSignAndADeniedOneToSupport() {
        StartupEndpoints.last().setAccount("verified", "supplier", null, "Aidar", false)
        val created = koin.get<CreatingProfileViewModel>()
        created.refresh()
        awaitUntil { created.state.value.creatingProfileStatus == CreationState.CREATED }
        created.sendEvent(CreatingProfileEvent.Dismiss)
        awaitUntil { navigator.backStack.last() == PersonalDataSignScreen.INSTANCE }

        StartupEndpoints.last().setAccount("denied", "supplier", null, "Aidar", false)
        val denied = koin.get<CreatingProfileViewModel>()
        denied.refresh()
        awaitUntil { denied.state.value.creatingProfileStatus == CreationState.DENIED }
        denied.sendEvent(CreatingProfileEvent.Dismiss)
        awaitUntil { navigator.backStack.last() is FeedbackScreen }
    }

    @Test
    fun anAccountMissingDataOpensTheMissingDataStepWhoseFilledDataAndPhotoAreSent() {
        // The service misses the passport, the bank details and the passport's main photo, with the
        // reviewer's comment; the profile being created opens the missing-data step.
        StartupEndpoints.last().setAccount("missing", "driver", null, "Aidar", false)
        StartupEndpoints.last().setMissing(listOf("passport", "bank_account"), listOf("passport_main"), "The passport photo is blurred")
        val window = startProgram()
        navigator.navigate(CreatingProfileScreen.INSTANCE)
        awaitUntil { navigator.backStack.last() == FillingMissingDataScreen.INSTANCE }
        awaitUntil { shownTexts(window).any { it.endsWith("The passport photo is blurred") } }
        // Only the missing documents' fields show: the passport's and the bank's, no INN.
        assertFalse(Translations.translate(FillingMissingDataTexts.Inn) in shownTexts(window))
        val send = Translations.translate(FillingMissingDataTexts.Next)
        assertFalse(isEnabled(window, send))

        type(window, FillingMissingDataTexts.LastName, "Nurlanov")
        type(window, FillingMissingDataTexts.FirstName, "Aidar")
        click(window, "○ " + Translations.translate(FillingMissingDataTexts.Male))
        type(window, FillingMissingDataTexts.PassportNumber, "4510123456")
        type(window, FillingMissingDataTexts.IssueDate, "2015-06-01")
        type(window, FillingMissingDataTexts.BirthDate, "1990-04-12")
        type(window, FillingMissingDataTexts.Bic, "044525225")
        type(window, FillingMissingDataTexts.BankAccount, "40702810000000000001")
        attach(window, Translations.translate(PhotoDocumentsTexts.PassportMain), byteArrayOf(7, 8, 9))
        awaitUntil { isEnabled(window, send) }

        // Send uploads the photo and posts the data; the account is checked again.
        StartupEndpoints.last().setAccount("verifying", "driver", null, "Aidar", false)
        click(window, send)
        awaitUntil { navigator.backStack.last() == CreatingProfileScreen.INSTANCE }
        val service = RegistrationEndpoints.last()
        assertEquals(3, service.photo("passport_main.jpg")?.size)
        val sent = service.registration()!!
        listOf("\"lastName\":\"Nurlanov\"", "\"firstName\":\"Aidar\"", "\"sex\":\"MALE\"", "\"passportNumber\":\"4510123456\"", "\"birthDate\":\"1990-04-12\"",
            "\"bankBic\":\"044525225\"", "\"bankAccount\":\"40702810000000000001\"").forEach { assertTrue(it, it in sent) }
        awaitUntil { Translations.translate(CreatingProfileTexts.Creating) in shownTexts(window) }
    }

    /** Whether the button showing [text] is enabled. */
    private fun isEnabled(window: View, text: String): Boolean {
        var button = semanticsNodes(window).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (SemanticsActions.OnClick !in button.config) button = button.parent!!
        return SemanticsProperties.Disabled !in button.config
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheCountries() {
        RegistrationEndpoints.last().setDown(true)
        val selection = koin.get<SelectionCountryViewModel>()
        selection.refresh()
        awaitUntil { selection.state.value.screenState is ErrorViewState }
        assertNull(selection.state.value.countries)

        RegistrationEndpoints.last().setDown(false)
        selection.sendEvent(LoadCountries)
        awaitUntil { selection.state.value.countries == listOf(Country.RUSSIA, Country.BELARUS, Country.ARMENIA, Country.KYRGYZSTAN, Country.TAJIKISTAN, Country.UZBEKISTAN, Country.AZERBAIJAN, Country.KAZAKHSTAN) }
        awaitUntil { selection.state.value.screenState == DoneScreenState }
    }

    @Test
    fun aFailedLegalTypesLoadShowsTheErrorAndRetryLoadsTheCountrysTypes() {
        io { koin.get<SettingsRepository>().updateSettings { RegistrationData(legalType = LegalForm.SUPPLIER, countryOfWork = Country.KAZAKHSTAN) } }
        RegistrationEndpoints.last().setDown(true)
        val legalType = koin.get<SelectionLegalTypeViewModel>()
        legalType.refresh()
        awaitUntil { legalType.state.value.screenState is ErrorViewState }

        RegistrationEndpoints.last().setDown(false)
        legalType.sendEvent(RetryClick)
        awaitUntil { legalType.state.value.legalTypes == listOf(LegalForm.TOO, LegalForm.IP) }
        awaitUntil { legalType.state.value.screenState == DoneScreenState }
    }
}
