/*
 * Returns a copy of the state with searchBic set to the new text.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

internal fun searchBicChangeState2(
    state: BankDetailsViewState,
    newSearchBic: String,
): BankDetailsViewState = state.copy(searchBic = newSearchBic)
