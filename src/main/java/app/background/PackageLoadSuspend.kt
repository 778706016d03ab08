/*
 * Offers two ways to load a package's routes: one runs trackLoad on the IO dispatcher, the other
 * calls loadRoutes on the caller's context.
 */
package app.background

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PackageViewModel.loadPackage(packagesId: String, screenName: String, transportationRoutes: List<TransportationRoute>) {
    // withContext suspends until trackLoad returns, then resumes the caller on its original
    // dispatcher.
    return withContext(Dispatchers.IO) {
        trackLoad(packagesId, screenName, transportationRoutes)
    }
}

private suspend fun PackageViewModel.loadPackageRoutes(packagesId: String, screenName: String, transportationRoutes: List<TransportationRoute>) {
    return loadRoutes(packagesId, screenName, transportationRoutes)
}
