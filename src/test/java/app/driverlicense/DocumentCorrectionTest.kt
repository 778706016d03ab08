/*
 * Walks a driver through correcting a rejected document entirely in the window. openCorrection
 * seeds the user type and a denied document status, logs in by phone, and taps through Profile and
 * Personal data to the document's screen. At each step it waits on both the Navigator's back stack
 * and the shown texts. The licence test fills the fields, takes a photo through the camera screen,
 * and checks when Save is on before reading what RegistrationEndpoints received. The INN test sets
 * the field through its SetText action, and toasts are caught on BaseViewModel's shared channel by
 * a listener started before the flow.
 */
package app.driverlicense

import android.Manifest
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.cart.model.VerificationStatus
import app.core.coroutines.BaseViewModel
import app.dialog.state.WBSnackBarViewState
import app.identity.FillingMissingDataTexts
import app.label.OfferStringKey
import app.launchmode.Destination
import app.launchmode.Navigator
import app.locale2.Translations
import app.model.Country
import app.model.PartyRole
import app.model3.LegalForm
import app.navigation3.CameraScreen
import app.navigation3.DriverLicenseScreen
import app.navigation3.InnScreen
import app.navigation3.PersonalDataScreen
import app.navigation3.ProfileScreen
import app.order.request.UserAccountStatus
import app.order.request.UserType
import app.profile3.ProfileTexts
import app.screens2.FrameTexts
import app.store.UserStore
import app.ui.effect.ShowSnackBar
import app.ui7.click
import app.ui7.enabled
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startProgram
import app.ui7.logInByPhone
import app.ui7.takePicture
import app.ui7.type
import app.ui7.tapTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.CameraTexts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import registration.photo.PhotoDocumentsTexts
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.StartupEndpoints
import server.LoginAndBalanceEndpoints
import server.RegistrationEndpoints

