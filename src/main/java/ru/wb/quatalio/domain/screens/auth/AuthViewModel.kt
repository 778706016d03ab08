/*
 * Drives the phone sign-in screen. User intents go through reducer, which changes the immutable
 * AuthViewState with updateState copies and calls the step handlers. The flow runs from the
 * phone-number sheet, where input is checked and matched to a country code, to requesting a
 * registration code, then to the code-entry sheet. Six characters typed there start auth, and
 * success stores tokens and the user before navigating to the splash screen. Sheet changes are
 * written to authBottomSheetStateDataBase, which is read on creation and cleared after sign-in,
 * and a single countdown job lowers waitTime, which decides whether a new code may be requested.
 */
package ru.wb.quatalio.domain.screens.auth

import io.github.aakira.napier.Napier
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.PhoneCode
import ru.wb.quatalio.domain.entities.PrimaryBottomSheet
import ru.wb.quatalio.domain.entities.SecondaryBottomSheet
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigateToSplash
import ru.wb.quatalio.domain.useCases.openLink
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.showTwoButtonsDialog

class AuthViewModel(
    services: ServicesContract
) : BaseViewModel<AuthViewState>(
    services,
    AuthViewState()
) {

    /**
     * Holds the running countdown so startTimer can cancel it before starting another; null until
     * the first start.
     */
    private var timer: Job? = null

    init {
        // Restores the saved sheet state asynchronously, so the initial AuthViewState may be
        // replaced shortly after construction.
        viewModelScope.launch {
            loadBottomSheetState(services = services)
        }
    }

    /**
     * The last four intents are accepted but change nothing.
     */
    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is AuthViewIntent.OnClickAddPhoneNumber -> addPhoneNumber()

            is AuthViewIntent.OnClickHideMainBottomSheet -> onBack().also { return }

            is AuthViewIntent.OnClickSelectCountry -> updateState {
                // The country sheet opens over the primary sheet; choosing a country or
                // OnClickHideOverlyingBottomSheet sets it back to null.
                copy(secondaryBottomSheet = SecondaryBottomSheet.Country)
            }

            is AuthViewIntent.OnChangeCountryCode -> {
                onChangeCountryCode(phoneCode = viewIntent.code).also { return }
            }

            is AuthViewIntent.OnChangePhoneNumber -> {
                onChangePhoneNumber(newPhone = viewIntent.phone).also { return }
            }

            is AuthViewIntent.OnClickGetCode -> trySendCode()

            is AuthViewIntent.OnClickRules -> clickPublicOffer()

            is AuthViewIntent.OnClickHideOverlyingBottomSheet -> updateState {
                copy(secondaryBottomSheet = null)
            }

            is AuthViewIntent.OnChangeCaptcha -> updateState {
                copy(textCaptcha = viewIntent.captcha)
            }

            is AuthViewIntent.OnClickRefresh -> {
                updateState {
                    // Clears the captcha text before resending, so the old answer is not reused.
                    copy(textCaptcha = "")
                }
                trySendCode()
            }

            is AuthViewIntent.OnClickBack -> clickBack()

            is AuthViewIntent.OnChangeVerificationCode -> {
                onChangeCode(newCode = viewIntent.code).also { return }
            }

            is AuthViewIntent.OnClickPhoneNumber -> Unit
            is AuthViewIntent.OnClickAboutApp -> Unit
            is AuthViewIntent.OnClickInfo -> Unit
            is AuthViewIntent.OnClickContinue -> Unit
        }
    }

    override suspend fun onBack() {
        // On the code-entry sheet, back asks for confirmation instead of the default handling;
        // elsewhere super.onBack runs.
        if (viewState.value.primaryBottomSheet == PrimaryBottomSheet.InputCode) {
            clickBack().also { return }
        }
        super.onBack()
    }

    private suspend fun addPhoneNumber() {
        updateState {
            copy(
                primaryBottomSheet = PrimaryBottomSheet.PhoneNumber
            )
        }
        // Persists the sheet change with both trailing values null, keeping the stored state in
        // step with the screen.
        services.authBottomSheetStateDataBase.setState(
            getUserId(),
            PrimaryBottomSheet.PhoneNumber,
            null,
            null
        )
    }

    private suspend fun clickBack() {
        showTwoButtonsDialog(
            title = "Не покидайте этот экран",
            message = "У вас есть 3 попытки для ввода кода - далее, ваш номер будет заблокирован на 12 часов",
            positiveButton = "Все равно выйти",
            negativeButton = "Отмена",
            listener = { isExit ->
                if (isExit) {
                    updateState {
                        copy(primaryBottomSheet = PrimaryBottomSheet.PhoneNumber)
                    }
                    services.authBottomSheetStateDataBase.setState(
                        getUserId(),
                        PrimaryBottomSheet.PhoneNumber,
                        null,
                        null
                    )
                }
            }
        )
    }

    private suspend fun onChangeCountryCode(phoneCode: PhoneCode) {
        updateState {
            copy(
                countryCode = phoneCode,
                secondaryBottomSheet = null
            )
        }
    }

    private suspend fun clickPublicOffer() {
        openLink(link = "https://drive.example/files/public/public-offer.pdf")
    }

    private suspend fun onChangePhoneNumber(newPhone: String) {
        // Input that is not a plus followed only by digits is dropped and state is left unchanged,
        // so "+7a" or "7" do nothing, while a bare "+" passes.
        if (!newPhone.matches("^\\+\\d*$".toRegex())) return

        // A leading 8 after the plus is treated as the Russian country code
        val newPhonePlus8 = if (newPhone.length > 1 && newPhone[1] == '8') {
            // Only the second character is replaced: "+8123" becomes "+" plus the first character
            // of RUSSIA.clearCode plus "123".
            newPhone.toCharArray().also {
                it[1] = PhoneCode.RUSSIA.clearCode.first()
            }.joinToString("")
        } else {
            newPhone
        }
        // A bare "+" clears the selected country so the prefix search can pick one again.
        if (newPhonePlus8.length == 1) {
            updateState {
                copy(
                    countryCode = null
                )
            }
        }
        val countryCode = viewState.value.countryCode
        // Kazakhstan is left out of the search, so once chosen it is kept and only its second
        // character is checked below.
        if (countryCode != PhoneCode.KAZAKHSTAN && newPhonePlus8.length > 1) {
            // Codes are tried in enum order. The first full prefix match wins and returns; a
            // partial or failed match only marks the number incorrect and moves on.
            PhoneCode.entries.filter { code -> code != PhoneCode.KAZAKHSTAN }.forEach { code ->
                val sizeNewPhone = newPhonePlus8.length
                val sizeCodeCode = code.code.length
                // Compares only as many leading characters as both strings have: against a
                // 3-character code, "+1" checks 2 characters and "+12345" checks 3.
                val newPhoneLim = newPhonePlus8.subSequence(
                    startIndex = 0,
                    endIndex = min(sizeNewPhone, sizeCodeCode)
                )
                val codeCodeLim = code.code.subSequence(
                    startIndex = 0,
                    endIndex = min(sizeNewPhone, sizeCodeCode)
                )
                if (newPhoneLim == codeCodeLim) {
                    if (sizeNewPhone < sizeCodeCode) {
                        updateState {
                            copy(isCorrectPhone = false)
                        }
                    } else {
                        updateState {
                            copy(
                                countryCode = code,
                                currentPhoneNumber = newPhonePlus8,
                                isCorrectPhone = sizeNewPhone == code.code.length + code.digitsCount
                            )
                        }
                        return
                    }
                } else {
                    updateState {
                        copy(isCorrectPhone = false)
                    }
                }
            }
        } else if (countryCode == PhoneCode.KAZAKHSTAN) {
            // An already chosen Kazakhstan code is flagged incorrect when the second character
            // stops matching, but the country stays selected.
            if (newPhonePlus8.length > 1 && newPhonePlus8[1] != PhoneCode.KAZAKHSTAN.clearCode.first()) {
                updateState {
                    copy(isCorrectPhone = false)
                }
            }
        }
        // Runs whenever no country matched fully, saving the raw input (the masked copy for
        // display, hiddenPhone, is not kept: the state has no such field and no file holds the
        // mask function it used).
        updateState {
            copy(
                currentPhoneNumber = newPhonePlus8
            )
        }
    }

    /**
     * A new code may be requested once the countdown has ended or the number differs from
     * previousPhoneNumber. Otherwise trySendCode only reopens the code sheet.
     */
    private val isRetrySendCode: Boolean
        get() = viewState.value.waitTime == 0L ||
            viewState.value.currentPhoneNumber != viewState.value.previousPhoneNumber

    private suspend fun trySendCode() {
        if (!isRetrySendCode) return updateState {
            copy(primaryBottomSheet = PrimaryBottomSheet.InputCode)
        }

        // Keeps notifying the user until the connection is back
        while (!services.connectivity.isConnected) {
            showSnackbar(
                isError = true,
                message = "Нет интернета!",
            )
        }

        request(
            { requestRegistrationCode() },
            { isLoading -> onTrySendCodeLoading(isLoading) },
            { onTrySendCodeResult(it) }
        )
    }

    private suspend fun onChangeCode(newCode: String) {
        updateState {
            copy(verificationCode = newCode)
        }
        // Every edit is stored, but auth runs only at exactly six characters, so deleting and
        // retyping the last digit sends again.
        if (newCode.length != 6) return
        sendCode()
    }

    private suspend fun sendCode() {
        // Read before the request starts, so the user record gets the number as it was when the
        // code was submitted.
        val clearPhoneLocal = viewState.value.clearPhone
        request(
            {
                services.registration.auth(
                    deviceId = services.settings.deviceId,
                    deviceToken = services.settings.fcmToken.orEmpty(),
                    osName = services.platformInfo.os,
                    sticker = viewState.value.sticker,
                    code = viewState.value.verificationCodeAsLong
                )
            },
            { isLoading ->
                updateState {
                    copy(isProgressInputCode = isLoading)
                }
            },
            { authResponse ->
                services.authBottomSheetStateDataBase.clear()
                Napier.e("navToSplash")
                services.settings.accessToken = authResponse.accessToken
                services.userDataBase.insertNewUser(
                    userId = authResponse.userId,
                    phone = clearPhoneLocal,
                    refreshToken = authResponse.refreshToken.orEmpty()
                )
                services.settings.userId = authResponse.userId
                services.timerDataBaseService.create(authResponse.userId)
                val tokenNotification = services.settings.fcmToken
                if (tokenNotification != null) services.pushNotifications.subscribe(
                    tokenNotification,
                    "Android"
                )
                navigateToSplash()
            },
            { error, _ ->
                updateState {
                    // A failed auth empties the code, so the user retypes it and the six-character
                    // trigger starts over.
                    copy(verificationCode = "")
                }
                showSnackbar(message = error)
            }
        )
    }

    internal fun startTimer() {
        // Cancelling first keeps a single countdown running at a time.
        timer?.cancel()
        timer = viewModelScope.launch {
            // waitTime is rechecked after each tick, so the loop ends once it reaches zero, even
            // when something else set it to zero.
            while (viewState.value.waitTime != 0L) {
                withContext(Dispatchers.IO) {
                    // Sleeps until the next whole wall-clock second: at a time ending in 300 ms it
                    // waits 700 ms, so ticks stay on second boundaries instead of drifting with
                    // processing time.
                    delay(1000L - (Clock.System.now().toEpochMilliseconds() % 1000))
                }
                updateState {
                    // Guards against going below zero if waitTime was reset to 0 while the delay
                    // was running; each tick takes one second off (waitTime is in seconds, as the
                    // code result's ttl), so 3 becomes 2, 1, then 0 and the loop stops.
                    if (waitTime != 0L) copy(waitTime = waitTime - 1L)
                    else copy(waitTime = 0L)
                }
            }
        }
    }

    companion object {
        const val stateKey = "AuthViewModel"
    }
}
