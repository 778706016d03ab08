/*
 * Applies the outcome of a send-code request to the auth screen state, with one branch for each
 * RegistrationCodeResult case. Success opens the code-input sheet, saves that sheet with its
 * sticker and expiry for the current user, then starts the countdown. CaptchaNeed raises the
 * captcha sheet, and Error sets the wait time, starts the countdown and shows the error.
 */
package ru.wb.quatalio.domain.screens.auth

import kotlinx.datetime.Clock
import ru.wb.quatalio.domain.entities.PrimaryBottomSheet
import ru.wb.quatalio.domain.entities.RegistrationCodeResult
import ru.wb.quatalio.domain.entities.SecondaryBottomSheet
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.showSnackbar

internal suspend fun AuthViewModel.onTrySendCodeResult(result: RegistrationCodeResult) {
    when (result) {
        is RegistrationCodeResult.Success -> {
            updateState {
                copy(
                    currentPhoneNumber = viewState.value.currentPhoneNumber,
                )
            }
            // Clears any code typed earlier and closes the secondary sheet, so the code-input
            // sheet opens empty.
            updateState {
                copy(
                    codeDescription = result.authMethod,
                    verificationCode = "",
                    waitTime = result.ttl,
                    sticker = result.sticker,
                    primaryBottomSheet = PrimaryBottomSheet.InputCode,
                    secondaryBottomSheet = null,
                )
            }
            // Expiry is stored as absolute epoch millis, with ttl taken as seconds: a ttl of 60
            // gives now plus 60000.
            services.authBottomSheetStateDataBase.setState(
                userId = getUserId(),
                bottomSheetState = PrimaryBottomSheet.InputCode,
                sticker = result.sticker,
                ttlTo = Clock.System.now().toEpochMilliseconds() + result.ttl * 1_000L,
            )
            startTimer()
        }

        is RegistrationCodeResult.CaptchaNeed -> {
            // The primary sheet is left as it is, and the captcha opens as a secondary sheet.
            updateState {
                copy(
                    captchaBase64 = result.captcha,
                    verificationCode = "",
                    secondaryBottomSheet = SecondaryBottomSheet.Captcha,
                )
            }
        }

        is RegistrationCodeResult.Error -> {
            updateState {
                copy(
                    waitTime = result.ttl,
                )
            }
            startTimer()
            showSnackbar(result.error)
        }
    }
}
