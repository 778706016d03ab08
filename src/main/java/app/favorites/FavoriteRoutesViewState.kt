package app.favorites

import app.model.Country
import app.core.coroutines.ViewState
import app.onboarding.ItemSource

/**
 * Defaults describe the first frame: loading shown, SC to PUP tab selected and all lists empty
 * until data arrives.
 */
data class FavoriteRoutesViewState(
    val countryOfWork: Country? = null,
    val currentTab: Tab = Tab.SC_TO_PUP,
    val scToPupItems: List<Any?> = emptyList(),
    val scToScItems: List<Any?> = emptyList(),
    val favoriteRouteIds: List<Any?> = emptyList(),
    val routesIdsInBasket: List<Any?> = emptyList(),
    val isLoading: Boolean = true,
    val addRouteToBasketProgress: String = "",
    val infoBS: ConnectLambda? = null,
    val onboardingAnalytics: ItemSource? = null,
    val isRentalDriver: Boolean = false
) : ViewState
