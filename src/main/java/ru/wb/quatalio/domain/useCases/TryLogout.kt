/*
 * Shows a two-button confirmation dialog and calls logout with the given isError only if the user
 * confirms.
 */
package ru.wb.quatalio.domain.useCases

import ru.wb.quatalio.domain.screens.base.BaseViewModel

suspend fun BaseViewModel<*>.tryLogout(isError: Boolean = false) {
    showTwoButtonsDialog(
        title = "Внимание",
        message = "Вы уверены, что хотите выйти из аккаунта?",
        positiveButton = "Да",
        listener = { if (it) logout(isError = isError) },
    )
}
