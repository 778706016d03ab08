package app.profile3

import app.auth.AuthScreenViewModel
import app.auth.LoginClick
import app.auth.OnChangePhoneNumber
import app.auth2.AuthCodeViewModel
import app.auth2.OnChangeVerificationCode
import app.dialog.state.WBBottomSheetViewState
import app.label.ActionType2
import app.label.OfferStringKey
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.AuthCodeScreen
import app.navigation3.AuthScreen
import app.navigation3.BankDetailsScreen
import app.navigation3.DocumentScreen
import app.navigation3.DriverLicenseScreen
import app.navigation3.InnScreen
import app.navigation3.DriversOnExchangeScreen
import app.navigation3.OffersBySupplierScreen
import app.navigation3.FuelCardsTryNewServiceScreen
import app.navigation3.SelectionCarScreen
import app.label.VehicleMessage
import app.screens2.FrameTexts
import app.navigation3.NorvifenScreen
import app.navigation3.LogScreen
import app.navigation3.PersonalDataScreen
import app.navigation3.ProfileScreen
import app.navigation3.SelectionTaskTypeScreen
import app.navigation3.SplashScreen
import app.profile2.AppMessageViewModel
import app.settings.ConfigKey
import app.model.ParticipantType
import app.veltavel.LocationRepository
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getOrNull
import app.ui7.click
import app.ui7.logInByPhone
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.startProgram
import app.ui7.tapTab
import app.core.coroutines.BaseViewModel
import app.dialog.state.WBSnackBarViewState
import app.locale2.Language
import app.strings.TextKey
import app.tare.defect3.LanguageSelected
import app.ui.effect.ShowSnackBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.StartupEndpoints
import server.LoginAndBalanceEndpoints
import server.SigningEndpoints
import server.VehicleAndCourierEndpoints
import settings.SettingsStore

