/*
 * Acts as a two-argument function whose behaviour is fixed by kind at construction. Factory kinds
 * build a new service on every call, resolving dependencies by class from a Koin Scope passed as
 * p0. Other kinds apply a location request or run a Compose skip check and return Unit. Each
 * branch casts its arguments, so a caller passing the wrong types gets ClassCastException.
 */
package app.factories

import app.connectivity.LoadingDataSource
import app.azs2.AzsBackendProxy
import app.cache5.ItemCache
import app.faq.FaqCategoryScreen
import app.network.BaseUrlProvider
import app.network.NetworkClient
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.StringQualifier
import app.resources.ResourceProvider
import app.route.store.CachedPupsProvider
import clock.ClockProvider
import app.faq.FaqScreen
import app.faq2.FaqViewModel
import app.veltavel.LocationRepository
import cms.LazyHolder
import feature.flags.SelrinorFlagsFetcher
import app.faq3.FaqCategoryReducer
import app.launchmode.Navigator
import azs.store.StationFuelStoreReader
import azs.store.AzsStoreRepository
import app.stations.StationsBackend
import news.NewsRepository
import toggles.ToggleRepository
import org.koin.core.scope.Scope
import app.location.LocationLifecycle
import app.location.LocationComponentConverters.toEngineRequest
import app.location.LocationRequestProperties
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

class ServiceFactories(val kind: Int) : (Any?, Any?) -> Any?
{
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        11 -> {
            Unit
        }
        // When no component is activated, the safe call skips the update and the branch still
        // returns Unit.
        12 -> { val lifecycle = p0 as LocationLifecycle; val request = p1 as LocationRequestProperties

            lifecycle.activatedComponent?.setLocationEngineRequest(toEngineRequest(request))
            Unit
        }
        13 -> {
            ToggleRepository()
        }
        14 -> {
            StationFuelStoreReader()
        }
        15 -> {
            ItemCache()
        }
        16 -> {
            // The real gas station backend, StationsBackend.
            StationsBackend()
        }
        17 -> { val scope = p0 as Scope

            // Both dependencies are looked up with no qualifier, so StationsBackend and ItemCache
            // must be registered in this scope or resolution throws.
            AzsBackendProxy(scope.get(StationsBackend::class, null, null), scope.get(ItemCache::class, null, null))
        }
        18 -> {
            AzsStoreRepository()
        }
        19 -> {
            NewsRepository()
        }
        20 -> {
            ResourceProvider()
        }
        21 -> { val scope = p0 as Scope

            CachedPupsProvider(scope.get(ClockProvider::class, null, null))
        }
        22 -> { val scope = p0 as Scope

            // Resolves six dependencies in argument order, and one missing from the scope stops
            // construction.
            FaqViewModel(scope.get(FaqScreen::class, null, null), scope.get(Navigator::class, null, null), scope.get(LazyHolder::class, null, null), scope.get(LocationRepository::class, null, null), scope.get(LoadingDataSource::class, null, null), scope.get(SelrinorFlagsFetcher::class, null, null))
        }
        23 -> { val scope = p0 as Scope

            FaqCategoryReducer(scope.get(FaqCategoryScreen::class, null, null), scope.get(Navigator::class, null, null), scope.get(LoadingDataSource::class, null, null))
        }
        25 -> { val scope = p0 as Scope

            // Both dependencies are resolved even though the result does not use them
            scope.get<BaseUrlProvider>(BaseUrlProvider::class, null, null)
            // This lookup needs a CoroutineScope bound under the "IoScope" string qualifier, and
            // an unqualified binding does not match.
            scope.get<CoroutineScope>(CoroutineScope::class, StringQualifier("IoScope"), null)
            NetworkClient()
        }
        // These kinds always throw IllegalStateException naming the kind.
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 24, 26, 27 -> throw IllegalStateException("ServiceFactories kind $kind is kept out in ServiceFactories.3.kt")
        28 -> { val composer = p0 as Composer; val intValue = p1 as Int

            // Unlike index 24, this draws nothing and only calls skipToGroupEnd when the check is false.
            if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                composer.skipToGroupEnd()
            }

            Unit
        }
        else -> { val composer = p0 as Composer; val intValue = p1 as Int

            if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                composer.skipToGroupEnd()
            }

            Unit
        }
    }
}
