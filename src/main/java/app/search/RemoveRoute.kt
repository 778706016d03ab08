/*
 * UiAction carrying the ReadyRoute that the remove request applies to.
 */
package app.search

import app.courier.model.ReadyRoute
import app.core.coroutines.UiAction

data class RemoveRoute(val route: ReadyRoute) : UiAction
