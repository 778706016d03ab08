/*
 * Mirrors the loading flag of the send-code request into the screen's progress state.
 */
package ru.wb.quatalio.domain.screens.auth

internal suspend fun AuthViewModel.onTrySendCodeLoading(isLoading: Boolean) {
    updateState {
        copy(isProgress = isLoading)
    }
}
