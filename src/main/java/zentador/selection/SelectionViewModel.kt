package zentador.selection

import androidx.lifecycle.ViewModel
import app.actions.ActionSource
import app.driver.request.HttpRequester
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
 * request runner, the geo tracker and the remote source.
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
) : ViewModel()
