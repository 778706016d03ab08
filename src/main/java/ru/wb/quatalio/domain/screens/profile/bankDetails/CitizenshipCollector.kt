/*
 * Reads the user's citizenship from the user database as a flow, keyed by the model's user id, and
 * passes each emission to CountryCollector.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.useCases.getUserId

internal class CitizenshipCollector(
  private val services: ServicesContract,
  private val model: BankDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

  /**
   * collectLatest suspends until the flow completes, and each new emission cancels a still-running
   * collector call.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    services.userDataBase.getCitizenship(model.getUserId()).collectLatest(CountryCollector(model))
  }
}
