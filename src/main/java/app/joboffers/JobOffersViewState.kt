package app.joboffers

import app.core.coroutines.ViewState
import app.items.DisplayMode as ListState
import app.order.request.JobOffer as OfferDto

data class JobOffersViewState(
	val offers: List<OfferDto>,
	val offersListState: ListState,
	val isOpenOnboardingBS: Boolean,
	val isOpenHowDoStartEarningMoneyBS: Boolean,
) : ViewState
