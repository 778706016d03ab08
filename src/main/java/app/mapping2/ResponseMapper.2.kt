/*
 * When kind is 22, registers three singletons in the root scope of the Koin module given as input:
 * the location tracker, the adaptive location poller and the location permission checker. Each is
 * built by its own definition factory. The poller is also bound to LocationPoller, so it resolves
 * by that interface as well as by its class. Registration returns Unit.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mapping2

// The rest of ResponseMapper (ResponseMapper.kt builds kinds 0, 1, 4-20, 23-27): kind 22 waits, out of the
// build, for the classes it names.

import app.injection.InjectionDefinitions
import app.location.LocationPoller
import app.connectivity.LocationTracker
import location.AdaptiveLocationPoller
import app.location.poller.LocationPermissionChecker
import logistics.entities.EpdQRStatusResponse
import app.logistics.entities.OperationStatus
import app.modules.ModuleDefinitions
import app.network.entities2.DataResponse
import kotlinx.coroutines.Dispatchers
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Maps API responses to domain models and registers DI definitions; [kind] selects the operation.
 */
class ResponseMapper(@JvmField val kind: Int) : (Any?) -> Any? {

    @OptIn(KoinInternalApi::class, ExperimentalTime::class)
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            22 -> {
                val module = p1 as Module
                // _root_ is Koin's root scope qualifier, so these singletons live for the whole
                // Koin context and not in a narrower scope.
                val rootScope = StringQualifier("_root_")
                // indexPrimaryType indexes each factory under the class given in its
                // BeanDefinition.
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootScope, LocationTracker::class, null, InjectionDefinitions(23), Kind.Singleton)
                    )
                )
                // The poller factory is kept in a variable because the same factory is both
                // indexed and bound, so both lookups yield one shared instance.
                val pollerFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, AdaptiveLocationPoller::class, null, ModuleDefinitions(4), Kind.Singleton)
                )
                module.indexPrimaryType(pollerFactory)
                // The poller is also resolvable through its interface
                @Suppress("UNCHECKED_CAST")
                (KoinDefinition(module, pollerFactory) as KoinDefinition<LocationPoller>) bind LocationPoller::class
                module.indexPrimaryType(
                    SingleInstanceFactory(BeanDefinition(rootScope, LocationPermissionChecker::class, null, ModuleDefinitions(5), Kind.Singleton))
                )
                Unit
            }
        }
    }
}
