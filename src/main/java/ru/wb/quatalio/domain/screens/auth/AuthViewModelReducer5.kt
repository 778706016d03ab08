/*
 * Resets the captcha text to an empty string in a state copy.
 */
package ru.wb.quatalio.domain.screens.auth

internal fun AuthViewState.clearCaptcha(): AuthViewState = copy(textCaptcha = "")
