package app.message.model

import androidx.lifecycle.viewModelScope
import app.auth3.AuthSession
import app.cargo2.ResponseParser
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.data.entities.ValueKinds
import app.driver.request.HttpRequester
import app.items.DisplayMode
import app.launchmode.Navigator
import app.request3.RequestType
import app.settings.ConfigKey
import app.settings.SettingsHolder
import app.veltavel.LocationRepository
import flowutils.collectCombined
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import settings.SettingsStore

/**
 * The new offers, the carriers' offers to the driver (NewOffersScreen, which the profile's New
 * offers opens; app.di2.ServiceFactory kind 10 builds it, and the restart pool PlayerContentLambda
 * draws OffersScreensKt.NewOffersScreen over it and NewOffersViewState). Its start is the kept-out
 * OffersRequestLambda's: the offers fetched under REQUEST_OFFERS (where new offers are on, the
 * offers repository's new offers, mapped by MapperDispatch kind 23; else the customers service's
 * offers, AuthSession's, kind 24; PendingRefreshLambda), kept in [offers] (EmitOffersLambda), and the state made
 * from the offers and the request states by NewOffersStateMapper.
 */
class MessageUseCase(
    val navigator: Navigator,
    val authRepository: AuthSession,
    val locationRepository: LocationRepository,
    val settingsStore: SettingsStore,
    val s20SettingsHolder: SettingsHolder,
    val httpRequester: HttpRequester,
) : BaseViewModel<NewOffersViewState>(NewOffersViewState(ArrayList(), DisplayMode.LOADING, false), "NewOffersScreenStateKey") {

    /** The offers last fetched (OffersInfo). */
    val offers = MutableStateFlow<List<Any>>(emptyList())

    override suspend fun onStart() {
        viewModelScope.launch(screenJob) {
            collectCombined(offers, ResponseParser.stateFor(RequestType.REQUEST_OFFERS), ResponseParser.stateFor(RequestType.SYNC_SUPPLIER_INFO)) { list, offersState, syncState ->
                val mapper = NewOffersStateMapper(ArrayList(list), offersState, syncState)
                updateState { mapper(this) }
            }
        }
        // A stored screen-test flag overrides the remote configuration.
        val newOffersEnabled = settingsStore.getBoolean(ConfigKey.SCREEN_TEST_IS_NEW_OFFERS_ENABLE) ?: s20SettingsHolder.current().isNewOffersEnabled
        ResponseParser.execute(RequestType.REQUEST_OFFERS, {
            if (newOffersEnabled) httpRequester.fetchNewOffers() else authRepository.loadOffers()
        }, onSuccess = { data ->
            @Suppress("UNCHECKED_CAST")
            offers.emit((if (newOffersEnabled) ValueKinds.kind23 else ValueKinds.kind24).invoke(data) as List<Any>)
        })
    }

    override suspend fun handleEvent(event: UiAction) {
    }
}
