package app.delivery.sheets

import app.locale2.TextTranslations
import app.map.model.MarkerColor

/**
 * ViewState для списка складов.
 */
data class WarehouseListItemViewState(
    val routePointId: String,
    val isSeller: Boolean,
    val address: String,
    val bookId: String?,
    val scheduleText: TextTranslations?,
    val badgeText: TextTranslations,
    val badgeColor: app.map.model.MarkerColor,
    val packagesCount: Int,
)
