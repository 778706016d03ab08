package app.auth

import app.core.coroutines.UiAction

/** The phone typed so far, digits after the country code. */
data class OnChangePhoneNumber(val phone: String) : UiAction

/** Asks for a code for the typed phone. */
object LoginClick : UiAction

/** Asks for a new code although one was sent. */
object ResendCodeClick : UiAction

object PrivacyPolicyClick : UiAction

object TermsClick : UiAction

object AuthBackClick : UiAction
