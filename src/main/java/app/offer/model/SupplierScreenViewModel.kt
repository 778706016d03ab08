package app.offer.model

import app.account.UserManagementClient
import app.auth3.AuthSession
import app.veltavel.LocationRepository
import app.common.state.StateCache
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.offer.sync.reloadOffers
import app.offer.sync.reloadSuppliers
import app.request3.RequestType
import app.request.executeRequest
import flowutils.collectCombined
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import settings.SettingsStore

class SupplierScreenViewModel(
    private val interactor: Navigator,
    private val offerRepository: AuthSession,
    private val offerLoader: LocationRepository,
    private val settings: SettingsStore,
    private val supplierRepository: UserManagementClient,
) :
    BaseViewModel<CreateSupplierState>(
        initialState = CreateSupplierState(),
        stateKey = "SupplierScreenStateKey"
    ) {


    override suspend fun onStart() {
        viewModelScope.launch {
            // The carrier as the supplier service gives it, stored with the user (the older generation's offers screen loads it on start)
            reloadSuppliers(offerLoader, supplierRepository)
            // Show the stored user's carrier whenever the stored user or one of the request states changes
            collectCombined(
                // The stored user (the decompiled form read a sync flag, isSyncCompleted, that the store lacks).
                offerLoader.getSyncClient().observe(),
                StateCache.getOrCreateFlow(RequestType.REQUEST_REJECT_OFFER),
                StateCache.getOrCreateFlow(RequestType.REQUEST_CHECK_OFFER_REJECTION),
            ) { user, reject, check ->
                // The decompiled form ran checkOfferRejection() here, the rejection: opening the screen rejected the offer, and each change of its request's state rejected it again.
                updateState { copy(supplierName = user?.supplierInfo?.supplierName.orEmpty(), supplierId = user?.info?.supplierId?.toString().orEmpty(), isSupplierDisabled = user?.info?.supplierId == null || reject.isActive() || check.isActive()) }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {

        when (event) {
            is RefreshOffers -> updateState {
                copy(
                    supplierId = "",
                    inn = ""
                )
            }
            is RefreshSuppliers -> updateState {
                copy(
                    supplierId = "",
                    inn = ""
                )
            }

            is LoadOffers -> {
                // The two trailing callbacks set isOfferRejected to false and then true; which
                // outcome each handles follows executeRequest's parameter order.
                executeRequest(
                    RequestType.REQUEST_CHECK_OFFER_REJECTION,
                    { offerRepository.checkOfferRejection() },
                    { updateState { copy(isOfferRejected = false) } },
                    { updateState { copy(isOfferRejected = true) } },
                )
            }

            is CheckOfferRejection -> {
                checkOfferRejection()
            }

            is ResetState -> updateState {
                copy(
                    supplierName = "",
                    inn = "",
                    supplierId = "",
                    isOfferRejected = false,
                    isSupplierDisabled = false
                )
            }
        }
    }

    // Rejects the current offer; on success reloads offers and suppliers and leaves the screen
    suspend fun checkOfferRejection() {
        // No request is made when there are no locations or their info is null.
        offerLoader.getLocations()?.let { profile ->
            profile.info?.let { info ->
                executeRequest(
                    RequestType.REQUEST_REJECT_OFFER,
                    { offerRepository.rejectOffer(info) },
                    { },
                    {
                        // Both reloads are called before back(), so the screen is left only after
                        // they have run.
                        reloadOffers(offerRepository, offerLoader, settings)
                        reloadSuppliers(offerLoader, supplierRepository)
                        interactor.popBackStack()
                    },
                )
            }
        }
    }
}
