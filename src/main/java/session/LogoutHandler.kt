package session

/**
 * Ends the session when the tokens cannot be refreshed: callers run logout after a refresh after a
 * 401 failed, and return the failed result.
 */
interface LogoutHandler {
    suspend fun logout()
}
