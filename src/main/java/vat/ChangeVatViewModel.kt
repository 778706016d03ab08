package vat

import app.account.UserManagementClient
import app.account.uploadVat
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.model3.Failure
import app.navigation3.ChangeVatScreen
import app.veltavel.LocationRepository
import bridevia.ChangeVat
import bridevia.ChangeVatViewState
import bridevia.SaveVat
import settings.SettingsStore

/**
 * The VAT change screen's view model (app.di2.ServiceFactory kind 18 builds it): the navigator,
 * the account client, the settings, the location source and the screen's company and VAT list.
 * The route's VAT list is shown; a chosen VAT is saved (UserManagementClient.uploadVat), kept on the
 * stored account, and the screen closes.
 */
class ChangeVatViewModel(
    val navigator: Navigator,
    val userManagementClient: UserManagementClient,
    val settingsStore: SettingsStore,
    val locationRepository: LocationRepository,
    val args: ChangeVatScreen,
) : BaseViewModel<ChangeVatViewState>(
    ChangeVatViewState(args.companyNameAndLegalType, args.vatList, null, isEnableButton = false, isLoadingButton = false),
    "ChangeVatScreenStateKey",
) {
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ChangeVat -> updateState { copy(selectedVatValue = event.selectedVatValue, isEnableButton = true) }
            is SaveVat -> save()
        }
    }

    /** A failed save leaves the screen open with the choice, to try again. */
    private suspend fun save() {
        val vat = state.value.selectedVatValue ?: return
        updateState { copy(isLoadingButton = true) }
        if (userManagementClient.uploadVat(vat) is Failure) {
            updateState { copy(isLoadingButton = false) }
            return
        }
        locationRepository.getSyncClient().transform { it?.copy(vat = vat) }
        navigator.popBackStack()
    }
}
