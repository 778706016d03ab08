package app.screens2

import androidx.compose.runtime.remember
import app.auth.AuthScreenViewModel
import app.auth.AuthViewState
import app.auth2.AuthCodeViewModel
import app.auth2.AuthCodeViewState
import app.config.SplashScreenState
import app.config.SplashScreenViewModel
import app.core.coroutines.BaseViewModel
import app.delivery.util.DeliveryUtils
import app.install.InstallWbScreenProcessor
import app.install.InstallWbViewState
import app.ui7.AppScreensKt
import app.ui7.ScreenHelpers
import app.ui7.InstallWBContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import app.autodebit.AutoDebitDetailsViewModel
import app.autodebit.AutoDebitDetailsViewState
import app.azs.report.ReportViewModel
import app.azs.report.ReportViewState
import app.balance4.BalanceDetailViewModel
import app.balance4.BalanceDetailViewState
import app.camera.view.CameraScreenState
import app.camera.view.CameraViewState
import app.card.CardContent
import app.card.CardViewModel
import app.carnumber.InputCarNumberViewModel
import app.carnumber.InputCarNumberViewState
import app.comments.DisputableDetailSituationSpeedingViewModel
import app.comments.DisputableDetailSituationSpeedingViewState
import app.compose.lifecycle.ComposeViewModels
import app.continuation.StaffBalanceViewModel
import app.continuation.StaffBalanceViewState
import app.core.coroutines.DateRangePickerViewState
import app.date.range.DateRangePickerLoader
import app.disputes.situations.DisputableSituationsViewModel
import app.disputes.situations.DisputableSituationsViewState
import app.feed.PaymentWithdrawViewModel
import app.feed.PaymentWithdrawViewState
import app.filter2.StaffBalanceDetailsViewModel
import app.filter2.StaffBalanceDetailsViewState
import app.talvonia.TalvoNiaViewModel
import app.talvonia.TalvoNiaViewState
import app.inject.ScopeAccess
import app.loyalty.model.LoyaltyUseCase
import app.loyalty.model.ReturnsUnloadingHandshakeViewState
import app.navigation3.IconLibrary
import app.pageindicator.PageIndicatorViewModel
import app.pageindicator.PageIndicatorViewState
import app.paging.AutoDebitScreenState
import app.paging.AutoDebitViewState
import app.payment.PaymentCheckViewModel
import app.payment.PaymentCheckViewState
import app.promo.model.PromoUseCase
import app.promo.model.ReopenTaskViewState
import app.screens.ScreenLambda
import app.security.state.FineDetailsState
import app.security.state.StaffFinesDetailsViewModel
import app.selection.SelectionCarViewModel
import app.selection.SelectionCarViewState
import app.sideeffects.SupplierBalanceBidViewState
import app.sideeffects.SupplierBidViewModel
import app.state.ZentaDorRefStoreModel
import app.supplier.balance.SupplierBalanceViewModel
import app.supplier.balance.SupplierBalanceViewState
import app.supplier.balance2.SupplierBalanceDetails
import app.supplier.balance2.SupplierBalanceDetailsViewModel
import app.supplier.bids.SupplierBalanceBidsViewModel
import app.supplier.bids.SupplierBalanceBidsViewState
import app.ui.util.AppHelpers
import app.ui7.AutoWriteOffsScreen
import app.ui7.BasketItemLayout
import app.ui7.DeliveryScreens
import app.ui7.DriverScreens
import app.ui7.PaymentCheckItem
import app.ui7.PaymentWithdrawItem
import app.ui7.ReportScaffold
import app.ui7.ReportSections
import app.ui7.TrailerNumberSection
import app.ui7.WriteOffByRouteScreen
import app.ui7.showPageIndicatorHeader
import app.violation.DisputableSituationDetailScreen
import app.violation.DisputableSituationViewState
import zentador.pdf.FuelCardsPdfInstructionViewState
import zentador.pdf.InstructionsHandler

