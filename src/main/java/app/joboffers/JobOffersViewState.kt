package app.joboffers

import app.core.coroutines.ViewState
import app.ui.list.ListState

data class JobOffersViewState(
	val offers: List<OfferDto>,
	val offersListState: ListState,
	val isOpenOnboardingBS: Boolean,
	val isOpenHowDoStartEarningMoneyBS: Boolean,
) : ViewState
