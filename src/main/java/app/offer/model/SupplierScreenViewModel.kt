package app.offer.model

import app.account.UserManagementClient
import app.auth3.OfferRepository
import app.veltavel.LocationRepository
import app.common.state.StateCache
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.offer.sync.reloadOffers
import app.offer.sync.reloadSuppliers
import app.request3.RequestType
import app.request.executeRequest
import flows.Flows
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import settings.SettingsStore

class SupplierScreenViewModel(
    private val interactor: Navigator,
    private val offerRepository: OfferRepository,
    private val offerLoader: LocationRepository,
    private val settings: SettingsStore,
    private val supplierRepository: UserManagementClient,
) :
    BaseViewModel<CreateSupplierState>(
        initialState = CreateSupplierState("", "", false, false, false, false, false),
        viewStateKey = "SupplierScreenStateKey"
    ) {


    override suspend fun onStart() {
        viewModelScope.launch {
            // Re-check the offer whenever the sync state or one of the request states changes
            Flows.collectCombined(
                offerLoader.getSyncClient().getStorage().map {
                    // Only the isSyncCompleted flag is taken from the storage flow.
                    it.isSyncCompleted
                },
                StateCache.getOrCreateFlow(RequestType.REQUEST_REJECT_OFFER),
                StateCache.getOrCreateFlow(RequestType.REQUEST_CHECK_OFFER_REJECTION),
            ) { _, _, _ ->
                checkOfferRejection()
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
                        interactor.back()
                    },
                )
            }
        }
    }
}
