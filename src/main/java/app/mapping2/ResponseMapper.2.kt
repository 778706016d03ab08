@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mapping2

// The rest of ResponseMapper (ResponseMapper.kt builds kinds 0, 4, 5, 7-16, 19, 20, 23-27): these kinds wait,
// out of the build, for the classes they name.

import app.camera4.CameraViewModel
import app.evretro.CreateEvreTroViewModel
import app.dispatch.DispatchViewModel
import app.injection.InjectionDefinitions
import app.label.LabelViewModel
import app.location.LocationPoller
import app.connectivity.LocationTracker
import location.AdaptiveLocationPoller
import app.location.poller.LocationPermissionChecker
import logistics.entities.EpdQRStatusResponse
import app.logistics.entities.OperationStatus
import app.modules.ModuleDefinitions
import app.network.entities2.DataResponse
import app.waybill.ViewWaybillViewModel
import app.photos.PhotosViewModel
import accessory.quantity.EquipmentDAViewModel
import app.route.ui.RouteViewModel
import app.seconddriver.AddSecondDriverViewModel
import app.surface.AzsViewModel
import app.tasks.MapActionViewModel
import app.vehicle.CreateWaybillViewModel
import app.vehicle.VehicleViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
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
        // Every branch casts its input to the type it expects; passing the wrong type for a kind
        // throws ClassCastException. Kinds without a branch expect a Map.
        return when (kind) {
            17 -> {
                val module = p1 as Module
                val rootScope = StringQualifier("_root_")
                // Each view model is registered as a factory, so every injection creates a new
                // instance.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, CreateWaybillViewModel::class, null, InjectionDefinitions(3), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, VehicleViewModel::class, null, InjectionDefinitions(4), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, MapActionViewModel::class, null, InjectionDefinitions(5), Kind.Factory))
                )
                Unit
            }
            18 -> {
                val module = p1 as Module
                val rootScope = StringQualifier("_root_")
                // Every definition here is placed in the root scope with no qualifier; registering
                // the same class twice with no qualifier would clash.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, AddSecondDriverViewModel::class, null, InjectionDefinitions(7), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, CreateEvreTroViewModel::class, null, InjectionDefinitions(8), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, ViewWaybillViewModel::class, null, InjectionDefinitions(9), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, EquipmentDAViewModel::class, null, InjectionDefinitions(10), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, PhotosViewModel::class, null, InjectionDefinitions(11), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, RouteViewModel::class, null, InjectionDefinitions(12), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, AzsViewModel::class, null, InjectionDefinitions(13), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, LabelViewModel::class, null, InjectionDefinitions(14), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, DispatchViewModel::class, null, InjectionDefinitions(15), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, CameraViewModel::class, null, InjectionDefinitions(6), Kind.Factory))
                )
                Unit
            }
            22 -> {
                val module = p1 as Module
                val rootScope = StringQualifier("_root_")
                // LocationTracker, the poller and the permission checker are singletons: one
                // instance for the whole scope, unlike the view models in the other registration
                // branches.
                module.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootScope, LocationTracker::class, null, InjectionDefinitions(23), Kind.Singleton)
                    )
                )
                val pollerFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, AdaptiveLocationPoller::class, null, ModuleDefinitions(4), Kind.Singleton)
                )
                // The poller is indexed under its own class first; the bind below then also
                // registers it under LocationPoller, so both lookups return the same singleton.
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
