/*
 * Sets the country code to null; every other field keeps its value.
 */
package ru.wb.quatalio.domain.screens.auth

fun AuthViewState.resetPhoneNumberAfterSelection() = copy(
    countryCode = null
)
