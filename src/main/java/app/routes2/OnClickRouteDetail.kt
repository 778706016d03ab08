/*
 * UI action carrying the ready route whose detail was opened and its position.
 */
package app.routes2

import app.courier.model.ReadyRoute
import app.core.coroutines.UiAction

data class OnClickRouteDetail(

    val route: ReadyRoute,

    val position: Int

) : UiAction
