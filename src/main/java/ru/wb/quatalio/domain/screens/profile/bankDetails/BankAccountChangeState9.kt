/*
 * Copies the given state, replacing only the account with the entered value.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

internal fun bankAccountChangeState9(
    state: BankDetailsViewState,
    newValue: String
): BankDetailsViewState {
    return state.copy(account = newValue)
}
