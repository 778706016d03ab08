/*
 * Resets only the country code to null and leaves the rest unchanged.
 */
package ru.wb.quatalio.domain.screens.auth

fun AuthViewState.resetPhoneNumber() = copy(
    countryCode = null,
)
