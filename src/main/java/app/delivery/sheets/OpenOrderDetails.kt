package app.delivery.sheets

import app.core.coroutines.UiAction

/**
 * Открыть детали заказа.
 */
data class OpenOrderDetails(
    val routePointId: String
) : UiAction
