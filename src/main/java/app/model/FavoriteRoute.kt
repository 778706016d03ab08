/*
 * Pairs a route and warehouse identifier with the task type it belongs to.
 */
package app.model

import app.cart.model.TaskType

data class FavoriteRoute(
    val routeId: String,
    val warehouseId: String,
    val taskType: TaskType,
)
