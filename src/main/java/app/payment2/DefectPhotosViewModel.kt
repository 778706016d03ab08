/*
 * Drives the tare defect photos screen. Once onStart runs, it combines repository entries with two
 * local flows, and UI actions change those flows, write through the repository or navigate. The
 * combined block refreshes the cached entry for this screen's tare and copies the pending delete
 * into view state. A delete therefore takes two steps: a press publishes the cached entry for
 * confirmation, and a confirm clears it, passes the tare's ids to loadRouteSegments and leaves the
 * screen.
 */
package app.payment2

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.data.DownloadRepository
import app.courier.data.toTareDefect
import app.brirenia.LazyStateHolder
import app.driver.model.TareDefect
import flowutils.collectCombined
import app.launchmode.Navigator
import app.navigation3.PriviRixPhotosScreen
import app.navigation3.PriviRixScreen
import app.tare.defect3.CancelTareDefectDelete
import app.tare.defect3.DoConfirmTareDefectDelete
import kotlinx.coroutines.flow.MutableStateFlow
import org.slf4j.helpers.loadRouteItem
import org.slf4j.helpers.loadRouteSegments

internal class DefectPhotosViewModel(
    tare: PriviRixPhotosScreen,
    private val navigator: Navigator,
    private val repository: DownloadRepository,
    private val connectivity: LazyStateHolder,
) : BaseViewModel<PriviRixPhotosViewState>(
    initialState = PriviRixPhotosViewState(tareId = tare.tareId.toString()),
    stateKey = "PriviRixPhotosScreenStateKey"
) {

    private val showSelectDefectsFlow = MutableStateFlow(false)
    private val deleteConfirmFlow = MutableStateFlow<TareDefect?>(null)

    private val tare: PriviRixPhotosScreen = tare

    /**
     * Null until the first combined emission, or while no stored entry matches the shipment, tare
     * id and type; a delete press does nothing then.
     */
    private var tarePhotoUnderDeletion: TareDefect? = null

    override suspend fun onStart() {
        // An emission from any of the three flows reruns the block; setting a MutableStateFlow to
        // a value equal to its current one emits nothing.
        collectCombined(
            repository.observeAll(),
            showSelectDefectsFlow,
            deleteConfirmFlow
        ) { entries, _, tareDefectUnderDeletion ->
            // The tare this screen shows, as the store keeps it: what a delete asks to confirm.
            tarePhotoUnderDeletion = entries.firstOrNull { it.shipmentId == tare.shipmentId && it.tareId == tare.tareId && it.tareType == tare.tareType }?.toTareDefect()
            updateState {
                copy(tareDefectDeleteConfirmBS = tareDefectUnderDeletion)
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is TareBrireNiaEvent.OnAddDefectPressed -> {
                showSelectDefectsFlow.emit(true) //показываем БШ выбора дефектов
            }

            is ForceRetryLambda.OnDismissSelectTareDefects -> {
                showSelectDefectsFlow.emit(false) //не показываем БШ выбора дефектов
            }

            is SelectDefect -> {
                // The picker is hidden before the write, and the chosen types are stored under
                // this screen's shipment and tare ids.
                showSelectDefectsFlow.emit(false)

                repository.upsert(tare.shipmentId, tare.tareId, "", event.selected)
            }

            is TareBrireNiaEvent.OnDeletePhotoPressed -> {
                tarePhotoUnderDeletion?.let { deleteConfirmFlow.emit(it) }
            }

            is ForceRetryLambda.OnEditDefectPressed -> {
                navigator.navigate(
                    PriviRixScreen(
                        tare.shipmentId,
                        tare.warehouseId,
                        tare.tareId,
                        tare.tareType,
                        true
                    )
                )
            }

            is DeletePhoto -> {
                repository.loadRouteItem(connectivity,event.fileName) { }
            }

            is CancelTareDefectDelete -> {
                deleteConfirmFlow.emit(null)
            }


            is DoConfirmTareDefectDelete -> {
                // Confirmation state is cleared first; the defect's own tare id, shipment id and
                // type are passed on, and then the screen is popped.
                deleteConfirmFlow.emit(null)

                val currentTare = event.tareDefect

                repository.loadRouteSegments(connectivity,currentTare.tareId, currentTare.shipmentId, currentTare.tareType)

                navigator.popBackStack()


            }
        }
    }


}
