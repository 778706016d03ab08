package app.navigator.tsp

import app.core.coroutines.ViewState

/**
 * Represents the current UI state of the navigator screen.
 */
public data class NavigatorViewState(
    val isLoading: Boolean = true,
    val isNavigationStarted: Boolean = false,
    val errorMessage: String? = null,
    val routePoints: List<Any?> = emptyList(),
    val routePointAddresses: List<Any?> = emptyList(),
    val baseRoutePoints: List<Any?> = emptyList(),
    val baseRoutePointAddresses: List<Any?> = emptyList(),
) : ViewState
