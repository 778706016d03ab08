package app.coroutine8

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.model.TransferType
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The SC-to-PUP unloading at the pick-up points (ScToPupUnloadingScreen), which the ScToPupUnloading
 * flow step and the SC-PUP-SC reservation's Start open. No file holds the class: its suspend state
 * holders in this package and its background jobs (UnloadingSuspendLambda, out) name members whose
 * bodies no file holds. This holds what the screen shows from the program's stores: the current
 * task's name as the route and the boxes of the unloading (the ScToPupUnloading store), scanned / all.
 */
class ScToPupUnloadingViewModel(
    private val remoteDataSource: RemoteDataSource,
    private val syncStore: SyncStore,
) : BaseViewModel<ScToPupUnloadingViewState>(ScToPupUnloadingViewState(), "Tabs/ScToPupUnloading") {

    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
            // The store emits only once written, so it starts with no boxes.
            combine(remoteDataSource.observeTask(), syncStore.observeAll(TransferType.ScToPupUnloading).onStart { emit(emptyList()) }) { task, boxes ->
                task to boxes
            }.collect { (task, boxes) ->
                updateState {
                    copy(
                        route = task?.name,
                        unloadedBoxes = boxes.count { it.scannedDate != null },
                        totalBoxes = boxes.size,
                    )
                }
            }
        }
    }

    // No file holds the screen's events.
    override suspend fun handleEvent(event: UiAction) = Unit
}
