/*
 * Stores the already-cleaned phone number in a new state copy.
 */
package ru.wb.quatalio.domain.screens.auth

internal fun AuthViewState.withClearPhone(phone: String): AuthViewState = copy(clearPhone = phone)
