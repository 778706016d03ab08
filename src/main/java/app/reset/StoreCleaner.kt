package app.reset

import app.courier.data.DownloadRepository
import app.office.store.AvailableBoxRepository
import app.request2.SyncRepository
import app.tasks.TaskRunner
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import settings.SettingsStore

/**
 * The task's stores reset after a closed task (OdometerViewModel's shutdown, after SyncCleaner):
 * the current task and the boxes to sync are dropped. The others keep what they hold: the
 * available boxes and the tare defects are kept in private stores of their repositories, and the
 * sync repository, the settings and the task runner hold no task store.
 */
object StoreCleaner {
    suspend fun reset(
        availableBoxRepository: AvailableBoxRepository,
        downloadRepository: DownloadRepository,
        syncStore: SyncStore,
        syncRepository: SyncRepository,
        remoteDataSource: RemoteDataSource,
        settingsStore: SettingsStore,
        taskRunner: TaskRunner,
    ) {
        syncStore.localSource.reset()
        remoteDataSource.client.reset()
    }
}
