package app.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.auth.AuthScreenViewModel
import app.auth.AuthViewState
import app.auth2.AuthCodeViewModel
import app.auth2.AuthCodeViewState
import app.core.coroutines.BaseViewModel
import app.delivery.util.DeliveryUtils
import app.ui7.AppScreensKt
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import app.config.SplashScreenState
import app.config.SplashScreenViewModel
import app.ui7.ScreenHelpers
import app.carnumber.InputCarNumberViewModel
import app.carnumber.InputCarNumberViewState
import app.selection.SelectionCarViewModel
import app.selection.SelectionCarViewState
import app.ui7.BasketItemLayout
import app.ui7.TrailerNumberSection
import app.talvonia.TalvoNiaViewModel
import app.talvonia.TalvoNiaViewState
import app.ui7.DriverScreens
import app.core.coroutines.ViewState
import app.disputes.situations.DisputableSituationsViewModel
import app.disputes.situations.DisputableSituationsViewState
import app.violation.DisputableSituationDetailScreen
import app.violation.DisputableSituationDetailViewState
import app.comments.DisputableDetailSituationSpeedingViewModel
import app.comments.DisputableDetailSituationSpeedingViewState

/**
 * Screen content chosen by [kind]: resolves the screen's view model with the given
 * argument as its parameter, observes it and renders the matching screen.
 */
@OptIn(KoinInternalApi::class)
class ComposableScreenFactory(val kind: Int) : @Composable (Any) -> Unit {
    
