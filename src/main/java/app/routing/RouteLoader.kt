package app.routing

import app.routing.dto.RoutesRequestV2
import app.routing.dto.RoutesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RouteLoader(
    private val client: ApiClient
) {
    // Runs the block on the IO dispatcher and captures any failure in the result.
    suspend fun <T> runWithDispatcher(block: suspend () -> T): Result<T> {
        return withContext(Dispatchers.IO) { runCatching { block() } }
    }

    suspend fun fetchRoutes(request: RoutesRequestV2): Result<RoutesResponse> {
        // Any exception from fetchRoute, cancellation included, becomes a failed Result instead of
        // propagating.
        return runWithDispatcher { client.fetchRoute(request) }
    }
}
