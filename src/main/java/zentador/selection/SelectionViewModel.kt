package zentador.selection

import app.actions.ActionSource
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.driver.request.HttpRequester
import app.map.model.WBMapViewState
import app.prileria.SettingsRepository
import app.routes.SyncCoordinator
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import clock.ClockProvider
import toggles.ToggleRepository

/**
 * The fuel card selection screen's view model (app.di2.DependencyFactory2 kind 24 builds it): the
 * clock, the cash orders, the route points, the location, settings and toggle sources, the
 * request runner, the geo tracker and the remote source. ScreenHost.2 kind 3 names it
 * RouteGasStationsViewModel: the route's gas stations, whose state starts with no cards on an empty
 * map (its loaders, RouteGasStationsLambda and FuelCardsLoadLambda, are kept out).
 */
class SelectionViewModel(
    val clockProvider: ClockProvider,
    val cashOrderSyncer: CashOrderSyncer,
    val syncCoordinator: SyncCoordinator,
    val locationRepository: LocationRepository,
    val settingsRepository: SettingsRepository,
    val toggleRepository: ToggleRepository,
    val httpRequest: HttpRequester,
    val actionSource: ActionSource,
    val remoteDataSource: RemoteDataSource,
) : BaseViewModel<RouteGasStationsViewState>(RouteGasStationsViewState(emptyList(), WBMapViewState()), "RouteGasStationsScreenStateKey") {

    override suspend fun handleEvent(event: UiAction) {
    }
}
