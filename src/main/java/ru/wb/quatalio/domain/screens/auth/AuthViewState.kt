/*
 * Immutable state of the auth screen: the phone number and its country code, captcha, the
 * verification code with its error flag and wait time, which bottom sheets show, and progress
 * flags. All fields are vals, so a change means a new instance, for example through the generated
 * copy.
 */
package ru.wb.quatalio.domain.screens.auth

import ru.wb.quatalio.domain.entities.AuthMethod
import ru.wb.quatalio.domain.entities.PhoneCode
import ru.wb.quatalio.domain.entities.PrimaryBottomSheet
import ru.wb.quatalio.domain.entities.SecondaryBottomSheet
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * The defaults describe a fresh screen: the phone-number sheet expanded, no secondary sheet, and
 * the current number prefilled with the Russia code.
 */
data class AuthViewState(
	val lastPhoneNumber: String = "+7 911 111-11-11",
	val listOtherPhoneNumbers: List<String> = listOf("+7 900 000-00-01", "+7 900 000-00-02"),

	val countryCode: PhoneCode? = PhoneCode.RUSSIA,
	val previousPhoneNumber: String = "",
	val currentPhoneNumber: String = PhoneCode.RUSSIA.code,

	val captchaBase64: String = "",
	val textCaptcha: String = "",

	val codeDescription: AuthMethod? = null,

	val verificationCode: String = "",
	val isErrorInputCode: Boolean = false,
	val waitTime: Long = 0,

	val isButtonConfirmCodeActive: Boolean = false,
	val sticker: String = "",

	val primaryBottomSheet: PrimaryBottomSheet = PrimaryBottomSheet.PhoneNumber,
	val isPrimaryExpanded: Boolean = true,
	val secondaryBottomSheet: SecondaryBottomSheet? = null,

	val isProgress: Boolean = false,
	val isProgressInputCode: Boolean = false,
	// Whether the typed number is complete for its country (set by AuthViewModel)
	val isCorrectPhone: Boolean = false
) : ViewState {

	// Phone number without its leading character
	val clearPhone: String
		get() = currentPhoneNumber.substring(1, currentPhoneNumber.length)

	/**
	 * Leading zeros are lost, so "0123" gives 123.
	 */
	val verificationCodeAsLong: Long
		get() {
			var result: Long = 0
			try {
				// An empty string, a non-digit such as "12a", or a value beyond the Long range all
				// throw here and leave the result at 0.
				result = verificationCode.toLong()
			} catch (nfe: NumberFormatException) {
				// Not a number: keep 0
			}
			return result
		}
}
