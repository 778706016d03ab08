package app.joboffers

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.items.DisplayMode

/**
 * The job offers list's view model (ScreenHost kind 18; guess: no file held it). Its state starts
 * loading; its loader (OffersLoadCoroutine) is kept out.
 */
class JobOffersViewModel : BaseViewModel<JobOffersViewState>(
    JobOffersViewState(emptyList(), DisplayMode.LOADING, false, false),
    "JobOffersScreenStateKey",
) {

    override suspend fun handleEvent(event: UiAction) {
    }
}
