package app.favorites

import app.courier.model.ReadyRoute
import app.model.FavoriteRoute

/**
 * The favourite kept for a ready route: its id with its warehouse (the office id as text) and task
 * type, the form FavoriteRoutesViewModel reads back (warehouseId.toLongOrNull with the task type).
 */
fun ReadyRoute.toFavoriteRoute(): FavoriteRoute =
    FavoriteRoute(routeId, warehouse.warehouseItemId.toString(), warehouse.taskType)
