/*
 * Keeps the state of a screen that lists one point's packages and lets the user enter length,
 * width and height per package, or one shared set for all of them, and then send them. Each
 * MutableStateFlow has a collector that copies its value into the view state. The init combine
 * reloads the point's stored entries whenever any of its sources changes, and passes them to
 * StatusLoadTask. handleEvent routes size edits to the update functions and routes the send to
 * submitPackages, which writes the shared sizes when the toggle is on and then opens the confirm
 * screen.
 */
package app.seller.packagesize

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import clock.ClockProvider
import app.items.DisplayMode
import app.shipment.EntrySyncRepository
import app.shipment.ShipmentStatusMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import app.common.state.LoadState
import app.common.state.StateCache
import app.shared.AppFlows
import app.shipment2.Shipment
import request.RequestType
import kotlinx.coroutines.launch
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import packagesactions.ShowTimerSheet
import packagesactions.SubmitPackages
import app.packagesize.OnChangeHeight
import app.packagesize.OnChangeLength
import app.packagesize.OnChangeWidth
import app.issuetype.ChangeComment
import app.issuetype.ChangeIssueType
import app.issuetype.ProblemBSViewState
import problem.SendProblem
import problem.ShowCommentSheet
import problem.ShowIssueTypeSheet
import report.sendWhenReady
import app.ralraLin.RalraLinPackagesSize
import app.ralraLin.RalraLinPackagesSizeConfirm
import app.shipment2.SyncStatus
import app.headers.LazyComponents