/**
 * The profile tab: a driver who logged in by phone opens it from the bottom bar and sees the name
 * the drivers service keeps, the phone number logged in with and a carrier's driver's entries; its
 * personal data entry opens the personal data, whose Telegram nickname field marks a nickname of
 * the wrong form and which opens the bank details; the error reporting lists the log files and
 * shares the one picked; the documents show a web page, or a PDF stored once and opened in the
 * device's viewer; a supplier's claims show for the dates typed; Log out asks first and ends the
 * session. A carrier's team and offers open the drivers on the exchange and its offers, or the portal
 * where new offers are on. A language picked is stored and shown at once, and its toast's Cancel
 * stores the former one again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ProfileTabTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()
    /** Logs in by phone and SMS code through the log-in screens' view models; the start lands on the task selection. */
    private fun logIn(digits: String) {
        val phoneScreen = koin.get<AuthScreenViewModel>()
        phoneScreen.sendEvent(OnChangePhoneNumber(digits))
        awaitUntil { phoneScreen.state.value.isEnabledButton }
        phoneScreen.sendEvent(LoginClick)
        awaitUntil { navigator.backStack.last() is AuthCodeScreen }
        val route = navigator.backStack.last() as AuthCodeScreen
        val codeScreen = koin.get<AuthCodeViewModel> { parametersOf(route) }
        codeScreen.sendEvent(OnChangeVerificationCode(LoginAndBalanceEndpoints.last().smsCode(route.phone)!!))
        awaitUntil { navigator.backStack.last() is SelectionTaskTypeScreen }
    }

    /** Opens the profile tab from the bottom bar and waits for the account's name. */
    private fun openProfile(window: android.view.View, name: String) {
        tapTab(window, FrameTexts.Profile)
        awaitUntil { navigator.backStack.last() == ProfileScreen && name in shownTexts(window) }
    }

    /** Starts the program, logs in by phone and opens the profile of the driver the stand-in names "Driver". */
    private fun openDriversProfile(digits: String) = startProgram().also { logIn(digits); openProfile(it, "Driver") }

    @Test
    fun theProfileShowsTheDriverAndOpensThePersonalData() {
        StartupEndpoints.last().setAccount("verified", "driver", 5L, "Ivan Petrov", true)
        val window = startProgram()
        logIn("9001234567")
        openProfile(window, "Ivan Petrov")

        // The phone number logged in with, and a carrier's driver's entries (no staff driver): the
        // carrier and the new offers, no fuel cards.
        awaitUntil { "79001234567" in shownTexts(window) && Translations.translate(ProfileTexts.Carrier) in shownTexts(window) }
        assertFalse(Translations.translate(ProfileTexts.FuelCards) in shownTexts(window))
        click(window, Translations.translate(ProfileTexts.PersonalData))
        awaitUntil { navigator.backStack.last() == PersonalDataScreen }
        awaitUntil { Translations.translate(ProfileTexts.TelegramNickname) in shownTexts(window) && "Ivan Petrov" in shownTexts(window) }
    }

    /** A driver who works as a sole proprietor (the stand-in's legal type "ip") is held as a driver IP once logged in. */
    @Test
    fun aSoleProprietorDriverIsHeldAsADriverIp() {
        startLoggedIn("driver")
        val user = { io { koin.get<LocationRepository>().getLocations() } }
        awaitUntil { user()?.status != null }
        assertEquals(ParticipantType.DRIVER_IP, user()!!.userType)
    }

    @Test
    fun thePersonalDataMarksATelegramNicknameOfTheWrongForm() {
        val window = openDriversProfile("9001234568")
        click(window, Translations.translate(ProfileTexts.PersonalData))
        awaitUntil { Translations.translate(ProfileTexts.TelegramNickname) in shownTexts(window) }
        val type = { nickname: String ->
            semanticsNodes(window).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(nickname))
        }

        // A digit first is no Telegram nickname: the field is marked as typed.
        type("1ivan_p")
        awaitUntil { Translations.translate(ProfileTexts.TelegramNicknameError) in shownTexts(window) }
        type("ivan_p")
        awaitUntil { Translations.translate(ProfileTexts.TelegramNicknameError) !in shownTexts(window) }
        // Four characters are too few.
        type("ivan")
        awaitUntil { Translations.translate(ProfileTexts.TelegramNicknameError) in shownTexts(window) }

        click(window, Translations.translate(ProfileTexts.BankDetails))
        awaitUntil { navigator.backStack.last() == BankDetailsScreen }
    }

    /**
     * The documents the user-management service keeps for the driver who logged in (the log-in's
     * Authorization header names the account) show under Other documents on the personal data; a
     * tap on a rejected one opens its correction with the reviewer's comment.
     */
    @Test
    fun aRejectedDocumentOpensItsCorrectionWithTheReviewersComment() {
        LoginAndBalanceEndpoints.last().addDocumentStatus("79001234580", "ru_inn", "denied", "The INN does not match the name")
        LoginAndBalanceEndpoints.last().addDocumentStatus("79001234580", "driver_license", "denied", "The photo is blurred")
        val window = openDriversProfile("9001234580")
        val inn = Translations.translate(OfferStringKey.Inn)
        val licence = Translations.translate(OfferStringKey.DriverLicense)
        click(window, Translations.translate(ProfileTexts.PersonalData))
        awaitUntil { navigator.backStack.last() == PersonalDataScreen && shownTexts(window).containsAll(listOf(Translations.translate(OfferStringKey.OtherDocuments), inn, licence)) }

        click(window, inn)
        awaitUntil { navigator.backStack.last() == InnScreen("The INN does not match the name") && "The INN does not match the name" in shownTexts(window) }
        navigator.popBackStack()
        awaitUntil { licence in shownTexts(window) }
        click(window, licence)
        awaitUntil { navigator.backStack.last() == DriverLicenseScreen("The photo is blurred") && "The photo is blurred" in shownTexts(window) }
    }

    /**
     * A document the personal data showed being verified, and that the service has verified while
     * the driver looked at the bank details: back on the personal data, the notice titles it verified.
     */
    @Test
    fun aDocumentVerifiedWhileThePersonalDataWasLeftIsReportedVerified() {
        val documents = LoginAndBalanceEndpoints.last()
        documents.addDocumentStatus("79001234567", "ru_inn", "verifying", "")
        val window = startLoggedIn()
        tapTab(window, FrameTexts.Profile)
        awaitUntil { Translations.translate(ProfileTexts.PersonalData) in shownTexts(window) }
        val statusAsks = { program.backend.requests.count { it.endsWith("/document/status") } }
        val asked = statusAsks()
        click(window, Translations.translate(ProfileTexts.PersonalData))
        // Both of the personal data's collectors (the documents and the one pending) were answered "verifying".
        awaitUntil { statusAsks() >= asked + 2 && Translations.translate(OfferStringKey.Inn) in shownTexts(window) }

        // The service verifies it (the stand-in has no call to drop a status: its list is cleared).
        (LoginAndBalanceEndpoints::class.java.getDeclaredField("documentStatusesByUser").apply { isAccessible = true }.get(documents) as MutableMap<*, *>).clear()
        documents.addDocumentStatus("79001234567", "ru_inn", "verified", "")
        // The bank details cover the personal data; back, it starts again and asks for the statuses anew.
        click(window, Translations.translate(ProfileTexts.BankDetails))
        awaitUntil { navigator.backStack.last() == BankDetailsScreen }
        MainActivity.INSTANCE.onBackPressedDispatcher.onBackPressed()
        awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "Verified" in shownTexts(it) } == true }
    }

    /** A language tapped is stored and shown at once: the profile's texts and mark follow it, and English again brings English back. */
    @Test
    fun aLanguageTappedInTheProfileIsStoredAndShownAtOnce() {
        val window = openDriversProfile("9001234576")
        val shows = { language: String, title: String -> "\u2713 $language" in shownTexts(window) && title in shownTexts(window) }
        assertTrue(shows("English", "Profile"))
        click(window, "Русский")
        awaitUntil { koin.get<SettingsStore>().getString(ConfigKey.LANGUAGE) == "RU" && shows("Русский", "Профиль") }
        click(window, "English")
        awaitUntil { koin.get<SettingsStore>().getString(ConfigKey.LANGUAGE) == "EN" && shows("English", "Profile") }
    }

    @Test
    fun logOutAsksFirstAndEndsTheSession() {
        val window = openDriversProfile("9001234569")
        val token = koin.get<SettingsStore>().getString(ConfigKey.ACCESS_TOKEN)

        val messages = koin.get<AppMessageViewModel>()
        click(window, Translations.translate(ProfileTexts.LogOut))
        // The question is asked first (the app's message sheet); nothing ends before the answer.
        awaitUntil { messages.state.value.snackBars.any { it.id == "LogOutOfYourProfileBS" } }
        val sheet = messages.state.value.snackBars.first { it.id == "LogOutOfYourProfileBS" }
        assertEquals(OfferStringKey.LogOutOfYourProfile, (sheet.viewState as WBBottomSheetViewState).title)
        assertEquals(ProfileScreen, navigator.backStack.last())
        val yesLogOut = Translations.translate(ActionType2.YesLogout)
        awaitUntil { yesLogOut in shownTexts(window) }
        click(window, yesLogOut)

        awaitUntil { navigator.backStack.last() == AuthScreen }
        assertNull(koin.get<SettingsStore>().getString(ConfigKey.ACCESS_TOKEN))
        assertFalse(LoginAndBalanceEndpoints.last().isValidAccessToken(token))
    }

    @Test
    fun theErrorReportingListsTheLogFilesSharesThePickedOneAndRestarts() {
        val window = openDriversProfile("9001234570")
        // The day log files the program keeps (today's and yesterday's) in the cache's log folder.
        val logDir = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "log")
        val shownLogs = { shownTexts(window).filter { it.startsWith("wb_drive_") } }

        // Opened, left and opened again: the screen opened again lists the files and shares the one picked.
        repeat(2) {
            click(window, Translations.translate(ProfileTexts.ErrorReporting))
            awaitUntil { navigator.backStack.last() == LogScreen && shownLogs().isNotEmpty() }
            assertEquals(logDir.list()!!.toSet(), shownLogs().toSet())
            if (it == 0) {
                navigator.popBackStack()
                awaitUntil { navigator.backStack.last() == ProfileScreen && Translations.translate(ProfileTexts.ErrorReporting) in shownTexts(window) }
            }
        }

        val picked = shownLogs().first()
        click(window, picked)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitUntil { app.peekNextStartedActivity() != null }
        val send = app.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("content://ru.wb.quatalio.fileprovider/log/$picked", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())

        click(window, Translations.translate(ProfileTexts.Restart))
        awaitUntil { navigator.backStack.last() is SplashScreen }
    }

    @Test
    fun eachLogFileRowSharesItsOwnFile() {
        // Today's and yesterday's day files (the two the program keeps): the list shows a row for each.
        val logDir = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "log").apply { mkdirs() }
        val day = { back: Long -> "wb_drive_" + java.time.LocalDate.now().minusDays(back).format(java.time.format.DateTimeFormatter.ofPattern("ddMMyyyy")) + ".txt" }
        java.io.File(logDir, day(0)).appendText("start\n")
        java.io.File(logDir, day(1)).writeText("start\n")
        val window = openDriversProfile("9001234575")
        val shownLogs = { shownTexts(window).filter { it.startsWith("wb_drive_") } }
        click(window, Translations.translate(ProfileTexts.ErrorReporting))
        awaitUntil { navigator.backStack.last() == LogScreen && shownLogs().toSet() == setOf(day(0), day(1)) }

        // Each row (FlagScreenContent type 4) shares the file whose name it shows, whatever its place.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for (name in shownLogs()) {
            click(window, name)
            awaitUntil { app.peekNextStartedActivity() != null }
            val send = app.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals("content://ru.wb.quatalio.fileprovider/log/$name", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
        }
    }

    @Test
    fun thePrivacyPolicyShowsItsPageAndBackLeavesIt() {
        val window = openDriversProfile("9001234571")

        click(window, Translations.translate(ProfileTexts.PrivacyPolicy))
        awaitUntil { navigator.backStack.last() is DocumentScreen && webViews(window).isNotEmpty() }
        assertEquals(Translations.translate(OfferStringKey.PrivacyPolicy), shownTexts(window).first { it != Translations.translate(ProfileTexts.Back) })
        assertEquals("https://policy.example/privacypolicy/country/ru/lang/ru/", shadowOf(webViews(window).single()).lastLoadedUrl)

        click(window, Translations.translate(ProfileTexts.Back))
        awaitUntil { navigator.backStack.last() == ProfileScreen }
    }

    @Test
    fun aPdfDocumentIsStoredOnceAndOpensInTheDevicesViewer() {
        val pdf = "%PDF-1.4 instruction".toByteArray()
        SigningEndpoints.last().publishFile("instruction.pdf", pdf)
        val url = program.backend.baseUrl() + "files/public/instruction.pdf"
        val window = openDriversProfile("9001234572")
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // Opened twice: downloaded the first time, then read from the cache.
        repeat(2) {
            navigator.navigate(DocumentScreen(OfferStringKey.Help, url, true))
            awaitUntil { Translations.translate(ProfileTexts.Open) in shownTexts(window) }
            click(window, Translations.translate(ProfileTexts.Open))
            awaitUntil { app.peekNextStartedActivity() != null }
            val view = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(pdf.toList(), java.io.File(view.data!!.path!!).readBytes().toList())
            navigator.popBackStack()
            awaitUntil { navigator.backStack.last() == ProfileScreen }
        }
        assertEquals(1, program.backend.requests.count { it == "/files/public/instruction.pdf" })
    }

    /**
     * The fuel cards of a driver (no staff driver) on the last mile with a rented car, while the new
     * fuel cards are off: the try-the-new-service screen, whose Try turns them on and opens the car
     * selection for the profile in its place.
     */
    @Test
    fun aLastMileDriversFuelCardsOfferTheNewServiceAndTryOpensTheCarSelection() {
        StartupEndpoints.last().setStaff(null, true)
        StartupEndpoints.last().setCarRent(true)
        VehicleAndCourierEndpoints.last().addVehicle(1, "A123BC77", "Tractor")
        val window = openDriversProfile("9001234573")

        click(window, Translations.translate(ProfileTexts.FuelCards))
        val texts = listOf(OfferStringKey.NewFuelService, OfferStringKey.SaveFivePercentsOnFuel, OfferStringKey.VATRefund, OfferStringKey.BuyFuelInstallments, OfferStringKey.Try)
        awaitUntil { navigator.backStack.last() == FuelCardsTryNewServiceScreen.INSTANCE && shownTexts(window).containsAll(texts.map { Translations.translate(it) }) }
        assertNull(koin.get<SettingsStore>().getBoolean(ConfigKey.IS_SHOW_NEW_FUEL_CARD))

        click(window, Translations.translate(OfferStringKey.Try))
        awaitUntil { "A123BC77" in shownTexts(window) && Translations.translate(VehicleMessage.ChooseCar) in shownTexts(window) }
        assertEquals(listOf(ProfileScreen, SelectionCarScreen(forResultViewModelKey = "Tabs/ProfileScreenStateKey")), navigator.backStack.takeLast(2))
        assertEquals(true, koin.get<SettingsStore>().getBoolean(ConfigKey.IS_SHOW_NEW_FUEL_CARD))
    }

    /** Once the new fuel cards are on, the fuel cards go to the car selection without the try screen. */
    @Test
    fun theTryScreenShowsOnlyWhileTheNewFuelCardsAreOff() {
        StartupEndpoints.last().setStaff(null, true)
        StartupEndpoints.last().setCarRent(true)
        val window = openDriversProfile("9001234574")
        koin.get<SettingsStore>().setBoolean(ConfigKey.IS_SHOW_NEW_FUEL_CARD, true)

        click(window, Translations.translate(ProfileTexts.FuelCards))
        awaitUntil { navigator.backStack.last() == SelectionCarScreen(forResultViewModelKey = "Tabs/ProfileScreenStateKey") }
        assertFalse(FuelCardsTryNewServiceScreen.INSTANCE in navigator.backStack)
    }

    private fun webViews(view: android.view.View): List<android.webkit.WebView> = when (view) {
        is android.webkit.WebView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSuppliersClaimsShowForTheDatesTypedAndAWrongDateIsMarked() {
        LoginAndBalanceEndpoints.last().addClaim("79001234567", 501L, 9001L, "2026-03-02T10:00:00Z", 350.0, "Box damaged", 1)
        LoginAndBalanceEndpoints.last().addClaim("79001234567", 502L, 9002L, "2026-03-20T10:00:00Z", 120.0, "Box lost", 2)
        val window = startLoggedIn()
        tapTab(window, FrameTexts.Profile)
        awaitUntil { navigator.backStack.last() == ProfileScreen && Translations.translate(ProfileTexts.Claims) in shownTexts(window) }
        click(window, Translations.translate(ProfileTexts.Claims))
        awaitUntil { navigator.backStack.last() == NorvifenScreen && Translations.translate(ProfileTexts.ShowClaims) in shownTexts(window) }
        val type = { field: Int, date: String ->
            semanticsNodes(window).filter { SemanticsActions.SetText in it.config }[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(date))
        }
        val show = { semanticsNodes(window).first { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text == Translations.translate(ProfileTexts.ShowClaims) } }.let { n -> n.parent!!.takeIf { SemanticsActions.OnClick in it.config } ?: n } }
        val claim = { id: Int -> shownTexts(window).any { it.startsWith("${Translations.translate(ProfileTexts.ClaimNumber)} $id:") } }

        type(0, "01032026")
        type(1, "31032026")
        click(window, Translations.translate(ProfileTexts.ShowClaims))
        awaitUntil { claim(501) && claim(502) }
        assertTrue("${Translations.translate(ProfileTexts.ClaimNumber)} 501: 350.0 ₽, Box damaged" in shownTexts(window))

        // The range narrowed to the tenth: the later claim is not of it.
        type(1, "10032026")
        click(window, Translations.translate(ProfileTexts.ShowClaims))
        awaitUntil { claim(501) && !claim(502) }

        // February has no 31st: the date is marked and the claims cannot be asked for.
        type(0, "31022026")
        awaitUntil { androidx.compose.ui.semantics.SemanticsProperties.Disabled in show().config }
        assertTrue(androidx.compose.ui.semantics.SemanticsProperties.Error in semanticsNodes(window).filter { SemanticsActions.SetText in it.config }[0].config)
    }

    /**
     * A carrier (an OOO working in Uzbekistan): its team opens the drivers on the exchange, its offers
     * the offers by supplier, and the Telegram entry the drivers' channel; with new offers on, the
     * team asks to go to the portal instead, and Open the portal opens it.
     */
    @Test
    fun aCarriersTeamAndOffersOpenTheirScreensOrThePortal() {
        StartupEndpoints.last().setAccount("verified", "supplier", 1L, "Ivan Petrov", true)
        StartupEndpoints.last().setUserType("ooo", "uz")
        val window = startProgram().also { logInByPhone(it, "9001234567") }
        tapTab(window, FrameTexts.Profile)
        val team = Translations.translate(OfferStringKey.MyTeam)
        val offers = Translations.translate(OfferStringKey.Proposals)
        awaitUntil { navigator.backStack.last() == ProfileScreen && team in shownTexts(window) && offers in shownTexts(window) }

        click(window, team)
        awaitUntil { navigator.backStack.last() == DriversOnExchangeScreen.INSTANCE && Translations.translate(ProfileTexts.DriversOnExchange) in shownTexts(window) }
        navigator.popBackStack()
        awaitUntil { offers in shownTexts(window) }
        click(window, offers)
        awaitUntil { navigator.backStack.last() == OffersBySupplierScreen && team !in shownTexts(window) && offers in shownTexts(window) }
        navigator.popBackStack()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitUntil { Translations.translate(ProfileTexts.Telegram) in shownTexts(window) }
        click(window, Translations.translate(ProfileTexts.Telegram))
        awaitUntil { app.peekNextStartedActivity() != null }
        assertEquals(Uri.parse("tg://join?invite="), app.nextStartedActivity.data)

        koin.get<SettingsStore>().setBoolean(ConfigKey.SCREEN_TEST_IS_NEW_OFFERS_ENABLE, true)
        click(window, team)
        val openPortal = Translations.translate(ProfileTexts.OpenPortal)
        awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { openPortal in shownTexts(it) } == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, openPortal)
        awaitUntil { app.peekNextStartedActivity() != null && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(Uri.parse("https://portal.example"), app.nextStartedActivity.data)
        assertEquals(ProfileScreen, navigator.backStack.last())
    }

    @Test
    fun aPickedLanguageIsStoredAndTheToastsCancelPutsTheFormerBack() {
        val posted = java.util.concurrent.CopyOnWriteArrayList<ShowSnackBar>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch { BaseViewModel.screenStateChannel.collect { (it.first as? ShowSnackBar)?.let(posted::add) } }
        val window = startProgram()
        val settings = koin.get<SettingsStore>()
        settings.setString(ConfigKey.LANGUAGE, Language.EN.name)
        val profile = koin.get<ProfileScreenViewModel>()

        profile.sendEvent(LanguageSelected(Language.KK.ordinal))
        val toastOf = { posted.firstOrNull { (it.viewState as? WBSnackBarViewState)?.message == TextKey.LanguageFromEnglishToKazakh } }
        awaitUntil { toastOf() != null }
        assertEquals(Language.KK, settings.getLanguage())
        val toast = toastOf()!!
        assertEquals(TextKey.LanguageEnglishCancel, (toast.viewState as WBSnackBarViewState).buttonText)
        val cancel = Translations.translate(TextKey.LanguageEnglishCancel)
        awaitUntil { cancel in shownTexts(window) }
        click(window, cancel)
        assertEquals(Language.EN, settings.getLanguage())
        listener.cancel()
    }
}
