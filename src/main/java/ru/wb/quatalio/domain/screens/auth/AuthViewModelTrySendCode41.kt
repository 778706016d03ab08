/*
 * Records in a state copy whether a captcha must be entered.
 */
package ru.wb.quatalio.domain.screens.auth

internal fun AuthViewState.withCaptchaRequired(isRequired: Boolean): AuthViewState =
    copy(isCaptchaRequired = isRequired)
