package app.screens2

import app.keys.preferenceName
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.SelectionTaskTypeScreen
import app.quatalio.flow.OfferType
import app.settings.ConfigKey
import app.strings.common.OfferStrings
import app.ui7.click
import app.ui7.logInByPhone
import app.ui7.shownTexts
import app.ui7.startProgram
import app.welnovan.SingOffer
import app.welnovan.SingPersonalData
import org.junit.Assert.assertEquals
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
import server.SigningEndpoints
import server.PlatformEndpoints
import settings.SettingsStore

/**
 * The navigation host shows the signing screens the flow steps open: the personal-data consent
 * and the offer, each with its document's button once loaded; signing there lets the start go on
 * to the task selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SigningHostTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    /** Logged in as a verified driver whose documents are unsigned, the [version] of [key] stored; the window. */
    private fun signedInUnsigned(key: ConfigKey, version: Int): android.view.View {
        StartupEndpoints.last().setAccount("verified", "driver", 1L, "Driver", false)
        val window = startProgram().also { logInByPhone(it, "9001234567") }
        koin.get<SettingsStore>().storage.prefs.edit().putInt(preferenceName(key), version).apply()
        return window
    }

    @Test
    fun theConsentStepShowsTheConsentAndGivingItGoesOn() {
        SigningEndpoints.last().publishPersonalData(1, "%PDF-1.4 consent 1".toByteArray())
        val window = signedInUnsigned(ConfigKey.CURRENT_PERSONAL_DATA_VERSION, 1)
        navigator.handleEffect(SingPersonalData.INSTANCE)
        awaitUntil { Translations.translate(OfferStrings.DOWNLOAD_PERSONAL_DATA) in shownTexts(window) }

        click(window, Translations.translate(OfferStrings.PROVIDE_CONSENT))
        awaitUntil { navigator.backStack.lastOrNull() is SelectionTaskTypeScreen }
        assertEquals(listOf("personal-data", "1"), SigningEndpoints.last().signatures().single().take(2))
        awaitUntil { Translations.translate(OfferStrings.PROVIDE_CONSENT) !in shownTexts(window) }
        // Leaving the task selection ends its loads before the program stops.
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == app.navigation3.AuthScreen }
    }

    @Test
    fun theOfferStepShowsTheOfferAndSigningItGoesOn() {
        PlatformEndpoints.last().publishOffer("3", "%PDF-1.4 offer 3".toByteArray())
        val window = signedInUnsigned(ConfigKey.CURRENT_OFFER_VERSION, 3)
        navigator.handleEffect(SingOffer(OfferType.SIGN_OFFER))
        awaitUntil { Translations.translate(OfferStrings.DOWNLOAD_OFFER) in shownTexts(window) }

        click(window, Translations.translate(OfferStrings.SIGN))
        awaitUntil { navigator.backStack.lastOrNull() is SelectionTaskTypeScreen }
        assertEquals(listOf("offer", "3"), SigningEndpoints.last().signatures().single().take(2))
        awaitUntil { Translations.translate(OfferStrings.SIGN) !in shownTexts(window) }
        // Leaving the task selection ends its loads before the program stops.
        navigator.handleEffect(app.welnovan.Auth.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == app.navigation3.AuthScreen }
    }
}
