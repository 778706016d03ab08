/*
 * Forwards four suspend loads to the view model: three go to its resource provider and one to its
 * user session.
 */
package app.flow5

internal class RouteDataLoader(private val viewModel: ScToScLoadingViewModel) {

    suspend fun fetchRemote() = viewModel.resourceProvider.fetchRemote()

    suspend fun collectAll() = viewModel.userSession.collectAll()

    suspend fun pullLatest() = viewModel.resourceProvider.pullLatest()

    suspend fun fetchRemoteNow() = viewModel.resourceProvider.fetchRemoteNow()
}
