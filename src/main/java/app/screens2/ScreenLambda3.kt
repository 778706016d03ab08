/*
 * Renders one of eight view-model-backed screens from a single three-argument function, with
 * classMarker choosing the branch: markers 0 to 6 each have their own branch, and every other
 * value falls to the last one. In each branch the first argument is the screen's input, the second
 * is cast to Composer and the third is an integer of change bits. A branch first settles whether
 * the input changed, then either skips or wraps the input in a remembered ScreenParameters. It
 * then looks up the current ViewModelStoreOwner, obtains its view model from that owner's store,
 * binds effects, collects state and passes state and view model to the matching screen function.
 * Each branch returns null when no owner is found and Unit.INSTANCE otherwise.
 */
package app.screens2

import androidx.lifecycle.ViewModelStoreOwner
import app.checkin.ScToScUnloadingStaffViewModel
import app.checkin.ScToScUnloadingStaffViewState
import app.compose.lifecycle.ComposeViewModels
import app.core.coroutines.BaseViewModel
import app.core.coroutines.ViewState
import app.core7.Unit
import app.debug.testscreen.TestScreenViewModel
import app.debug.testscreen.TestViewState
import app.effects.ViewModelEffects
import app.extras.ViewModelExtras
import app.flow6.ScToScLoadingBrivoDexViewModel
import app.flow6.ScToScLoadingBrivoDexViewState
import app.fuel2.ScToScLoadingStaffViewModel
import app.fuel2.ScToScLoadingStaffViewState
import app.inject.ScopeAccess
import app.logging.Logger2
import app.owners.OwnerLocals
import app.reserve.coroutine.ScToScLoadingReserveViewModel
import app.reserve.coroutine.ScToScLoadingReserveViewState
import app.scan.ScanStateMachine
import app.scan.UnloadingCheckViewState
import app.scope.InjectionScope
import app.screens.DebugScreens
import app.screens.ScToScScreens
import app.state6.Composer
import app.state6.ComposerDefaults
import app.stateflow.StateCollectors
import app.ui.storefile.StoreFileScreenKey
import app.ui.storefile.StoreFileViewState
import app.ui.util.AppHelpers
import app.unload.qr.ScToScUnloadingQRViewModel
import app.unload.qr.ScToScUnloadingQRViewState

/**
 * The only state is classMarker, a val set at construction that picks the branch on every invoke,
 * so a given instance renders the same screen each time it is called.
 */
