/*
 * Produces a new state whose account holds newValue, leaving other fields unchanged.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

internal fun bankAccountChangeState8(
    state: BankDetailsViewState,
    newValue: String
): BankDetailsViewState = state.copy(account = newValue)
