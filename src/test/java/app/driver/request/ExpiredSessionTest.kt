package app.driver.request

import app.launchmode.Navigator
import app.model3.Authentication
import app.model3.SuccessResult
import app.navigation3.AuthScreen
import app.settings.ConfigKey
import kotlinx.coroutines.runBlocking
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
import server.P06Endpoints
import settings.SettingsStore

/**
 * A request of the stored session (the driver's payout, HttpRequester) whose access token the
 * backend stand-in no longer takes: the 401 runs the token refresh the program defines in Koin,
 * which stores the new tokens, and the request is sent again with them; where the server refuses the
 * refresh token, the log-out forgets the tokens and opens the phone log-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ExpiredSessionTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val store get() = koin.get<SettingsStore>()

    // The common headers send the box token (X-Box-Authorization) beside a stored legacy token.
    private fun storeSession(accessToken: String, refreshToken: String) {
        store.setString(ConfigKey.LEGACY_ACCESS_TOKEN, "legacy-token")
        store.setString(ConfigKey.ACCESS_TOKEN, accessToken)
        store.setString(ConfigKey.REFRESH_TOKEN, refreshToken)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheRequestRepeated() {
        val refreshToken = P06Endpoints.last().session("79990001122")[1]
        storeSession("expired-access-token", refreshToken)

        val result = runBlocking { koin.get<HttpRequester>().sendWithRetry() }

        assertTrue(result is SuccessResult)
        assertTrue(P06Endpoints.last().isValidAccessToken(store.getString(ConfigKey.ACCESS_TOKEN)))
        val payout = "/drivers-service/api/v1/wb-drive/drivers/payout"
        assertEquals(listOf(payout, "/auth/public/v1/authv3/refresh", payout),
            program.backend.requests.filter { it == payout || it.startsWith("/auth/") })
    }

    @Test
    fun aRefusedRefreshEndsTheSession() {
        storeSession("expired-access-token", "unknown-refresh-token")

        val result = runBlocking { koin.get<HttpRequester>().sendWithRetry() }

        assertTrue(result is Authentication)
        assertNull(store.getString(ConfigKey.ACCESS_TOKEN))
        assertNull(store.getString(ConfigKey.REFRESH_TOKEN))
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.lastOrNull() == AuthScreen }
    }
}
