package app.delivery7

import app.core.coroutines.UiAction
import app.driver.model.DeliveryKind

/** Детали типа задачи */
data class CheckDetails(
    val type: DeliveryKind,
    val description: String?,
    val url: String?
) : UiAction