class ScreenLambda3(@JvmField val classMarker: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * o is never cast: it only goes to the composer's change checks and into the parameters array,
     * so null is accepted there. o1 must be a Composer and o2 a Number, or the casts throw before
     * any other work is done.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Markers 0 through 6 use ScreenParameters markers 9 through 15, which is classMarker plus
        // nine. The else branch uses 16 for any other value, so marker 7 and marker 42 both render
        // the store-file screen.
        when (classMarker) {
            0 -> {
                val composer = o1 as Composer
                // In this value, bits 2 and 4 record an unchanged or changed input, bit 8 picks
                // changedInstance over changed, and bits 1 and 16 are only read by the skip test
                // below, never set here.
                var changed = (o2 as Number).toInt()
                // Record whether the argument changed when the caller left it undetermined
                if ((changed and 6) == 0) {
                    // Example: with changed = 8, bits 2 and 4 are clear and bit 8 is set, so
                    // changedInstance(o) decides: true gives 12 and false gives 10. With changed =
                    // 0, changed(o) decides, giving 4 or 2. If the caller already set bit 2 or 4,
                    // its answer is kept and o is not compared at all.
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(o) else composer.changedInstance(o)) 4 else 2
                }
                // The second argument is false only when the masked bits equal 18, meaning bits 16
                // and 2 are set and bit 1 is clear. For example, changed = 18 gives 18 and 19 =
                // 18, so false, while changed = 20 gives 16, so true. Starting from 0, the step
                // above yields 2 or 4, and neither can produce 18.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The input is wrapped in a fresh one-element array, and that array, not o
                    // itself, is what changedInstance is asked about and what ScreenParameters
                    // receives.
                    val args = arrayOf<Any?>(o)
                    val argsChanged = composer.changedInstance(args)
                    // The slot is read before the decision so that a ScreenParameters stored on an
                    // earlier pass can be kept when nothing changed.
                    var remembered = composer.rememberedValue()
                    // A new ScreenParameters is built and stored when the array is reported
                    // changed or when the slot still holds the EMPTY sentinel, which happens on
                    // the first pass. Otherwise the earlier object is reused and handed to
                    // obtainViewModel again.
                    if (argsChanged || remembered === ComposerDefaults.EMPTY) {
                        remembered = ScreenParameters(9, args)
                        composer.updateRememberedValue(remembered)
                    }
                    // The parameters must be resolved before obtainViewModel, which takes them as
                    // its last argument.
                    val parameters = remembered as Function0<Any?>
                    val owner: ViewModelStoreOwner? = OwnerLocals.current(composer)
                    // With no owner there is no store to put the view model in, so the branch logs
                    // and returns null instead of Unit.INSTANCE. Nothing below then runs: no
                    // effects are bound and no screen is drawn.
                    if (owner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    // Extras are derived from the owner and the injection scope from the composer,
                    // and both travel into obtainViewModel together with the owner's store.
                    val extras: ViewModelExtras = ComposeViewModels.defaultExtras(owner)
                    val scope: InjectionScope = ScopeAccess.resolveScope(composer)
                    // The view model is requested by class from owner.viewModelStore. It is used
                    // as a BaseViewModel for binding and state, then cast to its concrete class
                    // for the screen, so a mismatched class would throw at one of these casts.
                    val viewModel = AppHelpers.obtainViewModel(ScToScLoadingStaffViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    // Effects are bound in this composer before the state is read and before the
                    // screen runs.
                    ViewModelEffects.bind(viewModel, composer, 0)
                    // The collected value is cast to ViewState here and to the screen's own state
                    // type at the call below.
                    val state = StateCollectors.collectState(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as ScToScLoadingStaffViewModel
                    // This screen takes one trailing 0, while the unloading-staff, unloading-QR
                    // and Brivo-Dex screens below take two.
                    ScToScScreens.ScToScLoadingStaffScreen(state as ScToScLoadingStaffViewState, screenViewModel, composer, 0)
                } else {
                    // On a skip, no parameters, owner or view model are touched during this pass.
                    composer.skipToGroupEnd()
                }
                // Unit here is app.core7.Unit, imported in place of the standard library's Unit.
                return Unit.INSTANCE
            }
            // Marker 1 repeats the steps of marker 0 with ScreenParameters marker 10,
            // ScToScUnloadingStaffViewModel and the unloading-staff screen.
            1 -> {
                val composer = o1 as Composer
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(o) else composer.changedInstance(o)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf<Any?>(o)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerDefaults.EMPTY) {
                        remembered = ScreenParameters(10, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner: ViewModelStoreOwner? = OwnerLocals.current(composer)
                    if (owner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras: ViewModelExtras = ComposeViewModels.defaultExtras(owner)
                    val scope: InjectionScope = ScopeAccess.resolveScope(composer)
                    val viewModel = AppHelpers.obtainViewModel(ScToScUnloadingStaffViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ViewModelEffects.bind(viewModel, composer, 0)
                    val state = StateCollectors.collectState(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as ScToScUnloadingStaffViewModel
                    // Two trailing zeros are passed to this screen, unlike the loading-staff
                    // screen above.
                    ScToScScreens.ScToScUnloadingStaffScreen(state as ScToScUnloadingStaffViewState, screenViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit.INSTANCE
            }
            // Marker 2 uses ScreenParameters marker 11 and obtains ScanStateMachine from the
            // store. Like the others, it is cast to BaseViewModel and paired with
            // UnloadingCheckViewState.
            2 -> {
                val composer = o1 as Composer
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(o) else composer.changedInstance(o)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf<Any?>(o)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerDefaults.EMPTY) {
                        remembered = ScreenParameters(11, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner: ViewModelStoreOwner? = OwnerLocals.current(composer)
                    if (owner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras: ViewModelExtras = ComposeViewModels.defaultExtras(owner)
                    val scope: InjectionScope = ScopeAccess.resolveScope(composer)
                    // ScanStateMachine is both the class requested from the store and the type
                    // given to UnloadingCheckScreen.
                    val viewModel = AppHelpers.obtainViewModel(ScanStateMachine::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ViewModelEffects.bind(viewModel, composer, 0)
                    val state = StateCollectors.collectState(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as ScanStateMachine
                    ScToScScreens.UnloadingCheckScreen(state as UnloadingCheckViewState, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit.INSTANCE
            }
            // Marker 3 uses ScreenParameters marker 12 with ScToScUnloadingQRViewModel and the
            // unloading-QR screen, which again takes two trailing zeros.
            3 -> {
                val composer = o1 as Composer
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(o) else composer.changedInstance(o)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf<Any?>(o)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerDefaults.EMPTY) {
                        remembered = ScreenParameters(12, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner: ViewModelStoreOwner? = OwnerLocals.current(composer)
                    if (owner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras: ViewModelExtras = ComposeViewModels.defaultExtras(owner)
                    val scope: InjectionScope = ScopeAccess.resolveScope(composer)
                    val viewModel = AppHelpers.obtainViewModel(ScToScUnloadingQRViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ViewModelEffects.bind(viewModel, composer, 0)
                    val state = StateCollectors.collectState(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as ScToScUnloadingQRViewModel
                    ScToScScreens.ScToScUnloadingQRScreen(state as ScToScUnloadingQRViewState, screenViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit.INSTANCE
            }
            // Marker 4 renders the Brivo-Dex loading screen with its own state type and two
            // trailing zeros.
            4 -> {
                val composer = o1 as Composer
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(o) else composer.changedInstance(o)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf<Any?>(o)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerDefaults.EMPTY) {
                        // Marker 13 pairs with ScToScLoadingBrivoDexViewModel.
                        remembered = ScreenParameters(13, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner: ViewModelStoreOwner? = OwnerLocals.current(composer)
                    if (owner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras: ViewModelExtras = ComposeViewModels.defaultExtras(owner)
                    val scope: InjectionScope = ScopeAccess.resolveScope(composer)
                    val viewModel = AppHelpers.obtainViewModel(ScToScLoadingBrivoDexViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ViewModelEffects.bind(viewModel, composer, 0)
                    val state = StateCollectors.collectState(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as ScToScLoadingBrivoDexViewModel
                    ScToScScreens.ScToScLoadingBrivoDexScreen(state as ScToScLoadingBrivoDexViewState, screenViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit.INSTANCE
            }
            // Marker 5 uses ScreenParameters marker 14 with the reserve loading view model and
            // screen, and passes one trailing zero.
            5 -> {
                val composer = o1 as Composer
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(o) else composer.changedInstance(o)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf<Any?>(o)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerDefaults.EMPTY) {
                        remembered = ScreenParameters(14, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner: ViewModelStoreOwner? = OwnerLocals.current(composer)
                    if (owner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras: ViewModelExtras = ComposeViewModels.defaultExtras(owner)
                    val scope: InjectionScope = ScopeAccess.resolveScope(composer)
                    val viewModel = AppHelpers.obtainViewModel(ScToScLoadingReserveViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ViewModelEffects.bind(viewModel, composer, 0)
                    val state = StateCollectors.collectState(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as ScToScLoadingReserveViewModel
                    ScToScScreens.ScToScLoadingReserveScreen(state as ScToScLoadingReserveViewState, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit.INSTANCE
            }
            // Marker 6 leaves ScToScScreens and draws DebugScreens.TestScreen from
            // TestScreenViewModel and TestViewState, with ScreenParameters marker 15.
            6 -> {
                val composer = o1 as Composer
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(o) else composer.changedInstance(o)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf<Any?>(o)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerDefaults.EMPTY) {
                        remembered = ScreenParameters(15, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner: ViewModelStoreOwner? = OwnerLocals.current(composer)
                    if (owner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras: ViewModelExtras = ComposeViewModels.defaultExtras(owner)
                    val scope: InjectionScope = ScopeAccess.resolveScope(composer)
                    val viewModel = AppHelpers.obtainViewModel(TestScreenViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ViewModelEffects.bind(viewModel, composer, 0)
                    val state = StateCollectors.collectState(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as TestScreenViewModel
                    DebugScreens.TestScreen(state as TestViewState, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit.INSTANCE
            }
            else -> {
                // This branch is reached for marker 7 and every value outside 0 to 6, negatives
                // included. It always uses ScreenParameters marker 16 rather than classMarker plus
                // nine.
                val composer = o1 as Composer
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(o) else composer.changedInstance(o)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf<Any?>(o)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerDefaults.EMPTY) {
                        remembered = ScreenParameters(16, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner: ViewModelStoreOwner? = OwnerLocals.current(composer)
                    if (owner == null) {
                        Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        // As in every branch, a missing owner ends in null after the log, so
                        // callers of invoke can receive either null or Unit.INSTANCE.
                        return null
                    }
                    val extras: ViewModelExtras = ComposeViewModels.defaultExtras(owner)
                    val scope: InjectionScope = ScopeAccess.resolveScope(composer)
                    // StoreFileScreenKey is the class requested from the store, is treated as a
                    // BaseViewModel, and is then given as the view model to StoreFileScreen.
                    val viewModel = AppHelpers.obtainViewModel(StoreFileScreenKey::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ViewModelEffects.bind(viewModel, composer, 0)
                    val state = StateCollectors.collectState(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as StoreFileScreenKey
                    // This call draws DebugScreens.StoreFileScreen with StoreFileViewState and one
                    // trailing zero.
                    DebugScreens.StoreFileScreen(state as StoreFileViewState, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit.INSTANCE
            }
        }
    }
}
