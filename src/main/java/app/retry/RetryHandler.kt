package app.retry

/**
 * Refreshes the session's tokens where one is stored (after a step that changes what the account
 * may do); AuthTokenRefresher is the one that does it.
 */
interface RetryHandler {
    suspend fun refreshIfExpired()
}
