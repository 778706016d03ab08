/*
 * Selects a country code and replaces the typed number with its code prefix.
 */
package ru.wb.quatalio.domain.screens.auth

import ru.wb.quatalio.domain.entities.PhoneCode

fun AuthViewState.changeCountryCode(code: PhoneCode) = copy(
    countryCode = code,
    currentPhoneNumber = code.code
)
