/*
 * Picks, by an integer kind fixed at construction, one of twenty-six composable screens, each
 * pairing a view model class with a state class. Every branch runs the same steps. It folds the
 * change status of the first argument into the flags passed as the third, then runs or skips the
 * group. It rebuilds or reuses a remembered Function0 keyed on that argument, finds the view model
 * store owner, creates the view model, observes its lifecycle, collects its state and renders. The
 * composer passed second holds the only state kept between calls, in its remembered slot. A
 * missing owner returns null; every other path returns Unit.
 */
package app.screen

import app.bluetooth.settings.BluetoothSettingsViewModel
import app.bluetooth.settings.BluetoothSettingsViewState
import app.callclient.CallClientViewModel
import app.callclient.CallClientViewState
import app.galrivio.GalriVioViewModel
import app.galrivio.GalriVioViewState
import app.clientreturn.ClientReturnViewModel
import app.clientreturn.ClientReturnViewState
import app.compose.lifecycle.ComposeViewModels
import app.core.coroutines.BaseViewModel
import app.core.coroutines.BasicViewState
import app.core.coroutines.ViewState
import app.coroutines2.DeliveryRescheduleViewModel
import app.coroutines2.DeliveryRescheduleViewState
import app.soltarex.SoltaRexScreenModel
import app.soltarex.SoltaRexViewState
import app.delivery.sheets.MultiUnloadingMapViewModel
import app.delivery.sheets.MultiUnloadingMapViewState
import app.delivery.util.DeliveryUtils
import app.events.PhotoStateHolder
import app.events.PhotoStateModel
import app.flow.FlowStates
import app.inject.ScopeAccess
import app.log.Logger2
import app.navigation3.IconLibrary
import app.notify.model.SelectionSellerLoadingStatusViewState
import app.notify.model.SellerLoadingStatusScreenState
import app.odometer.OdometerViewModel
import app.odometer.OdometerViewState
import app.odometer.TripCompletionScreen
import app.orderinfo.OrderInfoViewModel
import app.orderinfo.OrderInfoViewState
import app.packagedetails.PackageDetailsState
import app.packagedetails.PackageDetailsViewModel
import app.packages.PackagesViewState
import app.lorrotra.LorroTraViewModel
import app.lorrotra.LorroTraViewState
import app.photo2.ZenbeTecClientViewModel
import app.photo2.ZenbeTecClientViewState
import photo.PhotoScreenViewModel
import photo.PhotoScreenViewState
import app.refresh.CallPartnerViewState
import app.refresh.CartSource
import app.lantaro.ClientLantaRoViewModel
import app.lantaro.ClientLantaRoViewState
import returns.readytoget.ReadyToGetReturnsScreenViewState
import returns.readytoget.ReadyToGetReturnsViewModel
import app.runtime.Remembered
import app.runtime.UiComposer
import app.scan2.ScannerViewModel
import app.scan2.ScannerViewState
import app.scanner.ui.ScannerScreensKt
import app.scannerlist.ScannerListViewModel
import app.scannerlist.ScannerListViewState
import app.scannerparams.ScannerParameters
import app.screenparams.ScreenParameters
import app.screenstate.StateOfScreen
import app.screenstate.StateOfScreenViewModel
import app.sectiontitle.SectionTitleViewModel
import app.shipment.actions.FilterState
import app.shipment.actions.ScanLoadingViewModel
import app.state.update.DeliveryRejectionViewModel
import app.state.update.DeliveryRejectionViewState
import app.tasks4.WarehouseDynamicQRViewModel
import app.tasks4.WarehouseDynamicQRViewState
import app.ui.common2.UiHelper
import app.ui.delivery.DeliveryScreens
import app.ui.delivery.DeliveryScreens2
import app.ui.delivery.SectionComposables
import app.ui.util.AppHelpers

/**
 * Composable content selected by [kind]: each branch resolves its view model from the
 * current view model store owner, collects its state and renders the matching screen.
 */
