package app.routes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The route geometry of the route car [routeId] (RouteDataLoader on the IO dispatcher), the call
 * TaskStaffDetailViewModel's route step makes; a Kotlin function because SyncCoordinator is Java
 * and its Kotlin callers call it as a suspend function.
 */
suspend fun SyncCoordinator.fetchAfterDelay(routeId: Long): Any? =
    withContext(Dispatchers.IO) { RouteDataLoader(this@fetchAfterDelay, routeId).fetchRouteGeometry() }
