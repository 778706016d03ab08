/*
 * Records in a state copy whether the code has been sent.
 */
package ru.wb.quatalio.domain.screens.auth

internal fun AuthViewState.withCodeSent(isSent: Boolean): AuthViewState = copy(isCodeSent = isSent)
