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
import lorvotor.LorvoTorStoreRepository
import session.RecordRepository
import org.koin.core.parameter.ParametersHolder as ParameterCursor
import org.koin.core.scope.Scope as ServiceKey

/**
 * Definition bodies of the module lambdas (SwitchLambda, ResponseMapper, ComponentFactory); kind
 * picks the instance built. Kinds 21-23 are the three stores SwitchLambda kind 7 registers,
 * kind 26 the courier's call status screen (SelectionCallScreenStore), kind 27 the client's issuance
 * (GalriVioViewModel, which SwitchLambda.2 kind 12 registers beside the other courier screens).
 */
class ModuleDefinitions(@JvmField val kind: Int) : Function2<ServiceKey, ParameterCursor, Any> {
    override fun invoke(scope: ServiceKey, params: ParameterCursor): Any = when (kind) {
        21 -> LorvoTorStoreRepository()
        22 -> RecordRepository()
        23 -> RemoteActionRunner()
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
        // The other kinds are not written: no file shows what they build.
        else -> throw IllegalStateException("ModuleDefinitions kind $kind is not written")
    }
}
