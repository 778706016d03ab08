/*
 * Reducer that stores the citizenship in state. A null country falls back to Country.RUSSIA, so a
 * null input never reaches the state.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

import ru.wb.quatalio.domain.entities.model.Country

internal class CountryStateUpdate(private val country: Country?) : suspend (BankDetailsViewState) -> BankDetailsViewState {

  override suspend fun invoke(state: BankDetailsViewState): BankDetailsViewState {
    return state.copy(
      citizenship = country ?: Country.RUSSIA,
    )
  }
}
