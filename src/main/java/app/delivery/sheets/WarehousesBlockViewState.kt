package app.delivery.sheets

import app.locale2.TextTranslations

/**
 * ViewState для блока складов.
 */
data class WarehousesBlockViewState(
    val title: TextTranslations,
    val isExpanded: Boolean = true,
    val wbWarehouses: List<WarehouseListItemViewState>,
    val partnerWarehouses: List<WarehouseListItemViewState>,
)
