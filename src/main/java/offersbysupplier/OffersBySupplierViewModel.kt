package offersbysupplier

import app.analytics.model.OffersBySupplierResponse
import app.auth3.AuthSession
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.driver.OfferBySupplier

/** The carrier's offers to drivers, and whether they are loading. */
data class OffersBySupplierViewState(val offers: List<OfferBySupplier> = emptyList(), val isLoading: Boolean = true) : ViewState

/**
 * The carrier's offers (OffersBySupplierScreen, from the profile's Proposals; app.screens2.ScreenLambda
 * kind 7, kept out, makes it and draws its body): the offers the customers service keeps for the
 * carrier (the authorisation's loadSupplierOffers, as app.auth3.OffersFetcher, kept out, loads them),
 * each a driver's name, id and phone; those without a driver's id or name are left out (the kept-out
 * tender.entities.ResponseMapper kind 21).
 */
class OffersBySupplierViewModel(val authRepository: AuthSession) :
    BaseViewModel<OffersBySupplierViewState>(OffersBySupplierViewState(), "OffersBySupplierScreenStateKey") {

    override suspend fun onStart() {
        val answer = authRepository.loadSupplierOffers() as? List<*>
        val offers = answer.orEmpty().filterIsInstance<OffersBySupplierResponse>().mapNotNull { offer ->
            val driverId = offer.driverId
            val driverName = offer.driverName
            if (driverId != null && driverName != null) OfferBySupplier(driverId, driverName, offer.phoneNumber) else null
        }
        updateState { OffersBySupplierViewState(offers, false) }
    }

    override suspend fun handleEvent(event: UiAction) {
    }
}
