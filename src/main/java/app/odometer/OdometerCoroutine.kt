/*
 * Builds the suspend lambdas that OdometerViewModel hands to its coroutine launchers: each
 * extension returns a block that, when run, mostly forwards to one view-model call such as
 * loading, validation, refresh or reload. Handlers taking a String, DataUpdate or Unit discard
 * that argument, so every value triggers the same work.
 */
package app.odometer

import app.photos.syncPhotos
import app.session.AppSession
import app.storage.FileCategory
import app.ui.DelayDuration
import app.updates.DataUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Первичная загрузка данных экрана с индикацией загрузки
 */
internal fun OdometerViewModel.initialLoading(): suspend CoroutineScope.() -> Unit = {
    withLoading { loadData() }
}

/**
 * Перепроверка полей ввода при изменении текста
 */
internal fun OdometerViewModel.validateOnInput(): suspend (String) -> Unit = {
    validateInput()
}

/**
 * Any DataUpdate, whatever its content, leads to applyUpdate.
 */
internal fun OdometerViewModel.applyOnUpdate(): suspend (DataUpdate) -> Unit = {
    applyUpdate()
}

internal fun OdometerViewModel.refreshOnUpdate(): suspend (DataUpdate) -> Unit = {
    refreshState()
}

internal fun OdometerViewModel.refreshOnEvent(): suspend (Unit) -> Unit = {
    refreshState()
}

internal fun OdometerViewModel.reloadOnEvent(): suspend (Unit) -> Unit = {
    reloadData()
}

/**
 * После короткой паузы удаляет временный файл фото и сбрасывает ссылки на него
 */
internal fun OdometerViewModel.clearPendingPhoto(): suspend CoroutineScope.() -> Unit = {
    delay(DelayDuration.SHORT.millis.milliseconds)
    val path = pendingPhotoPath
    if (path != null) {
        // Deletion runs only when a path is set, but both fields are reset regardless, so a
        // repeated call deletes nothing.
        fileStorage.delete(path, FileCategory.IMAGES)
    }
    pendingPhotoPath = null
    pendingPhoto = null
}

/**
 * Подписка на события сессии; поток не завершается
 */
internal fun OdometerViewModel.observeSessionEvents(): suspend CoroutineScope.() -> Unit = {
    AppSession.events.collect { event -> handleSessionEvent(event) }
}

/**
 * refreshState is passed as the first callback and an empty block as the second.
 */
internal fun OdometerViewModel.syncVehiclePhotos(): suspend CoroutineScope.() -> Unit = {
    syncPhotos(photoUploader, photoStorage, connectionMonitor, { refreshState() }, { })
}
