/*
 * Declares the two inputs the drivers search screen can send, as subclasses of one sealed
 * ViewIntent, so a `when` over them needs no else branch.
 */
package ru.wb.quatalio.domain.screens.drivers_search

import ru.wb.quatalio.domain.entities.model.ItemDriverFromExchangeModel
import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class DriversSearchViewIntent: ViewIntent() {
	data class OnChangeSearchValue(
		val newSearch: String
	): DriversSearchViewIntent()
	data class OnClickTryGetOffer(
		val driverItem: ItemDriverFromExchangeModel
	): DriversSearchViewIntent()
}
