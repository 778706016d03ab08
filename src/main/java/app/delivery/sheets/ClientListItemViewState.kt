package app.delivery.sheets

import app.locale2.TextTranslations
import app.map.model.MarkerColor

/**
 * ViewState для списка точек выгрузки.
 */
data class ClientListItemViewState(
    val id: String,
    val address: String,
    val badgeText: TextTranslations,
    val badgeColor: MarkerColor,
)
