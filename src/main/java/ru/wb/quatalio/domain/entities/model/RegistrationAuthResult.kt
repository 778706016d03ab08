/*
 * Outcome of a registration auth step: an access token, a rejected code, or error text.
 */
package ru.wb.quatalio.domain.entities.model

sealed class RegistrationAuthResult {
    class Success(val accessToken: String): RegistrationAuthResult()
    object InvalidCode: RegistrationAuthResult()
    class Error(val error: String): RegistrationAuthResult()
}