/**
 * A rejected document's correction, opened from the personal data of a self-employed driver in
 * Russia who logged in through the window: the driver's licence (number, issue date, photo) is sent with its photo and the personal
 * data shows again with the toast; the INN is sent when it has the length of a person's INN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class DocumentCorrectionTest {
    @get:Rule
    val program = ProgramRule()
    /**
     * A getter, so the lookup happens inside the test rather than when the class is built.
     */
    private val navigator get() = GlobalContext.get().get<Navigator>()
    /**
     * Used both to click Save and to tell that the editing screen is showing.
     */
    private val save = Translations.translate(OfferStringKey.Save)

    /** Whether a text field of the window holds [text]. */
    private fun typedIn(window: android.view.View, text: String) =
        semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }

    /** Opens the correction of the rejected document of [type] (its row [title]) from the personal data. */
    private fun openCorrection(type: String, title: OfferStringKey, route: Destination): android.view.View {
        // The account that logs in: a self-employed driver working in Russia.
        StartupEndpoints.last().setUserType("self_employed", "ru")
        // The same number logInByPhone types below, with a leading 7; the reason given here is the
        // text the correction screen shows.
        LoginAndBalanceEndpoints.last().addDocumentStatus("79001234590", type, "denied", "Check the data")
        val window = startProgram()
        logInByPhone(window, "9001234590")
        tapTab(window, FrameTexts.Profile)
        // Each wait checks the route and a text together, because the back stack can change before
        // the new screen has drawn.
        awaitUntil { navigator.backStack.last() == ProfileScreen && Translations.translate(ProfileTexts.PersonalData) in shownTexts(window) }
        click(window, Translations.translate(ProfileTexts.PersonalData))
        awaitUntil { navigator.backStack.last() == PersonalDataScreen && Translations.translate(title) in shownTexts(window) }
        click(window, Translations.translate(title))
        // The reason and Save both showing means the correction screen has loaded.
        awaitUntil { navigator.backStack.last() == route && "Check the data" in shownTexts(window) && save in shownTexts(window) }
        return window
    }

    @Test
    fun aCorrectedLicenceIsSentWithItsPhotoAndThePersonalDataShowsTheToast() {
        val toasts = java.util.concurrent.CopyOnWriteArrayList<ShowSnackBar>()
        // Collects in the caller's thread from the start, so the snackbar sent on saving is not
        // missed.
        val listener = CoroutineScope(Dispatchers.Unconfined).launch { BaseViewModel.screenStateChannel.collect { (it.first as? ShowSnackBar)?.let(toasts::add) } }
        // The camera permission is granted before the camera screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val window = openCorrection("driver_license", OfferStringKey.DriverLicense, DriverLicenseScreen("Check the data"))
        val date = Translations.translate(FillingMissingDataTexts.DriverLicenseIssueDate)
        type(window, Translations.translate(FillingMissingDataTexts.DriverLicenseNumber), "7701123456")
        type(window, date, "2020-05-01")
        // Typing is asynchronous, so the test waits until the number is in the field.
        awaitUntil { typedIn(window, "7701123456") }
        // No photo yet: Save stays off.
        shadowOf(Looper.getMainLooper()).idle()
        // The main looper was idled first, so this sees the state after typing settled.
        assertFalse(enabled(window, save))

        click(window, Translations.translate(PhotoDocumentsTexts.TakePhoto))
        // The camera route carries the state key and the document type; Save disappearing means
        // the licence screen is gone.
        awaitUntil { navigator.backStack.last() == CameraScreen(null, "DriverLicenseScreenStateKey", "driver_license") && save !in shownTexts(window) }
        click(window, Translations.translate(CameraTexts.TakePhoto))
        // The photo is later read back from RegistrationEndpoints as driver_license.jpg holding
        // the bytes 1, 2, 3.
        takePicture("driver_license")
        awaitUntil { Translations.translate(CameraTexts.Send) in shownTexts(window) }
        click(window, Translations.translate(CameraTexts.Send))
        // Back on the licence screen after Send, Save turns on because number, date and photo are
        // all set.
        awaitUntil { navigator.backStack.last() == DriverLicenseScreen("Check the data") && save in shownTexts(window) && enabled(window, save) }

        // An issue date still to come: Save goes off until the date has passed.
        type(window, date, "2999-01-01")
        awaitUntil { !enabled(window, save) }
        // Restoring a past date turns Save back on.
        type(window, date, "2020-05-01")
        awaitUntil { enabled(window, save) }
        click(window, save)
        // Saving returns to personal data and emits a snackbar whose message is the
        // sent-for-verification key.
        awaitUntil { navigator.backStack.last() == PersonalDataScreen && toasts.any { (it.viewState as? WBSnackBarViewState)?.message == OfferStringKey.DriverLicenseSentForVerification } }
        // registration() is the sent body; the check finds the number as a JSON field and the date
        // anywhere in the text.
        val sent = RegistrationEndpoints.last().registration()!!
        assertTrue(sent, "\"driverLicenseNumber\":\"7701123456\"" in sent && "2020-05-01" in sent)
        assertArrayEquals(byteArrayOf(1, 2, 3), RegistrationEndpoints.last().photo("driver_license.jpg"))
        listener.cancel()
    }

    @Test
    fun anInnIsSentWhenItHasThePersonsLength() {
        val window = openCorrection("ru_inn", OfferStringKey.Inn, InnScreen("Check the data"))
        // Calls the SetText action of the first node that has one, instead of typing; on this
        // screen that node is the INN field.
        val typeInn = { inn: String -> semanticsNodes(window).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(inn)) }

        // Ten digits are a company's INN; a self-employed person's has twelve.
        typeInn("7701234567")
        awaitUntil { typedIn(window, "7701234567") }
        shadowOf(Looper.getMainLooper()).idle()
        // With ten digits, Save stays off.
        assertFalse(enabled(window, save))
        typeInn("770123456789")
        // Twelve digits turn Save on.
        awaitUntil { enabled(window, save) }
        click(window, save)
        awaitUntil { navigator.backStack.last() == PersonalDataScreen }
        val sent = RegistrationEndpoints.last().registration()!!
        // The body carries the twelve-digit INN under innNumber.
        assertTrue(sent, "\"innNumber\":\"770123456789\"" in sent)
    }
}
