package app.detail

import androidx.compose.runtime.Stable

import app.courier.model.TaskStatus

import app.core.coroutines.ViewState

import app.locale2.TextTranslations

/**
 * The ViewState class encapsulating the all the information required to show and render a new
 * state of your Compose UI.
 */
@Stable
data class PupToScUnloadingBrivoDexViewState(
    val routeNum: String?,
    val gate: String?,
    val time: String,
    val timeHint: TextTranslations,
    val isCancelProgress: Boolean,
    val showCancelConfirm: Boolean,
    val isPreReserved: Boolean,
    val isInQueue: Boolean,
    val inQueuePlace: Int = 0,
    val isReserve: Boolean = false,
    val reserveTimeLeft: Long = 0L,
    val taskStatus: TaskStatus = TaskStatus.UNKNOWN
) : ViewState
