package ru.wb.quatalio.domain.screens.auth

/**
 * Clears codeError on every edit so a stale error stays hidden.
 */
fun AuthViewState.changeCode(code: String) = copy(
    code = code,
    codeError = false
)
