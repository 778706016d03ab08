package app.delivery.sheets

import app.core.coroutines.UiAction

/**
 * Открыть склад из списка.
 */
data class OpenWarehouseFromList(
    val routePointId: String
) : UiAction
