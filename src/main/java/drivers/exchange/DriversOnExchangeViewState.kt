package drivers.exchange

import app.core.coroutines.ViewState
import app.driver.Driver

/**
 * The drivers on the exchange (app.coroutine8.PhotoSuspendTask kind 3 makes it): the phone number
 * searched for, the driver chosen for an offer, the drivers listed, whether a next page may be
 * asked for (there is one and none is loading) and whether a page is loading.
 */
data class DriversOnExchangeViewState(
    val query: String = "",
    val selected: Driver? = null,
    val drivers: List<Driver> = emptyList(),
    val canLoadMore: Boolean = false,
    val isLoading: Boolean = true,
) : ViewState
