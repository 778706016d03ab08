/*
 * Sets the country code and keeps the first phoneLength characters of the number, capped at code
 * length plus digitsCount: with "+7" and 10 digits, the cap is 12.
 */
package ru.wb.quatalio.domain.screens.auth

import kotlin.math.min
import ru.wb.quatalio.domain.entities.PhoneCode

fun AuthViewState.updatePhoneNumber(phoneCode: PhoneCode, phone: String, phoneLength: Int) = copy(
    countryCode = phoneCode,
    currentPhoneNumber = phone.substring(
        0,
        min(phoneLength, phoneCode.code.length + phoneCode.digitsCount)
    ),
)
