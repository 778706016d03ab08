/*
 * Turns a RouteLoader fetch into one RouteData. A loader failure, or a response with a non-null
 * error message, becomes a failure. Otherwise the first route whose mapped line has at least two
 * coordinates is returned.
 */
package app.routing

import app.route3.RouteData
import app.navigation.toRouteData
import app.routing.dto.RouteProvider
import app.routing.dto.RoutesRequestV2

class RouteResolver(
    private val resolver: RouteLoader
) : RouteProvider {
    override suspend fun resolveRoute(request: RoutesRequestV2): Result<RouteData> {
        val result = resolver.fetchRoutes(request)

        val failure = result.exceptionOrNull()
        if (failure != null) {
            return Result.failure(failure)
        }

        val response = result.getOrThrow()
        val errorMessage = response.errorMessage
        if (errorMessage != null) {
            return Result.failure(RuntimeException(errorMessage))
        }

        val routes = response.routes
        if (routes != null) {
            // The first route whose line has at least two coordinates wins.
            for (route in routes) {
                val mapped = route.toRouteData(request)
                // If coordinates() throws, that route is skipped rather than failing the whole
                // lookup.
                try {
                    if (mapped.lineString.coordinates().size >= 2) {
                        return Result.success(mapped)
                    }
                } catch (_: Throwable) {
                }
            }
        }

        // This is reached when routes is null or empty, or when every route was skipped.
        return Result.failure(NullPointerException("No route found"))
    }
}
