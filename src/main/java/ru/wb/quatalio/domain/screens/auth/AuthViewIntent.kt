/*
 * Defines the closed set of auth-screen actions as ViewIntent values: data classes carry a value
 * with the action, and data objects mark actions that carry nothing.
 */
package ru.wb.quatalio.domain.screens.auth

import androidx.compose.runtime.Stable
import ru.wb.quatalio.domain.entities.PhoneCode
import ru.wb.quatalio.domain.screens.base.ViewIntent

/**
 * Being sealed, this class lets a when over these intents be exhaustive, so adding a subtype
 * forces each such when to handle it.
 */
@Stable
sealed class AuthViewIntent: ViewIntent() {
    @Stable
    data object OnClickSelectCountry : AuthViewIntent()

    /**
     * Carries the chosen PhoneCode object itself.
     */
    @Stable
    data class OnChangeCountryCode(val code: PhoneCode) : AuthViewIntent()

    @Stable
    data object OnClickAddPhoneNumber : AuthViewIntent()

    @Stable
    data class OnChangePhoneNumber(val phone: String) : AuthViewIntent()

    @Stable
    data object OnClickGetCode : AuthViewIntent()

    @Stable
    data class OnChangeVerificationCode(val code: String) : AuthViewIntent()

    @Stable
    data class OnChangeCaptcha(val captcha: String) : AuthViewIntent()

    @Stable
    data class OnClickPhoneNumber(val phone: String) : AuthViewIntent()

    @Stable
    data object OnClickContinue : AuthViewIntent()

    @Stable
    data object OnClickBack : AuthViewIntent()

    @Stable
    data object OnClickRefresh: AuthViewIntent()

    @Stable
    data object OnClickInfo : AuthViewIntent()

    @Stable
    data object OnClickAboutApp : AuthViewIntent()

    @Stable
    data object OnClickHideOverlyingBottomSheet : AuthViewIntent()

    @Stable
    data object OnClickHideMainBottomSheet : AuthViewIntent()

    @Stable
    data object OnClickRules : AuthViewIntent()
}
