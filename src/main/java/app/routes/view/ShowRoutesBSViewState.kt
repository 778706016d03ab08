/*
 * Immutable view state with an id and address, a distance that may be null, and isLoading, which
 * defaults to false.
 */
package app.routes.view

import app.core.coroutines.ViewState

data class ShowRoutesBSViewState(
    val id: String,
    val address: String,
    val distance: Long?,
    val isLoading: Boolean = false,
): ViewState
