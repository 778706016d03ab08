/*
 * Reducer that sets account to newValue unchecked, returning a state copy whose other fields stay
 * the same.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

internal class BankAccountNumberUpdate6(private val newValue: String) :
  suspend (BankDetailsViewState) -> BankDetailsViewState {

  override suspend fun invoke(state: BankDetailsViewState): BankDetailsViewState {
    return state.copy(
      account = newValue,
    )
  }
}
