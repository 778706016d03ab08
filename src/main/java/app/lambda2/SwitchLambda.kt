/*
 * Implements a single untyped one-argument function whose behaviour is fixed by the integer caseId
 * passed at construction; each invoke call switches on that id and interprets its argument
 * accordingly. Cases 7, 12 and 13 cast the argument to a Koin Module and register definitions into
 * it. Cases 14 to 19 read a DeliveryViewItem to filter it, map it to a route target or return one
 * of its fields. The remaining cases return constants or the length of a CharSequence, and any
 * other id throws IllegalStateException. Callers must pair each id with the argument type its
 * branch casts to, or the cast fails; the file-level opt-in covers the internal Koin indexing call
 * used in the registration cases.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.lambda2

import app.items.DeliveryViewItem
import app.cart.model.OfficeCategory
import app.navigator.tsp.NavigatorRouteTarget
import app.model.LatLng2
import app.modules.ModuleDefinitions
import app.map.di.DefinitionDispatcher
import app.feed.loader.ReserveGateProblemViewModel
import app.flow7.ReserveViewModel
import app.reserve2.ReserveRequestViewModel
import reserve.queue.BrivoDexViewModel
import app.veltavel.RemoteActionRunner
import lorvotor.LorvoTorStoreRepository
import session.RecordRepository
import app.callclient.CallClientViewModel
import app.refresh.CartSource
import app.galrivio.GalriVioViewModel
import app.clientreturn.ClientReturnViewModel
import app.soltarex.SoltaRexScreenModel
import app.state.update.DeliveryRejectionViewModel
import app.delivery.sheets.MultiUnloadingMapViewModel
import app.coroutines2.DeliveryRescheduleViewModel
import app.delivery4.ScanUnloadingViewModel
import app.feedback2.SelectionCallScreenStore
import app.issuance.IssuanceViewModel
import app.notify.model.SellerLoadingStatusScreenState
import app.packagedetails.PackageDetailsViewModel
import app.packages.PackagesViewModel
import app.lorrotra.LorroTraViewModel
import app.payment.PaymentViewModel
import app.photo2.ZenbeTecClientViewModel
import app.lantaro.ClientLantaRoViewModel
import returns.readytoget.ReadyToGetReturnsViewModel
import app.scan.unloading.ScanUnloadingClientViewModel
import app.shipment.actions.ScanLoadingViewModel
import app.tasks4.WarehouseDynamicQRViewModel
import selection.issues.SelectionIssuesScreenModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/**
 * Extends (Any?) -> Any?, so an instance can be passed wherever a one-argument lambda is expected;
 * caseId is its only state and is read afresh on every call, so one instance can be invoked any
 * number of times.
 */
