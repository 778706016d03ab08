package app.modules

import app.caldarel.GalriVioScreen
import app.caldarel.SelectionCallStatusScreen
import app.feedback2.SelectionCallScreenStore
import app.galrivio.GalriVioViewModel
import app.jallavik.AnalyticsTracker
import app.jallavik.ConnectionState
import app.launchmode.Navigator
import app.repository.StoreRepository
import app.veltavel.RemoteActionRunner
import app.actions.ActionSource
import app.brightness.BrightnessController
import app.caldarel.WarehouseDynamicQRScreen
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.issuance.IssuanceViewModel
import app.payment.PaymentViewModel
import app.tasks4.WarehouseDynamicQRViewModel
import clock.ClockProvider
import lorvotor.LorvoTorStoreRepository
import session.RecordRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition bodies of the module lambdas (SwitchLambda, ResponseMapper, ComponentFactory); kind
 * picks the instance built. Kinds 21-23 are the three stores SwitchLambda kind 7 registers,
 * kind 26 the courier's call status screen (SelectionCallScreenStore), kind 27 the client's issuance
 * (GalriVioViewModel), kind 25 the courier's warehouse QR (WarehouseDynamicQRViewModel), kinds 28 and
 * 29 the courier's issuance and payment (IssuanceViewModel, PaymentViewModel, which take what kind 27
 * resolves but the route: no route opens them), all of which SwitchLambda kind 12 registers.
 */
class ModuleDefinitions(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        21 -> LorvoTorStoreRepository()
        22 -> RecordRepository()
        23 -> RemoteActionRunner()
        25 -> WarehouseDynamicQRViewModel(
            params.values[0] as WarehouseDynamicQRScreen,
            scope.get(Navigator::class, null, null) as Navigator,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            scope.get(StoreRepository::class, null, null) as StoreRepository,
            scope.get(ClockProvider::class, null, null) as ClockProvider,
            scope.get(LoadingDataSource::class, null, null) as LoadingDataSource,
            scope.get(PermissionChecker::class, null, null) as PermissionChecker,
            scope.get(ActionSource::class, null, null) as ActionSource,
            scope.get(BrightnessController::class, null, null) as BrightnessController,
        )
        26 -> SelectionCallScreenStore(
            params.values[0] as SelectionCallStatusScreen,
            scope.get(Navigator::class, null, null) as Navigator,
            scope.get(StoreRepository::class, null, null) as StoreRepository,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            scope.get(ConnectionState::class, null, null) as ConnectionState,
        )
        27 -> GalriVioViewModel(
            params.values[0] as GalriVioScreen,
            scope.get(Navigator::class, null, null) as Navigator,
            scope.get(StoreRepository::class, null, null) as StoreRepository,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
        )
        28 -> IssuanceViewModel(
            scope.get(Navigator::class, null, null) as Navigator,
            scope.get(StoreRepository::class, null, null) as StoreRepository,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
        )
        29 -> PaymentViewModel(
            scope.get(Navigator::class, null, null) as Navigator,
            scope.get(StoreRepository::class, null, null) as StoreRepository,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
        )
        // The other kinds are not written: no file shows what they build.
        else -> throw IllegalStateException("ModuleDefinitions kind $kind is not written")
    }
}
