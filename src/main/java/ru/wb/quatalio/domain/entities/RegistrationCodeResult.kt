/*
 * Outcome of a registration code request: success with auth method and sticker, a captcha to show,
 * or an error message. Success and Error carry a ttl that defaults to NEXT_REQUEST_IN_SEC, which
 * is 60.
 */
package ru.wb.quatalio.domain.entities

sealed interface RegistrationCodeResult {
    class Success(val authMethod: AuthMethod, val sticker: String, val ttl: Long = NEXT_REQUEST_IN_SEC) : RegistrationCodeResult
    class CaptchaNeed(val captcha: String) : RegistrationCodeResult
    class Error(val error: String, val ttl: Long = NEXT_REQUEST_IN_SEC) : RegistrationCodeResult

    companion object {
        const val NEXT_REQUEST_IN_SEC = 60L
    }
}
