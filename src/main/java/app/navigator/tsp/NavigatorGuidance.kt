package app.navigator.tsp

import android.content.Context
import android.location.Location
import app.model.LatLng2
import app.routing.dto.RoutesRequestV2
import app.routing.dto.TravelMode
import app.routing.dto.TriState
import app.ui7.NavigationState
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.context.GlobalContext
import org.maplibre.android.location.engine.LocationEngineCallback
import org.maplibre.android.location.engine.LocationEngineResult
import routing.Router
import wb.navikit.navigation.NavOptions
import wb.navikit.navigation.StartGuidance
import wb.navikit.navigation.internal.NavigationManager

/**
 * The navigator's guidance, as the map body (app/ui7/NavigationUtilsKt, waiting) starts it: one
 * NavigationManager for the process (app.ui7.NavigationState.navigator) on the platform's location
 * engine, and a route from the current fix through the navigator's points when navigation starts.
 */
internal object NavigatorGuidance {

    fun navigation(context: Context): NavigationManager {
        val app = context.applicationContext
        return NavigationState.navigator ?: synchronized(NavigationState.instance) {
            NavigationState.navigator ?: NavigationManager(
                app, NavigationState.scope, NavOptions(app), MutableStateFlow(Locale.getDefault().language), MutableStateFlow(app),
            ).also { NavigationState.navigator = it }
        }
    }

    /**
     * Asks the router for the route from the current fix through the points (a null point, the
     * start without an address, is the current fix) and starts guidance on it. Fails without a fix
     * or a route.
     */
    suspend fun start(navigation: NavigationManager, context: Context, points: List<Any?>): Result<Unit> {
        val here = lastLocation(context) ?: return Result.failure(IllegalStateException("No location yet"))
        val waypoints = listOf(listOf(here.longitude, here.latitude)) +
            points.filterIsInstance<LatLng2>().map { listOf(it.longitude, it.latitude) }
        val request = RoutesRequestV2(false, true, TriState.DEFAULT, null, waypoints, TravelMode.DRIVING, null, null)
        return GlobalContext.get().get<Router>().calculate(request, context).map { navigation.handleIntent(StartGuidance(it)) }
    }

    /** The platform's last fix, as the map body reads it apart from the guidance's engine. */
    private suspend fun lastLocation(context: Context): Location? = suspendCancellableCoroutine { continuation ->
        NavOptions(context).locationEngine.getLastLocation(object : LocationEngineCallback<LocationEngineResult> {
            override fun onSuccess(result: LocationEngineResult) = continuation.resume(result.lastLocation)
            override fun onFailure(exception: Exception) = continuation.resume(null)
        })
    }
}
