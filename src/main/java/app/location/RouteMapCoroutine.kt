/*
 * Top-level functions that turn domain data and load states into screen view states, plus one that
 * pushes map camera padding to the map. Each builder takes the current state and fresh inputs and
 * returns a new state: some copy the old state, others rebuild it and keep only a few old fields.
 * The only state shared between calls is the paddingPending flag, which syncMapCamera consumes.
 */
package app.location

import app.ble.tasks.JobOfferViewState
import app.callclient.CallClientParams
import app.callclient.CallClientViewState
import app.cart.model.Contact
import app.common.state.DefaultSetting
import app.common.state.ErrorInfo
import app.common.state.FailedState
import app.common.state.IdleState
import app.common.state.LoadState
import app.common.state.UiEventDone
import app.coroutine7.TaskFilterState
import app.coroutine7.TaskListViewState
import app.coroutines6.TaskDetailViewState
import app.courier.model.CurrentTask
import app.courier.model.TaskStatus
import app.driver.model.TareDefect
import app.error2.DoneScreenState
import app.error2.ErrorViewState
import app.error2.IdleScreenState
import app.error2.ScreenState
import app.format.ContactFormatter
import app.gate.qr.ScToScLoadingQrViewState
import app.label.ItemEnum
import app.label.MessageKey
import app.label.MessageKind
import app.locale2.Translations
import app.map4.MapCameraController
import app.model.LatLng2
import app.model3.LegalForm
import app.support.AppUtils
import app.support.CachedVectorC
import app.callclient.ScreenMode
import app.coroutines6.ScreenMode as TaskScreenMode
import e3.b1_2
import org.maplibre.android.maps.MapLibreMap
import registration.legaltype.SelectionLegalTypeViewState
import java.util.Locale

fun syncMapCamera(
    padding: DoubleArray,
    map: MapLibreMap,
    cameraController: MapCameraController,
    paddingPending: b1_2<Boolean>,
    skip: Boolean
) {
    // When skip is true the pending flag is left set, so a later call without skip still applies
    // the padding.
    if (skip || !paddingPending.value) return
    // The flag is cleared before the comparison, so a request whose padding already matches the
    // camera is still used up.
    paddingPending.value = false
    val cameraPadding = map.cameraPosition.padding
    // contentEquals compares element by element; if the padding already matches, neither the map
    // nor the controller is touched.
    if (padding.contentEquals(cameraPadding)) return
    AppUtils.applyCameraPadding(map, padding)
    cameraController.updatePadding(padding)
}

fun buildLoadingQrState(
    state: ScToScLoadingQrViewState,
    loadState: LoadState,
    task: CurrentTask,
    qrCode: String,
    enabled: Boolean
): ScToScLoadingQrViewState {
    // The state counts as idle only when the load state is the DefaultSetting object itself.
    val isIdle = loadState == DefaultSetting
    val title = Translations.translateWithArgs(MessageKey.LoadingNumber, task.name)
    val routeNumber = task.resolveRouteNum()?.let {
        Translations.translateWithArgs(MessageKey.RouteNumber, it)
    }

    // Prefix the gate name with "Ворота" unless it already mentions it; repeated mentions are collapsed into one
    val officeName = task.firstOfficeName()
    val gate = if (!officeName.isNullOrEmpty()) {
        val lowerGate = officeName.lowercase(Locale.ROOT)
        val firstIndex = lowerGate.indexOf("ворота")
        // The second search starts just past the first match, so it finds a separate second
        // mention. For example, "Ворота 5 ворота" gives firstIndex 0 and secondIndex 9, and the
        // result is "Ворота 5". That result is built from the lowercased text, so the rest of the
        // name loses its capitals.
        val secondIndex = if (firstIndex >= 0) lowerGate.indexOf("ворота", firstIndex + 6) else -1
        if (secondIndex >= 0) {
            "Ворота ${lowerGate.replace("ворота", "").trim()}"
        } else if (firstIndex < 0) {
            "Ворота $officeName"
        } else {
            // With exactly one mention, the name keeps its original casing.
            officeName
        }
    } else {
        "Ворота не указаны"
    }

    val address = task.warehouse?.address ?: Translations.translate(MessageKind.Unknown)
    // The count is summed over every office; with no offices it is 0.
    val reservedBoxes = task.offices.sumOf { it.reservedBoxes }
    val tareCount = Translations.translateWithArgs(ItemEnum.TareCount, reservedBoxes.toString())
    return state.copy(
        isIdle = isIdle,
        title = title,
        routeNumber = routeNumber,
        gate = gate,
        qrCode = qrCode,
        address = address,
        tareCount = tareCount,
        enabled = enabled
    )
}

fun buildJobOfferState(
    state: JobOfferViewState,
    task: CurrentTask?,
    firstLoadState: LoadState,
    secondLoadState: LoadState,
    enabled: Boolean
): JobOfferViewState {
    // Editing is allowed only for a non-null task whose status is not EDITING.
    val canEdit = task != null && task.status != TaskStatus.EDITING
    return JobOfferViewState(
        state.companyName,
        state.inn,
        canEdit,
        CachedVectorC.isInProgress(firstLoadState),
        CachedVectorC.isInProgress(secondLoadState),
        enabled
    )
}

fun buildFilteredTaskListState(
    state: TaskListViewState,
    defects: List<TareDefect>?,
    filter: TaskFilterState,
    enabled: Boolean,
    selectedDefect: TareDefect
): TaskListViewState {
    // Null defects give an empty list; otherwise only defects whose shipmentId matches the
    // selected filter are kept.
    val filteredDefects = defects?.filter { it.shipmentId == filter.selected.shipmentId } ?: emptyList()
    return TaskListViewState(state.name, filteredDefects, enabled, selectedDefect)
}

fun buildTaskDetailState(
    state: TaskDetailViewState,
    location: LatLng2,
    markers: List<Any>?,
    screenMode: TaskScreenMode,
    enabled: Boolean
): TaskDetailViewState {
    // Null markers become an empty list, and both the location and the markers replace the old map
    // values.
    val mapViewState = state.mapViewState.copy(location = location, markers = markers ?: emptyList())
    return TaskDetailViewState(screenMode, state.taskDetail, state.taskDetailType, mapViewState, enabled)
}

fun buildCallClientState(
    state: CallClientViewState,
    contact: Contact,
    params: CallClientParams,
    comment: String,
    enabled: Boolean
): CallClientViewState {
    val contactText = ContactFormatter.format(
        contact,
        params.client.phone,
        state.callPhoneType == ScreenMode.EXTRA
    )
    // A comment made only of whitespace counts as no comment.
    val hasComment = comment.isNotBlank()
    return state.copy(enabled = enabled, contactText = contactText, hasComment = hasComment)
}
