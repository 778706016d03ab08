package ru.wb.quatalio.domain.screens.auth

/**
 * Clears the code error (isErrorInputCode) on every edit so a stale error stays hidden.
 */
fun AuthViewState.changeCode(code: String) = copy(
    verificationCode = code,
    isErrorInputCode = false
)
