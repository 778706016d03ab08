/*
 * Holds the favorite-routes screen state: the work country, the selected tab and the routes for
 * each tab, the ids of favorite routes and of routes in the basket, and loading and progress
 * values, plus the bottom sheet and onboarding analytics to show.
 */
package app.favorites

import app.model.Country
import app.core.coroutines.ViewState
import app.courier.model.ReadyRoute
import app.howto.HowToAddActions

/**
 * Every field has a default, so FavoriteRoutesViewState() is the start state with isLoading true,
 * the SC_TO_PUP tab and no routes. Changes are made through the data class copy.
 */
data class FavoriteRoutesViewState(
    val countryOfWork: Country? = null,
    val currentTab: Tab = Tab.SC_TO_PUP,
    val scToPupItems: List<ReadyRoute> = emptyList(),
    val scToScItems: List<ReadyRoute> = emptyList(),
    val favoriteRouteIds: List<String> = emptyList(),
    val routesIdsInBasket: List<String> = emptyList(),
    val isLoading: Boolean = true,
    val addRouteToBasketProgress: String = "",
    val infoBS: FavoritesBottomSheet? = null,
    val onboardingAnalytics: HowToAddActions? = null,
    val isRentalDriver: Boolean = false
) : ViewState
