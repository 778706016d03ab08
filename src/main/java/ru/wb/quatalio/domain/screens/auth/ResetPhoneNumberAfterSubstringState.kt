/*
 * Drops the selected country code without changing the current phone number.
 */
package ru.wb.quatalio.domain.screens.auth

fun AuthViewState.resetPhoneNumberAfterSubstring() = copy(
    countryCode = null
)
