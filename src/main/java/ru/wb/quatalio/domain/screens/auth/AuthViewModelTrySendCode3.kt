/*
 * Requests a registration code, sending device settings with the phone and captcha from the view
 * state.
 */
package ru.wb.quatalio.domain.screens.auth

import ru.wb.quatalio.domain.entities.RegistrationCodeResult
import ru.wb.quatalio.domain.entities.ServerResponse

/**
 * State is read when this runs, so clearPhone and textCaptcha must be set first; a null token is
 * sent as empty.
 */
internal suspend fun AuthViewModel.requestRegistrationCode(): ServerResponse<RegistrationCodeResult> {
    @Suppress("MaxLineLength")
    return services.registration.code(
        deviceId = services.settings.deviceId,
        deviceToken = services.settings.fcmToken.orEmpty(),
        phoneNumber = viewState.value.clearPhone,
        captchaCode = viewState.value.textCaptcha
    )
}
