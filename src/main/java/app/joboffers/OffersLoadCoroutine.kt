/*
 * Builds a PageStateMapper from the offers, both load states and both flags, then passes it to
 * refresher.updateState.
 */
package app.joboffers

import app.feed.loader.PageStateMapper
import app.common.state.LoadState

suspend fun OffersLoadCoroutine(refresher: BasketRefresher, offers: List<OfferDto>, offersListState: LoadState, isOpenOnboardingBS: Boolean, isOpenHowDoStartEarningMoneyBS: Boolean, newOffersListState: LoadState) {
	// The mapper takes newOffersListState third, before the two flags, which differs from this
	// function's parameter order.
	val mapperState = PageStateMapper(offers, offersListState, newOffersListState, isOpenOnboardingBS, isOpenHowDoStartEarningMoneyBS)

	refresher.updateState(mapperState)
}
