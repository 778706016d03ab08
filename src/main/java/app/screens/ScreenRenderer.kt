/*
 * Renders one of thirty screen paths, chosen by the constructor's screenIndex. Indexes 0 to 28
 * each map to a fixed view model and content function, and any other value goes to a default
 * screen. Indexes 18 to 28 run in private renderScreenN helpers, and the rest are written inline
 * in invoke, all with the same step order. The change mask is completed from the argument and may
 * route the call to skipToGroupEnd. Otherwise a parameters lambda is cached in the composer's
 * remembered slot, the ViewModelStoreOwner is found, and the view model is resolved and observed.
 * Its state then goes with it to the content. Paths return VoidResult.INSTANCE, or null when no
 * owner is found.
 */
package app.screens

import app.args.ScreenArgsLambda
import app.composables.ComposableScreens
import app.core.coroutines.BaseViewModel
import app.core.coroutines.ViewState
import app.core.lang.VoidResult
import app.core6.Composer
import app.core6.ComposerSlots
import app.coroutines5.CoroutineUtils
import app.extras.CreationExtrasProvider
import app.feature.defaultscreen.DefaultScreenState
import app.feature.defaultscreen.DefaultScreenViewModel
import app.feature.screen0.Screen0State
import app.feature.screen0.Screen0ViewModel
import app.feature.screen2.Screen2State
import app.feature.screen2.Screen2ViewModel
import app.feature.screen3.Screen3State
import app.feature.screen3.Screen3ViewModel
import app.feature.screen4.Screen4State
import app.feature.screen4.Screen4ViewModel
import app.feature.screen5.Screen5State
import app.feature.screen5.Screen5ViewModel
import app.feature.screen6.Screen6State
import app.feature.screen6.Screen6ViewModel
import app.feature.screen7.Screen7Contents
import app.feature.screen7.Screen7State
import app.feature.screen7.Screen7ViewModel
import app.feature.screen8.Screen8State
import app.feature.screen8.Screen8ViewModel
import app.feature.screen9.Screen9State
import app.feature.screen9.Screen9ViewModel
import app.feature.screen10.Screen10State
import app.feature.screen10.Screen10ViewModel
import app.feature.screen11.Screen11Contents
import app.feature.screen11.Screen11State
import app.feature.screen11.Screen11ViewModel
import app.feature.screen12.Screen12State
import app.feature.screen12.Screen12ViewModel
import app.feature.screen13.Screen13State
import app.feature.screen13.Screen13ViewModel
import app.feature.screen14.Screen14State
import app.feature.screen14.Screen14ViewModel
import app.feature.screen15.Screen15State
import app.feature.screen15.Screen15ViewModel
import app.feature.screen16.Screen16State
import app.feature.screen16.Screen16ViewModel
import app.feature.screen17.Screen17State
import app.feature.screen17.Screen17ViewModel
import app.feature.screen18.Screen18State
import app.feature.screen18.Screen18ViewModel
import app.feature.screen19.Screen19State
import app.feature.screen19.Screen19ViewModel
import app.feature.screen20.Screen20State
import app.feature.screen20.Screen20ViewModel
import app.feature.screen21.Screen21State
import app.feature.screen21.Screen21ViewModel
import app.feature.screen22.Screen22State
import app.feature.screen22.Screen22ViewModel
import app.feature.screen23.Screen23State
import app.feature.screen23.Screen23ViewModel
import app.feature.screen24.Screen24State
import app.feature.screen24.Screen24ViewModel
import app.feature.screen25.Screen25State
import app.feature.screen25.Screen25ViewModel
import app.feature.screen26.Screen26State
import app.feature.screen26.Screen26ViewModel
import app.feature.screen27.Screen27State
import app.feature.screen27.Screen27ViewModel
import app.feature.screen28.Screen28State
import app.feature.screen28.Screen28ViewModel
import app.forms.FormScreens
import app.inject.ScopeAccess
import app.layouts.LayoutScreens
import app.pages.PageScreens
import app.panels.PanelScreens
import app.resolve.ViewModelResolver
import app.routeargs.RouteArgsLambda
import app.seconddriver.AddSecondDriverState
import app.seconddriver.AddSecondDriverViewModel
import app.sheets.SheetScreens
import app.state.StateReaders
import app.compose.lifecycle.ComposeViewModels
import app.views.ViewScreens
import app.widgets.ScreenLifecycle
import app.widgets.WidgetContents
import app.widgets.WidgetScreens

