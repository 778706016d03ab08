package app.reserve2

import app.galrivio.GalriVioViewModel

/**
 * Сброс локальных данных и загрузка актуального состояния.
 */
suspend fun ReserveRequestViewModel.syncState(force: Boolean) =
        database.resetAndFetchFreshState(force)

/**
 * Перезагрузка состояния заявки клиента.
 */
suspend fun GalriVioViewModel.syncStateClient(force: Boolean) {
        // The force flag is passed through unchanged to reloadState.
        reloadState(force)
}