    /**
     * Selects the screen by kind: 0 to 2 are the log-in screens, 3 to 28 the other routes' screens,
     * and any other value, negative or above 28, the SplashScreenViewModel screen. Kinds 0, 1 (the phone
     * number and the SMS code), 17 (a fuel card's QR code), 21 (the disputable situations), 22 and 23 (a situation's details and its speeding violation), 27 (the car number) and 28 (the car selection) are here; the others wait in ComposableScreenFactory.2.kt for their view model or screen,
     * and throw here. The argument is
     * typed Any and is only handed on inside the parameter array, so this method never checks its type.
     */
    @Composable
    override fun invoke(viewModel: Any) {
        when (kind) {
            0 -> {
                // The key is a fresh array on every call. Arrays compare by identity, so remember
                // sees a new key on each recomposition and runs its block again rather than
                // keeping the first parameter lambda.
                val arguments = arrayOf<Any>(viewModel)
                // The argument (the route) is the view model's parameter.
                val vm = remember(arguments) { { parametersOf(*arguments) } }
                // A null result means no store owner is in composition, so no view model can be
                // scoped.
                val viewModelStoreOwner = LocalViewModelStoreOwner.current
                
                // With no owner the screen cannot be shown: it fails with IllegalStateException.
                // The same check appears in every branch.
                if (viewModelStoreOwner == null) {
                    error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                // Creation extras come from the same owner that supplies the store, so the view
                // model is created with that owner's defaults.
                val factory = defaultExtras(viewModelStoreOwner)
                
                // The scope is resolved on every composition and passed to resolveViewModel with
                // the parameter holder.
                val scope = currentKoinScope()
                // The store keys view models by class, so while the same owner is active, later
                // compositions get the existing instance back and the new parameter holder is not
                // used. Both casts below fail with ClassCastException if the class and state type
                // given here do not match.
                val baseViewModel = resolveViewModel(
                    AuthScreenViewModel::class,
                    viewModelStoreOwner.viewModelStore, null,
                    factory, null,
                    scope,
                    vm
                ) as BaseViewModel<AuthViewState>
                
                // Lifecycle observation is tied to the view model before its state is read, for
                // every screen in this factory.
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // Reads the state in composition, so a change of state recomposes the screen.
                val state = baseViewModel.state.collectAsState().value
                // The view model is also the action handler for the screen, so the screen sends
                // user actions straight to it.
                val actionHandler = baseViewModel as AuthScreenViewModel
                AppScreensKt.PhoneNumberScreen(state, actionHandler, currentComposer, 0, 0)
            }
            1 -> {
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { { parametersOf(*arguments) } }
                val viewModelStoreOwner = LocalViewModelStoreOwner.current
                
                if (viewModelStoreOwner == null) {
                    error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = defaultExtras(viewModelStoreOwner)
                
                val scope = currentKoinScope()
                val baseViewModel = resolveViewModel(
                    AuthCodeViewModel::class,
                    viewModelStoreOwner.viewModelStore, null,
                    factory, null,
                    scope,
                    vm
                ) as BaseViewModel<AuthCodeViewState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                val state = baseViewModel.state.collectAsState().value
                val actionHandler = baseViewModel as AuthCodeViewModel
                AppScreensKt.CodeEntryScreen(state, actionHandler, currentComposer, 0, 0)
            }
            17 -> RouteScreen<TalvoNiaViewModel, TalvoNiaViewState>(viewModel) { state, handler -> DriverScreens.ZentaDorItem(state, handler) }
            // The view model is a raw Java BaseViewModel: its state is read as ViewState.
            21 -> RouteScreen<DisputableSituationsViewModel, ViewState>(viewModel) { state, handler -> DriverScreens.showTripSituations(state as DisputableSituationsViewState, handler) }
            22 -> RouteScreen<DisputableSituationDetailScreen, DisputableSituationDetailViewState>(viewModel) { state, handler -> DriverScreens.showDisputableSituations(state, handler) }
            23 -> RouteScreen<DisputableDetailSituationSpeedingViewModel, DisputableDetailSituationSpeedingViewState>(viewModel) { state, handler -> app.ui7.ReportSections.ViolationCard(state, handler, currentComposer, 0, 0) }
            27 -> RouteScreen<InputCarNumberViewModel, InputCarNumberViewState>(viewModel) { state, handler -> TrailerNumberSection(state, handler) }
            28 -> RouteScreen<SelectionCarViewModel, SelectionCarViewState>(viewModel) { state, handler -> BasketItemLayout.SearchContent(state, handler) }
            // Kinds 3 to 16, 18 to 20 and 24 to 26 wait on their view models and screens: ComposableScreenFactory.2.kt, kept out.
            in 3..28 -> throw IllegalStateException("ComposableScreenFactory kind $kind is not in the build")
            // Kind 2 waits in ComposableScreenFactory.2.kt too.
            2 -> throw IllegalStateException("ComposableScreenFactory kind $kind is not in the build")
            else -> {
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { { parametersOf(*arguments) } }
                val viewModelStoreOwner = LocalViewModelStoreOwner.current
                
                if (viewModelStoreOwner == null) {
                    error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = defaultExtras(viewModelStoreOwner)
                
                val scope = currentKoinScope()
                // Any kind outside 0 to 28 gets this view model, so a bad kind shows this screen
                // without an error.
                val baseViewModel = resolveViewModel(
                    SplashScreenViewModel::class,
                    viewModelStoreOwner.viewModelStore, null,
                    factory, null,
                    scope,
                    vm
                ) as BaseViewModel<SplashScreenState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                val state = baseViewModel.state.collectAsState().value
                val actionHandler = baseViewModel as SplashScreenViewModel
                ScreenHelpers.showSplash(state, actionHandler)
            }
        }
    }
}

/**
 * The screen of a route whose view model takes the route as its parameter, as the branches above
 * resolve theirs: the view model of the current store owner, observed, its state shown by [content].
 */
@OptIn(KoinInternalApi::class)
@Composable
internal inline fun <reified VM : BaseViewModel<S>, S : app.core.coroutines.ViewState> RouteScreen(route: Any, content: @Composable (S, VM) -> Unit) {
    val parameters = remember(route) { { parametersOf(route) } }
    val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel = resolveViewModel(VM::class, owner.viewModelStore, null, defaultExtras(owner), null, currentKoinScope(), parameters) as VM
    DeliveryUtils.observeScreenLifecycle(viewModel)
    content(viewModel.state.collectAsState().value, viewModel)
}
