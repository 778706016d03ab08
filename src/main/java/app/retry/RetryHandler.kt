package app.retry

import app.account.UserManagementClient
import app.model.Country
import app.model3.Vat
import app.vat.loadVatOptions

/**
 * Ends the session (AuthTokenRefresher): the request runners call it after a refresh after a 401
 * failed, the profile's log-out and the registration steps' exit after their dialog; it is the log-out
 * handler the request runners take from Koin.
 */
typealias RetryHandler = session.LogoutHandler

/**
 * What the personal data's VAT check runs after a failure (documentVerifier.retry): loads the VAT
 * options of [country] again through [client] (guess: no file held it; its arguments are those of
 * loadVatOptions).
 */
suspend fun RetryHandler.retry(country: Country, client: UserManagementClient): List<Vat> =
    loadVatOptions(country, client)
