package app.fentaria

import app.keys.preferenceName
import app.launchmode.Navigator
import app.navigation3.FentaRiaScreen
import app.navigation3.SelectionTaskTypeScreen
import app.quatalio.flow.OfferType
import app.settings.ConfigKey
import app.welnovan.SingOffer
import java.io.File
import org.junit.Assert.assertArrayEquals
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
import ru.wb.quatalio.storeSession
import server.StartupEndpoints
import server.SigningEndpoints
import server.PlatformEndpoints
import settings.SettingsStore

/**
 * The offer's signing: the flow step SingOffer(SIGN_OFFER) opens FentaRiaScreen; its view model
 * (from Koin) shows the offer's PDF of the version the start stored, from the user-management
 * stand-in, signs that version on the sign button and lets the start route the user on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class FentaRiaTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    @Test
    fun theOfferIsShownAndSignedThenTheStartGoesOn() {
        val pdf = "%PDF-1.4 offer 3".toByteArray()
        PlatformEndpoints.last().publishOffer("3", pdf)
        StartupEndpoints.last().setAccount("verified", "driver", 1L, "Driver", false)
        storeSession()
        koin.get<SettingsStore>().storage.prefs.edit().putInt(preferenceName(ConfigKey.CURRENT_OFFER_VERSION), 3).apply()

        navigator.handleEffect(SingOffer(OfferType.SIGN_OFFER))
        awaitUntil { navigator.backStack.lastOrNull() == FentaRiaScreen }
        val viewModel = koin.get<FentaRiaViewModel>()
        awaitUntil { viewModel.state.value.isEnableSignButton }
        assertArrayEquals(pdf, File(viewModel.state.value.offerPath!!).readBytes())

        viewModel.sendEvent(Sign)
        awaitUntil { navigator.backStack.lastOrNull() is SelectionTaskTypeScreen }
        assertEquals(listOf("offer", "3"), SigningEndpoints.last().signatures().single().take(2))
    }
}
