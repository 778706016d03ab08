package app.detail

import androidx.compose.runtime.Stable

import model.TaskState

import mvi.UiState

import text.TextResource

/**
 * The ViewState class encapsulating the all the information required to show and render a new
 * state of your Compose UI.
 */
@Stable
data class PupToScUnloadingBrivoDexViewState(
    val routeNum: String?,
    val gate: String?,
    val time: String,
    val timeHint: TextResource,
    val isCancelProgress: Boolean,
    val showCancelConfirm: Boolean,
    val isPreReserved: Boolean,
    val isInQueue: Boolean,
    val inQueuePlace: Int = 0,
    val isReserve: Boolean = false,
    val reserveTimeLeft: Long = 0L,
    val taskStatus: TaskState = TaskState.UNKNOWN
) : UiState
