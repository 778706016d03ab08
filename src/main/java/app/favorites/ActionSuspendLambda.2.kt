@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// The rest of ActionSuspendLambda (ActionSuspendLambda.kt builds kinds 1, 3, 10 and 19): the other
// kinds, out of the build: their view models or members stand in no file (FuelSyncManager,
// HandleViewModel, is.q_2, SellerShipmentViewModel, the RalraLin flow step, the kept-out RenderScope
// and BasketSuspendLambda) or take other forms in the built ones, and no built caller asks for them.
package app.favorites

import androidx.lifecycle.viewModelScope
import app.basket.BasketSuspendLambda
import app.basket.BasketViewModel
import app.bluetooth.settings.BluetoothSettingsViewModel
import app.callbacks.CallbackHolder
import app.cart.model.LoadOperation
import app.cart.model.TaskType
import app.coroutines3.AutoRequestManager
import app.courier.model.ReadyRoute
import app.caldarel.InstructionsScreen
import app.caldarel.LorroTraScreen
import app.caldarel.ScanLoadingScreen
import app.delivery4.ScanUnloadingViewModel
import app.welnovan.CourierTask
import app.welnovan.EmitPendingContinuation
import app.welnovan.RalraLin
import app.quatalio.flow.LoadMode
import app.quatalio.flow.MultiUnloading
import app.quatalio.flow.ScanUnloadingWarehouse
import app.flows.AppFlows
import app.fuel2.FuelSyncManager
import app.handle.HandleViewModel
import app.launchmode.LaunchMode
import app.map3.RenderScope
import app.navigation3.ScToPupCloseDeliveryScreen
import app.notify.model.SellerLoadingStatusScreenState
import app.packagedetails.PackageDetailsViewModel
import app.lorrotra.LorroTraViewModel
import returns.readytoget.ReadyToGetReturnsViewModel
import app.returns3.InstructionType
import app.routes.ReadyRoutesViewModel
import app.routes2.ScToPupReadyRoutesViewModel
import seller.scanner.SellerScanViewModel
import app.ralraLin.RalraLinCheckPackagesCount
import app.ralraLin.RalraLinLoadingScreen
import app.ralraLin.RalraLinPackagesSize
import app.sellershipment.SellerShipmentViewModel
import app.shipment2.CargoPackaging
import app.shipment2.PointPlanAggregatePackage
import app.shipment2.Shipment
import app.tasks4.WarehouseDynamicQRViewModel
import app.ui.common2.UiHelper
import app.claims.ClaimsCategory
import app.variant.Variant
import app.label.AnalyticsEventName
import app.coroutine8.FeedViewModel
import app.coroutine8.ScToPupUnloadingViewState
import app.checkin.ScToScUnloadingStaffViewModel
import app.upload.VerifyCargoSizeScreenViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch

