package routing

import android.content.Context
import app.route3.RouteData
import app.routing.dto.RouteProvider
import app.routing.dto.RoutesRequestV2

/**
 * Works out routes for the navigator's guidance (the off-route handler's reroutes among them)
 * through the route service.
 */
class Router(private val provider: RouteProvider) {
    suspend fun calculate(request: RoutesRequestV2, context: Context): Result<RouteData> = provider.resolveRoute(request)
}
