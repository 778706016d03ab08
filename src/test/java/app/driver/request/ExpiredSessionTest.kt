package app.driver.request

import app.launchmode.Navigator
import app.model3.Authentication
import app.model3.SuccessResult
import app.navigation3.AuthScreen
import app.navigation3.SupplierBalanceScreen
import app.settings.ConfigKey
import app.locale2.Translations
import app.screens2.FrameTexts
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import server.LoginAndBalanceEndpoints
import settings.SettingsStore

/**
 * A request of the session the log-in stored (the driver's payout, HttpRequester; the balance tab's, sent through callEnvelope) once its access
 * token has run out at the backend stand-in: the 401 runs the token refresh the program defines in Koin,
 * which stores the new tokens, and the request is sent again with them (the later requests carry the
 * new token in the legacy Authorization header too); where the server refuses the refresh token, the
 * log-out forgets the tokens and opens the phone log-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ExpiredSessionTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val store get() = koin.get<SettingsStore>()

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheRequestRepeated() {
        val window = startLoggedIn()
        val before = program.backend.requests.size
        LoginAndBalanceEndpoints.last().expire("79001234567", false)

        val result = io { koin.get<HttpRequester>().sendWithRetry() }

        assertTrue(result is SuccessResult)
        assertTrue(LoginAndBalanceEndpoints.last().isValidAccessToken(store.getString(ConfigKey.ACCESS_TOKEN)))
        val payout = "/drivers-service/api/v1/wb-drive/drivers/payout"
        assertEquals(listOf(payout, "/auth/public/v1/authv3/refresh", payout),
            program.backend.requests.drop(before).filter { it == payout || it.startsWith("/auth/") })
        // The back office books a way sheet of the user: the balance tab finds it only where the
        // requests' legacy Authorization header carries the new token of the user's session.
        LoginAndBalanceEndpoints.last().addWaySheet("79001234567", 11L, "2026-03-02T10:00:00Z", 1, 1000.0, 0.0, 0.0)
        click(window, Translations.translate(FrameTexts.Balance))
        awaitUntil { "1000.00 \u20bd" in shownTexts(window) }
    }

    @Test
    fun aRefusedRefreshEndsTheSession() {
        startLoggedIn()
        LoginAndBalanceEndpoints.last().expire("79001234567", true)

        val result = io { koin.get<HttpRequester>().sendWithRetry() }

        assertTrue(result is Authentication)
        assertNull(store.getString(ConfigKey.ACCESS_TOKEN))
        assertNull(store.getString(ConfigKey.REFRESH_TOKEN))
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() == AuthScreen }
    }

    @Test
    fun theBalanceTabRefreshesAnExpiredSessionAndShowsTheNewTotal() {
        val window = startLoggedIn()
        val user = "79001234567"
        LoginAndBalanceEndpoints.last().addWaySheet(user, 801L, "2026-03-02T10:00:00Z", 1, 500.0, 0.0, 0.0)
        click(window, Translations.translate(FrameTexts.Balance))
        awaitUntil { "500.00 \u20bd" in shownTexts(window) }
        val before = program.backend.requests.size
        LoginAndBalanceEndpoints.last().expire(user, false)
        LoginAndBalanceEndpoints.last().addWaySheet(user, 802L, "2026-03-03T10:00:00Z", 1, 300.0, 0.0, 0.0)

        click(window, Translations.translate(FrameTexts.Profile))
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() != SupplierBalanceScreen }
        click(window, Translations.translate(FrameTexts.Balance))

        awaitUntil { "800.00 \u20bd" in shownTexts(window) }
        assertEquals(1, program.backend.requests.drop(before).count { it == "/auth/public/v1/authv3/refresh" })
        assertTrue(LoginAndBalanceEndpoints.last().isValidAccessToken(store.getString(ConfigKey.ACCESS_TOKEN)))
    }

    @Test
    fun theBalanceTabAfterARefusedRefreshOpensTheLogIn() {
        val window = startLoggedIn()
        LoginAndBalanceEndpoints.last().expire("79001234567", true)
        click(window, Translations.translate(FrameTexts.Balance))
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == AuthScreen }
        assertNull(store.getString(ConfigKey.REFRESH_TOKEN))
    }
}
