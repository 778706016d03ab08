package app.tare.defect2

import app.driver.model.SyncState
import app.driver.model.TareDefect
import model.UploadStatus
import app.common.state.DefaultSetting
import request.RequestState

/**
 * Derives the selection state of [PriviRixViewModel] from the defect list and the screen flags.
 */
class DefectSelectionLambda(
    private val host: PriviRixViewModel
) : suspend (List<TareDefect>?, Boolean, Boolean, Boolean, RequestState, Boolean) -> Unit {
    override suspend fun invoke(
        items: List<TareDefect>?,
        doClear: Boolean,
        doClose: Boolean,
        keepOpen: Boolean,
        state: RequestState,
        keepSelected: Boolean
    ) {
        val args = host.args
        // Matched by id and key when both are known, otherwise the defect still waiting for sync
        val matchingDefect = items?.firstOrNull { defect ->
            if (defect.tareId != args.tareId) return@firstOrNull false
            val defectId = args.defectId
            // Without both id and key, the first defect of this tare in SYNC_WAIT is chosen, so
            // the first such entry in list order wins.
            if (defectId != null && args.defectKey != null) {
                defect.defectId == defectId && defect.defectKey == args.defectKey
            } else {
                defect.syncState == SyncState.SYNC_WAIT
            }
        }
        val defectFound = matchingDefect != null
        // A null isClosed counts as open, so selection is automatic unless the flag is explicitly
        // true.
        val autoSelect = args.isClosed != true
        val defaultMode = state is DefaultSetting
        // Stays null when no defect matches or the list is null, which makes transferComplete
        // false.
        val photos = matchingDefect?.photos
        // True when the defect has photos and at least one upload succeeded
        val transferComplete = !photos.isNullOrEmpty() &&
            matchingDefect!!.uploads.any { it.status == UploadStatus.SUCCESS }
        host.updateState(
            SelectionState(
                defaultMode,
                defectFound,
                matchingDefect,
                keepSelected,
                transferComplete,
                autoSelect,
                items,
                doClear,
                doClose,
                keepOpen,
                null
            )
        )
    }
}
