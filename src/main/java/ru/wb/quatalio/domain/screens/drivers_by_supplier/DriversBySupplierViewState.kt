/*
 * State starts not loading with an empty driver list until DriversBySupplierViewModel fills both
 * fields.
 */
package ru.wb.quatalio.domain.screens.drivers_by_supplier

import ru.wb.quatalio.domain.entities.model.ItemDriverFromExchangeModel
import ru.wb.quatalio.domain.screens.base.ViewState

data class DriversBySupplierViewState(
    val isProgress: Boolean = false,
    val drivers: List<ItemDriverFromExchangeModel> = emptyList()
) : ViewState
