package app.authcode

import app.auth.AuthMethod

/**
 * The server sent a login code: how it went ([type], null when the answer names no known way),
 * the sticker [code] that the code check sends back, and how long to wait before asking again,
 * in milliseconds ([timeout]). ResponseMapper kind 23 makes it from the code answer.
 */
data class CodeSent(val type: AuthMethod?, val code: String, val timeout: Long)

/**
 * The code answer had no sticker: no code was sent; [timeout] is still the wait in milliseconds.
 */
data class CodeNotReceived(val timeout: Long)
