/*
 * Starts or stops turn-by-turn guidance from the current navigator state when called within a
 * coroutine scope. If navigation is marked started, a route is selected, guidance is not already
 * running, a location is known and starting is allowed, it checks the network and configures
 * simulation. It then tries to rebuild the route from the current location, resets the progress
 * holders and sends route-selection and start intents to the navigation manager. Failures send
 * SetError then ExitNavigator and end the call. When navigation is not marked started but guidance
 * is still running, it sends a stop intent instead.
 */
package app.ui7

import android.content.Context
import android.location.Location
import app.logging.Log2
import app.navigator.tsp.ExitNavigator
import app.navigator.tsp.NavigatorViewModel
import app.navigator.tsp.NavigatorViewState
import app.navigator.tsp.SetError
import app.route3.RouteData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import wb.navikit.navigation.GuidanceState2
import wb.navikit.navigation.NavigationCallback
import wb.navikit.navigation.NavigationState
import wb.navikit.navigation.RouteSelection2
import wb.navikit.navigation.StartGuidance
import wb.navikit.navigation.StopGuidanceState
import wb.navikit.navigation.internal.NavigationManager
import java.util.concurrent.CancellationException

class InitialRouteRebuild(
    val viewState: NavigatorViewState,
    val shouldStartGuidance: Boolean,
    val context: Context,
    val viewModel: NavigatorViewModel,
    val errorMessage: String,
    val navigation: NavigationCallback,
    val selectedRoute: e3.b1_2<RouteData?>,
    val navigationState: e3.b1_2<NavigationState>,
    val currentLocation: e3.b1_2<Location?>,
    val routes: e3.b1_2<List<RouteData>>,
    val currentStep: e3.b1_2<Int>,
    val distancePassed: e3.b1_2<Long>,
    val timePassed: e3.b1_2<Long>
) {

    /**
     * The guards are checked in order, and each failure path sends SetError before ExitNavigator
     * and then returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (viewState.isNavigationStarted) {
            if (selectedRoute.value != null && navigationState.value !is GuidanceState2) {
                if (currentLocation.value != null && shouldStartGuidance) {
                    if (!isNetworkAvailable(context)) {
                        viewModel.sendEvent(SetError(null, errorMessage))
                        viewModel.sendEvent(ExitNavigator)
                        return
                    }
                    (navigation as NavigationManager).configureSimulation(NavigationSetup(8))
                    // Rebuild the route from the current location, falling back to the selected one
                    val route: RouteData = try {
                        val location = currentLocation.value!!
                        val current = selectedRoute.value!!
                        // A null request keeps the currently selected route unchanged.
                        val request = buildRouteRequest(current, location)
                        if (request != null) {
                            // No key is named here: the routing client holds the service's own.
                            RouteFetcher.requestRoutes("", request)
                                .firstOrNull()
                                ?.takeIf { isRouteUsable(it) }
                                ?: selectedRoute.value!!
                        } else {
                            selectedRoute.value!!
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Rethrows if the scope was cancelled while the request was failing;
                        // otherwise the selected route is used.
                        scope.coroutineContext.ensureActive()
                        Log2.log(4, "Navigator: initial guidance route rebuild error", e)
                        selectedRoute.value!!
                    }
                    // The check applies to whichever route was chosen, rebuilt or fallback.
                    if (!canStartGuidance(route)) {
                        viewModel.sendEvent(SetError(null, errorMessage))
                        viewModel.sendEvent(ExitNavigator)
                        return
                    }
                    // The route list, selection and progress counters are reset before the
                    // intents, so the new guidance starts at step 0 with no distance or time
                    // passed.
                    routes.value = listOf(route)
                    selectedRoute.value = route
                    setIntState(currentStep, 0)
                    distancePassed.value = 0L
                    timePassed.value = 0L
                    try {
                        (navigation as NavigationManager).handleIntent(RouteSelection2(listOf(route), route.id))
                        (navigation as NavigationManager).handleIntent(StartGuidance(route))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A cancelled scope rethrows here instead of reporting an error.
                        scope.coroutineContext.ensureActive()
                        Log2.log(4, "Navigator: exception starting initial guidance", e)
                        viewModel.sendEvent(SetError(null, errorMessage))
                        viewModel.sendEvent(ExitNavigator)
                    }
                    // Returning here keeps the stop branch below from running in the same call.
                    return
                }
            }
        }
        // This branch covers the case where guidance is still running while the view state says
        // navigation is not started.
        if (!viewState.isNavigationStarted && navigationState.value is GuidanceState2) {
            (navigation as NavigationManager).handleIntent(StopGuidanceState)
        }
    }
}
