package app.ui.routes

import app.cart.model.TaskType

/**
 * The basket's routes as their cards read them (RouteContent kind 7): the routes and the task's
 * direction (the built basket's TaskType). Guess: the built BasketViewState holds its routes in
 * another form (WarehouseItem, without name, note and pieces).
 */
data class RouteListState(val routes: List<RouteGroup>, val direction: TaskType)
