/*
 * Flow collector that turns each citizenship value, null included, into a CountryStateUpdate
 * applied through the model's updateState.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

import ru.wb.quatalio.domain.entities.model.Country

internal class CountryCollector(private val model: BankDetailsViewModel) : suspend (Country?) -> Unit {

  override suspend fun invoke(country: Country?) {
    model.updateState { CountryStateUpdate(country)(it) }
  }
}