/** One-shot suspend actions of several screens; [caseIndex] selects the action run on [payload]. */
class ActionSuspendLambda(
    val payload: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {

    /**
     * Each run needs a fresh instance, so the copy carries the same payload and case but binds the
     * new completion.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ActionSuspendLambda(payload, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        // Starts the body at once with a successful Unit result, so getOrThrow in each branch
        // passes on the first run.
        return (create(completion) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val a2 = Unit
        // No branch suspends, so every case finishes in this single call and returns Unit, except
        // case 11 which returns the block's result.
        when (caseIndex) {
            0 -> {
                result.getOrThrow()
                val g = (payload as ReadyRoute).warehouse
                // SC_SC warehouses get no success snackbar; every other task type shows one.
                if (g.type != TaskType.SC_SC) {
                    UiHelper.showSnackbar(
                        null, AnalyticsEventName.RouteAddedToBasket, ClaimsCategory.SUCCESS_FILL,
                        Variant.SUCCESS, null, null, null, null, null, 2033
                    )
                }
                return a2
            }
            2 -> {
                result.getOrThrow()
                val m = payload as ScToPupReadyRoutesViewModel
                val navigator = m.navigator
                val api = m.taskApi
                val config = m.fetchConfig
                val clock = m.clockProvider
                val j1 = m.warehouseScreen
                // Same timer call as case 16, fed from this screen's navigator, task api, fetch
                // config and clock.
                AutoRequestManager.startTimer2(navigator, j1.id, j1.params, api, config, clock)
                return a2
            }
            4 -> {
                result.getOrThrow()
                val h = payload as ReadyToGetReturnsViewModel
                h.navigator.navigate(LorroTraScreen(h.routeArgs.id, true, LoadOperation.UNLOAD, false))
                return a2
            }
            5 -> {
                result.getOrThrow()
                val b0 = payload as BasketViewModel
                val c0 = b0.viewModelScope
                // The follow-up runs in the view model's own scope, so it is cancelled with the
                // view model rather than with this action.
                c0.launch(block = BasketSuspendLambda(b0, null, 5))
                return a2
            }
            6 -> {
                result.getOrThrow()
                (payload as HandleViewModel).effects.send(EmitPendingContinuation)
                return a2
            }
            7 -> {
                result.getOrThrow()
                (payload as `is`.q_2).W(true)
                return a2
            }
            8 -> {
                result.getOrThrow()
                (payload as CallbackHolder).callback.run()
                return a2
            }
            9 -> {
                result.getOrThrow()
                (payload as FuelSyncManager).inProgress = false
                return a2
            }
            11 -> {
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                return (payload as () -> Any?).invoke()
            }
            12 -> {
                result.getOrThrow()
                val f = payload as SellerLoadingStatusScreenState
                val instructionType = InstructionType.LOADING_INSTRUCTIONS
                // REPLACE swaps the loading status screen for the instructions, so back does not
                // return to it.
                f.sellerRepository.navigate(InstructionsScreen(instructionType, f.seller.id), LaunchMode.REPLACE)
                return a2
            }
            13 -> {
                result.getOrThrow()
                val g = payload as WarehouseDynamicQRViewModel
                val j1 = g.navArgs
                val b2 = j1.mode
                val a3 = j1.id
                val k2 = g.navigator
                // Only LOAD opens the loading scan; any other mode opens the return screen for
                // unloading, both replacing the current screen.
                if (b2 == LoadMode.LOAD) {
                    k2.navigate(ScanLoadingScreen(a3), LaunchMode.REPLACE)
                } else {
                    k2.navigate(LorroTraScreen(a3, true, LoadOperation.UNLOAD, false), LaunchMode.REPLACE)
                }
                return a2
            }
            14 -> {
                result.getOrThrow()
                (payload as ScToScUnloadingStaffViewModel).inProgress = false
                return a2
            }
            15 -> {
                result.getOrThrow()
                val flow = (payload as BluetoothSettingsViewModel).searchEnabled
                // Retry until the flag is atomically switched to true
                while (true) {
                    // Reads the current value so compareAndSet only succeeds if no other writer
                    // changed it meanwhile; the loop ends once true is stored.
                    val o1 = flow.value
                    if (flow.compareAndSet(o1, true)) {
                        return a2
                    }
                }
            }
            16 -> {
                result.getOrThrow()
                val v = payload as ReadyRoutesViewModel
                val j1 = v.args
                AutoRequestManager.startTimer2(
                    v.effects, j1.id, j1.params, v.userInfoProvider,
                    v.scheduler, v.deliveryInteractor
                )
                return a2
            }
            17 -> {
                result.getOrThrow()
                RenderScope.update(payload as RenderScope)
                return a2
            }
            18 -> {
                result.getOrThrow()
                val h = payload as SellerShipmentViewModel
                val j1 = h.shipmentParams
                h.router.send(RalraLin(j1.id))
                return a2
            }
            20 -> {
                result.getOrThrow()
                val g = payload as VerifyCargoSizeScreenViewModel
                val o1 = g.selectedSize
                // Retry until the selection is atomically cleared
                while (true) {
                    val o2 = o1.value
                    // Clears the chosen size before leaving so a later visit starts with no
                    // selection.
                    if (o1.compareAndSet(o2, null)) {
                        break
                    }
                }
                g.router.send(RalraLin(g.shipmentParams.id))
                return a2
            }
            else -> {
                // Default branch covers caseIndex 21 and any other value; the casts run before the
                // result is checked.
                val g = payload as SellerScanViewModel
                val j1 = g.session
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                val items: List<PointPlanAggregatePackage>? =
                    AppFlows.packages.value as List<PointPlanAggregatePackage>?
                val packageType = items?.firstOrNull { o ->
                    o.pointId == (AppFlows.shipment.value as Shipment?)?.currentPoint?.pointId
                }?.packageType
                val k2 = g.navigator
                // Mono pallets go to the size screen, everything else including null goes to the
                // count check; both stacks keep the loading screen beneath.
                if (packageType == CargoPackaging.MONO_PALLET) {
                    k2.replaceAll(arrayOf(
                        RalraLinLoadingScreen(j1.id),
                        RalraLinPackagesSize(j1.id, j1.params)
                    ), null)
                } else {
                    k2.replaceAll(arrayOf(
                        RalraLinLoadingScreen(j1.id),
                        RalraLinCheckPackagesCount(j1.id, j1.params)
                    ), null)
                }
                return a2
            }
        }
    }
}
