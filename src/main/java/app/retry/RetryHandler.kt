package app.retry

/**
 * Ends the session (AuthTokenRefresher): the request runners call it after a refresh after a 401
 * failed, the profile's log-out and the registration steps' exit after their dialog; it is the log-out
 * handler the request runners take from Koin.
 */
typealias RetryHandler = session.LogoutHandler
