package drivers.exchange

import androidx.lifecycle.viewModelScope
import app.analytics.model.DriversOnExchangeRequest
import app.analytics.model.DriversOnExchangeResponse
import app.analytics.model.PageStart
import app.cargo2.ResponseParser
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.driver.Driver
import app.driver.PageFinish
import app.driver.request.HttpRequester
import app.items.ClickItem
import app.launchmode.Navigator
import app.model3.Failure
import app.request3.RequestType
import app.settings.ConfigKey
import app.settings.SettingsHolder
import app.veltavel.LocationRepository
import app.auth3.AuthSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import settings.SettingsStore

/**
 * The drivers-on-exchange screen's view model (app.di2.ServiceFactory kind 5 builds it): the
 * navigator, the authorisation, the settings, the location source and the request runner.
 * The drivers come a page at a time from the customers service (the authorisation's
 * getDriversOnExchange, mapped as the kept-out tender.entities.ResponseMapper kind 20 maps them),
 * filtered by the phone number typed; a driver chosen (a row's ClickItem) gets the carrier's offer
 * under SEND_OFFER (app.workers.SuspendTask kind 2: the customers service's offer while new offers
 * are off).
 */
class DriversOnExchangeViewModel(
    val navigator: Navigator,
    val authRepository: AuthSession,
    val settingsStore: SettingsStore,
    val locationRepository: LocationRepository,
    val s20SettingsHolder: SettingsHolder,
    val httpRequester: HttpRequester,
) : BaseViewModel<DriversOnExchangeViewState>(DriversOnExchangeViewState(), "DriversOnExchangeScreenStateKey") {

    /** Where the next page starts (the last page's end); null when the exchange has no more drivers. */
    private var pageFinish: PageFinish? = null

    /** The page loading; a new search cancels it. */
    private var loading: Job? = null

    override suspend fun onStart() = load(state.value.query, null)

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is Exchange -> load("", null)
            is OnChangePhoneNumber -> {
                updateState { copy(query = event.phone) }
                if (event.search) load(event.phone, null)
            }
            is ClickItem -> updateState { copy(selected = drivers.firstOrNull { it.driverId.toString() == event.id }) }
        }
    }

    /** The next page of the drivers, while one may be asked for. */
    fun loadMore() {
        if (state.value.canLoadMore) load(state.value.query, pageFinish)
    }

    /** Sends the carrier's offer to [driver]; once sent, the choice is closed. */
    fun sendOffer(driver: Driver) {
        viewModelScope.launch {
            // A stored screen-test flag overrides the remote configuration. The new offers' form
            // (the offers repository with the carrier's id) has no endpoint any file names.
            val newOffersEnabled = settingsStore.getBoolean(ConfigKey.SCREEN_TEST_IS_NEW_OFFERS_ENABLE) ?: s20SettingsHolder.current().isNewOffersEnabled
            ResponseParser.execute(RequestType.SEND_OFFER, {
                if (newOffersEnabled) Failure("new offer", "no endpoint known", 0) else authRepository.createOffer(driver.driverId)
            }, onSuccess = { dismiss() })
        }
    }

    /** Closes the choice of a driver (app.talmevia.CacheStoreProvider kind 27). */
    fun dismiss() {
        viewModelScope.launch { updateState { copy(selected = null) } }
    }

    /** Lists the drivers filtered by [filter] from [from] (the first page when null), after the ones listed when not the first. */
    private fun load(filter: String, from: PageFinish?) {
        loading?.cancel()
        loading = viewModelScope.launch(screenJob) {
            updateState { copy(canLoadMore = false, isLoading = true) }
            val page = authRepository.getDriversOnExchange(DriversOnExchangeRequest(pageStart = PageStart(from?.driverId, from?.updateDt), filter = filter.ifEmpty { null })) as? DriversOnExchangeResponse
            val drivers = page?.drivers.orEmpty().map { Driver(it.driverId, it.driverName, it.phoneNumber, it.isWork, it.updateDt) }
            // A page's end without a driver: the last page.
            pageFinish = page?.pageFinish?.takeIf { it.driverId != null }?.let { PageFinish(it.driverId, it.updateDt) }
            updateState { copy(drivers = if (from == null) drivers else this.drivers + drivers, canLoadMore = pageFinish != null, isLoading = false) }
        }
    }
}
