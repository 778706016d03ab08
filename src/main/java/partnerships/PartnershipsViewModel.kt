package partnerships

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.items.DisplayMode

/**
 * The partnerships list's view model (ScreenHost kind 22; guess: no file held it). Its state starts
 * loading; its loaders (PartnershipsFetchJob, PartnershipsStateBuilder) are kept out.
 */
class PartnershipsViewModel : BaseViewModel<PartnershipsViewState>(
    PartnershipsViewState(emptyList(), DisplayMode.LOADING, PartnershipTab.PARTNERSHIPS, false, false, false, false),
    "PartnershipsScreenStateKey",
) {

    override suspend fun handleEvent(event: UiAction) {
    }
}
