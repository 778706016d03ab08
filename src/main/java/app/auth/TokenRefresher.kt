package app.auth

/**
 * Gets a new access token with the stored refresh token after a request came back 401. Both
 * calls answer whether the refresh worked; on false the caller keeps the 401 result and, where
 * it says so, ends the session.
 */
interface TokenRefresher {
    suspend fun refresh(): Boolean

    suspend fun refreshToken(): Boolean = refresh()
}
