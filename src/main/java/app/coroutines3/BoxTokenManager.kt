package app.coroutines3

import app.account.UserManagementClient
import app.auth.TokenRefresher
import app.auth5.RefreshRequest
import app.auth5.TokensResponse
import app.brirenia.callEnvelope
import app.settings.ConfigKey
import auth.api.AuthEndpoints
import auth.api.LazyHeaders
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import settings.SettingsStore

/**
 * The box token's refresh (the token the requests send as X-Box-Authorization, stored as
 * ACCESS_TOKEN): after a 401 it trades the stored refresh token for new tokens at
 * auth/public/v1/authv3/refresh through the log-in's client and stores them (the access token also
 * as LEGACY_ACCESS_TOKEN). False where no refresh
 * token is stored or the server refuses it (or cannot be reached); the caller then ends the session.
 */
class BoxTokenManager(
    val settingsStore: SettingsStore,
    val lazyHeaders: LazyHeaders,
    val userManagementClient: UserManagementClient,
) : TokenRefresher {
    // Requests that get a 401 together refresh once: the server takes each refresh token only once.
    private val refreshLock = Mutex()

    override suspend fun refresh(): Boolean {
        val seenToken = settingsStore.getString(ConfigKey.ACCESS_TOKEN)
        return refreshLock.withLock {
            val current = settingsStore.getString(ConfigKey.ACCESS_TOKEN)
            // Another caller refreshed while this one waited: its new token is the answer.
            if (!current.isNullOrEmpty() && current != seenToken) return@withLock true
            val refreshToken = settingsStore.getString(ConfigKey.REFRESH_TOKEN)
            if (refreshToken.isNullOrEmpty()) return@withLock false
            val tokens = try {
                val config = lazyHeaders.getHeaders()
                config.callEnvelope(AuthEndpoints.getRefreshEndpoint(), config.getLogisticBaseUrl(), RefreshRequest(refreshToken), RefreshRequest.serializer(), TokensResponse.serializer(), mapOf("X-Device-ID" to settingsStore.getDeviceId()), refresh = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            val accessToken = (tokens as? TokensResponse)?.accessToken
            if (accessToken.isNullOrEmpty()) return@withLock false
            settingsStore.setString(ConfigKey.ACCESS_TOKEN, accessToken)
            settingsStore.setString(ConfigKey.REFRESH_TOKEN, tokens.refreshToken)
            // The legacy Authorization header carries the same access token, as the sign-in stores it.
            settingsStore.setString(ConfigKey.LEGACY_ACCESS_TOKEN, accessToken)
            true
        }
    }
}
