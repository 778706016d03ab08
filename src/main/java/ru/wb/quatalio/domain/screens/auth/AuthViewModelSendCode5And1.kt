/*
 * Returns a state copy flagged as in progress; nothing else changes.
 */
package ru.wb.quatalio.domain.screens.auth

internal fun AuthViewState.withLoading(): AuthViewState = copy(isProgress = true)
