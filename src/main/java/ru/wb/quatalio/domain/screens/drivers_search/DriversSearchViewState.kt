/*
 * Holds the drivers search screen's state as an immutable data class, changed through copy; the
 * defaults describe an idle screen with no drivers.
 */
package ru.wb.quatalio.domain.screens.drivers_search

import ru.wb.quatalio.domain.entities.model.ItemDriverFromExchangeModel
import ru.wb.quatalio.domain.screens.base.ViewState

data class DriversSearchViewState(
	val isProgress: Boolean = false,
	val totalDrivers: List<ItemDriverFromExchangeModel> = emptyList(),
	val visibleDrivers: List<ItemDriverFromExchangeModel> = emptyList(),
	val search: String = ""
): ViewState
