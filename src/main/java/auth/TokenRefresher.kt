package auth

/** The token refresher under the package some request code imports it from. */
typealias TokenRefresher = app.auth.TokenRefresher
