package app.ble.tasks

import app.core.coroutines.ViewState

/**
 * A job offer's screen state (guess; no file held it): the company and its INN, as
 * app/location/RouteMapCoroutine's buildJobOfferState copies them, whether a task is under way
 * (a task not being edited), the progress of the two requests and whether the buttons are enabled.
 */
data class JobOfferViewState(
    val companyName: String,
    val inn: String,
    val isActiveTask: Boolean,
    val isLoadingAcceptButton: Boolean,
    val isLoadingRejectButton: Boolean,
    val isEnableButtons: Boolean,
) : ViewState
