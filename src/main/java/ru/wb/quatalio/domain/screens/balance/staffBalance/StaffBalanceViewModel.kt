/*
 * Drives the staff balance screen: on creation it loads the stored user and sets the demo and
 * documents-filled flags in the state, then handles the registration-or-verification tap. That tap
 * reads isDocumentFilled from the state. Until the initial load finishes, that flag keeps its
 * default of false, so the tap goes straight to preloading.
 */
package ru.wb.quatalio.domain.screens.balance.staffBalance

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.preloading.preloading
import ru.wb.quatalio.domain.useCases.request

class StaffBalanceViewModel(services: ServicesContract) :
    BaseViewModel<StaffBalanceViewState>(services = services, StaffBalanceViewState()) {

    init {
        viewModelScope.launch {
            val user = services.userDataBase.getUserInfo(getUserId())
            val isVerificationProcess = user?.status?.verified == true
            // False when there is no user, no status or no legalType. Otherwise it is true only if
            // no documents and no photos are missing: a set legalType with one missing photo gives
            // false.
            val isDocumentFilled = user?.status?.run {
                legalType ?: return@run false
                missingDocuments.isEmpty() && missingPhotos.isEmpty()
            } ?: false

            updateState { it.copy(isDemo = !isVerificationProcess, isDocumentFilled = isDocumentFilled) }
        }
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        when(viewIntent) {
            is StaffBalanceViewIntent.OnClickRegistrationOrCheckVerification -> registrationOrCheckVerification()
            else -> {}
        }
    }

    private suspend fun registrationOrCheckVerification() {
        // With documents filled, preloading runs only after a fresh status reports the user as
        // verified; otherwise it runs at once.
        if (viewState.value.isDocumentFilled) {
            request(
                function = {
                    services.userManagement.getUserStatus()
                },
                onSuccess = { status ->
                    if (status.verified) preloading()
                }
            )
        } else {
            preloading()
        }
    }

    companion object {
        const val stateKey = "StaffBalanceStateKey"
        const val listStateKey = "StaffBalanceListStateKey"
    }
}
