package app.selectiontask.route

import app.core.coroutines.UiAction

data class OnRouteClickEvent(
    val routeId: String,
    val position: Int
) : UiAction {
    /**
     * The printed name is OnRouteClick, so in logs this action reads the same as an OnRouteClick.
     */
    override fun toString(): String = "OnRouteClick(routeId=$routeId, position=$position)"
}
