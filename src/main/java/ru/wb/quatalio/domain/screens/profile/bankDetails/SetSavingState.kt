/*
 * Sets the isSaving flag by passing updateState a copy of the state it supplies.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

internal suspend fun BankDetailsViewModel.setSavingState(isSaving: Boolean) {
    updateState { it.copy(isSaving = isSaving) }
}
