/*
 * UiAction carrying the ReadyRoute to add.
 */
package app.search

import app.courier.model.ReadyRoute
import app.core.coroutines.UiAction

data class AddRoute(val route: ReadyRoute) : UiAction
