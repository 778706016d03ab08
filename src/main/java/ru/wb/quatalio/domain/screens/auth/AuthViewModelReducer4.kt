/*
 * Copies captcha text from the intent into the state; any intent other than OnChangeCaptcha throws
 * on the cast.
 */
package ru.wb.quatalio.domain.screens.auth

import ru.wb.quatalio.domain.screens.base.ViewIntent

internal fun AuthViewState.withCaptcha(viewIntent: ViewIntent): AuthViewState =
    copy(textCaptcha = (viewIntent as AuthViewIntent.OnChangeCaptcha).captcha)
