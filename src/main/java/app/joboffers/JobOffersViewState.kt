/*
 * Job offers screen state: offers, their display mode, and flags isOpenOnboardingBS and
 * isOpenHowDoStartEarningMoneyBS.
 */
package app.joboffers

import app.core.coroutines.ViewState
import app.items.DisplayMode
import app.order.request.JobOffer

data class JobOffersViewState(
	val offers: List<JobOffer>,
	val offersListState: DisplayMode,
	val isOpenOnboardingBS: Boolean,
	val isOpenHowDoStartEarningMoneyBS: Boolean,
) : ViewState
