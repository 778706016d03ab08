/*
 * Reducer that sets account to an empty string and keeps the rest of the state as it was.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

internal class ClearBankAccountNumberUpdate : suspend (BankDetailsViewState) -> BankDetailsViewState {

  override suspend fun invoke(state: BankDetailsViewState): BankDetailsViewState {
    return state.copy(
      account = "",
    )
  }
}