/**
 * Renders the screen selected by [screenIndex]; each branch resolves the
 * view model for its screen and emits that screen's content.
 *
 * Every branch first derives the change flags for the argument, remembers a
 * parameters lambda bound to that argument, and skips the group when nothing
 * changed.
 */
class ScreenRenderer(
    private val screenIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Renders index 18 and is reached from invoke's when. All three parameters arrive untyped to
     * fit Function3: rawComposer must be a Composer and rawChanged a Number, or the first casts
     * throw ClassCastException before any composer call. Every renderScreenN helper and every
     * inline branch of invoke repeats these steps. Only the lambda class and selector, the view
     * model class, the state class and the content function change, so a change to the sequence
     * has to be made in all thirty places.
     */
    private fun renderScreen18(argument: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        // The mask is held in a var because the argument check below may OR a bit into it. The
        // caller's Number is only read, and toInt converts it with Kotlin's usual narrowing.
        var changed = (rawChanged as Number).toInt()
        // Bits 2 and 4 (mask 6) carry the argument's known change state, and the composer is asked
        // only when both are clear. Bit 8 picks the check: clear uses changed(argument), set uses
        // changedInstance(argument). A reported change ORs in 4, and no change ORs in 2. Example:
        // changed = 24 (16 + 8) with an unchanged argument takes the changedInstance path and
        // becomes 26.
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
        }
        // Mask 0x13 is 19 and covers bits 1, 2 and 16. The second argument is false only when bits
        // 2 and 16 are set and bit 1 is clear. Continuing the example, 26 and 19 = 18, so false is
        // passed with bit 1 = 0. Had the argument changed, 24 or 4 = 28, and 28 and 19 = 16, so
        // true is passed. A mask of 17 with an unchanged argument gives 19, which also passes
        // true, with bit 1 = 1.
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            // The argument is wrapped in a one-element array. The remembered lambda captures that
            // array, and changedInstance is asked about it, so the argument reaches the view model
            // only through the lambda.
            val args = arrayOf(argument)
            val argsChanged = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            // The lambda is rebuilt when changedInstance reports the array as changed, or when the
            // slot still holds the ComposerSlots.EMPTY marker. Otherwise the lambda stored earlier
            // is reused. rememberedValue is read once per render, and updateRememberedValue is
            // called at most once after it.
            if (argsChanged || remembered === ComposerSlots.EMPTY) {
                // Selector 28 with the ScreenArgsLambda class decides where this screen's
                // parameters come from. The selector differs on each path, so a copied branch
                // needs its own class and selector pair.
                remembered = ScreenArgsLambda(28, args)
                composer.updateRememberedValue(remembered)
            }
            // The remembered slot is read back as a Function0<Any?>. Whatever else is stored in this
            // slot makes this cast throw.
            val parameters = remembered as Function0<Any?>
            // The owner is looked up only after the remembered slot has been handled, so a missing
            // owner still leaves a newly built lambda written to the slot.
            val owner = ComposeViewModels.currentOwner(composer)
            // Without an owner, the method logs through CoroutineUtils.logError and returns null
            // instead of VoidResult.INSTANCE. No view model, lifecycle observer or content is
            // produced for this call.
            if (owner == null) {
                CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            // Creation extras come from the same owner whose viewModelStore is passed below, and
            // the scope is resolved from the composer. Both, together with the store and the
            // parameters lambda, feed one createViewModel call.
            val extras = CreationExtrasProvider.creationExtrasOf(owner)
            val scope = ScopeAccess.resolveScope(composer)
            // The resolver is given the Screen18ViewModel class. Its result is first cast to
            // BaseViewModel so that the shared lifecycle and state calls can use it, and a result
            // of any other type throws here.
            val viewModel = ViewModelResolver.createViewModel(Screen18ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
            // Lifecycle observation starts before the state is read, with 0 as its last argument,
            // as on every path.
            ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
            // The state is read through StateReaders with the composer and cast to ViewState, then
            // narrowed to Screen18State in the content call. A value of another type fails at one
            // of these casts.
            val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
            val screenViewModel = viewModel as Screen18ViewModel
            // The content receives the narrowed state and view model, the composer and two
            // trailing zeros.
            ComposableScreens.Screen18Content(state as Screen18State, screenViewModel, composer, 0, 0)
        } else {
            // Reached when the mask check returns false. No lambda, owner, view model or content
            // work happens, and the method still returns VoidResult.INSTANCE below.
            composer.skipToGroupEnd()
        }
        // Both the rendered path and the skipped path end here; only the missing-owner path
        // returns earlier.
        return VoidResult.INSTANCE
    }

    /**
     * Renders index 19 with the same steps as renderScreen18, using ScreenArgsLambda selector 29,
     * Screen19ViewModel, Screen19State and ComposableScreens.Screen19Content with two trailing
     * zeros.
     */
    private fun renderScreen19(argument: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        var changed = (rawChanged as Number).toInt()
        // Example: with a mask of 0, the argument is checked with changed. A change gives 4 and no
        // change gives 2, and the check below accepts both because neither has bit 16 set.
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
        }
        // A caller mask that already holds bits 2 and 16 (value 18) bypasses the argument check
        // above and reaches this call with false, so it goes straight to skipToGroupEnd.
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val args = arrayOf(argument)
            val argsChanged = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (argsChanged || remembered === ComposerSlots.EMPTY) {
                // Selector 29 is the highest ScreenArgsLambda selector in this class. From index
                // 20 on, the helpers build RouteArgsLambda instead.
                remembered = ScreenArgsLambda(29, args)
                composer.updateRememberedValue(remembered)
            }
            val parameters = remembered as Function0<Any?>
            val owner = ComposeViewModels.currentOwner(composer)
            if (owner == null) {
                CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val extras = CreationExtrasProvider.creationExtrasOf(owner)
            val scope = ScopeAccess.resolveScope(composer)
            val viewModel = ViewModelResolver.createViewModel(Screen19ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
            val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
            val screenViewModel = viewModel as Screen19ViewModel
            ComposableScreens.Screen19Content(state as Screen19State, screenViewModel, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return VoidResult.INSTANCE
    }

    /**
     * Renders index 20. It is the first helper to build its parameters with RouteArgsLambda,
     * starting at selector 0. The rest of the sequence matches renderScreen18, with
     * Screen20ViewModel and ComposableScreens.Screen20Content taking two trailing zeros.
     */
    private fun renderScreen20(argument: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        var changed = (rawChanged as Number).toInt()
        // Example: a mask of 8 (bit 8 only) asks changedInstance. With no change, it ORs in 2 to
        // give 10, and 10 and 19 = 2, so the check below passes true.
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val args = arrayOf(argument)
            val argsChanged = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (argsChanged || remembered === ComposerSlots.EMPTY) {
                remembered = RouteArgsLambda(0, args)
                composer.updateRememberedValue(remembered)
            }
            val parameters = remembered as Function0<Any?>
            val owner = ComposeViewModels.currentOwner(composer)
            // invoke returns this helper's value unchanged, so a null from here is exactly what
            // the caller of invoke receives.
            if (owner == null) {
                CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val extras = CreationExtrasProvider.creationExtrasOf(owner)
            val scope = ScopeAccess.resolveScope(composer)
            val viewModel = ViewModelResolver.createViewModel(Screen20ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
            val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
            val screenViewModel = viewModel as Screen20ViewModel
            ComposableScreens.Screen20Content(state as Screen20State, screenViewModel, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return VoidResult.INSTANCE
    }

    /**
     * Renders index 21 with RouteArgsLambda selector 1, Screen21ViewModel, Screen21State and
     * ComposableScreens.Screen21Content with two trailing zeros. Its steps and failure cases are
     * those of renderScreen18.
     */
    private fun renderScreen21(argument: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        var changed = (rawChanged as Number).toInt()
        // If the caller has already set bit 4 (changed) or bit 2 (unchanged), the composer is not
        // asked at all and the mask is used as given.
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val args = arrayOf(argument)
            val argsChanged = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (argsChanged || remembered === ComposerSlots.EMPTY) {
                remembered = RouteArgsLambda(1, args)
                composer.updateRememberedValue(remembered)
            }
            val parameters = remembered as Function0<Any?>
            val owner = ComposeViewModels.currentOwner(composer)
            if (owner == null) {
                CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val extras = CreationExtrasProvider.creationExtrasOf(owner)
            val scope = ScopeAccess.resolveScope(composer)
            // Two casts guard the resolver's result: BaseViewModel here and Screen21ViewModel two
            // lines on. The class literal passed in names the same type that the second cast
            // expects, so the two must be edited together.
            val viewModel = ViewModelResolver.createViewModel(Screen21ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
            val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
            val screenViewModel = viewModel as Screen21ViewModel
            ComposableScreens.Screen21Content(state as Screen21State, screenViewModel, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return VoidResult.INSTANCE
    }

    /**
     * Renders index 22 with RouteArgsLambda selector 2 and Screen22ViewModel. Its content call,
     * ComposableScreens.Screen22Content, takes two trailing zeros, like the helpers before it.
     */
    private fun renderScreen22(argument: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        var changed = (rawChanged as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
        }
        // Example: a caller mask of 18 (bits 2 and 16) bypasses the argument check, and 18 and 19
        // = 18 sends the call to skipToGroupEnd.
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val args = arrayOf(argument)
            val argsChanged = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (argsChanged || remembered === ComposerSlots.EMPTY) {
                remembered = RouteArgsLambda(2, args)
                composer.updateRememberedValue(remembered)
            }
            val parameters = remembered as Function0<Any?>
            val owner = ComposeViewModels.currentOwner(composer)
            if (owner == null) {
                CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val extras = CreationExtrasProvider.creationExtrasOf(owner)
            val scope = ScopeAccess.resolveScope(composer)
            val viewModel = ViewModelResolver.createViewModel(Screen22ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
            val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
            val screenViewModel = viewModel as Screen22ViewModel
            ComposableScreens.Screen22Content(state as Screen22State, screenViewModel, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return VoidResult.INSTANCE
    }

    /**
     * Renders index 23 with RouteArgsLambda selector 3 and Screen23ViewModel. Unlike the helpers
     * for 18 to 22, its content call passes a single trailing zero, so the call shape differs when
     * this code is edited.
     */
    private fun renderScreen23(argument: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        var changed = (rawChanged as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val args = arrayOf(argument)
            val argsChanged = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (argsChanged || remembered === ComposerSlots.EMPTY) {
                remembered = RouteArgsLambda(3, args)
                composer.updateRememberedValue(remembered)
            }
            val parameters = remembered as Function0<Any?>
            val owner = ComposeViewModels.currentOwner(composer)
            if (owner == null) {
                CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val extras = CreationExtrasProvider.creationExtrasOf(owner)
            val scope = ScopeAccess.resolveScope(composer)
            val viewModel = ViewModelResolver.createViewModel(Screen23ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
            val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
            val screenViewModel = viewModel as Screen23ViewModel
            // Screen23Content takes one trailing 0 after the composer, not two.
            ComposableScreens.Screen23Content(state as Screen23State, screenViewModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return VoidResult.INSTANCE
    }

    /**
     * Renders index 24 with RouteArgsLambda selector 4, Screen24ViewModel and
     * ComposableScreens.Screen24Content with two trailing zeros, in the same step order as
     * renderScreen18.
     */
    private fun renderScreen24(argument: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        var changed = (rawChanged as Number).toInt()
        // Example: a caller mask of 1 with a changed argument becomes 5, and 5 and 19 = 1, so the
        // check receives 1 and true.
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val args = arrayOf(argument)
            val argsChanged = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (argsChanged || remembered === ComposerSlots.EMPTY) {
                remembered = RouteArgsLambda(4, args)
                composer.updateRememberedValue(remembered)
            }
            val parameters = remembered as Function0<Any?>
            val owner = ComposeViewModels.currentOwner(composer)
            if (owner == null) {
                CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val extras = CreationExtrasProvider.creationExtrasOf(owner)
            val scope = ScopeAccess.resolveScope(composer)
            val viewModel = ViewModelResolver.createViewModel(Screen24ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
            val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
            val screenViewModel = viewModel as Screen24ViewModel
            ComposableScreens.Screen24Content(state as Screen24State, screenViewModel, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return VoidResult.INSTANCE
    }

    /**
     * Renders index 25 with RouteArgsLambda selector 5 and Screen25ViewModel. It is the only path
     * whose content comes from LayoutScreens, called with one trailing zero.
     */
    private fun renderScreen25(argument: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        var changed = (rawChanged as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val args = arrayOf(argument)
            val argsChanged = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (argsChanged || remembered === ComposerSlots.EMPTY) {
                // Selector 5 is followed by 7 in renderScreen26; no path in this class uses
                // RouteArgsLambda selector 6.
                remembered = RouteArgsLambda(5, args)
                composer.updateRememberedValue(remembered)
            }
            val parameters = remembered as Function0<Any?>
            val owner = ComposeViewModels.currentOwner(composer)
            if (owner == null) {
                CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val extras = CreationExtrasProvider.creationExtrasOf(owner)
            val scope = ScopeAccess.resolveScope(composer)
            val viewModel = ViewModelResolver.createViewModel(Screen25ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
            val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
            val screenViewModel = viewModel as Screen25ViewModel
            LayoutScreens.Screen25Content(state as Screen25State, screenViewModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return VoidResult.INSTANCE
    }

    /**
     * Renders index 26 with RouteArgsLambda selector 7 and Screen26ViewModel, and sends the
     * content to PanelScreens.Screen26Content with two trailing zeros.
     */
    private fun renderScreen26(argument: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        var changed = (rawChanged as Number).toInt()
        // Example: a caller mask of 16 with an unchanged argument is checked via changed, because
        // bit 8 is clear. It becomes 18, and the group is skipped. A changed argument gives 20,
        // and 20 and 19 = 16, so the screen renders.
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val args = arrayOf(argument)
            val argsChanged = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (argsChanged || remembered === ComposerSlots.EMPTY) {
                remembered = RouteArgsLambda(7, args)
                composer.updateRememberedValue(remembered)
            }
            val parameters = remembered as Function0<Any?>
            val owner = ComposeViewModels.currentOwner(composer)
            if (owner == null) {
                CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val extras = CreationExtrasProvider.creationExtrasOf(owner)
            val scope = ScopeAccess.resolveScope(composer)
            val viewModel = ViewModelResolver.createViewModel(Screen26ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
            val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
            val screenViewModel = viewModel as Screen26ViewModel
            PanelScreens.Screen26Content(state as Screen26State, screenViewModel, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return VoidResult.INSTANCE
    }

    /**
     * Renders index 27 with RouteArgsLambda selector 8 and Screen27ViewModel.
     * PanelScreens.Screen27Content takes only one trailing zero.
     */
    private fun renderScreen27(argument: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        var changed = (rawChanged as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val args = arrayOf(argument)
            val argsChanged = composer.changedInstance(args)
            // The remembered lambda is reused across renders until changedInstance reports the
            // argument array as changed. The view model's parameters therefore come from whichever
            // lambda was stored last.
            var remembered = composer.rememberedValue()
            if (argsChanged || remembered === ComposerSlots.EMPTY) {
                remembered = RouteArgsLambda(8, args)
                composer.updateRememberedValue(remembered)
            }
            val parameters = remembered as Function0<Any?>
            val owner = ComposeViewModels.currentOwner(composer)
            if (owner == null) {
                CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val extras = CreationExtrasProvider.creationExtrasOf(owner)
            val scope = ScopeAccess.resolveScope(composer)
            val viewModel = ViewModelResolver.createViewModel(Screen27ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
            val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
            val screenViewModel = viewModel as Screen27ViewModel
            PanelScreens.Screen27Content(state as Screen27State, screenViewModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return VoidResult.INSTANCE
    }

    /**
     * Renders index 28, the last delegated helper, with RouteArgsLambda selector 9,
     * Screen28ViewModel and PanelScreens.Screen28Content with two trailing zeros.
     */
    private fun renderScreen28(argument: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        var changed = (rawChanged as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val args = arrayOf(argument)
            val argsChanged = composer.changedInstance(args)
            var remembered = composer.rememberedValue()
            if (argsChanged || remembered === ComposerSlots.EMPTY) {
                remembered = RouteArgsLambda(9, args)
                composer.updateRememberedValue(remembered)
            }
            val parameters = remembered as Function0<Any?>
            val owner = ComposeViewModels.currentOwner(composer)
            // Every path logs the same text here, so the message alone does not show which screen
            // failed to find an owner.
            if (owner == null) {
                CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val extras = CreationExtrasProvider.creationExtrasOf(owner)
            val scope = ScopeAccess.resolveScope(composer)
            val viewModel = ViewModelResolver.createViewModel(Screen28ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
            val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
            val screenViewModel = viewModel as Screen28ViewModel
            PanelScreens.Screen28Content(state as Screen28State, screenViewModel, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return VoidResult.INSTANCE
    }

    /**
     * Entry point for Function3. argument is the screen argument, rawComposer must be a Composer,
     * and rawChanged must be a Number. Dispatch depends only on the screenIndex fixed at
     * construction, so one instance always renders the same screen. The result is
     * VoidResult.INSTANCE after a render or a skip, and null when no owner is found.
     */
    override fun invoke(
        argument: Any?,
        rawComposer: Any?,
        rawChanged: Any?,
    ): Any? {
        // Indexes 0 to 17 are handled inline below and 18 to 28 through the renderScreenN helpers.
        // Any other Int, negative values included, goes to the default branch at the end.
        when (screenIndex) {
            0 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // Index 0 builds its parameters with ConnectLambda selector 0. Indexes 0
                        // to 8 all use ConnectLambda, with a selector equal to the index.
                        remembered = ConnectLambda(0, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    // Screen0ViewModel is resolved here, and its content goes to
                    // PageScreens.Screen0Content with two trailing zeros.
                    val viewModel = ViewModelResolver.createViewModel(Screen0ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen0ViewModel
                    PageScreens.Screen0Content(state as Screen0State, screenViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            1 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ConnectLambda selector 1 feeds the one path whose view model and state
                        // come from the app.seconddriver package rather than a numbered feature
                        // package.
                        remembered = ConnectLambda(1, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    // AddSecondDriverViewModel is resolved here. Its content function is
                    // PageScreens.AddSecondDriverScreen, called with AddSecondDriverState and two
                    // trailing zeros.
                    val viewModel = ViewModelResolver.createViewModel(AddSecondDriverViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as AddSecondDriverViewModel
                    PageScreens.AddSecondDriverScreen(state as AddSecondDriverState, screenViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            2 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ConnectLambda selector 2. This branch renders Screen2ViewModel through
                        // PageScreens.Screen2Content with two trailing zeros.
                        remembered = ConnectLambda(2, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    // Because this branch is inline rather than in a helper, a missing owner
                    // returns null from invoke directly.
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen2ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen2ViewModel
                    PageScreens.Screen2Content(state as Screen2State, screenViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            3 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ConnectLambda selector 3, paired with Screen3ViewModel.
                        remembered = ConnectLambda(3, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen3ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen3ViewModel
                    // PageScreens.Screen3Content takes two trailing zeros, as for indexes 0 to 4.
                    PageScreens.Screen3Content(state as Screen3State, screenViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            4 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ConnectLambda selector 4, paired with Screen4ViewModel.
                        remembered = ConnectLambda(4, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen4ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen4ViewModel
                    // PageScreens.Screen4Content is the last PageScreens call here with two
                    // trailing zeros.
                    PageScreens.Screen4Content(state as Screen4State, screenViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            5 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ConnectLambda selector 5, paired with Screen5ViewModel.
                        remembered = ConnectLambda(5, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen5ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen5ViewModel
                    // From index 5 on, the PageScreens content calls pass a single trailing zero
                    // instead of two.
                    PageScreens.Screen5Content(state as Screen5State, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            6 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ConnectLambda selector 6, paired with Screen6ViewModel.
                        remembered = ConnectLambda(6, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen6ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen6ViewModel
                    // PageScreens.Screen6Content, with one trailing zero.
                    PageScreens.Screen6Content(state as Screen6State, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            7 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ConnectLambda selector 7, paired with Screen7ViewModel.
                        remembered = ConnectLambda(7, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen7ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen7ViewModel
                    // Index 7's content lives in its own Screen7Contents holder, called with one
                    // trailing zero.
                    Screen7Contents.Screen7Content(state as Screen7State, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            8 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // Selector 8 is the last ConnectLambda use. Indexes 9 to 17 switch to
                        // ScreenArgsLambda.
                        remembered = ConnectLambda(8, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen8ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen8ViewModel
                    // ViewScreens also renders index 14; both calls pass one trailing zero.
                    ViewScreens.Screen8Content(state as Screen8State, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            9 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                // Example: a caller mask of 4 marks the argument as changed, so the composer is
                // not asked. Then 4 and 19 = 0, and the check below passes true.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ScreenArgsLambda selector 19. For indexes 9 to 14 and 17, the selector
                        // is the index plus 10; indexes 15 and 16 use 26 and 25.
                        remembered = ScreenArgsLambda(19, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen9ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen9ViewModel
                    // FormScreens.Screen9Content, with one trailing zero.
                    FormScreens.Screen9Content(state as Screen9State, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            10 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ScreenArgsLambda selector 20, paired with Screen10ViewModel.
                        remembered = ScreenArgsLambda(20, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen10ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen10ViewModel
                    // WidgetScreens.Screen10Content, with one trailing zero.
                    WidgetScreens.Screen10Content(state as Screen10State, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            11 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ScreenArgsLambda selector 21, paired with Screen11ViewModel.
                        remembered = ScreenArgsLambda(21, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen11ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen11ViewModel
                    // Index 11's content is in its own Screen11Contents holder and takes two
                    // trailing zeros.
                    Screen11Contents.Screen11Content(state as Screen11State, screenViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            12 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ScreenArgsLambda selector 22, paired with Screen12ViewModel.
                        remembered = ScreenArgsLambda(22, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen12ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen12ViewModel
                    // WidgetContents is a different holder from WidgetScreens, which serves index
                    // 10. This call passes one trailing zero.
                    WidgetContents.Screen12Content(state as Screen12State, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            13 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                // Example: a caller mask of 26 (16, 8 and 2) skips the argument check, and 26 and
                // 19 = 18, so this screen goes to skipToGroupEnd.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ScreenArgsLambda selector 23, paired with Screen13ViewModel.
                        remembered = ScreenArgsLambda(23, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen13ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen13ViewModel
                    // SheetScreens.Screen13Content, with one trailing zero.
                    SheetScreens.Screen13Content(state as Screen13State, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            14 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ScreenArgsLambda selector 24, paired with Screen14ViewModel.
                        remembered = ScreenArgsLambda(24, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen14ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen14ViewModel
                    // ViewScreens.Screen14Content, with one trailing zero.
                    ViewScreens.Screen14Content(state as Screen14State, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            15 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // Index 15 uses selector 26, not 25; the two neighbouring indexes swap
                        // their order here.
                        remembered = ScreenArgsLambda(26, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen15ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen15ViewModel
                    // ComposableScreens.Screen15Content takes two trailing zeros.
                    ComposableScreens.Screen15Content(state as Screen15State, screenViewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            16 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // Index 16 uses selector 25.
                        remembered = ScreenArgsLambda(25, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen16ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen16ViewModel
                    // ComposableScreens.Screen16Content takes one trailing zero, unlike index 15.
                    ComposableScreens.Screen16Content(state as Screen16State, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            17 -> {
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // ScreenArgsLambda selector 27, paired with Screen17ViewModel.
                        remembered = ScreenArgsLambda(27, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    val viewModel = ViewModelResolver.createViewModel(Screen17ViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as Screen17ViewModel
                    // ComposableScreens.Screen17Content, with one trailing zero.
                    ComposableScreens.Screen17Content(state as Screen17State, screenViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return VoidResult.INSTANCE
            }
            // Indexes 18 to 28 return each helper's result unchanged, which is null when that
            // helper found no owner.
            18 -> return renderScreen18(argument, rawComposer, rawChanged)
            19 -> return renderScreen19(argument, rawComposer, rawChanged)
            20 -> return renderScreen20(argument, rawComposer, rawChanged)
            21 -> return renderScreen21(argument, rawComposer, rawChanged)
            22 -> return renderScreen22(argument, rawComposer, rawChanged)
            23 -> return renderScreen23(argument, rawComposer, rawChanged)
            24 -> return renderScreen24(argument, rawComposer, rawChanged)
            25 -> return renderScreen25(argument, rawComposer, rawChanged)
            26 -> return renderScreen26(argument, rawComposer, rawChanged)
            27 -> return renderScreen27(argument, rawComposer, rawChanged)
            28 -> return renderScreen28(argument, rawComposer, rawChanged)
            else -> {
                // The default path covers any screenIndex outside 0 to 28. It runs the same steps
                // as the numbered branches, so an index with no branch of its own still renders a
                // screen instead of failing.
                val composer = rawComposer as Composer
                var changed = (rawChanged as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(argument) else composer.changedInstance(argument)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val args = arrayOf(argument)
                    val argsChanged = composer.changedInstance(args)
                    var remembered = composer.rememberedValue()
                    if (argsChanged || remembered === ComposerSlots.EMPTY) {
                        // RouteArgsLambda selector 10 is used only by this default path.
                        remembered = RouteArgsLambda(10, args)
                        composer.updateRememberedValue(remembered)
                    }
                    val parameters = remembered as Function0<Any?>
                    val owner = ComposeViewModels.currentOwner(composer)
                    if (owner == null) {
                        CoroutineUtils.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = CreationExtrasProvider.creationExtrasOf(owner)
                    val scope = ScopeAccess.resolveScope(composer)
                    // DefaultScreenViewModel is resolved with the same store, extras, scope and
                    // lambda inputs as every other path.
                    val viewModel = ViewModelResolver.createViewModel(DefaultScreenViewModel::class, owner.viewModelStore, extras, scope, parameters) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(viewModel, composer, 0)
                    val state = StateReaders.readStateValue(viewModel.state, composer) as ViewState
                    val screenViewModel = viewModel as DefaultScreenViewModel
                    // PanelScreens.DefaultScreenContent receives DefaultScreenState and two
                    // trailing zeros.
                    PanelScreens.DefaultScreenContent(state as DefaultScreenState, screenViewModel, composer, 0, 0)
                } else {
                    // The default path skips under the same mask rule as the numbered branches.
                    composer.skipToGroupEnd()
                }
                // This is the last return in invoke. Every branch of the when returns, so no value
                // falls through after it.
                return VoidResult.INSTANCE
            }
        }
    }
}
