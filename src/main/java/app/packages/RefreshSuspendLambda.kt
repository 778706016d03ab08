package app.packages

/**
 * Обновляет данные по посылкам.
 */
internal suspend fun PackagesViewModel.refresh() {
    refreshPackages()
}

/**
 * Показывает индикатор обновления.
 */
internal suspend fun PackagesViewModel.showRefreshing() {
    // Only sets the flag; clearing it is left to the refresh completion.
    updateState { state -> state.copy(isRefreshing = true) }
}
