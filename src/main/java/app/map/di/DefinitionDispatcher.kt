package app.map.di

import returns.readytoget.ReadyToGetReturnsViewModel
import app.launchmode.Navigator
import app.caldarel.ReadyToGetReturnsScreen
import org.koin.core.parameter.ParametersHolder as ParameterCursor
import app.jallavik.AnalyticsTracker
import app.actions.ActionSource
import app.repository.StoreRepository
import org.koin.core.scope.Scope as ServiceKey

/**
 * Creates the dependency or applies the map node update selected by [switchingId].
 */
class DefinitionDispatcher(
    @JvmField val switchingId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The branch is chosen only by switchingId, so first and second must already be the types that
     * branch casts to; a mismatch throws ClassCastException rather than returning a fallback.
     */
    override fun invoke(first: Any?, second: Any?): Any {

        // Kind 11 builds its object from a ServiceKey scope and a ParameterCursor; the other kinds
        // (objects 0 to 23, map node updates 24 to 28 and the symbol filter update) wait in
        // DefinitionDispatcher.2.kt.
        when (switchingId) {
            11 -> {
                val scope = first as ServiceKey
                val params = second as ParameterCursor
                return ReadyToGetReturnsViewModel(
                    params.values[0] as ReadyToGetReturnsScreen,
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(StoreRepository::class, null, null) as StoreRepository,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(ActionSource::class, null, null) as ActionSource
                )
            }

            else -> throw IllegalStateException("DefinitionDispatcher kind $switchingId waits in DefinitionDispatcher.2.kt")
        }
    }
}
