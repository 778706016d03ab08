/*
 * UiAction that carries a route together with its list position.
 */
package app.search

import app.courier.model.ReadyRoute
import app.core.coroutines.UiAction

data class ToRouteDetail(val route: ReadyRoute, val position: Int) : UiAction