class SwitchLambda(
    @JvmField val caseId: Int
) : (Any?) -> Any? {

    /**
     * The result type depends on the branch: Boolean, Unit, Int, NavigatorRouteTarget or an item
     * field, so callers cast the result back themselves.
     */
    override fun invoke(p: Any?): Any? {
        return when (caseId) {
            // Ignores p entirely, so a null or any other value still yields true, acting as a
            // predicate that accepts everything.
            2 -> true

            6 -> true

            // The registrations happen as side effects on the module passed in, so this case must
            // run while that module is being built and before anything resolves these three types.
            7 -> {
                val module = p as Module
                // With Kind.Singleton wrapped in SingleInstanceFactory, each of the three types is
                // built once on first lookup and the same instance is returned afterwards.
                val kind = Kind.Singleton
                // "_root_" is the name Koin gives its root scope, so these definitions resolve
                // from the global container rather than a child scope.
                val rootScope = StringQualifier("_root_")
                // Each BeanDefinition passes a null qualifier, so the class alone is the lookup
                // key; the ModuleDefinitions instance is the function Koin calls to build the
                // object.
                module.indexPrimaryType(
                    SingleInstanceFactory(BeanDefinition(rootScope, LorvoTorStoreRepository::class, null, ModuleDefinitions(21), kind))
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(BeanDefinition(rootScope, RecordRepository::class, null, ModuleDefinitions(22), kind))
                )
                module.indexPrimaryType(
                    SingleInstanceFactory(BeanDefinition(rootScope, RemoteActionRunner::class, null, ModuleDefinitions(23), kind))
                )
                // Unit is returned because the work is done through the module, letting this case
                // stand in for a lambda that returns nothing.
                Unit
            }

            // A no-op that returns Unit for any argument, null included.
            8 -> Unit

            // True for any unfinished item, and for any MiniWarehouse or ClosingPup item even when
            // finished; for example, a finished MiniWarehouse item gives true, while a finished
            // item in another category gives false.
            14 -> {
                val item = (p as DeliveryViewItem)
                !item.isFinished ||
                    item.officeCategory == OfficeCategory.MiniWarehouse ||
                    item.officeCategory == OfficeCategory.ClosingPup
            }
            // Every item that passes here also passes case 14, since both accept unfinished items.
            // Here the two categories are excluded and the item must also be force completed,
            // expect no units, or have scanned at least the expected count. For example, expected
            // 5 and scanned 5 gives true, expected 5 and scanned 3 without force completion gives
            // false, and expected 0 gives true whatever was scanned.
            15 -> {
                val item = (p as DeliveryViewItem)
                !item.isFinished &&
                    item.officeCategory != OfficeCategory.MiniWarehouse &&
                    item.officeCategory != OfficeCategory.ClosingPup &&
                    (item.isForceCompleted || item.expectedCount <= 0 || item.scannedCount >= item.expectedCount)
            }
            // Builds a navigation target from the item's coordinates and address, with latitude
            // and longitude passed in that order.
            16 -> {
                val item = p as DeliveryViewItem
                NavigatorRouteTarget(LatLng2(item.latitude, item.longitude), item.address)
            }
            // Cases 17 to 19 act as plain property getters on the item, useful as key or selector
            // lambdas.
            17 -> (p as DeliveryViewItem).isForceCompleted
            18 -> (p as DeliveryViewItem).details
            19 -> (p as DeliveryViewItem).id

            // Kind.Factory together with FactoryInstanceFactory means every lookup of these types
            // builds a new instance instead of reusing one. The definition functions come from two
            // sources, DefinitionDispatcher or ModuleDefinitions, each created with its own
            // integer argument.
            12 -> {
                val module = p as Module
                val kind = Kind.Factory
                val rootScope = StringQualifier("_root_")
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, CallClientViewModel::class, null, DefinitionDispatcher(5), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, GalriVioViewModel::class, null, ModuleDefinitions(27), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, ClientReturnViewModel::class, null, DefinitionDispatcher(1), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, ClientLantaRoViewModel::class, null, DefinitionDispatcher(2), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, SoltaRexScreenModel::class, null, DefinitionDispatcher(3), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, DeliveryRejectionViewModel::class, null, DefinitionDispatcher(4), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, DeliveryRescheduleViewModel::class, null, DefinitionDispatcher(6), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, MultiUnloadingMapViewModel::class, null, DefinitionDispatcher(7), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, PackageDetailsViewModel::class, null, DefinitionDispatcher(8), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, PackagesViewModel::class, null, DefinitionDispatcher(9), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, LorroTraViewModel::class, null, DefinitionDispatcher(10), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, ReadyToGetReturnsViewModel::class, null, DefinitionDispatcher(11), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, ScanLoadingViewModel::class, null, DefinitionDispatcher(12), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, ZenbeTecClientViewModel::class, null, DefinitionDispatcher(13), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, ScanUnloadingClientViewModel::class, null, DefinitionDispatcher(14), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, ScanUnloadingViewModel::class, null, DefinitionDispatcher(15), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, SelectionIssuesScreenModel::class, null, DefinitionDispatcher(16), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, SellerLoadingStatusScreenState::class, null, DefinitionDispatcher(17), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, WarehouseDynamicQRViewModel::class, null, ModuleDefinitions(25), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, SelectionCallScreenStore::class, null, ModuleDefinitions(26), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, IssuanceViewModel::class, null, ModuleDefinitions(28), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, PaymentViewModel::class, null, ModuleDefinitions(29), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, CartSource::class, null, DefinitionDispatcher(0), kind))
                )
                Unit
            }
            // Registers four more root-scope factories, each using DefinitionDispatcher with the
            // arguments 20 to 23.
            13 -> {
                val module = p as Module
                val kind = Kind.Factory
                val rootScope = StringQualifier("_root_")
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, BrivoDexViewModel::class, null, DefinitionDispatcher(20), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, ReserveViewModel::class, null, DefinitionDispatcher(21), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, ReserveRequestViewModel::class, null, DefinitionDispatcher(22), kind))
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, ReserveGateProblemViewModel::class, null, DefinitionDispatcher(23), kind))
                )
                Unit
            }

            // Cases 22 and 25 return Unit and case 23 returns true, whatever argument they
            // receive.
            22 -> Unit
            23 -> true
            25 -> Unit
            // Returns the character count of p, so "abc" gives 3; a null argument makes the cast
            // throw NullPointerException, and a non-CharSequence throws ClassCastException.
            28 -> (p as CharSequence).length
            // The other kinds wait in SwitchLambda.2.kt for the classes they name.
            else -> throw IllegalStateException("SwitchLambda kind $caseId waits in SwitchLambda.2.kt")
        }
    }
}