// Kind 2 (the install prompt) and the splash fallback (any kind above 28
// or below 0), moved unchanged out of the build (kinds 0 and 1, the phone number and SMS code, are back in the build):
// kind 2 waits on the screen InstallWBContent
// (app.ui7) (see build-excluded.txt); the splash (any other kind) builds in ComposableScreenFactory.kt.

        // Each branch repeats the same sequence: build the parameter holder, find the store owner,
        // resolve the view model, observe its lifecycle, read its state, render.
            2 -> {
                // The factory's viewModel argument is the only parameter the created view model
                // receives; the array form lets it be spread into parametersOf on the next line.
                val arguments = arrayOf<Any>(viewModel)
                // The remembered value is a lambda, so the ParametersHolder is built only when
                // Koin calls it while constructing the view model; the argument array is the
                // remember key.
                val vm = remember(arguments) { { parametersOf(*arguments) } }
                // LocalViewModelStoreOwner.current is null when nothing above this composition (an
                // activity, fragment or navigation entry) provides an owner.
                val viewModelStoreOwner = LocalViewModelStoreOwner.current
                
                // Without an owner there is no ViewModelStore to keep the view model in, so
                // nothing past this check may run.
                if (viewModelStoreOwner == null) {
                    // Kotlin's error throws IllegalStateException with this message, so this kind
                    // fails composition outright, while kinds 3 to 28 log and return, leaving the
                    // screen blank.
                    error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                // Koin's defaultExtras gives the owner's default CreationExtras when it offers
                // them and empty extras otherwise; they travel with the store into the view model
                // factory.
                val factory = defaultExtras(viewModelStoreOwner)
                
                // The Koin scope provided to this composition; the view model's constructor
                // dependencies are resolved from it.
                val scope = currentKoinScope()
                // resolveViewModel returns the InstallWbScreenProcessor already in the owner's
                // store or creates one through Koin with the remembered parameters, so
                // recompositions reuse one instance; the two nulls are the key and the qualifier,
                // leaving the class alone to identify it.
                val baseViewModel = resolveViewModel(
                    InstallWbScreenProcessor::class,
                    viewModelStoreOwner.viewModelStore, null,
                    factory, null,
                    scope,
                    vm
                ) as BaseViewModel<InstallWbViewState>
                
                // Called with the view model before its state is read, in the same place in every
                // branch, so the view model follows the screen's lifecycle from its first
                // composition.
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // collectAsState subscribes to the view model's state flow, so each new
                // InstallWbViewState recomposes this branch; value is the state for this pass.
                val state = baseViewModel.state.collectAsState().value
                // The object is cast back to its own class because InstallWBContent takes the
                // concrete type as the handler for the prompt's user actions, the same instance
                // whose state was just read.
                val actionHandler = baseViewModel as InstallWbScreenProcessor
                InstallWBContent(state, actionHandler)
            }

// Kinds 3 to 28 of ComposableScreenFactory.invoke and their helpers, moved unchanged out of the
// build: they wait on their view models, screens and parameter lambdas (see build-excluded.txt).

            3 -> {
                // Same one-element argument array as kind 2; here it becomes the remember key and
                // the data of ScreenLambda 13, kind 3 plus 10.
                val arguments = arrayOf<Any>(viewModel)
                // Uses parameter lambda 13; 12 goes to kind 8.
                val vm = remember(arguments) { ScreenLambda(13, arguments) }
                // The result serves as the ViewModelStoreOwner; null means no store is available
                // to this composition.
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    // Logs and returns from the branch, so kind 3 draws nothing this pass instead
                    // of throwing as kind 2 does; a later recomposition with an owner renders
                    // normally.
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                // Creation extras for this owner, handed to createViewModel together with the
                // owner's store.
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                // The scope the date range picker's dependencies come from, resolved per
                // composition like the owner.
                val scope = ScopeAccess.resolveScope()
                // DateRangePickerLoader is created in the owner's store with ScreenLambda 13
                // supplying its parameters; the generic cast is unchecked, so a state type that
                // did not match would surface only where the state is used.
                val baseViewModel = AppHelpers.createViewModel(
                    DateRangePickerLoader::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<DateRangePickerViewState>
                
                // Lifecycle hookup comes before readState, the order every branch keeps.
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // readState turns the view model's state property into the
                // DateRangePickerViewState for this composition.
                val state = ZentaDorRefStoreModel.readState<DateRangePickerViewState>(baseViewModel.state)
                // The same instance goes to the screen as its action handler, typed as its own
                // class.
                val actionHandler = baseViewModel as DateRangePickerLoader
                // The date range picker view model is shown by DriverScreens.showLocalizedScreen.
                DriverScreens.showLocalizedScreen(state, actionHandler)
            }
            4 -> {
                // Kind 4 passes its argument to ScreenLambda 14, kind 4 plus 10.
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { ScreenLambda(14, arguments) }
                // Owner lookup, checked for null below before the store is touched.
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    // Without an owner the payment check screen is skipped this pass, logged but
                    // not thrown.
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // PaymentCheckViewModel is created in the owner's store and read as a
                // BaseViewModel of PaymentCheckViewState, which PaymentCheckItem renders.
                val baseViewModel = AppHelpers.createViewModel(
                    PaymentCheckViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<PaymentCheckViewState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The current PaymentCheckViewState, read after the lifecycle hookup above.
                val state = ZentaDorRefStoreModel.readState<PaymentCheckViewState>(baseViewModel.state)
                val actionHandler = baseViewModel as PaymentCheckViewModel
                // PaymentCheckItem gets both the state and the view model, the latter as the
                // receiver of its actions.
                PaymentCheckItem(state, actionHandler)
            }
            5 -> {
                // Kind 5 uses ScreenLambda 15, kind 5 plus 10.
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { ScreenLambda(15, arguments) }
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // AutoDebitDetailsViewModel, whose AutoDebitDetailsViewState feeds
                // WriteOffByRouteScreen below; the screen name and the view model name differ, so
                // a change to either side must keep this pairing.
                val baseViewModel = AppHelpers.createViewModel(
                    AutoDebitDetailsViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<AutoDebitDetailsViewState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The details state for this composition, the one WriteOffByRouteScreen draws.
                val state = ZentaDorRefStoreModel.readState<AutoDebitDetailsViewState>(baseViewModel.state)
                val actionHandler = baseViewModel as AutoDebitDetailsViewModel
                // WriteOffByRouteScreen takes the auto debit details view model as its action
                // handler.
                WriteOffByRouteScreen(state, actionHandler)
            }
            6 -> {
                // Kind 6 uses ScreenLambda 16, kind 6 plus 10.
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { ScreenLambda(16, arguments) }
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // AutoDebitScreenState is the class created in the store; its state type is
                // AutoDebitViewState.
                val baseViewModel = AppHelpers.createViewModel(
                    AutoDebitScreenState::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<AutoDebitViewState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The AutoDebitViewState read for this pass, after lifecycle hookup.
                val state = ZentaDorRefStoreModel.readState<AutoDebitViewState>(baseViewModel.state)
                val actionHandler = baseViewModel as AutoDebitScreenState
                // The AutoDebitScreenState class is used here as the view model, not as a plain
                // state holder; the cast to BaseViewModel depends on that.
                AutoWriteOffsScreen(state, actionHandler)
            }
            7 -> {
                // Kind 7 uses ScreenLambda 17, kind 7 plus 10, the last of the kind plus 10 run.
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { ScreenLambda(17, arguments) }
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // The view model class here is PromoUseCase, with ReopenTaskViewState as the state
                // type the cast expects.
                val baseViewModel = AppHelpers.createViewModel(
                    PromoUseCase::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<ReopenTaskViewState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The reopen task state read from PromoUseCase's state property.
                val state = ZentaDorRefStoreModel.readState<ReopenTaskViewState>(baseViewModel.state)
                val actionHandler = baseViewModel as PromoUseCase
                // PromoUseCase is created as the view model, with ReopenTaskViewState as its
                // state.
                DeliveryScreens.showReopenTaskScreen(state, actionHandler)
            }
            8 -> {
                // Kind 8's argument array, the key and data of ScreenLambda 12.
                val arguments = arrayOf<Any>(viewModel)
                // Uses parameter lambda 12, which sits outside the ascending 9 to 25 run used by
                // the other kinds.
                val vm = remember(arguments) { ScreenLambda(12, arguments) }
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // SupplierBalanceViewModel is created in the owner's store; its
                // SupplierBalanceViewState is the state BidScreens.ShowTaskDetailScreen takes.
                val baseViewModel = AppHelpers.createViewModel(
                    SupplierBalanceViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<SupplierBalanceViewState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The supplier balance state for this composition.
                val state = ZentaDorRefStoreModel.readState<SupplierBalanceViewState>(baseViewModel.state)
                val actionHandler = baseViewModel as SupplierBalanceViewModel
                // The supplier balance screen is drawn by BidScreens.ShowTaskDetailScreen, with
                // the view model as its handler.
                BidScreens.ShowTaskDetailScreen(state, actionHandler)
            }
            9 -> {
                // Kind 9 uses ScreenLambda 18, kind 9 plus 9; from here to kind 16 the index rises
                // with the kind.
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { ScreenLambda(18, arguments) }
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // SupplierBalanceDetailsViewModel, whose state type is SupplierBalanceDetails
                // rather than a ViewState-named class.
                val baseViewModel = AppHelpers.createViewModel(
                    SupplierBalanceDetailsViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<SupplierBalanceDetails>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The details object for this pass, the same type
                // BidScreens.SupplierBalanceDetails takes.
                val state = ZentaDorRefStoreModel.readState<SupplierBalanceDetails>(baseViewModel.state)
                val actionHandler = baseViewModel as SupplierBalanceDetailsViewModel
                // BidScreens.SupplierBalanceDetails draws the details and sends actions to the
                // view model.
                BidScreens.SupplierBalanceDetails(state, actionHandler)
            }
            10 -> {
                // Kind 10 uses ScreenLambda 19, kind 10 plus 9.
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { ScreenLambda(19, arguments) }
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // SupplierBalanceBidsViewModel, read with SupplierBalanceBidsViewState.
                val baseViewModel = AppHelpers.createViewModel(
                    SupplierBalanceBidsViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<SupplierBalanceBidsViewState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The bids state read for this composition.
                val state = ZentaDorRefStoreModel.readState<SupplierBalanceBidsViewState>(baseViewModel.state)
                val actionHandler = baseViewModel as SupplierBalanceBidsViewModel
                // The bids are shown by BidScreens.renderBidHistoryHeader with the view model as
                // handler.
                BidScreens.renderBidHistoryHeader(state, actionHandler)
            }
            11 -> {
                // Kind 11 uses ScreenLambda 20, kind 11 plus 9.
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { ScreenLambda(20, arguments) }
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // BalanceDetailViewModel, with BalanceDetailViewState as its state.
                val baseViewModel = AppHelpers.createViewModel(
                    BalanceDetailViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<BalanceDetailViewState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The balance detail state, read after lifecycle hookup.
                val state = ZentaDorRefStoreModel.readState<BalanceDetailViewState>(baseViewModel.state)
                val actionHandler = baseViewModel as BalanceDetailViewModel
                // The balance detail is rendered by DriverScreens.PrileRiaDetail.
                DriverScreens.PrileRiaDetail(state, actionHandler)
            }
            12 -> {
                // Kind 12 uses ScreenLambda 21, kind 12 plus 9.
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { ScreenLambda(21, arguments) }
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // SupplierBidViewModel, whose state class is SupplierBalanceBidViewState.
                val baseViewModel = AppHelpers.createViewModel(
                    SupplierBidViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<SupplierBalanceBidViewState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The single bid's state for this pass.
                val state = ZentaDorRefStoreModel.readState<SupplierBalanceBidViewState>(baseViewModel.state)
                val actionHandler = baseViewModel as SupplierBidViewModel
                // BidScreens.showBidSummary takes the bid state and the view model.
                BidScreens.showBidSummary(state, actionHandler)
            }
            13 -> {
                // Kind 13 uses ScreenLambda 22, kind 13 plus 9.
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { ScreenLambda(22, arguments) }
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // PaymentWithdrawViewModel, with PaymentWithdrawViewState as its state.
                val baseViewModel = AppHelpers.createViewModel(
                    PaymentWithdrawViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<PaymentWithdrawViewState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The withdrawal state read for this composition.
                val state = ZentaDorRefStoreModel.readState<PaymentWithdrawViewState>(baseViewModel.state)
                val actionHandler = baseViewModel as PaymentWithdrawViewModel
                // PaymentWithdrawItem receives the state and the view model as its action handler.
                PaymentWithdrawItem(state, actionHandler)
            }
            14 -> {
                // Kind 14 uses ScreenLambda 23, kind 14 plus 9.
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { ScreenLambda(23, arguments) }
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // StaffBalanceViewModel, with StaffBalanceViewState.
                val baseViewModel = AppHelpers.createViewModel(
                    StaffBalanceViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<StaffBalanceViewState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The staff balance state for this pass.
                val state = ZentaDorRefStoreModel.readState<StaffBalanceViewState>(baseViewModel.state)
                val actionHandler = baseViewModel as StaffBalanceViewModel
                // BidScreens.ChargesPanel draws the staff balance with the view model as handler.
                BidScreens.ChargesPanel(state, actionHandler)
            }
            15 -> {
                // Kind 15 uses ScreenLambda 24, kind 15 plus 9.
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { ScreenLambda(24, arguments) }
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // StaffFinesDetailsViewModel, whose state type is FineDetailsState.
                val baseViewModel = AppHelpers.createViewModel(
                    StaffFinesDetailsViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<FineDetailsState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The fine details read for this composition.
                val state = ZentaDorRefStoreModel.readState<FineDetailsState>(baseViewModel.state)
                val actionHandler = baseViewModel as StaffFinesDetailsViewModel
                // BidScreens.FineDetails renders the fine details.
                BidScreens.FineDetails(state, actionHandler)
            }
            16 -> {
                // Kind 16 uses ScreenLambda 25, kind 16 plus 9, the last of that run.
                val arguments = arrayOf<Any>(viewModel)
                val vm = remember(arguments) { ScreenLambda(25, arguments) }
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // StaffBalanceDetailsViewModel, with StaffBalanceDetailsViewState.
                val baseViewModel = AppHelpers.createViewModel(
                    StaffBalanceDetailsViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<StaffBalanceDetailsViewState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The staff balance details for this pass.
                val state = ZentaDorRefStoreModel.readState<StaffBalanceDetailsViewState>(baseViewModel.state)
                val actionHandler = baseViewModel as StaffBalanceDetailsViewModel
                // BidScreens.StaffBalanceDetailsList renders the details list.
                BidScreens.StaffBalanceDetailsList(state, actionHandler)
            }
            17 -> {
                // Kind 17's argument array, used as the remember key and the data of ScreenLambda
                // 27.
                val arguments = arrayOf<Any>(viewModel)
                // Uses parameter lambda 27; 26 goes to renderSectionOne through kind 25.
                val vm = remember(arguments) { ScreenLambda(27, arguments) }
                val viewModelStoreOwner = ComposeViewModels.getViewModel()
                
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                
                val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
                
                val scope = ScopeAccess.resolveScope()
                // TalvoNiaViewModel, read as a BaseViewModel of TalvoNiaViewState.
                val baseViewModel = AppHelpers.createViewModel(
                    TalvoNiaViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    factory,
                    scope,
                    vm
                ) as BaseViewModel<TalvoNiaViewState>
                
                DeliveryUtils.observeScreenLifecycle(baseViewModel)
                
                // The TalvoNiaViewState for this composition.
                val state = ZentaDorRefStoreModel.readState<TalvoNiaViewState>(baseViewModel.state)
                val actionHandler = baseViewModel as TalvoNiaViewModel
                // DriverScreens.ZentaDorItem takes this state and the view model.
                DriverScreens.ZentaDorItem(state, actionHandler)
            }
            // Kinds 18 to 28 go to private helpers. This keeps invoke shorter but does not change
            // the steps.
            18 -> renderSectionTwo(viewModel)
            /**
             * Kind 19, the page indicator header, with the highest ScreenLambda index.
             */
            19 -> renderSectionThree(viewModel)
            /**
             * Kinds 20 to 24 are the first to use DispatchingThunk instead of ScreenLambda,
             * indexes 0 to 4.
             */
            20 -> renderSectionFour(viewModel)
            /**
             * Kind 21, DispatchingThunk 1.
             */
            21 -> renderSectionFive(viewModel)
            /**
             * Kind 22, DispatchingThunk 2.
             */
            22 -> renderSectionSix(viewModel)
            /**
             * Kind 23, DispatchingThunk 3.
             */
            23 -> renderSectionSeven(viewModel)
            /**
             * Kind 24, DispatchingThunk 4; kind 25 breaks the thunk run and goes back to
             * ScreenLambda.
             */
            24 -> renderSectionEight(viewModel)
            // Kind 25 calls renderSectionOne, which uses parameter lambda 26.
            25 -> renderSectionOne(viewModel)
            /**
             * Kind 26 resumes the thunk run at index 5, one after kind 24's 4, because kind 25
             * takes none.
             */
            26 -> renderSectionNine(viewModel)
            /**
             * Kind 27, DispatchingThunk 6.
             */
            27 -> renderSectionTen(viewModel)
            /**
             * Kind 28, DispatchingThunk 7, the highest kind this when handles.
             */
            28 -> renderSectionEleven(viewModel)

    
    /**
     * Kind 25. The camera screen, with CameraScreenState as its view model and ScreenLambda 26 for
     * parameters.
     */
    @Composable
    private fun renderSectionOne(viewModel: Any) {
        // The helper takes the factory's viewModel argument as is and wraps it like the inline
        // branches.
        val arguments = arrayOf<Any>(viewModel)
        // ScreenLambda 26 sits between kind 16's 25 and kind 17's 27.
        val vm = remember(arguments) { ScreenLambda(26, arguments) }
        // Owner lookup; the helper returns early on null, which ends only this helper's output.
        val viewModelStoreOwner = ComposeViewModels.getViewModel()
        
        if (viewModelStoreOwner == null) {
            Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        
        val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
        
        val scope = ScopeAccess.resolveScope()
        // CameraScreenState is created as the view model here, with CameraViewState as its state
        // type.
        val baseViewModel = AppHelpers.createViewModel(
            CameraScreenState::class,
            viewModelStoreOwner.viewModelStore,
            factory,
            scope,
            vm
        ) as BaseViewModel<CameraViewState>
        
        DeliveryUtils.observeScreenLifecycle(baseViewModel)
        
        // The camera state for this pass, read after lifecycle hookup.
        val state = ZentaDorRefStoreModel.readState<CameraViewState>(baseViewModel.state)
        val actionHandler = baseViewModel as CameraScreenState
        // The camera screen is drawn by DriverScreens.showTimeRow with the view model as its
        // handler.
        DriverScreens.showTimeRow(state, actionHandler)
    }
    
    /**
     * Kind 18. The report screen, with ScreenLambda 28 for parameters.
     */
    @Composable
    private fun renderSectionTwo(viewModel: Any) {
        val arguments = arrayOf<Any>(viewModel)
        // ScreenLambda 28 carries the argument for the report view model.
        val vm = remember(arguments) { ScreenLambda(28, arguments) }
        val viewModelStoreOwner = ComposeViewModels.getViewModel()
        
        if (viewModelStoreOwner == null) {
            Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        
        val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
        
        val scope = ScopeAccess.resolveScope()
        // ReportViewModel, read with ReportViewState.
        val baseViewModel = AppHelpers.createViewModel(
            ReportViewModel::class,
            viewModelStoreOwner.viewModelStore,
            factory,
            scope,
            vm
        ) as BaseViewModel<ReportViewState>
        
        DeliveryUtils.observeScreenLifecycle(baseViewModel)
        
        // The report state for this composition.
        val state = ZentaDorRefStoreModel.readState<ReportViewState>(baseViewModel.state)
        val actionHandler = baseViewModel as ReportViewModel
        // ReportScaffold receives both the state and the view model.
        ReportScaffold(state, actionHandler)
    }
    
    /**
     * Kind 19. The page indicator header, with ScreenLambda 29, the highest ScreenLambda index
     * used here.
     */
    @Composable
    private fun renderSectionThree(viewModel: Any) {
        val arguments = arrayOf<Any>(viewModel)
        // ScreenLambda 29 carries the argument for the page indicator view model.
        val vm = remember(arguments) { ScreenLambda(29, arguments) }
        val viewModelStoreOwner = ComposeViewModels.getViewModel()
        
        if (viewModelStoreOwner == null) {
            Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        
        val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
        
        val scope = ScopeAccess.resolveScope()
        // PageIndicatorViewModel, with PageIndicatorViewState as its state.
        val baseViewModel = AppHelpers.createViewModel(
            PageIndicatorViewModel::class,
            viewModelStoreOwner.viewModelStore,
            factory,
            scope,
            vm
        ) as BaseViewModel<PageIndicatorViewState>
        
        DeliveryUtils.observeScreenLifecycle(baseViewModel)
        
        // The page indicator state for this pass.
        val state = ZentaDorRefStoreModel.readState<PageIndicatorViewState>(baseViewModel.state)
        val actionHandler = baseViewModel as PageIndicatorViewModel
        // showPageIndicatorHeader is called directly, not through a screen object.
        showPageIndicatorHeader(state, actionHandler)
    }
    
    /**
     * Kind 20. The first helper that uses DispatchingThunk, with index 0.
     */
    @Composable
    private fun renderSectionFour(viewModel: Any) {
        val arguments = arrayOf<Any>(viewModel)
        // DispatchingThunk takes the same index-plus-arguments pair ScreenLambda does; index 0 is
        // kind 20 minus 20.
        val vm = remember(arguments) { DispatchingThunk(0, arguments) }
        val viewModelStoreOwner = ComposeViewModels.getViewModel()
        
        if (viewModelStoreOwner == null) {
            Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        
        val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
        
        val scope = ScopeAccess.resolveScope()
        // InstructionsHandler is created as the view model, with FuelCardsPdfInstructionViewState
        // as its state.
        val baseViewModel = AppHelpers.createViewModel(
            InstructionsHandler::class,
            viewModelStoreOwner.viewModelStore,
            factory,
            scope,
            vm
        ) as BaseViewModel<FuelCardsPdfInstructionViewState>
        
        DeliveryUtils.observeScreenLifecycle(baseViewModel)
        
        // The fuel card PDF instruction state for this pass.
        val state = ZentaDorRefStoreModel.readState<FuelCardsPdfInstructionViewState>(baseViewModel.state)
        val actionHandler = baseViewModel as InstructionsHandler
        // DriverScreens.InstructionsScreen renders the instructions with the handler.
        DriverScreens.InstructionsScreen(state, actionHandler)
    }
    
    /**
     * Kind 21. The disputable situations list, with DispatchingThunk 1.
     */
    @Composable
    private fun renderSectionFive(viewModel: Any) {
        val arguments = arrayOf<Any>(viewModel)
        // DispatchingThunk 1 for kind 21, kind minus 20.
        val vm = remember(arguments) { DispatchingThunk(1, arguments) }
        val viewModelStoreOwner = ComposeViewModels.getViewModel()
        
        if (viewModelStoreOwner == null) {
            Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        
        val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
        
        val scope = ScopeAccess.resolveScope()
        // DisputableSituationsViewModel, with DisputableSituationsViewState.
        val baseViewModel = AppHelpers.createViewModel(
            DisputableSituationsViewModel::class,
            viewModelStoreOwner.viewModelStore,
            factory,
            scope,
            vm
        ) as BaseViewModel<DisputableSituationsViewState>
        
        DeliveryUtils.observeScreenLifecycle(baseViewModel)
        
        // The situations list state for this composition.
        val state = ZentaDorRefStoreModel.readState<DisputableSituationsViewState>(baseViewModel.state)
        val actionHandler = baseViewModel as DisputableSituationsViewModel
        // DriverScreens.showTripSituations draws the list.
        DriverScreens.showTripSituations(state, actionHandler)
    }
    
    /**
     * Kind 22. DisputableSituationDetailScreen is created as the view model here, with
     * DispatchingThunk 2.
     */
    @Composable
    private fun renderSectionSix(viewModel: Any) {
        val arguments = arrayOf<Any>(viewModel)
        // DispatchingThunk 2 for kind 22, kind minus 20.
        val vm = remember(arguments) { DispatchingThunk(2, arguments) }
        val viewModelStoreOwner = ComposeViewModels.getViewModel()
        
        if (viewModelStoreOwner == null) {
            Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        
        val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
        
        val scope = ScopeAccess.resolveScope()
        // The class created in the store is DisputableSituationDetailScreen, read with
        // DisputableSituationViewState.
        val baseViewModel = AppHelpers.createViewModel(
            DisputableSituationDetailScreen::class,
            viewModelStoreOwner.viewModelStore,
            factory,
            scope,
            vm
        ) as BaseViewModel<DisputableSituationViewState>
        
        DeliveryUtils.observeScreenLifecycle(baseViewModel)
        
        // The situation detail state for this pass.
        val state = ZentaDorRefStoreModel.readState<DisputableSituationViewState>(baseViewModel.state)
        val actionHandler = baseViewModel as DisputableSituationDetailScreen
        // DriverScreens.showDisputableSituations draws the detail with the created object as
        // handler.
        DriverScreens.showDisputableSituations(state, actionHandler)
    }
    
    /**
     * Kind 23. Renders ReportSections.ViolationCard, with DispatchingThunk 3.
     */
    @Composable
    private fun renderSectionSeven(viewModel: Any) {
        val arguments = arrayOf<Any>(viewModel)
        // DispatchingThunk 3 for kind 23, kind minus 20.
        val vm = remember(arguments) { DispatchingThunk(3, arguments) }
        val viewModelStoreOwner = ComposeViewModels.getViewModel()
        
        if (viewModelStoreOwner == null) {
            Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        
        val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
        
        val scope = ScopeAccess.resolveScope()
        // DisputableDetailSituationSpeedingViewModel, with its speeding detail state.
        val baseViewModel = AppHelpers.createViewModel(
            DisputableDetailSituationSpeedingViewModel::class,
            viewModelStoreOwner.viewModelStore,
            factory,
            scope,
            vm
        ) as BaseViewModel<DisputableDetailSituationSpeedingViewState>
        
        DeliveryUtils.observeScreenLifecycle(baseViewModel)
        
        // The speeding detail state read for this composition.
        val state = ZentaDorRefStoreModel.readState<DisputableDetailSituationSpeedingViewState>(baseViewModel.state)
        val actionHandler = baseViewModel as DisputableDetailSituationSpeedingViewModel
        // The speeding detail is rendered as ReportSections.ViolationCard.
        ReportSections.ViolationCard(state, actionHandler)
    }
    
    /**
     * Kind 24. LoyaltyUseCase is created as the view model, with DispatchingThunk 4.
     */
    @Composable
    private fun renderSectionEight(viewModel: Any) {
        val arguments = arrayOf<Any>(viewModel)
        // DispatchingThunk 4 for kind 24, the last index equal to kind minus 20.
        val vm = remember(arguments) { DispatchingThunk(4, arguments) }
        val viewModelStoreOwner = ComposeViewModels.getViewModel()
        
        if (viewModelStoreOwner == null) {
            Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        
        val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
        
        val scope = ScopeAccess.resolveScope()
        // LoyaltyUseCase is the class created in the store, read with
        // ReturnsUnloadingHandshakeViewState.
        val baseViewModel = AppHelpers.createViewModel(
            LoyaltyUseCase::class,
            viewModelStoreOwner.viewModelStore,
            factory,
            scope,
            vm
        ) as BaseViewModel<ReturnsUnloadingHandshakeViewState>
        
        DeliveryUtils.observeScreenLifecycle(baseViewModel)
        
        // The returns unloading handshake state for this pass.
        val state = ZentaDorRefStoreModel.readState<ReturnsUnloadingHandshakeViewState>(baseViewModel.state)
        val actionHandler = baseViewModel as LoyaltyUseCase
        // DeliveryScreens.showUnloadingScreen takes this state and LoyaltyUseCase as handler.
        DeliveryScreens.showUnloadingScreen(state, actionHandler)
    }
    
    /**
     * Kind 26. The card view model, with DispatchingThunk 5.
     */
    @Composable
    private fun renderSectionNine(viewModel: Any) {
        val arguments = arrayOf<Any>(viewModel)
        // DispatchingThunk 5 for kind 26; from here the index is kind minus 21, as kind 25 uses no
        // thunk.
        val vm = remember(arguments) { DispatchingThunk(5, arguments) }
        val viewModelStoreOwner = ComposeViewModels.getViewModel()
        
        if (viewModelStoreOwner == null) {
            Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        
        val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
        
        val scope = ScopeAccess.resolveScope()
        // CardViewModel, whose state type is the CardContent imported from app.card.
        val baseViewModel = AppHelpers.createViewModel(
            CardViewModel::class,
            viewModelStoreOwner.viewModelStore,
            factory,
            scope,
            vm
        ) as BaseViewModel<CardContent>
        
        DeliveryUtils.observeScreenLifecycle(baseViewModel)
        
        // The card content for this composition.
        val state = ZentaDorRefStoreModel.readState<CardContent>(baseViewModel.state)
        val actionHandler = baseViewModel as CardViewModel
        // BidScreens.showTitleBar renders the card with the view model as handler.
        BidScreens.showTitleBar(state, actionHandler)
    }
    
    /**
     * Kind 27. Car number input, rendered by TrailerNumberSection, with DispatchingThunk 6.
     */
    @Composable
    private fun renderSectionTen(viewModel: Any) {
        val arguments = arrayOf<Any>(viewModel)
        // DispatchingThunk 6 for kind 27, kind minus 21.
        val vm = remember(arguments) { DispatchingThunk(6, arguments) }
        val viewModelStoreOwner = ComposeViewModels.getViewModel()
        
        if (viewModelStoreOwner == null) {
            Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        
        val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
        
        val scope = ScopeAccess.resolveScope()
        // InputCarNumberViewModel, with InputCarNumberViewState.
        val baseViewModel = AppHelpers.createViewModel(
            InputCarNumberViewModel::class,
            viewModelStoreOwner.viewModelStore,
            factory,
            scope,
            vm
        ) as BaseViewModel<InputCarNumberViewState>
        
        DeliveryUtils.observeScreenLifecycle(baseViewModel)
        
        // The car number input state for this pass.
        val state = ZentaDorRefStoreModel.readState<InputCarNumberViewState>(baseViewModel.state)
        val actionHandler = baseViewModel as InputCarNumberViewModel
        // TrailerNumberSection draws the car number input and sends edits to the view model.
        TrailerNumberSection(state, actionHandler)
    }
    
    /**
     * Kind 28. Car selection, with DispatchingThunk 7. This is the highest kind; larger values go
     * to the fallback in invoke.
     */
    @Composable
    private fun renderSectionEleven(viewModel: Any) {
        val arguments = arrayOf<Any>(viewModel)
        // DispatchingThunk 7 for kind 28, kind minus 21, the last thunk index used.
        val vm = remember(arguments) { DispatchingThunk(7, arguments) }
        val viewModelStoreOwner = ComposeViewModels.getViewModel()
        
        if (viewModelStoreOwner == null) {
            Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        
        val factory = IconLibrary.creationExtrasOf(viewModelStoreOwner)
        
        val scope = ScopeAccess.resolveScope()
        // SelectionCarViewModel, with SelectionCarViewState as its state.
        val baseViewModel = AppHelpers.createViewModel(
            SelectionCarViewModel::class,
            viewModelStoreOwner.viewModelStore,
            factory,
            scope,
            vm
        ) as BaseViewModel<SelectionCarViewState>
        
        DeliveryUtils.observeScreenLifecycle(baseViewModel)
        
        // The car selection state for this composition.
        val state = ZentaDorRefStoreModel.readState<SelectionCarViewState>(baseViewModel.state)
        val actionHandler = baseViewModel as SelectionCarViewModel
        // BasketItemLayout.SearchContent renders the car selection with the view model as its
        // handler.
        BasketItemLayout.SearchContent(state, actionHandler)
    }