internal class RalraLinPackagesSizeViewModel(
    internal val navArgs: RalraLinPackagesSize,
    internal val navigator: Navigator,
    private val repository: LazyComponents,
    private val dataSource: EntrySyncRepository,
    internal val analyticsTracker: ClockProvider
) : BaseViewModel<RalraLinPackagesSizeViewState>(
    initialState = RalraLinPackagesSizeViewState(),
    stateKey = "RalraLinPackagesSizeScreenStateKey"
) {
    /**
     * This is the same-sizes toggle. ToggleSubmitEnabled flips it, and the first init collector
     * mirrors it into isSameSizes. While it is true, the update functions write only the shared
     * flows, and submitPackages reads it to decide whether to overwrite every package.
     */
    private val isSubmitEnabledFlow = MutableStateFlow(false)
    /**
     * The three shared size strings start empty. Every edit to them re-runs the combine below, as
     * well as their own collectors.
     */
    private val commonLengthFlow = MutableStateFlow("")
    private val commonWeightFlow = MutableStateFlow("")
    private val commonHeightFlow = MutableStateFlow("")
    internal val issueBsFlow = MutableStateFlow<Long?>(null)

    init {
        viewModelScope.launch {
            isSubmitEnabledFlow.collect { isSame ->
                updateState { copy(isSameSizes = mutableStateOf(isSame)) }
            }
        }
        viewModelScope.launch {
            commonLengthFlow.collect { length ->
                updateState { copy(commonLength = mutableStateOf(length)) }
            }
        }
        // The point's stored packages, the shipment, the sizes typed and the send's state make the
        // screen's packages and Send (the kept-out StatusRefreshTask's BRANCH_GET_ENTRY_FLOW).
        viewModelScope.launch {
            // One StatusLoadTask is created for this scope and reused for every combined emission.
            val loadTask = StatusLoadTask(this@RalraLinPackagesSizeViewModel)
            // combine emits only after each of the seven flows has emitted once. The list is read
            // by position, so v[0] to v[6] must keep this order. v[1] only triggers the reload,
            // because the entries are read again through loadSecondaryEntries.
            combine(listOf(AppFlows.shipment, dataSource.secondaryService().observe(), isSubmitEnabledFlow, commonLengthFlow,
                commonWeightFlow, commonHeightFlow, StateCache.getOrCreateFlow(RequestType.REQUEST_SEND_PACKAGES))) { it.toList() }.collect { v ->
                val shipment = v[0] as Shipment?
                loadTask(shipment, shipment?.activePoint?.actionProblem?.state, dataSource.loadSecondaryEntries(navArgs.pointId),
                    v[2] as Boolean, v[3] as String, v[4] as String, v[5] as String, v[6] as LoadState)
            }
        }
    }

    /**
     * Unlike the init collectors, these run in screenJob, and each onStart call launches a new
     * pair of collectors.
     */
    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
            commonWeightFlow.collect { weight ->
                updateState { copy(commonWeight = mutableStateOf(weight)) }
            }
        }
        CoroutineScope(screenJob).launch {
            commonHeightFlow.collect { height ->
                updateState { copy(commonHeight = mutableStateOf(height)) }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ToggleSubmitEnabled -> {
                // Each event flips the value, so the isSameSizes collector sees every change.
                isSubmitEnabledFlow.emit(!isSubmitEnabledFlow.value)
            }
            is RetryConnection -> {
                // Copies the current same-sizes toggle into isSubmitEnable. Nothing is reloaded or
                // resent here.
                updateState { copy(
                    isSubmitEnable = mutableStateOf(isSubmitEnabledFlow.value)
                ) }
            }
            is OnChangeLength -> {
                val id = event.id
                val length = event.value
                updateLength(length, id)
            }
            is OnChangeWidth -> {
                val id = event.id
                val width = event.value
                updateWidth(width, id)
            }
            is OnChangeHeight -> {
                val id = event.id
                val height = event.value
                updateHeight(height, id)
            }
            is ShowTimerSheet -> {
                // listState picks the mode or sheet that is shown. The three Show actions set it,
                // and a size edit on a listed package sets it back to DISPLAY.
                updateState { copy(
                    listState = mutableStateOf(DisplayMode.SELECT_TIMER)
                ) }
            }
            is SubmitPackages -> {
                submitPackages()
            }
            is ShowIssueTypeSheet -> {
                updateState { copy(
                    listState = mutableStateOf(DisplayMode.SELECT_ISSUE_TYPE)
                ) }
            }
            is ShowCommentSheet -> {
                updateState { copy(
                    listState = mutableStateOf(DisplayMode.COMMENT)
                ) }
            }
            is ChangeIssueType -> {
                // Keeps a comment that was already entered by copying the existing sheet state. On
                // first use it creates a new state that holds only the reason.
                updateState { copy(
                    issueBSViewState = mutableStateOf(issueBSViewState.value?.copy(problemReason = event.reason)
                        ?: ProblemBSViewState(problemReason = event.reason))
                ) }
            }
            is ChangeComment -> {
                // Merges the comment in the same way, and also keeps the comment sheet shown.
                updateState { copy(
                    listState = mutableStateOf(DisplayMode.COMMENT),
                    issueBSViewState = mutableStateOf(issueBSViewState.value?.copy(comment = event.comment)
                        ?: ProblemBSViewState(comment = event.comment))
                ) }
            }
            is SendProblem -> {
                // Sends the comment and reason now held in the sheet state. The first callback
                // clears that state and the second clears isLoadingScreen; sendWhenReady decides
                // when to call them.
                sendWhenReady(
                    repository,
                    state.value.issueBSViewState.value?.comment,
                    state.value.issueBSViewState.value?.problemReason,
                    { updateState { copy(issueBSViewState = mutableStateOf(null)) } },
                    { updateState { copy(isLoadingScreen = mutableStateOf(false)) } }
                )
            }
        }
    }


    /**
     * Only while same sizes is on, this sets every stored entry of the point to the shared length,
     * width and height and marks it SYNC_WAITING. Otherwise the sizes stay as the update functions
     * stored them. In both cases it clears isSubmitProgress and opens the confirm screen for the
     * same shipment and point.
     */
    private suspend fun submitPackages() {
        if (isSubmitEnabledFlow.value) {
            val pkgs = dataSource.loadSecondaryEntries(navArgs.pointId)
            // commonHeightFlow holds the width typed and commonWeightFlow the height (updateWidth,
            // updateHeight).
            val newPkgs = pkgs.map { it.copy(
                length = commonLengthFlow.value.toInt(),
                width = commonHeightFlow.value.toInt(),
                height = commonWeightFlow.value.toInt(),
                state = SyncStatus.SYNC_WAITING
            ) }

            dataSource.syncSecondaryEntries(navArgs.pointId, newPkgs)
        }

        updateState { copy(
            isSubmitProgress = mutableStateOf(false)
        ) }
        navigator.navigate(RalraLinPackagesSizeConfirm(navArgs.shipmentId, navArgs.pointId))
    }

    /**
     * Parsing comes first, so non-numeric text throws before anything changes and the catch drops
     * it. For example, "4x" leaves both the state and storage as they were. An empty field is
     * stored as 0 while the list keeps "". The package's height field takes the width text, and
     * storage gets field index 2 whenever the id is non-empty, even if the id is not in the list.
     */
    private suspend fun updateWidth(width: String, id: String?) {
        try {
            val intValue = if (width.isEmpty()) 0 else width.toInt()
            // with same sizes only the common value is kept
            if (state.value.isSameSizes.value) {
                commonHeightFlow.emit(width)
                return
            }
            if (id.isNullOrEmpty()) return
            val copy = state.value.packages.value.toMutableList()
            val index = copy.indexOfFirst { it.itemId == id }
            // indexOfFirst returns -1 for an unknown id, which leaves the list unchanged.
            if (index > -1) {
                copy[index] = copy[index].copy(height = width)
                updateState { copy(
                    listState = mutableStateOf(DisplayMode.DISPLAY),
                    packages = mutableStateOf(copy)
                ) }
            }
            // store the entered size for the package
            dataSource.secondaryService().transform(ShipmentStatusMapper(navArgs.pointId, intValue, 2, id))
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Follows the same steps as updateWidth with field index 0, except that storage is written
     * only when the id is found in the list.
     */
    private suspend fun updateLength(length: String, id: String?) {
        try {
            val intValue = if (length.isEmpty()) 0 else length.toInt()
            // with same sizes only the common value is kept
            if (state.value.isSameSizes.value) {
                commonLengthFlow.emit(length)
                return
            }
            if (id.isNullOrEmpty()) return
            val copy = state.value.packages.value.toMutableList()
            val index = copy.indexOfFirst { it.itemId == id }
            if (index > -1) {
                copy[index] = copy[index].copy(length = length)
                updateState { copy(
                    listState = mutableStateOf(DisplayMode.DISPLAY),
                    packages = mutableStateOf(copy)
                ) }
                // store the entered size for the package
                dataSource.secondaryService().transform(ShipmentStatusMapper(navArgs.pointId, intValue, 0, id))
            }
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Follows the same steps as updateWidth with field index 1. The entered height goes into the
     * package's weight field and into commonWeightFlow.
     */
    private suspend fun updateHeight(height: String, id: String?) {
        try {
            val intValue = if (height.isEmpty()) 0 else height.toInt()
            // with same sizes only the common value is kept
            if (state.value.isSameSizes.value) {
                commonWeightFlow.emit(height)
                return
            }
            if (id.isNullOrEmpty()) return
            val copy = state.value.packages.value.toMutableList()
            val index = copy.indexOfFirst { it.itemId == id }
            if (index > -1) {
                copy[index] = copy[index].copy(weight = height)
                updateState { copy(
                    packages = mutableStateOf(copy),
                    listState = mutableStateOf(DisplayMode.DISPLAY)
                ) }
            }
            // store the entered size for the package
            dataSource.secondaryService().transform(ShipmentStatusMapper(navArgs.pointId, intValue, 1, id))
        } catch (e: Exception) {
            return
        }
    }
}