class ScreenLambda(@JvmField val kind: Int) : Function3<Any, Any, Any, Any?> {
    /**
     * Implements the Function3 contract. arg1 is the value the screen watches, arg2 must be a
     * UiComposer and arg3 a Number holding change flags; a wrong type in either of the last two
     * throws ClassCastException at the first cast of the chosen branch. The result is Unit when
     * the screen was rendered or skipped, and null only when no view model store owner was found.
     */
    override fun invoke(arg1: Any, arg2: Any, arg3: Any): Any? {
        // Kinds 0 to 17 are written out inline, and 18 to 24 forward the same three arguments to
        // private helpers of identical shape. Every other value, negative ones and 25 upward
        // included, lands in the else branch that calls UiHelper.OdometerField.
        when (kind) {
            0 -> {
                // The composer is cast once and used for every change check, remembered-slot
                // access and render call in this branch.
                val composer = arg2 as UiComposer
                // changed is a local copy of the caller's flags; bits are ORed into it here and
                // never written back to arg3.
                var changed = (arg3 as Number).toInt()
                // A value of 0 in bits 2 and 4 means the caller did not report whether arg1
                // changed, so the branch asks the composer itself. If either bit is already set,
                // the caller's answer is kept as given.
                if ((changed and 6) == 0) {
                    // Bit 8 picks changedInstance over changed for the comparison; a true result
                    // ORs in 4 and a false result ORs in 2. Example: flags 0 give 0 and 8 = 0, so
                    // composer.changed(arg1) is asked; true turns the flags into 4, false into 2.
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                // The mask 0x13 is 19, covering bits 1, 2 and 16, and only a result of exactly 18
                // (16 and 2 set, 1 clear) passes false as the second argument. Example: flags 16
                // with arg1 unchanged become 18, and 18 and 19 = 18, so shouldExecute gets 0 and
                // false. With arg1 changed they become 20, and 20 and 19 = 16, so it gets true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // keys wraps arg1 in a one-element array. That array is both compared by
                    // changedInstance and handed to the ScreenParameters constructor.
                    val keys = arrayOf<Any>(arg1)
                    // watchResult is the only change signal that can force a new parameters
                    // object; the change bits computed above play no part in it.
                    val watchResult = composer.changedInstance(keys)
                    // The slot may hold a parameters object stored by an earlier pass. It is
                    // compared with Remembered.EMPTY by identity, not by equals.
                    var watchPlaceholder = composer.rememberedValue()
                    // A new object is built when the keys changed or when nothing has been stored
                    // yet, as on the first pass; otherwise the stored object is reused as it is.
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // Kind 0 builds its parameters with 11 and the keys; kinds 1 to 5 follow
                        // the same rule of kind plus 11, giving 12 through 16.
                        watchPlaceholder = ScreenParameters(11, keys)
                        // Storing the new object means the next pass with unchanged keys finds it
                        // in the slot and skips construction.
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    // The cast requires the stored object to implement Function0; anything else in
                    // the slot throws ClassCastException here. This function becomes the last
                    // argument to createViewModel.
                    val watchFunction = watchPlaceholder as Function0<*>
                    // The owner comes from the composer, and everything below depends on it
                    // because both the creation extras and the view model store are read from it.
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    // Returning null here skips view model creation, lifecycle observation, state
                    // collection and rendering, and the caller receives null instead of Unit.
                    if (activityOwner == null) {
                        // The error is logged on every executed pass that finds no owner, not just
                        // once.
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    // Creation extras come from the same owner whose store is passed to
                    // createViewModel, so extras and store always belong to one owner.
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    // The scope is resolved from the composer on every executed pass and passed as
                    // the fourth argument to createViewModel.
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    // createViewModel receives the class, the owner's store, the extras, the scope
                    // and the remembered Function0. The result is cast to BaseViewModel so its
                    // state property can be read, and later cast to the concrete class for the
                    // render call.
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        WarehouseDynamicQRViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    // Lifecycle observation is attached on every executed pass, before state
                    // collection, with 0 as its last argument.
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    // collectAsState is given the view model's state and the composer. Its result
                    // is cast to ViewState here and to WarehouseDynamicQRViewState at the render
                    // call, where any other state type throws ClassCastException.
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // WarehouseCard receives the state, the view model, the composer and two zero
                    // integers.
                    DeliveryScreens.WarehouseCard(stateEnhancer as WarehouseDynamicQRViewState, viewModelEnhancer as WarehouseDynamicQRViewModel, composer, 0, 0)
                } else {
                    // Reached only when shouldExecute returns false. None of the slot reads, owner
                    // lookup or rendering happens, so the remembered parameters object stays as
                    // stored.
                    composer.skipToGroupEnd()
                }
                // Unit marks a completed pass, whether the screen was rendered or skipped.
                return Unit
            }
            1 -> {
                // Same steps as kind 0, with ScreenParameters built from 12,
                // SellerLoadingStatusScreenState as the view model class and
                // SelectionSellerLoadingStatusViewState as its state.
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                // Example: flags 6 have both bits set, so 6 and 6 = 6, the composer is not asked,
                // and the caller's answer stands.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                // With flags 6, 6 and 19 = 2, which is not 18, so shouldExecute receives 0 and
                // true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    // The key check runs even when the caller already reported the change bits,
                    // because it looks at the keys array, not at the flags.
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        watchPlaceholder = ScreenParameters(12, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    // Without an owner the branch stops before createViewModel, and the caller
                    // receives null.
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    // The class passed is SellerLoadingStatusScreenState, and the render call
                    // casts the created object back to that same class.
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        SellerLoadingStatusScreenState::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // LoadingWarehouseScreen gets the state, the view model, the composer and two
                    // zeros.
                    DeliveryScreens.LoadingWarehouseScreen(stateEnhancer as SelectionSellerLoadingStatusViewState, viewModelEnhancer as SellerLoadingStatusScreenState, composer, 0, 0)
                } else {
                    // Skipping leaves the remembered slot untouched for the next executed pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2 pairs ScreenParameters(13) with SoltaRexScreenModel.
            2 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                // Example: flags 8 give 8 and 6 = 0, and 8 and 8 = 8, so changedInstance(arg1) is
                // asked instead of changed; true gives 12 and false gives 10.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                // Following that example, 12 and 19 = 0 and 10 and 19 = 2. Neither is 18, so
                // shouldExecute gets true either way, with 0 as its first argument.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        watchPlaceholder = ScreenParameters(13, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    // The owner lookup comes after the slot work, so a missing owner still leaves
                    // a freshly built parameters object stored in the slot.
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        SoltaRexScreenModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // showIssuanceItem takes one trailing zero instead of two, and the state must
                    // be a SoltaRexViewState or the cast throws.
                    DeliveryScreens2.showIssuanceItem(stateEnhancer as SoltaRexViewState, viewModelEnhancer as SoltaRexScreenModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // PackagesViewModel is written with its full package name, both as the class
                // passed to createViewModel and in the cast at the render call.
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                // Example: flags 2 mean arg1 is already reported unchanged; 2 and 6 = 2, so no
                // comparison is made.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                // With flags 2, 2 and 19 = 2, not 18, so shouldExecute still gets true. Only bit
                // 16 together with bit 2 and without bit 1 yields false.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // Built with 14 and the keys.
                        watchPlaceholder = ScreenParameters(14, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    // Arguments go to createViewModel in the same order in every branch; only the
                    // class and the remembered Function0 differ.
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        app.packages.PackagesViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // ComposePackagesSection receives PackagesViewState, the view model, the
                    // composer and two zeros.
                    SectionComposables.ComposePackagesSection(stateEnhancer as PackagesViewState, viewModelEnhancer as app.packages.PackagesViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 pairs ScreenParameters(15) with LorroTraViewModel.
            4 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                // Example: flags 1 give 1 and 6 = 0 and 1 and 8 = 0, so composer.changed(arg1)
                // decides; true yields 5 and false yields 3.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                // Bit 1 is passed on as the first argument, since 5 and 1 = 1 and 3 and 1 = 1. The
                // second argument is true because 5 and 19 = 1 and 3 and 19 = 3.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        watchPlaceholder = ScreenParameters(15, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    // A null owner returns null here after the parameters object may already have
                    // been stored.
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        LorroTraViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // OrderItemCard receives a LorroTraViewState; a different state type from the
                    // flow throws at this cast.
                    DeliveryScreens.OrderItemCard(stateEnhancer as LorroTraViewState, viewModelEnhancer as LorroTraViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                // Example: flags 4 report arg1 as changed; 4 and 6 = 4, so the composer is not
                // asked.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                // 4 and 19 = 0, so shouldExecute gets 0 and true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // Built with 16 and the keys.
                        watchPlaceholder = ScreenParameters(16, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        PackageDetailsViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // showTrbxPackage takes the state, the view model, the composer and a single
                    // zero.
                    DeliveryScreens2.showTrbxPackage(stateEnhancer as PackageDetailsState, viewModelEnhancer as PackageDetailsViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                // Example: flags 18 already carry bit 2, so 18 and 6 = 2 and the composer is not
                // asked.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                // Here 18 and 19 = 18, which is the case that hands shouldExecute 0 and false; the
                // else branch then runs if shouldExecute returns false.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // Built with 6 and the keys. Kinds 0 to 5 use kind plus 11, so this number
                        // does not follow from the kind.
                        watchPlaceholder = ScreenParameters(6, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    // GalriVioViewModel is created through the same factory call as the other
                    // branches.
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        GalriVioViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // showGoodsIssuanceScreen takes one trailing zero after the composer.
                    DeliveryScreens2.showGoodsIssuanceScreen(stateEnhancer as GalriVioViewState, viewModelEnhancer as GalriVioViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 7 pairs ScreenParameters(18) with ZenbeTecClientViewModel.
            7 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                // Example: flags 17 (bits 16 and 1) give 17 and 6 = 0 and 17 and 8 = 0, so
                // composer.changed(arg1) is asked; unchanged gives 19 and changed gives 21.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                // 19 and 19 = 19 and 21 and 19 = 17, neither of which is 18, so both results pass
                // true. Bit 1 also makes the first argument 1.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        watchPlaceholder = ScreenParameters(18, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        ZenbeTecClientViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // PhotoFixingScreen receives ZenbeTecClientViewState, the view model, the
                    // composer and two zeros.
                    DeliveryScreens.PhotoFixingScreen(stateEnhancer as ZenbeTecClientViewState, viewModelEnhancer as ZenbeTecClientViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                // Example: flags 24 (bits 16 and 8) give 24 and 6 = 0, and bit 8 is set, so
                // changedInstance(arg1) decides; unchanged yields 26 and changed yields 28.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                // 26 and 19 = 18, so an unchanged arg1 sends false; 28 and 19 = 16 sends true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // Built with 19 and the keys.
                        watchPlaceholder = ScreenParameters(19, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    // ReadyToGetReturnsViewModel comes from the returns.readytoget package,
                    // outside the app package tree.
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        ReadyToGetReturnsViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // AcceptanceScreen receives ReadyToGetReturnsScreenViewState, the view model,
                    // the composer and two zeros.
                    DeliveryScreens.AcceptanceScreen(stateEnhancer as ReadyToGetReturnsScreenViewState, viewModelEnhancer as ReadyToGetReturnsViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // Built with 20 and the keys; the stored object is reused for as long as
                        // changedInstance reports the keys unchanged.
                        watchPlaceholder = ScreenParameters(20, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        OrderInfoViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // OrderInfoRow receives OrderInfoViewState, the view model, the composer and
                    // two zeros.
                    DeliveryScreens.OrderInfoRow(stateEnhancer as OrderInfoViewState, viewModelEnhancer as OrderInfoViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // Built with 21 and the keys.
                        watchPlaceholder = ScreenParameters(21, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    // The class passed is CartSource, the render call casts back to CartSource,
                    // and the collected state is cast to CallPartnerViewState.
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        CartSource::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // showCallPartnerButton takes a single trailing zero.
                    DeliveryScreens2.showCallPartnerButton(stateEnhancer as CallPartnerViewState, viewModelEnhancer as CartSource, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 11 uses ScreenParameters(17) with ClientLantaRoViewModel, out of step
            // with the numbers used by its neighbours.
            11 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // As in every branch, the change bits decide only whether the group runs, and
                    // the keys alone decide whether the parameters object is rebuilt.
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        watchPlaceholder = ScreenParameters(17, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        ClientLantaRoViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // showReturnCancellation receives ClientLantaRoViewState, the view model, the
                    // composer and two zeros.
                    DeliveryScreens2.showReturnCancellation(stateEnhancer as ClientLantaRoViewState, viewModelEnhancer as ClientLantaRoViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // Built with 22 and the keys. From this kind through kind 19, the number
                        // is kind plus 10.
                        watchPlaceholder = ScreenParameters(22, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        ClientReturnViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // showReturnableGoods receives ClientReturnViewState and two trailing zeros.
                    DeliveryScreens2.showReturnableGoods(stateEnhancer as ClientReturnViewState, viewModelEnhancer as ClientReturnViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // Built with 23 and the keys.
                        watchPlaceholder = ScreenParameters(23, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        DeliveryRejectionViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // showDeliveryRefusal receives DeliveryRejectionViewState, the view model, the
                    // composer and two zeros.
                    DeliveryScreens2.showDeliveryRefusal(stateEnhancer as DeliveryRejectionViewState, viewModelEnhancer as DeliveryRejectionViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // Built with 24 and the keys.
                        watchPlaceholder = ScreenParameters(24, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        DeliveryRescheduleViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // showDeliveryReschedule receives DeliveryRescheduleViewState and two trailing
                    // zeros.
                    DeliveryScreens2.showDeliveryReschedule(stateEnhancer as DeliveryRescheduleViewState, viewModelEnhancer as DeliveryRescheduleViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // Built with 25 and the keys.
                        watchPlaceholder = ScreenParameters(25, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        SectionTitleViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // The state is cast to the shared BasicViewState from app.core.coroutines, not
                    // to a type of its own; the view model is cast to SectionTitleViewModel.
                    DeliveryScreens2.showSectionTitle(stateEnhancer as BasicViewState, viewModelEnhancer as SectionTitleViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // Built with 26 and the keys.
                        watchPlaceholder = ScreenParameters(26, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        MultiUnloadingMapViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // showDeliveryCard receives MultiUnloadingMapViewState, the view model, the
                    // composer and two zeros.
                    DeliveryScreens2.showDeliveryCard(stateEnhancer as MultiUnloadingMapViewState, viewModelEnhancer as MultiUnloadingMapViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // Built with 27 and the keys.
                        watchPlaceholder = ScreenParameters(27, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        ScanLoadingViewModel::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // DefectsScanScreen receives FilterState as the state of ScanLoadingViewModel,
                    // together with two zeros.
                    DeliveryScreens.DefectsScanScreen(stateEnhancer as FilterState, viewModelEnhancer as ScanLoadingViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 18 to 24 forward the arguments unchanged to private helpers and return their
            // result directly, so a helper's null reaches the caller just as in the inline
            // branches.
            18 -> return renderPrimaryScreen(arg1, arg2, arg3)
            19 -> return renderSecondaryScreen(arg1, arg2, arg3)
            20 -> return renderTertiaryScreen(arg1, arg2, arg3)
            21 -> return renderQuaternaryScreen(arg1, arg2, arg3)
            22 -> return renderQuinaryScreen(arg1, arg2, arg3)
            23 -> return renderSenaryScreen(arg1, arg2, arg3)
            24 -> return renderSeptenaryScreen(arg1, arg2, arg3)
            else -> {
                // Any kind not matched above, including negative values and values above 24, runs
                // this branch.
                val composer = arg2 as UiComposer
                var changed = (arg3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val keys = arrayOf<Any>(arg1)
                    val watchResult = composer.changedInstance(keys)
                    var watchPlaceholder = composer.rememberedValue()
                    if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                        // This branch builds ScannerParameters with 5 rather than
                        // ScreenParameters; kinds 20 to 24 use ScannerParameters with 0 to 4.
                        watchPlaceholder = ScannerParameters(5, keys)
                        composer.updateRememberedValue(watchPlaceholder)
                    }
                    val watchFunction = watchPlaceholder as Function0<*>
                    val activityOwner = ComposeViewModels.getViewModel(composer)
                    if (activityOwner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
                    val scopeResolver = ScopeAccess.resolveScope(composer)
                    // PhotoStateHolder is created through the same factory call and cast back to
                    // PhotoStateHolder for rendering.
                    val viewModelEnhancer = AppHelpers.createViewModel(
                        PhotoStateHolder::class,
                        activityOwner.viewModelStore,
                        defaultArgs,
                        scopeResolver,
                        watchFunction
                    ) as BaseViewModel
                    DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
                    val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
                    // OdometerField receives PhotoStateModel, the view model, the composer and a
                    // single zero.
                    UiHelper.OdometerField(stateEnhancer as PhotoStateModel, viewModelEnhancer as PhotoStateHolder, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Serves kind 18 with the same steps as the inline branches, using ScreenParameters with 28
     * and CallClientViewModel; it returns null without an owner and Unit otherwise.
     */
    private fun renderPrimaryScreen(arg1: Any, arg2: Any, arg3: Any): Any? {
        val composer = arg2 as UiComposer
        var changed = (arg3 as Number).toInt()
        // Example: flags 0 with composer.changed(arg1) true become 4; 4 and 19 = 0, so the group
        // runs.
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val keys = arrayOf<Any>(arg1)
            val watchResult = composer.changedInstance(keys)
            var watchPlaceholder = composer.rememberedValue()
            // The parameters object is rebuilt only on changed keys or an EMPTY slot.
            if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                watchPlaceholder = ScreenParameters(28, keys)
                composer.updateRememberedValue(watchPlaceholder)
            }
            val watchFunction = watchPlaceholder as Function0<*>
            val activityOwner = ComposeViewModels.getViewModel(composer)
            // When the owner is missing, the slot may already hold a new object, but nothing is
            // rendered.
            if (activityOwner == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
            val scopeResolver = ScopeAccess.resolveScope(composer)
            val viewModelEnhancer = AppHelpers.createViewModel(
                CallClientViewModel::class,
                activityOwner.viewModelStore,
                defaultArgs,
                scopeResolver,
                watchFunction
            ) as BaseViewModel
            DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
            val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
            // showCallToClientButton takes CallClientViewState and a single trailing zero.
            DeliveryScreens2.showCallToClientButton(stateEnhancer as CallClientViewState, viewModelEnhancer as CallClientViewModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves kind 19, using ScreenParameters with 29 and BluetoothSettingsViewModel, and renders
     * through ScannerScreensKt.
     */
    private fun renderSecondaryScreen(arg1: Any, arg2: Any, arg3: Any): Any? {
        val composer = arg2 as UiComposer
        var changed = (arg3 as Number).toInt()
        // Example: flags 10 (bits 8 and 2) already carry bit 2, so 10 and 6 = 2 and no comparison
        // is made; 10 and 19 = 2 lets the group run.
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val keys = arrayOf<Any>(arg1)
            val watchResult = composer.changedInstance(keys)
            var watchPlaceholder = composer.rememberedValue()
            if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                // Built with 29 and the keys, the last number following kind plus 10.
                watchPlaceholder = ScreenParameters(29, keys)
                composer.updateRememberedValue(watchPlaceholder)
            }
            val watchFunction = watchPlaceholder as Function0<*>
            val activityOwner = ComposeViewModels.getViewModel(composer)
            if (activityOwner == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
            val scopeResolver = ScopeAccess.resolveScope(composer)
            val viewModelEnhancer = AppHelpers.createViewModel(
                BluetoothSettingsViewModel::class,
                activityOwner.viewModelStore,
                defaultArgs,
                scopeResolver,
                watchFunction
            ) as BaseViewModel
            DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
            val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
            // BluetoothSettingsContent receives BluetoothSettingsViewState, the view model, the
            // composer and two zeros.
            ScannerScreensKt.BluetoothSettingsContent(stateEnhancer as BluetoothSettingsViewState, viewModelEnhancer as BluetoothSettingsViewModel, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves kind 20 and is the first helper to use ScannerParameters, here with 0, paired with
     * ScannerListViewModel.
     */
    private fun renderTertiaryScreen(arg1: Any, arg2: Any, arg3: Any): Any? {
        val composer = arg2 as UiComposer
        var changed = (arg3 as Number).toInt()
        if ((changed and 6) == 0) {
            // Example: flags 16 with composer.changed(arg1) false become 18, so shouldExecute gets
            // false and the group may be skipped.
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val keys = arrayOf<Any>(arg1)
            val watchResult = composer.changedInstance(keys)
            var watchPlaceholder = composer.rememberedValue()
            if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                // The ScannerParameters object must also implement Function0, or the cast below
                // throws.
                watchPlaceholder = ScannerParameters(0, keys)
                composer.updateRememberedValue(watchPlaceholder)
            }
            val watchFunction = watchPlaceholder as Function0<*>
            val activityOwner = ComposeViewModels.getViewModel(composer)
            if (activityOwner == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
            val scopeResolver = ScopeAccess.resolveScope(composer)
            val viewModelEnhancer = AppHelpers.createViewModel(
                ScannerListViewModel::class,
                activityOwner.viewModelStore,
                defaultArgs,
                scopeResolver,
                watchFunction
            ) as BaseViewModel
            DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
            val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
            // ScannerListContent receives ScannerListViewState and two trailing zeros.
            ScannerScreensKt.ScannerListContent(stateEnhancer as ScannerListViewState, viewModelEnhancer as ScannerListViewModel, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves kind 21, using ScannerParameters with 1 and StateOfScreenViewModel.
     */
    private fun renderQuaternaryScreen(arg1: Any, arg2: Any, arg3: Any): Any? {
        val composer = arg2 as UiComposer
        var changed = (arg3 as Number).toInt()
        if ((changed and 6) == 0) {
            // Example: flags 12 (bits 8 and 4) give 12 and 6 = 4, so the caller's changed report
            // stands; 12 and 19 = 0, so the group runs.
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val keys = arrayOf<Any>(arg1)
            val watchResult = composer.changedInstance(keys)
            var watchPlaceholder = composer.rememberedValue()
            if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                watchPlaceholder = ScannerParameters(1, keys)
                composer.updateRememberedValue(watchPlaceholder)
            }
            val watchFunction = watchPlaceholder as Function0<*>
            val activityOwner = ComposeViewModels.getViewModel(composer)
            if (activityOwner == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
            val scopeResolver = ScopeAccess.resolveScope(composer)
            val viewModelEnhancer = AppHelpers.createViewModel(
                StateOfScreenViewModel::class,
                activityOwner.viewModelStore,
                defaultArgs,
                scopeResolver,
                watchFunction
            ) as BaseViewModel
            // Lifecycle observation comes before state collection here too, with 0 as the last
            // argument.
            DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
            val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
            // StateOfScreenContent receives the StateOfScreen state and two trailing zeros.
            ScannerScreensKt.StateOfScreenContent(stateEnhancer as StateOfScreen, viewModelEnhancer as StateOfScreenViewModel, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves kind 22, using ScannerParameters with 2 and ScannerViewModel.
     */
    private fun renderQuinaryScreen(arg1: Any, arg2: Any, arg3: Any): Any? {
        val composer = arg2 as UiComposer
        var changed = (arg3 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
        }
        // Example: flags 3 (bits 2 and 1) give 3 and 19 = 3, not 18, so the group runs and
        // shouldExecute gets 1 as its first argument.
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val keys = arrayOf<Any>(arg1)
            val watchResult = composer.changedInstance(keys)
            var watchPlaceholder = composer.rememberedValue()
            if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                watchPlaceholder = ScannerParameters(2, keys)
                composer.updateRememberedValue(watchPlaceholder)
            }
            val watchFunction = watchPlaceholder as Function0<*>
            val activityOwner = ComposeViewModels.getViewModel(composer)
            if (activityOwner == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
            val scopeResolver = ScopeAccess.resolveScope(composer)
            val viewModelEnhancer = AppHelpers.createViewModel(
                ScannerViewModel::class,
                activityOwner.viewModelStore,
                defaultArgs,
                scopeResolver,
                watchFunction
            ) as BaseViewModel
            DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
            val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
            // ScannerContent takes ScannerViewState and a single trailing zero.
            ScannerScreensKt.ScannerContent(stateEnhancer as ScannerViewState, viewModelEnhancer as ScannerViewModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves kind 23, using ScannerParameters with 3 and PhotoScreenViewModel from the photo
     * package.
     */
    private fun renderSenaryScreen(arg1: Any, arg2: Any, arg3: Any): Any? {
        val composer = arg2 as UiComposer
        var changed = (arg3 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val keys = arrayOf<Any>(arg1)
            val watchResult = composer.changedInstance(keys)
            var watchPlaceholder = composer.rememberedValue()
            // Reuse holds only while changedInstance reports the keys unchanged and the slot is
            // not EMPTY.
            if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                watchPlaceholder = ScannerParameters(3, keys)
                composer.updateRememberedValue(watchPlaceholder)
            }
            val watchFunction = watchPlaceholder as Function0<*>
            val activityOwner = ComposeViewModels.getViewModel(composer)
            if (activityOwner == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
            val scopeResolver = ScopeAccess.resolveScope(composer)
            val viewModelEnhancer = AppHelpers.createViewModel(
                PhotoScreenViewModel::class,
                activityOwner.viewModelStore,
                defaultArgs,
                scopeResolver,
                watchFunction
            ) as BaseViewModel
            DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
            val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
            // PhotoScreenContent takes PhotoScreenViewState and a single trailing zero.
            ScannerScreensKt.PhotoScreenContent(stateEnhancer as PhotoScreenViewState, viewModelEnhancer as PhotoScreenViewModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Serves kind 24, using ScannerParameters with 4 and OdometerViewModel, rendered by
     * TripCompletionScreen.
     */
    private fun renderSeptenaryScreen(arg1: Any, arg2: Any, arg3: Any): Any? {
        val composer = arg2 as UiComposer
        var changed = (arg3 as Number).toInt()
        // Example: flags 26 (bits 16, 8 and 2) give 26 and 6 = 2, so no comparison is made; 26 and
        // 19 = 18, so shouldExecute gets 0 and false.
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(arg1) else composer.changedInstance(arg1)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val keys = arrayOf<Any>(arg1)
            val watchResult = composer.changedInstance(keys)
            var watchPlaceholder = composer.rememberedValue()
            if (watchResult || watchPlaceholder === Remembered.EMPTY) {
                watchPlaceholder = ScannerParameters(4, keys)
                composer.updateRememberedValue(watchPlaceholder)
            }
            val watchFunction = watchPlaceholder as Function0<*>
            val activityOwner = ComposeViewModels.getViewModel(composer)
            // A missing owner returns null before the view model is created.
            if (activityOwner == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val defaultArgs = IconLibrary.creationExtrasOf(activityOwner)
            val scopeResolver = ScopeAccess.resolveScope(composer)
            val viewModelEnhancer = AppHelpers.createViewModel(
                OdometerViewModel::class,
                activityOwner.viewModelStore,
                defaultArgs,
                scopeResolver,
                watchFunction
            ) as BaseViewModel
            DeliveryUtils.observeScreenLifecycle(viewModelEnhancer, composer, 0)
            val stateEnhancer = FlowStates.collectAsState(viewModelEnhancer.state, composer) as ViewState
            // TripCompletionContent receives OdometerViewState, the view model, the composer and
            // two zeros.
            TripCompletionScreen.TripCompletionContent(
                stateEnhancer as OdometerViewState,
                viewModelEnhancer as OdometerViewModel,
                composer,
                0,
                0
            )
        } else {
            // The skip path leaves the remembered parameters object as stored and returns Unit.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
