/*
 * Forwards a favorite flag into RouteDetailViewModel state and emits a loading flag through its
 * isLoading3 flow.
 */
package app.routedetail

private class FavoriteToggleCollector(
    private val viewModel: RouteDetailViewModel
) {
    suspend fun toggleFavorite(
        isFavorite: Boolean
    ) {
        viewModel.updateState { copy(isRouteInFavorites = isFavorite) }
    }

    suspend fun emitLoading(
        isLoading: Boolean
    ) {
        viewModel.isLoading3.emit(isLoading)
    }
}
