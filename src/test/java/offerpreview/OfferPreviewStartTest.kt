package offerpreview

import app.label.OfferStringKey
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.FentaRiaScreen
import app.navigation3.OfferPreviewScreen
import app.navigation3.SelectionTaskTypeScreen
import app.strings.common.OfferStrings
import app.ui7.click
import app.ui7.logInByPhone
import app.ui7.shownTexts
import app.ui7.startProgram
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.StartupEndpoints
import server.PlatformEndpoints

/**
 * The start of a verified supplier whose offer is unsigned (SubscriptionRouter's SingOffer(PREVIEW_OFFER))
 * shows the offer's preview in the program's window instead of stopping with "No route for flow
 * step"; its Sign goes on to the offer's signing screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class OfferPreviewStartTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    @Test
    fun aSupplierWithAnUnsignedOfferSeesItsPreviewThenItsSigning() {
        StartupEndpoints.last().setAccount("verified", "supplier", null, "", true)
        StartupEndpoints.last().setOfferSigned(false)
        PlatformEndpoints.last().publishOffer("1", "%PDF-1.4 offer 1".toByteArray())
        val window = startProgram().also { logInByPhone(it, "9001234567") }
        awaitUntil { navigator.backStack.lastOrNull() == OfferPreviewScreen }
        val shown = listOf(Translations.translate(OfferStringKey.OfferAgreement), Translations.translate(OfferStrings.DOWNLOAD_OFFER))
        awaitUntil { shownTexts(window).containsAll(shown) }
        click(window, Translations.translate(OfferStrings.SIGN))
        awaitUntil { navigator.backStack.lastOrNull() == FentaRiaScreen }
    }

    // A driver signs no offer: the start neither asks for the offer's status nor previews it.
    @Test
    fun aDriverWithAnUnsignedOfferGoesOnToTheTaskSelection() {
        StartupEndpoints.last().setOfferSigned(false)
        logInByPhone(startProgram(), "9001234567")
        awaitUntil { navigator.backStack.lastOrNull() is SelectionTaskTypeScreen }
        assertFalse("/user-management/api/v1/public/offer/status" in program.backend.requests)
    }
}
