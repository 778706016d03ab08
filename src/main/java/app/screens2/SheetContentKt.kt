package app.screens2

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.launchmode.Destination
import app.launchmode.Navigator
import app.navigation3.AuthCodeScreen
import app.navigation3.AuthScreen
import app.navigation3.CreateTicketScreen
import app.navigation3.DisputableSituationsScreen
import app.navigation3.DisputableSituationDetailScreen
import app.navigation3.DisputableDetailSituationSpeedingScreen
import app.navigation3.FuelCardsScreen
import app.navigation3.InputCarNumber
import app.navigation3.InstallWBScreen
import app.navigation3.SelectionCarScreen
import app.navigation3.ScToScRentCarOnboardingScreen
import app.navigation3.SelectionTaskTypeScreen
import app.rentcar.onboarding.ScToScRentCarOnboardingViewModel
import app.rentcar.onboarding.ScToScRentCarOnboardingViewState
import app.ui7.BasketItemLayout
import app.core.coroutines.ViewState
import app.delivery7.SelectionTaskTypeViewModel
import app.delivery7.SelectionTaskTypeViewState
import app.ui7.BidScreens
import app.navigation3.SplashScreen
import app.navigation3.SupportChatScreen
import app.navigation3.SupportRatingScreen
import app.navigation3.SupportTicketsScreen
import app.navigation3.TalvoNiaScreen
import app.tasks.ui.SinglePaneScene
import app.faq.FaqCategoryScreen
import app.faq.FaqScreen
import app.navigation3.OnboardingScreen
import onboarding.OnboardingViewModel
import onboarding.OnboardingViewState
import app.navigation3.SelectionCountryScreen
import selection.country.SelectionCountryViewModel
import selection.country.SelectionCountryViewState
import app.navigation3.SelectionRoleScreen
import app.registration.role.SelectionRoleViewModel
import app.registration.role.SelectionRoleViewState
import app.navigation3.SelectionLegalTypeScreen
import registration.legaltype.SelectionLegalTypeViewModel
import registration.legaltype.SelectionLegalTypeViewState
import app.navigation3.OrgInfoScreen
import app.bank.update.OrgInfoViewModel
import app.bank.update.OrgInfoViewState
import app.navigation3.PhotoDocumentsScreen
import registration.photo.PhotoDocumentsViewModel
import registration.photo.PhotoDocumentsViewState
import app.navigation3.PersonalInfoScreen
import app.delivery.model.PersonalInfoStore
import app.delivery.model.PersonalInfoViewState
import ui.onboardingStartScreen
import app.navigation3.FeedbackScreen
import app.ui7.DriverScreens
import app.faq2.FaqViewModel
import app.faq2.FaqViewState
import app.faq3.FaqCategoryReducer
import app.faq3.FaqCategoryViewState
import app.faqui.FaqScreens
import app.navigation3.SupplierBalanceBidsScreen
import app.navigation3.AutoDebitDetailsScreen
import app.autodebit.AutoDebitDetailsViewModel
import app.autodebit.AutoDebitDetailsViewState
import app.navigation3.SupplierBalanceDetailsScreen
import app.navigation3.SupplierBalanceScreen
import app.navigation3.StaffBalanceScreen
import app.continuation.StaffBalanceViewModel
import app.continuation.StaffBalanceViewState
import app.supplier.balance.SupplierBalanceViewModel
import app.supplier.balance.SupplierBalanceViewState
import app.supplier.balance2.SupplierBalanceDetailsViewModel
import app.supplier.balance2.SupplierBalanceDetailsViewState
import app.supplier.bids.SupplierBalanceBidsViewModel
import app.supplier.bids.SupplierBalanceBidsViewState
import navigation.NavEntry
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.banner.action.ReloadAction
import app.banner.model.AppScreenViewModel
import app.banner.model.AppViewState
import app.banner.model.BottomAlert
import app.bottomnav.BottomNavigationSingleton
import app.bottomnav.ConnectLambda
import app.bottomnav.ShellTab
import app.core.coroutines.UiAction
import app.delivery.util.DeliveryUtils
import app.dialog.state.ClickActionButton
import app.dialog.state.ClickCopyMessage
import app.dialog.state.ClickNegative
import app.dialog.state.ClickNegativeAction
import app.dialog.state.ClickPositive
import app.dialog.state.ClickPositiveAction
import app.dialog.state.WBBottomSheetViewState
import app.dialog.state.WBDialogViewState
import app.dialog.state.WBErrorBottomSheetViewState
import app.dialog.state.WBSnackBarViewState
import app.locale2.DeliveryInfo
import app.locale2.TextTranslations
import app.locale2.Translations
import app.logging.Log2
import app.profile2.AppMessageViewModel
import app.support.Clock2
import app.ui.button.ButtonStyle
import app.ui.compose.localized
import app.ui.effect.BottomSheetDismiss
import app.ui.effect.DialogDismiss
import app.ui.effect.SnackbarDismiss
import aldavex.AldaVexBSViewState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import app.callphone.RequestPhoneEvent
import app.defect.ChooseDefectBSViewState
import app.defect.SelectDefect
import app.delivery2.CopyAddress
import app.delivery2.OrderDetailsSheet
import app.delivery6.AssistanceRequest
import app.qr.events.PrimaryTapEvent
import app.label.ActionType
import app.label.MessageKey
import app.partner.warehouse.CloseEvent
import app.partner.warehouse.OpenMapEvent
import app.partner.warehouse.SwitchToAldaVexEvent
import app.resources.ActionKind
import app.ui.common2.UiHelper
import confirm.CancelConfirm
import confirm.ConfirmPressed
import confirm.ConfirmSheetData
import deliverystrings.DeliveryStrings
import partner.warehouse.PartnerWarehouseBSViewState
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

fun renderNavigation(navigator: Navigator, composer: Composer, changed: Int) =
    callComposable(composer, changed) { NavigationHost(navigator) }

/** Runs [content], a real composable, with the composer and flags a decompiled caller hands in. */
internal fun callComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * Shows the top of the navigator's active back stack: each destination becomes a [NavEntry], its
 * content keeps its saved state and gets a view-model store of its own while it stays on the
 * stack and a lifecycle of its own while it is shown (stopped once it is covered or left), and the
 * last entry is shown as a [SinglePaneScene]; back pops the navigator while earlier entries remain.
 */
@Composable
private fun NavigationHost(navigator: Navigator) {
    val navigationState = navigator.state.collectAsState()
    val onBack: () -> Unit = remember(navigationState, navigator) { { navigator.popBackStack() } }
    val backStack = navigator.backStack
    val saveableHolder = rememberSaveableStateHolder()
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val activity = LocalActivity.current as Activity
    val hostLifecycle = LocalLifecycleOwner.current
    // A store is dropped with its entry, except while the activity is being recreated.
    val removeStoreOnPop by rememberUpdatedState { !activity.isChangingConfigurations }
    val entryStores = remember(owner) {
        ViewModelProvider.create(owner.viewModelStore, viewModelFactory { initializer { EntryViewModelStores() } })
            .get(EntryViewModelStores::class)
    }
    val entries = remember(backStack.toList()) { backStack.map { navEntryOf(it) } }
    val shownKeys = remember { mutableSetOf<Any>() }
    SideEffect {
        val keys = entries.map { it.contentKey }.toSet()
        for (key in shownKeys - keys) {
            saveableHolder.removeState(key)
            if (removeStoreOnPop()) entryStores.clear(key)
        }
        shownKeys.clear()
        shownKeys.addAll(keys)
    }
    val decorated = remember(entries, saveableHolder, entryStores) {
        entries.map { entry ->
            val entryOwner = EntryOwner(entryStores.storeFor(entry.contentKey), owner)
            NavEntry(entry) { _ ->
                saveableHolder.SaveableStateProvider(entry.contentKey) {
                    val entryLifecycle = remember { ShownEntryLifecycle(hostLifecycle) }
                    CompositionLocalProvider(
                        LocalViewModelStoreOwner provides entryOwner,
                        LocalLifecycleOwner provides entryLifecycle,
                    ) { entry.Content() }
                    // Remembered after the content, so it is forgotten first: the screen's observers
                    // see the stop before they are taken off.
                    DisposableEffect(entryLifecycle) {
                        entryLifecycle.show()
                        onDispose { entryLifecycle.hide() }
                    }
                }
            }
        }
    }
    val scene = remember(decorated) {
        SinglePaneScene(decorated.last().contentKey, decorated.last(), decorated.dropLast(1))
    }
    BackHandler(scene.getSections().isNotEmpty()) { onBack() }
    key(scene.getKey()) { scene.getContent().invoke(currentComposer, 0) }
}

/** A shown entry's lifecycle: the host's while the entry is shown, stopped once it is covered or left. */
private class ShownEntryLifecycle(private val host: LifecycleOwner) : LifecycleOwner, LifecycleEventObserver {
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        registry.currentState = event.targetState
    }

    fun show() = host.lifecycle.addObserver(this)

    fun hide() {
        host.lifecycle.removeObserver(this)
        if (registry.currentState.isAtLeast(Lifecycle.State.STARTED)) registry.currentState = Lifecycle.State.CREATED
    }
}

/** An entry's view-model store, with the host owner's defaults for creating view models. */
private class EntryOwner(
    override val viewModelStore: ViewModelStore,
    private val parent: ViewModelStoreOwner,
) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (parent as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
    override val defaultViewModelCreationExtras: CreationExtras
        get() = (parent as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}

/** The entry of a destination: tab routes and the other app routes each have their own. */
private fun navEntryOf(destination: Destination): NavEntry = when (destination) {
    is AuthScreen -> screenEntry(destination, ComposableScreenFactory(0))
    is AuthCodeScreen -> screenEntry(destination, ComposableScreenFactory(1))
    is InstallWBScreen -> screenEntry(destination, ComposableScreenFactory(2))
    is SplashScreen -> screenEntry(destination, ComposableScreenFactory(29))
    is InputCarNumber -> screenEntry(destination, ComposableScreenFactory(27))
    is SelectionCarScreen -> screenEntry(destination, ComposableScreenFactory(28))
    is SupportChatScreen -> screenEntry(destination, ScreenHost(13))
    is SupportRatingScreen -> screenEntry(destination, ScreenHost(4))
    is SupportTicketsScreen -> screenEntry(destination, ScreenHost(14))
    is CreateTicketScreen -> screenEntry(destination, ScreenHost(5))
    is FuelCardsScreen -> screenEntry(destination, ScreenHost(16))
    // The try-the-new-fuel-service screen the profile's fuel cards open while the new fuel cards are off
    // (its body, ScreenContentLambda6 kind 3, is kept out: DriverScreens.FuelCardsTryNewServiceScreen).
    is app.navigation3.FuelCardsTryNewServiceScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) {
        DriverScreens.FuelCardsTryNewServiceScreen(org.koin.compose.koinInject())
    }
    // The notification centre tab and the news, notification section and message it opens.
    is app.navigation3.NotificationCenterScreen -> screenEntry(destination, ScreenHost(10))
    is app.navigation3.NewsFeedScreen -> screenEntry(destination, ScreenHost(7))
    is app.navigation3.NotificationSectionScreen -> screenEntry(destination, ScreenHost(8))
    is app.navigation3.NotificationSectionMessageScreen -> screenEntry(destination, ScreenHost(9))
    // The FNS notices.
    is app.navigation3.FnsNoticesScreen -> screenEntry(destination, ScreenHost(11))
    is TalvoNiaScreen -> screenEntry(destination, ComposableScreenFactory(17))
    is DisputableSituationsScreen -> screenEntry(destination, ComposableScreenFactory(21))
    is DisputableSituationDetailScreen -> screenEntry(destination, ComposableScreenFactory(22))
    is DisputableDetailSituationSpeedingScreen -> screenEntry(destination, ComposableScreenFactory(23))
    // The task type selection, where a driver without a task lands (its screen factory kind stands
    // in no file; the body is BidScreens.PassengerDetailsContent, as SwitchedContentLambda 13 restarts it).
    is SelectionTaskTypeScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<SelectionTaskTypeViewModel, SelectionTaskTypeViewState>(key) { state, viewModel -> BidScreens.PassengerDetailsContent(state, viewModel) }
    }
    // The access suspension, which the task type selection's suspension button opens (its body
    // AppScreensKt.renderStatusCard is kept out: DriverScreens.AccessTemporarySuspensionScreen).
    is app.navigation3.AccessTemporarySuspensionScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<access.suspension.AccessTemporarySuspensionState, access.suspension.AccessTemporarySuspensionViewState>(key) { _, viewModel -> DriverScreens.AccessTemporarySuspensionScreen(viewModel) }
    }
    // The tabs screen on its main tab, where the exit from the SC-to-PUP loading leads: the main screen,
    // the task type selection (the tabs screen's TabsViewModel and body DeliveryScreens.TabsScreenContent
    // stand in no file).
    is app.navigation.tabs.TabsScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) {
        RouteScreen<SelectionTaskTypeViewModel, SelectionTaskTypeViewState>(SelectionTaskTypeScreen(null, null)) { state, viewModel -> BidScreens.PassengerDetailsContent(state, viewModel) }
    }
    // The staff driver's task list, where the routes step lands a staff driver (its screen factory
    // kind stands in no file; the body is DriverScreens.SelectionTaskStaffScreen).
    is app.navigation3.SelectionTaskStaffScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.route2.TasksViewModel, app.route2.SelectionTaskStaffViewState>(key) { state, viewModel -> DriverScreens.SelectionTaskStaffScreen(state, viewModel) }
    }
    // A staff driver's task details, from the staff task list (ScreenLambda2 kind 2, out; the body
    // is DriverScreens.TaskStaffDetailScreen).
    is app.navigation3.TaskStaffDetailScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.coroutines6.TaskStaffDetailViewModel, app.coroutines6.TaskStaffDetailViewState>(key) { state, viewModel -> DriverScreens.TaskStaffDetailScreen(state, viewModel) }
    }
    // The taken transport request's timer, where the transport request's step lands.
    is app.navigation3.TimerTransportRequestScreen -> screenEntry(destination, ScreenHost(0))
    // The driver's shift tasks, from the SC-to-SC departure selection's tasks button (its screen
    // factory kind stands in no file; the body is DriverScreens.EldaRoScreen).
    is app.navigation3.EldaRoScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.eldaRo.EldaRoViewModel, app.eldaRo.EldaRoViewState>(key) { state, viewModel -> DriverScreens.EldaRoScreen(state, viewModel) }
    }
    // The rent-car onboarding before the first SC-to-SC task selection (its screen factory kind
    // stands in no file; the body is BasketItemLayout.OnboardingScreen, SwitchedContentLambda 1's RentContent).
    is ScToScRentCarOnboardingScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        // The view model is a raw Java BaseViewModel: its state is read as ViewState.
        RouteScreen<ScToScRentCarOnboardingViewModel, ViewState>(key) { state, viewModel -> BasketItemLayout.OnboardingScreen(state as ScToScRentCarOnboardingViewState, viewModel) }
    }
    // The FAQ and one section's questions (their screen factory kinds stand in no file; the FAQ's
    // body is FaqScreens.FaqScreen, which app/ui7/DispatchLambda2 case 20 restarts).
    is FaqScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<FaqViewModel, FaqViewState>(key) { state, viewModel -> FaqScreens.FaqScreen(state, viewModel) }
    }
    is FaqCategoryScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        // The view model is a raw Java BaseViewModel: its state is read as ViewState.
        RouteScreen<FaqCategoryReducer, ViewState>(key) { state, viewModel -> FaqScreens.CategoryScreen(state as FaqCategoryViewState, viewModel) }
    }
    // The registration's welcome screen, where the start lands a new user (registration step
    // ON_BOARDING; its screen factory kind stands in no file, the body is ui.onboardingStartScreen).
    is OnboardingScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<OnboardingViewModel, OnboardingViewState>(key) { state, viewModel -> onboardingStartScreen(state, viewModel) }
    }
    // The registration's country selection (SwitchedContentLambda kind 6, out; the body is
    // BasketItemLayout.TitledScreen).
    is SelectionCountryScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<SelectionCountryViewModel, SelectionCountryViewState>(key) { state, viewModel -> BasketItemLayout.TitledScreen(state, viewModel) }
    }
    // The registration's role selection (SwitchedContentLambda kind 8, out; the body is
    // BasketItemLayout.ShowSupplierTypeHeader).
    is SelectionRoleScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<SelectionRoleViewModel, SelectionRoleViewState>(key) { state, viewModel -> BasketItemLayout.ShowSupplierTypeHeader(state, viewModel) }
    }
    // The registration's legal type step, a carrier's (SwitchedContentLambda kind 7, out; the body is
    // BasketItemLayout.ItemListScreen).
    is SelectionLegalTypeScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<SelectionLegalTypeViewModel, SelectionLegalTypeViewState>(key) { state, viewModel -> BasketItemLayout.ItemListScreen(state, viewModel) }
    }
    // The registration's organisation info step (an entrepreneur's, an organisation's or a
    // self-employed partner's details; no file names its body: BasketItemLayout.OrgInfoContent).
    is OrgInfoScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<OrgInfoViewModel, OrgInfoViewState>(key) { state, viewModel -> BasketItemLayout.OrgInfoContent(state, viewModel) }
    }
    // The registration's document photo step (no file names its body: DriverScreens.PhotoDocumentsContent).
    is PhotoDocumentsScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<PhotoDocumentsViewModel, PhotoDocumentsViewState>(key) { state, viewModel -> DriverScreens.PhotoDocumentsContent(state, viewModel) }
    }
    // The registration's personal data step (its R8 body in app/ui7 is of another form: DriverScreens.PersonalInfoContent).
    is PersonalInfoScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<PersonalInfoStore, PersonalInfoViewState>(key) { state, viewModel -> DriverScreens.PersonalInfoContent(state, viewModel) }
    }
    // The profile being created (its R8 body pieces in app/ui7 draw another form: DriverScreens.CreatingProfileContent).
    is app.navigation3.CreatingProfileScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.state5.CreatingProfileViewModel, app.state5.CreatingProfileViewState>(key) { state, viewModel -> DriverScreens.CreatingProfileContent(state, viewModel) }
    }
    // The registration's missing-data step (its R8 body in app/ui7 reads another form: DriverScreens.FillingMissingDataContent).
    is app.navigation3.FillingMissingDataScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.identity.FillingMissingDataViewModel, app.identity.FillingMissingDataViewState>(key) { state, viewModel -> DriverScreens.FillingMissingDataContent(state, viewModel) }
    }
    // The profile tab.
    is app.navigation3.ProfileScreen -> screenEntry(destination, ScreenHost(26))
    // The personal data, from the profile tab (no file names its body: DriverScreens.PersonalDataContent).
    is app.navigation3.PersonalDataScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.personaldata.PersonalDataViewModel, app.personaldata.PersonalDataViewState>(key) { state, viewModel -> DriverScreens.PersonalDataContent(state, viewModel) }
    }
    // A document's correction, from the personal data (ScreenLambda kinds 2 and 1 name InnScreenViewModel
    // and VerificationViewModel: they are InnViewModel and DriverLicenseViewModel; their bodies stand in
    // no file: DriverScreens.InnScreen and VerificationScreen).
    is app.navigation3.InnScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<ixmelio.InnViewModel, ixmelio.InnViewState>(key) { state, viewModel -> DriverScreens.InnScreen(state, viewModel) }
    }
    is app.navigation3.DriverLicenseScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.driverlicense.DriverLicenseViewModel, app.driverlicense.DriverLicenseViewState>(key) { state, viewModel -> DriverScreens.VerificationScreen(state, viewModel) }
    }
    // The form of activity, from the personal data (no file holds its body: DriverScreens.FormOfActivityScreen).
    is app.navigation3.FormOfActivityScreen -> screenEntry(destination, ScreenHost(25))
    // The VAT change, from the form of activity's Edit (no file holds its body: DriverScreens.ChangeVatScreen).
    is app.navigation3.ChangeVatScreen -> screenEntry(destination, ScreenHost(27))
    // The log screen, from the profile's error reporting.
    is app.navigation3.LogScreen -> screenEntry(destination, ScreenHost(28))
    // The profile's documents (no file holds their body: DriverScreens.DocumentContent).
    is app.navigation3.DocumentScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.document.DocumentCardActions, app.document.DocumentViewState>(key) { state, viewModel -> DriverScreens.DocumentContent(state, viewModel) }
    }
    // A supplier's claims, from the profile (their body DeliveryScreens.ClaimsDialog stands in no file: DriverScreens).
    is app.navigation3.NorvifenScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.norvifen.NorvifenViewModel, app.norvifen.NorvifenViewState>(key) { state, viewModel -> DriverScreens.ClaimsDialog(state, viewModel) }
    }
    // The driver's carrier, from the profile.
    is app.navigation3.SupplierScreen -> screenEntry(destination, ScreenHost(23))
    // A carrier's drivers on the exchange and its offers, from the profile's team and offers (their
    // bodies stand in no file: DriverScreens.DriversOnExchangeScreen and OffersBySupplierScreen).
    is app.navigation3.DriversOnExchangeScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<drivers.exchange.DriversOnExchangeViewModel, drivers.exchange.DriversOnExchangeViewState>(key) { state, viewModel -> DriverScreens.DriversOnExchangeScreen(state, viewModel) }
    }
    is app.navigation3.OffersBySupplierScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<offersbysupplier.OffersBySupplierViewModel, offersbysupplier.OffersBySupplierViewState>(key) { state, _ -> DriverScreens.OffersBySupplierScreen(state) }
    }
    // The support form.
    is FeedbackScreen -> screenEntry(destination, ScreenHost(6))
    // The supplier balance tab (the bottom navigation's Balance for a user who is not staff), all
    // its way sheets and its bid history (ComposableScreenFactory.2 kinds 8, 9, 10, out; their
    // bodies are BidScreens.SupplierBalanceList, SupplierBalanceDetails, renderBidHistoryHeader).
    is SupplierBalanceScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<SupplierBalanceViewModel, SupplierBalanceViewState>(key) { state, viewModel -> BidScreens.SupplierBalanceList(state, viewModel) }
    }
    // The staff driver's balance tab (the bottom navigation's Balance for staff; ComposableScreenFactory.2
    // kind 14, out; its body is BidScreens.ChargesPanel).
    is StaffBalanceScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<StaffBalanceViewModel, StaffBalanceViewState>(key) { state, viewModel -> BidScreens.ChargesPanel(state, viewModel) }
    }
    is SupplierBalanceDetailsScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        // The view model is a raw Java BaseViewModel: its state is read as ViewState.
        RouteScreen<SupplierBalanceDetailsViewModel, ViewState>(key) { state, viewModel -> BidScreens.SupplierBalanceDetails(state as SupplierBalanceDetailsViewState, viewModel) }
    }
    is SupplierBalanceBidsScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<SupplierBalanceBidsViewModel, SupplierBalanceBidsViewState>(key) { state, viewModel -> BidScreens.renderBidHistoryHeader(state, viewModel) }
    }
    // A way sheet's details, from the balance tab's or the details' row (ComposableScreenFactory.2
    // kind 11, out; the body is DriverScreens.PrileRiaDetail); the route is the view model's parameter.
    is app.navigation3.BalanceDetailScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.balance4.BalanceDetailViewModel, app.balance4.BalanceDetailViewState>(key) { state, viewModel -> DriverScreens.PrileRiaDetail(state, viewModel) }
    }
    // Reopening a way sheet, from the balance tab's Reopen once confirmed (ComposableScreenFactory.2
    // kind 7, out; the body is DriverScreens.ReopenTaskContent); the route is the view model's parameter.
    is app.navigation3.ReopenTaskScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.promo.model.PromoUseCase, app.promo.model.ReopenTaskViewState>(key) { state, viewModel -> DriverScreens.ReopenTaskContent(state, viewModel) }
    }
    // A payout bid, from the balance tab's last bid or the bid history (ComposableScreenFactory.2
    // kind 12, out; the body is BidScreens.showBidSummary); the route is the view model's parameter.
    is app.navigation3.SupplierBalanceBidScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.sideeffects.SupplierBidViewModel, app.sideeffects.SupplierBalanceBidViewState>(key) { state, viewModel -> BidScreens.showBidSummary(state, viewModel) }
    }
    // The bank details, from the supplier balance's bank details dialog and the withdrawal's account
    // (app.di2 ServiceFactory kind 4 makes the view model; the host's fallback kind shows it: no file
    // names its number, 29 is the first outside 0-28).
    is app.navigation3.BankDetailsScreen -> screenEntry(destination, ScreenHost(29))
    // A staff driver's fine, from the staff balance tab's Deductions (ComposableScreenFactory.2
    // kind 15, out; the body is BidScreens.FineDetails); the route is the view model's parameter.
    is app.navigation3.StaffFinesDetailsScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.security.state.StaffFinesDetailsViewModel, app.security.state.FineDetailsState>(key) { state, viewModel -> BidScreens.FineDetails(state, viewModel) }
    }
    // The photo zoom a fine's photo opens (DependencyFactory2 kind 23 makes its view model, a
    // ViewModelHolder of PhotoZoomState; no file holds its body: DriverScreens.PhotoZoom).
    is app.navigation3.PhotoZoomScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<photozoom.ViewModelHolder<photozoom.PhotoZoomState>, photozoom.PhotoZoomState>(key) { state, _ -> DriverScreens.PhotoZoom(state) }
    }
    // The payment withdraw screen, the balance tab's Withdraw with complete bank details
    // (ComposableScreenFactory.2 kind 13, out; the body is BidScreens.PaymentWithdrawItem).
    is app.navigation3.PaymentWithdrawScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.feed.PaymentWithdrawViewModel, app.feed.PaymentWithdrawViewState>(key) { state, viewModel -> BidScreens.PaymentWithdrawItem(state, viewModel) }
    }
    // The write-off details an auto-debit opens (ComposableScreenFactory.2 kind 5, out; the body is
    // DriverScreens.WriteOffByRouteScreen); the route is the view model's parameter.
    is AutoDebitDetailsScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        // The view model is a raw Java BaseViewModel: its state is read as ViewState.
        RouteScreen<AutoDebitDetailsViewModel, ViewState>(key) { state, viewModel -> DriverScreens.WriteOffByRouteScreen(state as AutoDebitDetailsViewState, viewModel) }
    }
    // The gate reservation, where the reserve step lands a driver whose task is RESERVED (its screen
    // factory kind stands in no file, nor any name of its body: DriverScreens.ReserveScreen).
    is app.brivodex.routes.ReserveScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.flow7.ReserveViewModel, app.flow7.ReserveViewState>(key) { state, viewModel -> DriverScreens.ReserveScreen(state, viewModel) }
    }
    // The gate reservation request (reserve step REQUEST; its screen factory kind stands in no file,
    // nor any name of its body: DriverScreens.ReserveRequestScreen).
    is app.brivodex.routes.ReserveRequestScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.reserve2.ReserveRequestViewModel, app.reserve2.ReserveRequestViewState>(key) { state, viewModel -> DriverScreens.ReserveRequestScreen(state, viewModel) }
    }
    // The busy gate of a reservation (reserve step GATE_PROBLEM; its screen factory kind stands in no
    // file; its body DriverScreens.GateUnavailableContent, the name app/feed/loader/ToggleCallback calls).
    is app.brivodex.routes.ReserveGateProblemScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.feed.loader.ReserveGateProblemViewModel, app.feed.loader.ReserveGateProblemViewState>(key) { state, viewModel -> DriverScreens.GateUnavailableContent(state, viewModel) }
    }
    // The loading and unloading reservations of SC to PUP, SC-PUP-SC and PUP to SC (reserve steps;
    // their screen factory kinds stand in no file, nor any name of their bodies: DriverScreens).
    is app.navigation3.ScToPupLoadingReserveScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.flow.continuations.ScToPupLoadingViewModel, app.flow.continuations.ScToPupLoadingViewState>(key) { state, viewModel -> DriverScreens.ScToPupLoadingReserveScreen(state, viewModel) }
    }
    is app.navigation3.ScToPupToScUnloadingReserveScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.menu.model.ScToPupToScUnloadingReserveViewModel, app.menu.model.ScToPupToScUnloadingReserveViewState>(key) { state, viewModel -> DriverScreens.ScToPupToScUnloadingReserveScreen(state, viewModel) }
    }
    is app.navigation3.PupToScUnloadingReserveScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.checkout.flow.PupToScUnloadingReserveViewModel, app.checkout.flow.PupToScUnloadingReserveViewState>(key) { state, viewModel -> DriverScreens.PupToScUnloadingReserveScreen(state, viewModel) }
    }
    // The SC-to-SC loading reservation (reserve step; its screen factory kind stands in no file, its
    // body DriverScreens.ScToScLoadingReserveScreen, the name ScreenLambda3 kind 5 calls in ScToScScreens).
    is app.navigation3.ScToScLoadingReserveScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.reserve.coroutine.ScToScLoadingReserveViewModel, app.reserve.coroutine.ScToScLoadingReserveViewState>(key) { state, viewModel -> DriverScreens.ScToScLoadingReserveScreen(state, viewModel) }
    }
    // The SC-to-SC unloading reservation (reserve step; no file holds its screen factory kind or body).
    is app.navigation3.ScToScUnloadingReserveScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.reserve.ReserveViewModel, app.reserve.ScToScUnloadingReserveViewState>(key) { state, viewModel -> DriverScreens.ScToScUnloadingReserveScreen(state, viewModel) }
    }
    // The gate queue of an SC-to-SC unloading (reserve step; no file holds its screen factory kind,
    // its body BasketItemLayout.showScToScUnloadingBrivoDex neither: DriverScreens).
    is app.navigation3.ScToScUnloadingBrivoDexScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.route.model.ScToScUnloadingBrivoDexViewModel, app.route.model.ScToScUnloadingBrivoDexViewState>(key) { state, viewModel -> DriverScreens.ScToScUnloadingBrivoDexScreen(state, viewModel) }
    }
    // The repeat online confirmation the task type selection opens (no file holds its screen factory
    // kind; its body DeliveryScreens.showRepeatOnlineInfoScreen neither: DriverScreens).
    is app.navigation3.OnlineConfirmRepeatScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.onlineinfo.RepeatOnlineInfoViewModel, app.onlineinfo.RepeatOnlineInfoViewState>(key) { state, viewModel -> DriverScreens.showRepeatOnlineInfoScreen(state, viewModel) }
    }
    // The gate queue of an SC-to-SC loading (flow step; no file holds its screen factory kind or body).
    is app.navigation3.ScToScLoadingBrivoDexScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.flow6.ScToScLoadingBrivoDexViewModel, app.flow6.ScToScLoadingBrivoDexViewState>(key) { state, viewModel -> DriverScreens.ScToScLoadingBrivoDexScreen(state, viewModel) }
    }
    // The gate queue of the SC-PUP-SC unloading (flow step; no file holds its screen factory kind or body).
    is app.navigation3.ScToPupToScUnloadingBrivoDexScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.sync3.ScToPupToScUnloadingBrivoDexViewModel, app.sync3.ScToPupToScUnloadingBrivoDexViewState>(key) { state, viewModel -> DriverScreens.ScToPupToScUnloadingBrivoDexScreen(state, viewModel) }
    }
    // The SC-to-SC loading (flow step; no file holds its screen factory kind; its body
    // BasketItemLayout.ScToScLoadingScreen, which app/ui7/PreviewContent calls, neither: DriverScreens).
    is app.navigation3.ScToScLoadingScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.flow5.ScToScLoadingViewModel, app.flow5.ScToScLoadingViewState>(key) { state, viewModel -> DriverScreens.ScToScLoadingScreen(state, viewModel) }
    }
    // The SC-to-PUP departure selection, which the task type selection's SC-to-PUP tile opens (no
    // file holds its screen factory kind or body: DriverScreens.SelectionTaskScToPupScreen).
    is app.navigation3.SelectionTaskScToPup -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.coroutine3.DepartureViewModel, app.coroutine3.SelectionTaskViewState>(key) { state, viewModel -> DriverScreens.SelectionTaskScToPupScreen(state, viewModel) }
    }
    // The PUP-to-SC selection, which the task type selection's PUP-to-SC tile opens (no file holds
    // its screen factory kind; its body BasketItemLayout.SelectionTaskPupToScScreen, which
    // app/ui7/PreviewContent calls, neither: DriverScreens.SelectionTaskPupToScScreen).
    is app.navigation3.SelectionTaskPupToScScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.arrival.selection.ArrivalSelectionViewModel, app.arrival.selection.SelectionTaskPupToScViewState>(key) { state, viewModel -> DriverScreens.SelectionTaskPupToScScreen(state, viewModel) }
    }
    // The ready routes of the office chosen there (its body, DeliveryScreens.showReadyRoutes, stands
    // in no file: DriverScreens.ScToPupReadyRoutesScreen); the route is the view model's parameter.
    is app.navigation3.ScToPupReadyRoutesScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.routes2.ScToPupReadyRoutesViewModel, app.routes2.ScToPupReadyRoutesViewState>(key) { state, viewModel -> DriverScreens.ScToPupReadyRoutesScreen(state, viewModel) }
    }
    // The ready routes to the office of the PUP-to-SC selection's card (its body,
    // DeliveryScreens.searchResultsScreen, stands in no file: DriverScreens.PupToScReadyRoutesScreen).
    is app.navigation3.PupToScReadyRoutesScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.search.PupToScReadyRoutesViewModel, app.search.PupToScReadyRoutesViewState>(key) { state, viewModel -> DriverScreens.PupToScReadyRoutesScreen(state, viewModel) }
    }
    // The favourite ready routes, which the task type selection's favourites opens (no file holds its
    // screen factory kind or body: DriverScreens.FavoriteRoutesScreen).
    is app.navigation3.FavoriteRoutesScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.favorites.FavoriteRoutesViewModel, app.favorites.FavoriteRoutesViewState>(key) { state, viewModel -> DriverScreens.FavoriteRoutesScreen(state, viewModel) }
    }
    // A ready route's details, from the ready routes and the favourites (no file holds its screen
    // factory kind; its body's pieces, app/ui7 ScreenLambda and ThemedSectionContent, are out:
    // DriverScreens.ReadyRouteDetailScreen); the route is the view model's parameter.
    is app.navigation3.ReadyRouteDetailScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.routedetail.RouteDetailViewModel, app.routedetail.ReadyRouteDetailViewState>(key) { state, viewModel -> DriverScreens.ReadyRouteDetailScreen(state, viewModel) }
    }
    // The seller's task, from the task type selection's "from the seller" tile (no file holds its
    // screen factory kind; its body's pieces, app/ui7 DispatchFunction 15 and ScreenContentLambda2,
    // are out: DriverScreens.SellerTaskAcceptScreen); the route is the view model's parameter.
    is app.navigation3.SellerTaskAcceptScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.coroutines7.SellerTaskAcceptViewModel, app.coroutines7.SellerTaskAcceptViewState>(key) { state, viewModel -> DriverScreens.SellerTaskAcceptScreen(state, viewModel) }
    }
    // The basket (the basket buttons of the ready route's details, the favourites and the SC-to-PUP
    // departure selection open it; no file holds its view model or body: DriverScreens).
    is app.navigation3.BasketScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.basket.BasketViewModel, app.basket.BasketViewState>(key) { state, viewModel -> DriverScreens.BasketScreen(state, viewModel) }
    }
    // The seller task's points on the map (the seller task's header opens it; its body,
    // ScreenHelpers.showSellerTaskAcceptFromMap, stands in no file: DriverScreens).
    is app.navigation3.SellerTaskAcceptFromMapScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.seller.taskaccept.SellerTaskAcceptFromMapViewModel, app.seller.taskaccept.SellerTaskAcceptFromMapViewState>(key) { state, viewModel -> DriverScreens.SellerTaskAcceptFromMapScreen(state, viewModel) }
    }
    // The courier's task details (the task type selection's courier delivery tile opens it; its
    // bodies in the tree, TaskDetailsLambda kind 3 and ScreenContentLambda5, read another form of the
    // state and are out: DriverScreens); the route is the view model's parameter.
    is app.navigation3.ClientTransportationTaskDetailsScreenV2 -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.delivery5.TransportationTaskDetailsState, app.delivery5.ClientTransportationTaskDetailsViewStateV2>(key) { state, viewModel -> DriverScreens.ClientTransportationTaskDetailsScreen(state, viewModel) }
    }
    // The gate queues of the SC-to-PUP loading and the PUP-to-SC unloading (flow steps; no file holds
    // their screen factory kinds, nor their bodies DeliveryScreens.TaskHeader and queueStatusContent,
    // which ScreenLambda kinds restart: DriverScreens).
    is app.navigation3.ScToPupLoadingBrivoDexScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.map2.ScToPupLoadingBrivoDexViewModel, app.map2.ScToPupLoadingBrivoDexViewState>(key) { state, viewModel -> DriverScreens.TaskHeader(state, viewModel) }
    }
    // The SC-to-PUP loading, which the flow step ScToPupLoading opens (the gate queue's leave, the
    // reservation's start; no file holds its screen factory kind, nor its body
    // DeliveryScreens.showPupLoadingScreen: DriverScreens).
    is app.navigation3.ScToPupLoadingScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.booking.state.PupLoadingScreenViewModel, app.booking.state.PupLoadingViewState>(key) { state, viewModel -> DriverScreens.PupLoadingScreen(state, viewModel) }
    }
    // The scanner of the SC-to-PUP loading and the list of its boxes, which the loading's Scan and Boxes
    // open (no file holds their bodies: DriverScreens.LoadingScannerScreen and LoadingItemsScreen); the
    // scanner's view model is the shared scanner's, which takes the device's scans while shown.
    is app.navigation.screens.ScannerScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.scan2.ScannerViewModel, app.scan2.ScannerViewState>(key) { _, _ -> DriverScreens.LoadingScannerScreen(destination) }
    }
    is app.navigation.screens.ItemsScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) {
        DriverScreens.LoadingItemsScreen(destination)
    }
    is app.navigation3.PupToScUnloadingBrivoDexScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.detail.PupToScUnloadingBrivoDexViewModel, app.detail.PupToScUnloadingBrivoDexViewState>(key) { state, viewModel -> DriverScreens.queueStatusContent(state, viewModel) }
    }
    // The personal-data consent and the offer's signing (flow steps SingPersonalData and
    // SingOffer(SIGN_OFFER); no file holds their screen factory kinds, nor their bodies
    // OffersScreensKt.showPersonalDataAgreement and ChoiceControls.fentaRiaContent: DriverScreens).
    is app.navigation3.PersonalDataSignScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.suspend.PersonalDataSignViewModel, app.suspend.PersonalDataSignViewState>(key) { state, viewModel -> DriverScreens.showPersonalDataAgreement(state, viewModel) }
    }
    is app.navigation3.FentaRiaScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.fentaria.FentaRiaViewModel, app.fentaria.FentaRiaViewState>(key) { state, viewModel -> DriverScreens.fentaRiaContent(state, viewModel) }
    }
    // The courier's loading scan at a warehouse, which the CourierTask step ScanLoadingWarehouse opens
    // (no file holds its screen factory kind; the first commit's body, DeliveryScreens.DefectsScanScreen),
    // and the point's packages it opens (body out: DriverScreens).
    is app.caldarel.ScanLoadingScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.shipment.actions.ScanLoadingViewModel, app.shipment.actions.ScanLoadingScreenState>(key) { state, viewModel -> app.ui.delivery.DeliveryScreens.DefectsScanScreen(state, viewModel, currentComposer, 0, 0) }
    }
    is app.caldarel.PackagesScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.packages.PackagesViewModel, app.packages.PackagesViewState>(key) { state, viewModel -> DriverScreens.PackagesScreen(state, viewModel) }
    }
    // The courier's unloading scan at a client, which the CourierTask step ScanClientIssue opens (the
    // first commit's body, DeliveryScreens.ScanPhotoBlock; app/menu/ComposeContentLambda is out).
    is app.caldarel.ScanUnloadingClientScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.scan.unloading.ScanUnloadingClientViewModel, app.scan.unloading.ScanUnloadingClientViewState>(key) { state, viewModel -> app.ui.delivery.DeliveryScreens.ScanPhotoBlock(state, viewModel, currentComposer, 0) }
    }
    // The courier's unloading scan at a warehouse, which the CourierTask step ScanUnloadingWarehouse
    // opens (the first commit's body, DeliveryScreens.PhotoFixingBlock).
    is app.caldarel.ScanUnloadingWarehouseScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.delivery4.ScanUnloadingViewModel, app.delivery4.ScanUnloadingWarehouseViewState>(key) { state, viewModel -> app.ui.delivery.DeliveryScreens.PhotoFixingBlock(state, viewModel, currentComposer, 0, 0) }
    }
    // The courier's map of a route with several unloading points, which the CourierTask step
    // MultiUnloading opens (its body in the tree is out: DriverScreens).
    is app.caldarel.MultiUnloadingMapScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.delivery.sheets.MultiUnloadingMapViewModel, app.delivery.sheets.MultiUnloadingMapViewState>(key) { state, viewModel -> DriverScreens.MultiUnloadingMapScreen(state, viewModel) }
    }
    // The courier's QR at a warehouse point, which the CourierTask step QRScanLoadingWarehouse opens
    // (the first commit's body, DeliveryScreens.WarehouseCard).
    is app.caldarel.WarehouseDynamicQRScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.tasks4.WarehouseDynamicQRViewModel, app.tasks4.WarehouseDynamicQRViewState>(key) { state, viewModel -> app.ui.delivery.DeliveryScreens.WarehouseCard(state, viewModel, currentComposer, 0, 0) }
    }
    // The packages of a route point that the scans open (the first commit's body, DeliveryScreens.OrderItemCard).
    is app.caldarel.LorroTraScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.lorrotra.LorroTraViewModel, app.lorrotra.LorroTraViewState>(key) { state, viewModel -> app.ui.delivery.DeliveryScreens.OrderItemCard(state, viewModel, currentComposer, 0, 0) }
    }
    // The client's issuance, which the CourierTask step ClientIssue opens (its bodies in the tree,
    // DeliveryScreens2.GalriVioContent and showGoodsIssuanceScreen, are out: DriverScreens).
    is app.caldarel.GalriVioScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.galrivio.GalriVioViewModel, app.galrivio.GalriVioViewState>(key) { state, viewModel -> DriverScreens.GalriVioScreen(state, viewModel) }
    }
    // The SC-to-SC departure selection, which the task type selection's SC-to-SC tile and the rent-car
    // onboarding's start open (no file holds its screen factory kind or body:
    // DriverScreens.SelectionTaskScToScScreen).
    is app.navigation3.SelectionTaskScToSc -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.departure.DepartureViewModel, app.departure.ViewState>(key) { state, viewModel -> DriverScreens.SelectionTaskScToScScreen(state, viewModel) }
    }
    // The staff driver's transport request, which the staff task details' action opens while the
    // driver's waybill is not open (ComponentFactory2 kind 15 makes its view model; its body
    // BidScreens.GameStatusBar, SwitchedContentLambda 18, stands in no file: DriverScreens), and
    // the second driver's search its assistant button opens (body ScreenContentLambda3 3, out).
    is app.navigation3.StaffTransportRequestScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.transport3.StaffTransportRequestViewModel, app.transport3.StaffTransportRequestViewState>(key) { state, viewModel -> DriverScreens.StaffTransportRequestScreen(state, viewModel) }
    }
    is app.navigation3.AddAssistantScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<assistant.AddAssistantViewModel, assistant.AddAssistantViewState>(key) { state, viewModel -> DriverScreens.AddAssistantScreen(state, viewModel) }
    }
    // The staff driver's chosen route, which the route search and a route task's details open
    // (its view model ChatUseCase, ComponentFactory2 kind 16; no file holds its body: DriverScreens).
    is app.navigation3.TaskDetailsScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.assistant.task.ChatUseCase, app.assistant.task.TaskDetailsViewState>(key) { state, viewModel -> DriverScreens.TaskDetailsScreen(state, viewModel) }
    }
    // Taking a transport request, which a transport request's details open (the presenter takes the
    // route; its body BidScreens.TakeRequestContent, SwitchedContentLambda's last kind, stands in
    // no file: DriverScreens).
    is app.navigation3.TakeTransportRequestScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<takerequest.TakeTransportRequestPresenter, takerequest.TakeTransportRequestViewState>(key) { state, viewModel -> DriverScreens.TakeRequestContent(state, viewModel) }
    }
    // The vehicle's passes, which the SC-to-PUP ready routes' passes button opens (no file holds its
    // screen factory kind or body: DriverScreens.InternalWelneRexScreen); the route is the view model's parameter.
    is app.welnerex.InternalWelneRexScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.fleet.passes.WelneRexViewModel, app.fleet.passes.InternalWelneRexViewState>(key) { state, viewModel -> DriverScreens.InternalWelneRexScreen(state, viewModel) }
    }
    // The driver's waybill, which a staff driver's action opens while the waybill is not open
    // (WaybillReadyNotifier; its bodies, app/dispatch8 WaybillScreens, are of another form:
    // DriverScreens.ViewWaybillScreen).
    is app.navigation.screens.ViewWaybillScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.waybill.ViewWaybillViewModel, app.waybill.ViewWaybillViewState>(key) { state, viewModel -> DriverScreens.ViewWaybillScreen(state, viewModel) }
    }
    // The waybill creation, which the Waybill step's create action opens (its body,
    // app/dispatch8 WaybillScreens.WaybillCreationPanel, reads another form of its state:
    // DriverScreens.CreateWaybillScreen); the route is the view model's parameter.
    is app.navigation.screens.AppRouter -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.vehicle.CreateWaybillViewModel, app.vehicle.CreateWaybillViewState>(key) { state, viewModel -> DriverScreens.CreateWaybillScreen(state, viewModel) }
    }
    // The second driver's search, which the waybill creation opens (its view model from
    // FactoryDispatcher kind 7; its body app/dispatch8 WaybillScreens.DriverSearchBar).
    is app.navigation.screens.AddSecondaryDriverScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.seconddriver.AddSecondDriverViewModel, app.seconddriver.AddSecondDriverViewState>(key) { state, viewModel -> app.dispatch8.WaybillScreens.DriverSearchBar(state, viewModel) }
    }
    // The commercial request's documents, where the staff start's QuateVelStaff step lands (its body
    // app/dispatch7 ActionScreenContent is of R8 classes no file holds: DriverScreens.QuateVelScreen);
    // the route is the view model's parameter.
    is app.navigation3.QuateVelScreen -> screenEntry(destination, ScreenHost(2))
    // The trip's completion, where the commercial request's documents lead a driver on a waybill
    // (the flow step Odometer; no file holds its screen factory kind, and its body
    // app/odometer/TripCompletionScreen is of R8 Compose classes no file holds: DriverScreens).
    is odometer.OdometerScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.odometer.OdometerViewModel, app.odometer.OdometerViewState>(key) { state, viewModel -> DriverScreens.TripCompletionScreen(state, viewModel) }
    }
    // The odometer's photo, from the trip completion's Take a photo (its view model and body stand in
    // no file): the photo screen (PhotoScreenViewModel, DriverScreens.PhotoScreen), which hands the
    // picture back to the trip's completion.
    is odometer.OdometerPhotoRoute -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) {
        RouteScreen<photo.PhotoScreenViewModel, photo.PhotoScreenViewState>(scanner.navigation.PhotoScreen("OdometerScreenStateKey", "odometer_photo.jpg")) { state, viewModel -> DriverScreens.PhotoScreen(state, viewModel) }
    }
    // A package the packages list opens (its body is out: DriverScreens).
    is app.caldarel.PackageDetailsScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.packagedetails.PackageDetailsViewModel, app.packagedetails.PackageDetailsState>(key) { state, viewModel -> DriverScreens.PackageDetailsScreen(state, viewModel) }
    }
    // The photo viewer a package's photo opens (its view model ralvovio.PhotoViewerViewModel, the name
    // app/screens2/ScreenLambda2 resolves; its body BasketItemLayout.showPhotoViewer stands in no file:
    // DriverScreens.PhotoViewerScreen).
    is app.caldarel.PhotoViewerScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<ralvovio.PhotoViewerViewModel, photoviewer.PhotoViewerViewState>(key) { state, _ -> DriverScreens.PhotoViewerScreen(state) }
    }
    // The courier's box photos at a client, which the CourierTask step ZenbeTecClient opens (the first
    // commit's body, DeliveryScreens.PhotoFixingScreen).
    is app.caldarel.ZenbeTecClientScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.photo2.ZenbeTecClientViewModel, app.photo2.ZenbeTecClientViewState>(key) { state, viewModel -> app.ui.delivery.DeliveryScreens.PhotoFixingScreen(state, viewModel, currentComposer, 0, 0) }
    }
    // The client's rejected returns, which the client returns list opens when a return is rejected
    // (app/screen/ScreenLambda kind 11 names its body DeliveryScreens2.showReturnCancellation, which
    // stands in no file: DriverScreens).
    is app.caldarel.ClientLantaRoScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.lantaro.ClientLantaRoViewModel, app.lantaro.ClientLantaRoViewState>(key) { state, viewModel -> DriverScreens.ClientLantaRoScreen(state, viewModel) }
    }
    // The client's returns at a route point, which the route point's packages open at their finish
    // (LorroTraViewModel.openShipmentStep; app/screen/ScreenLambda kind 12 names its body
    // DeliveryScreens2.showReturnableGoods, which stands in no file, and its list, app/ui/delivery
    // OrderListContent, is kept out: DriverScreens.ClientReturnScreen).
    is app.caldarel.ClientReturnScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.clientreturn.ClientReturnViewModel, app.clientreturn.ClientReturnViewState>(key) { state, viewModel -> DriverScreens.ClientReturnScreen(state, viewModel) }
    }
    // The call to a client, which the route map's order sheet opens (its body in the tree,
    // DeliveryScreens2.showCallToClientButton, stands in no file: DriverScreens), and the call's result
    // that its Specify the call status opens (the first commit's body, DeliveryScreens.CallStatusCard).
    is app.caldarel.CallClientScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.callclient.CallClientViewModel, app.callclient.CallClientViewState>(key) { state, viewModel -> DriverScreens.CallClientScreen(state, viewModel) }
    }
    is app.caldarel.SelectionCallStatusScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.feedback2.SelectionCallScreenStore, app.feedback2.SelectionCallStatusViewState>(key) { state, viewModel -> app.ui.delivery.DeliveryScreens.CallStatusCard(state, viewModel, currentComposer, 0, 0) }
    }
    // The delivery refused or moved to another day, which the call status opens (ScreenLambda names
    // their bodies DeliveryScreens2.showDeliveryRefusal/showDeliveryReschedule, in no file: DriverScreens).
    is app.caldarel.DeliveryRejectionScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.state.update.DeliveryRejectionViewModel, app.state.update.DeliveryRejectionViewState>(key) { state, viewModel -> DriverScreens.DeliveryRejectionScreen(state, viewModel) }
    }
    is app.caldarel.DeliveryRescheduleScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.coroutines2.DeliveryRescheduleViewModel, app.coroutines2.DeliveryRescheduleViewState>(key) { state, viewModel -> DriverScreens.DeliveryRescheduleScreen(state, viewModel) }
    }
    // The box scan of the PUP-to-SC loading, which a valid pick-up point QR opens (no file holds its
    // screen factory kind or body: DriverScreens.PupToScLoadingScanScreen).
    is app.navigation3.PupToScLoadingScanScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.notifications.sections.PupToScLoadingScanViewModel, app.notifications.sections.PupToScLoadingScanViewState>(key) { state, viewModel -> DriverScreens.PupToScLoadingScanScreen(state, viewModel) }
    }
    // The box scan of the PUP-to-SC unloading at the sorting centre, which the unloading's reserve
    // opens (no file holds its screen factory kind or body: DriverScreens.PupToScUnloadingScanScreen).
    is app.navigation3.PupToScUnloadingScanScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.pager.sync.PupToScUnloadingScan, app.pager.sync.PupToScUnloadingScanViewState>(key) { state, viewModel -> DriverScreens.PupToScUnloadingScanScreen(state, viewModel) }
    }
    // The PUP-to-SC unloading list, which the reservation's Start puts under the box scan (no file
    // holds its screen factory kind or body: DriverScreens.PupToScUnloadingScreen).
    is app.navigation3.PupToScUnloadingScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.delivery.state.PupToScUnloadingViewModel, app.delivery.state.PupToScUnloadingViewState>(key) { state, viewModel -> DriverScreens.PupToScUnloadingScreen(state, viewModel) }
    }
    // The box scan of the SC-PUP-SC unloading at the sorting centre, which the reservation's Start
    // puts over the unloading (ScreenLambda2 kind 17; its body UnloadingScanList: DriverScreens).
    is app.navigation3.ScToPupToScUnloadingScanScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.unloading2.UnloadingScanViewModel, app.unloading2.ScToPupToScUnloadingScanViewState>(key) { state, viewModel -> DriverScreens.UnloadingScanList(state, viewModel) }
    }
    // The SC-to-PUP unloading, which the ScToPupUnloading flow step opens (no file holds its view
    // model's definition or its body: DriverScreens.ScToPupUnloadingScreen).
    is app.navigation3.ScToPupUnloadingScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.coroutine8.ScToPupUnloadingViewModel, app.coroutine8.ScToPupUnloadingViewState>(key) { state, viewModel -> DriverScreens.ScToPupUnloadingScreen(state, viewModel) }
    }
    // A pick-up point's box scan, which its location QR's right code opens (no file holds its screen
    // factory kind or body: DriverScreens.ScToPupUnloadingScanScreen); the location QR (ScreenLambda2
    // kind 20, out; its body ScanStatusSection stands in no file); the point's early finish (ScreenLambda2
    // kind 14, out; its body EndTripDialog stands in no file). Each view model takes the route.
    is app.navigation3.ScToPupUnloadingScanScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.pup.unload2.PupUnloadScanViewModel, app.pup.unload2.ScToPupUnloadingScanViewState>(key) { state, viewModel -> DriverScreens.ScToPupUnloadingScanScreen(state, viewModel) }
    }
    is app.navigation3.ScanLocationQrCodeScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.pin.ScanLocationQrCodeViewModel, app.pin.ShipmentViewModel>(key) { state, viewModel -> DriverScreens.ScanLocationQrCodeScreen(state, viewModel) }
    }
    is app.navigation3.ScToPupCloseDeliveryScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.pup.unload.PupUnloadCompleteHandler, app.pup.unload.ConfigState>(key) { state, viewModel -> DriverScreens.EndTripDialog(state, viewModel) }
    }
    // The SC-to-PUP wait for departure, which the ScToPupWaitDeparture flow step opens for a
    // pre-closed shipment (ScreenLambda2 kind 6; its body GateInfoCard: DriverScreens).
    is app.navigation3.ScToPupWaitDepartureScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.delivery.flow.WaitDepartureScreenModel, app.delivery.flow.ScToPupWaitDepartureViewState>(key) { state, viewModel -> DriverScreens.GateInfoCard(state, viewModel) }
    }
    // The SC-to-SC unloading, which the reservation's Start, the unloading queue and the ScToScUnloading
    // flow step open (ScreenLambda2's renderSenaryScreen; view model app.unloading.ValbeBexService,
    // written; body DriverScreens), and the check-in code that its I'm here opens (SwitchedContentLambda
    // kind 2; no file holds its body: DriverScreens).
    is app.navigation3.ScToScUnloadingScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.unloading.ValbeBexService, app.unloading.ScToScUnloadingViewState>(key) { state, viewModel -> DriverScreens.ScToScUnloadingScreen(state, viewModel) }
    }
    is app.navigation3.ScToScUnloadingQRScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.unload.qr.ScToScUnloadingQRViewModel, app.unload.qr.ScToScUnloadingQRViewState>(key) { state, viewModel -> DriverScreens.ScToScUnloadingQRScreen(state, viewModel) }
    }
    // The check-in scan its QR screen leads to (ConnectLambda; its body BasketItemLayout.showUnloadingCheck
    // stands in no file: DriverScreens).
    is app.navigation3.UnloadingCheckInScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.scan.ScanStateMachine, app.scan.UnloadingCheckViewState>(key) { state, viewModel -> DriverScreens.UnloadingCheckInScreen(state, viewModel) }
    }
    // The staff driver's SC-to-SC unloading, which the ScToScUnloadingStaff flow step opens (ComponentFactory2
    // kind 4; no file holds its body: DriverScreens.ScToScUnloadingStaffScreen).
    is app.navigation3.ScToScUnloadingStaffScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.checkin.ScToScUnloadingStaffViewModel, app.checkin.ScToScUnloadingStaffViewState>(key) { state, viewModel -> DriverScreens.ScToScUnloadingStaffScreen(state, viewModel) }
    }
    // The staff driver's SC-to-SC loading, which the ScToScLoadingStaff flow step opens (ComponentFactory2
    // kind 10; no file holds its body: DriverScreens.ScToScLoadingStaffScreen).
    is app.navigation3.ScToScLoadingStaffScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.fuel2.ScToScLoadingStaffViewModel, app.fuel2.ScToScLoadingStaffViewState>(key) { state, viewModel -> DriverScreens.ScToScLoadingStaffScreen(state, viewModel) }
    }
    // The navigator, which the staff driver's SC-to-SC unloading opens (its navigation button). Its view
    // model takes the route and how it is shown (DriverApplication's factory: parameters 0 and 1); its
    // map body (MapControls.MapPanel, RouteUiUtils.routePanel) stands in no file: DriverScreens.NavigatorScreen.
    is app.navigation3.NavigatorScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        val parameters = remember(key) { { org.koin.core.parameter.parametersOf(key, app.navigator.tsp.ScreenMode.Default) } }
        val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        @OptIn(org.koin.core.annotation.KoinInternalApi::class)
        val viewModel = org.koin.viewmodel.resolveViewModel(app.navigator.tsp.NavigatorViewModel::class, owner.viewModelStore, null, org.koin.viewmodel.defaultExtras(owner), null, org.koin.compose.currentKoinScope(), parameters) as app.navigator.tsp.NavigatorViewModel
        app.delivery.util.DeliveryUtils.observeScreenLifecycle(viewModel)
        // The fuel station layer's view model, which the map body takes beside it (DependencyFactory2 kind 26).
        @OptIn(org.koin.core.annotation.KoinInternalApi::class)
        val azsViewModel = org.koin.viewmodel.resolveViewModel(navigator.azs.NavigatorAzsViewModel::class, owner.viewModelStore, null, org.koin.viewmodel.defaultExtras(owner), null, org.koin.compose.currentKoinScope(), null) as navigator.azs.NavigatorAzsViewModel
        app.delivery.util.DeliveryUtils.observeScreenLifecycle(azsViewModel)
        DriverScreens.NavigatorScreen(viewModel.state.collectAsState().value, viewModel, azsViewModel.state.collectAsState().value, azsViewModel)
    }
    // The gas station report, from the navigator's station card (DependencyFactory2 kind 27; its body OffersScreens.ReportScaffold).
    is app.navigation3.NavigatorAzsReportScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.azs.report.ReportViewModel, app.azs.report.ReportViewState>(key) { state, viewModel -> app.ui7.ReportScaffold(state, viewModel) }
    }
    // The scanner settings (ComposableScreenFactory kind 10, BluetoothSettingsContent: ScannerScreensKt.BluetoothConnectionScreen).
    is scanner.navigation.BluetoothSettingsScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.bluetooth.settings.BluetoothSettingsViewModel, app.bluetooth.settings.BluetoothSettingsViewState>(key) { state, viewModel -> app.scanner.ui.BluetoothConnectionScreen(state, viewModel) }
    }
    // The waybill's TTN document, which the staff SC-to-SC unloading, the PUP-to-SC loading's tabs and the
    // PUP-to-SC unloading list open (ComponentFactory kind 2, the Java ScreenStateStore; its body
    // BidScreens.showTitleBar stands in no file: DriverScreens.showTitleBar).
    is app.navigation3.TTNScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.screen2.ScreenStateStore, app.screen2.CardContent>(key) { state, viewModel -> DriverScreens.showTitleBar(state, viewModel) }
    }
    // The returns handover, which the PUP-to-SC unloading list opens once its unloading request is made
    // (ComponentFactory kind 3, LoyaltyUseCase; its body DeliveryScreens.showUnloadingScreen stands in no
    // file: DriverScreens.showUnloadingScreen).
    is app.navigation3.ReturnsUnloadingHandshakeScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.loyalty.model.LoyaltyUseCase, app.loyalty.model.ReturnsUnloadingHandshakeViewState>(key) { state, viewModel -> DriverScreens.showUnloadingScreen(state, viewModel) }
    }
    // The QR viewer of the EPD documents, which the flow step QRViewerScreen opens once their QR codes are
    // stored (FactoryDispatcher kind 6, CurrentSource; no file holds its body: DriverScreens.QrViewerScreen).
    is app.navigation.screens.QRViewerScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.customs.CurrentSource, app.customs.QrViewerViewState>(key) { state, viewModel -> DriverScreens.QrViewerScreen(state, viewModel) }
    }
    // The pick-up point QR scan that starts the PUP-to-SC loading, which the loading's office tabs
    // open (no file holds its screen factory kind; its body DeliveryScreens.ScanScreen: DriverScreens).
    is app.navigation3.PupToScLoadingQrScanScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<qrscan.loading.PupToScLoadingQrScanViewModel, qrscan.loading.PupToScLoadingQrScanViewState>(key) { state, viewModel -> DriverScreens.ScanScreen(state, viewModel) }
    }
    // The photo a screen opens to get one picture (the support ticket's photo; PhotoScreenViewModel
    // takes the route; its body ScannerScreensKt.WarehousePhotoScreen is of another form: DriverScreens).
    is scanner.navigation.PhotoScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<photo.PhotoScreenViewModel, photo.PhotoScreenViewState>(key) { state, viewModel -> DriverScreens.PhotoScreen(state, viewModel) }
    }
    // The document camera the registration's document photos open (CameraScreenState takes the route;
    // its body app/camera4/CameraScreen is a CameraX viewfinder: DriverScreens).
    is app.navigation3.CameraScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.camera.view.CameraScreenState, app.camera.view.CameraViewState>(key) { state, viewModel -> DriverScreens.CameraScreen(state, viewModel) }
    }
    // The office tabs of the PUP-to-SC loading, which the flow step PupToScLoading opens (no file
    // holds its screen factory kind; its body DeliveryScreens.TabsScreenContent: DriverScreens).
    is app.navigation3.PupToScLoadingScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.flow10.TabsLoadingViewModel, app.flow10.PupToScLoadingViewState>(key) { state, viewModel -> DriverScreens.TabsScreenContent(state, viewModel) }
    }
    // The commercial request, which the staff task's details open for a commercial transport request
    // (ComponentFactory kind 0, OperationFlow; no file holds its state or body: DriverScreens.CommercialRequestDetails).
    is app.navigation3.CommercialRequestScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.operations.OperationFlow, app.operations.CommercialRequestViewState>(key) { state, viewModel -> DriverScreens.CommercialRequestDetails(state, viewModel) }
    }
    // The carriers' offers to the driver, which the profile's New offers opens (ScreenHost kind 19 over
    // MessageUseCase, ServiceFactory kind 10; no file holds its body: DriverScreens.NewOffersScreen).
    is app.navigation3.NewOffersScreen -> screenEntry(destination, ScreenHost(19))
    // The tare defects, which the SC-to-PUP loading's Tare defects opens (ScreenLambda2 kind 9 asks
    // Koin for PriviRixViewModel; its body ScreenHelpers.PriviRixScreen stands in no file: DriverScreens).
    is app.navigation3.PriviRixScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.tare.defect2.PriviRixViewModel, app.tare.defect2.PriviRixViewState>(key) { state, viewModel -> DriverScreens.PriviRixScreen(state, viewModel) }
    }
    // The tare's hand input, which the tare defects' Enter the tare opens (ScreenLambda2 kind 10 asks
    // Koin for PriviRixInputStore; its body ByHandSection stands in no file: DriverScreens).
    is app.navigation3.PriviRixInputScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.privirix.input.PriviRixInputStore, privirix.PriviRixInputViewState>(key) { state, viewModel -> DriverScreens.PriviRixInputScreen(state, viewModel) }
    }
    // The tares with defects of the shipment, which the tare defects open (no file holds its screen
    // factory kind, view model or body: app/privirix/list PriviRixListStore, DriverScreens).
    is app.navigation3.PriviRixListScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.privirix.list.PriviRixListStore, app.privirix.list.PriviRixListViewState>(key) { state, _ -> DriverScreens.PriviRixListScreen(state) }
    }
    // The loading at the seller, which the seller task's Start opens (the flow step RalraLinLoading;
    // no file holds its screen factory kind; its body, app/dispatch3 LoadingScreensKt.drawLoadingHeader
    // over ComposeSwitchLambda kind 26, is kept out: DriverScreens.SellerLoadingScreen); the view
    // model is app/seller SellerLoadingViewModel, which takes the route.
    is app.ralraLin.RalraLinLoadingScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.seller.SellerLoadingViewModel, app.seller.RalraLinLoadingViewState>(key) { state, viewModel -> DriverScreens.SellerLoadingScreen(state, viewModel) }
    }
    // The location check at the seller's point, which the seller loading's I am here opens (no file
    // holds its screen factory kind; its body, app/dispatch3 LoadingScreensKt.drawLocationCheck over
    // ComposeSwitchLambda kind 25, is kept out: DriverScreens.SellerLocationCheckScreen); the view
    // model is welrelix RalraLinCheckLocationScannerViewModel, which takes the route.
    is app.ralraLin.RalraLinCheckLocationScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<welrelix.RalraLinCheckLocationScannerViewModel, welrelix.RalraLinCheckLocationViewState>(key) { state, viewModel -> DriverScreens.SellerLocationCheckScreen(state, viewModel) }
    }
    // The package sizes at the seller's point, which the seller loading's I am here opens at the
    // measuring step for mono pallets (no file holds its screen factory kind; its body, app/dispatch3
    // LoadingScreensKt.drawDimensionsInput, is kept out: DriverScreens.SellerPackagesSizeScreen); the
    // view model is app/seller/packagesize RalraLinPackagesSizeViewModel, which takes the route.
    is app.ralraLin.RalraLinPackagesSize -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.seller.packagesize.RalraLinPackagesSizeViewModel, app.seller.packagesize.RalraLinPackagesSizeViewState>(key) { state, viewModel -> DriverScreens.SellerPackagesSizeScreen(state, viewModel) }
    }
    // The seller's code confirmation of the package sizes, which the sizes' Send opens (no file holds
    // its screen factory kind; its body, app/dispatch3 LoadingScreensKt.drawCodeConfirmation over
    // ComposeSwitchLambda kind 27, is kept out: DriverScreens.SellerCodeConfirmationScreen); the
    // view model is app/upload VerifyCargoSizeScreenViewModel, which takes the route.
    is app.ralraLin.RalraLinPackagesSizeConfirm -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.upload.VerifyCargoSizeScreenViewModel, app.upload.RalraLinPackagesSizeConfirmViewState>(key) { state, viewModel -> DriverScreens.SellerCodeConfirmationScreen(state, viewModel) }
    }
    // The scanning at the seller's point, which the seller loading's I am here opens at the scanning
    // step (no file holds its screen factory kind; its body, app/dispatch3 LoadingScreensKt.drawScanning,
    // is kept out: DriverScreens.SellerScanScreen); the view model is seller/scanner SellerScanViewModel,
    // which takes the route.
    is app.ralraLin.RalraLinScannerScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<seller.scanner.SellerScanViewModel, scanning.ScannerState>(key) { state, viewModel -> DriverScreens.SellerScanScreen(state, viewModel) }
    }
    // The cargo spaces check at the seller's point, which the seller loading's I am here opens at the
    // measuring step for other than mono pallets and the location check's Continue (no file holds its
    // screen factory kind; its body, app/dispatch3 LoadingScreensKt.drawCargoSpacesCheck, is kept out:
    // DriverScreens.SellerCargoSpacesScreen); the view model is cargocheck CargoSpacesViewModel, which
    // takes the route.
    is app.ralraLin.RalraLinCheckPackagesCount -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<cargocheck.CargoSpacesViewModel, cargocheck.CargoSpacesState>(key) { state, viewModel -> DriverScreens.SellerCargoSpacesScreen(state, viewModel) }
    }
    // The seller's unloading at the sorting centre, which the end of the seller's loading opens (the
    // flow step RalraLinUnloading; no file holds its screen factory kind; its body, app/dispatch3
    // LoadingScreensKt.drawUnloadingScreen over another form of the view model, is kept out:
    // DriverScreens.SellerUnloadingScreen); the view model is app/dock/flow RalraLinUnloadingViewModel.
    is app.ralraLin.RalraLinUnloadingScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<app.dock.flow.RalraLinUnloadingViewModel, app.dock.flow.RalraLinUnloadingViewState>(key) { state, viewModel -> DriverScreens.SellerUnloadingScreen(state, viewModel) }
    }
    // The app's settings, where the root content (ActionDispatcher kind 8) starts when the system's
    // app settings open the app (app/screens2/ScreenLambda kind 22, kept out, resolves
    // titledcontent.TitledContentViewModel over the route and draws ui.showTitledContent).
    is app.navigation3.SettingsScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<titledcontent.TitledContentViewModel, titledcontent.TitledContentViewState>(key) { state, viewModel -> ui.showTitledContent(state, viewModel) }
    }
    // The offer's preview, which the flow step SingOffer(PREVIEW_OFFER) opens (the start of a user whose
    // offer is unsigned; app/screens2/ScreenLambda kind 28, kept out, resolves offerpreview.OfferPreviewViewModel
    // and draws OffersScreensKt.OfferPreview, the body app/ui7 ScreenLambda kind 2 restarts).
    is app.navigation3.OfferPreviewScreen -> NavEntry(destination, destination.toString(), emptyMap<String, Any>()) { key ->
        RouteScreen<offerpreview.OfferPreviewViewModel, app.core.coroutines.OfferPreviewViewState>(key) { state, viewModel -> app.ui7.OfferPreview(state, viewModel) }
    }
    // The tab and other app routes (tabEntry, routeEntry) are kept out: SheetContentKt.2.kt.
    else -> throw IllegalStateException("Unknown screen $destination")
}

/** The entry of a route: the screen content of [ComposableScreenFactory] or [ScreenHost] by kind. */
private fun screenEntry(route: Destination, content: ComposableScreenFactory) =
    NavEntry(route, route.toString(), emptyMap<String, Any>()) { key -> content(key) }

private fun screenEntry(route: Destination, content: ScreenHost) =
    NavEntry(route, route.toString(), emptyMap<String, Any>()) { key -> content(key) }

/**
 * The frame around the navigation host: the bottom bar while the active back stack is a tab, the
 * messages the view models post through UiHelper ([AppMessageViewModel]: snackbars above the bar,
 * dialogs, bottom sheets) and, from [state], the disconnect sheet while the connection is lost
 * (Retry sends [ReloadAction] to [actions]) and the bottom alert once it is back.
 */
internal fun renderAppScaffold(state: AppViewState, navigator: Navigator, actions: AppScreenViewModel, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        val tab = Clock2.toShellTab(navigator.state.collectAsState().value.backStackKey)
        // MessageViewState names its lists crosswise: snackBars holds the sheets, dialogs the snackbars.
        val messages = koinViewModel<AppMessageViewModel>().state.collectAsState().value
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                Box(Modifier.weight(1f)) {
                    NavigationHost(navigator)
                    Column(Modifier.align(Alignment.BottomCenter)) {
                        for (snackbar in messages.dialogs) key(snackbar.id) {
                            renderSheetContent(Modifier, snackbar.id, snackbar.viewState, snackbar.onIntent, currentComposer, 0)
                        }
                        if (state.bottomAlert == BottomAlert.DEFAULT) {
                            Snackbar(Modifier.padding(8.dp)) { Text(Translations.translate(FrameTexts.ConnectionRestored)) }
                        }
                    }
                }
                if (tab != null) renderBottomBar(Modifier, tab, currentComposer, 0)
            }
            for (dialog in messages.bottomSheets) key(dialog.id) {
                renderSheetItem(dialog.id, dialog.viewState, dialog.onIntent, currentComposer, 0)
            }
            for (sheet in messages.snackBars) key(sheet.id) {
                showUnsupportedSheet(sheet.id, sheet.viewState, sheet.onIntent, currentComposer, 0)
            }
            if (state.showDisconnectBottomSheet) bottomPanel(null) {
                Text(Translations.translate(FrameTexts.NoConnection), style = MaterialTheme.typography.titleMedium)
                Text(Translations.translate(FrameTexts.NoConnectionHint))
                messageButton(FrameTexts.Retry, ButtonStyle.Primary) { actions.sendEvent(ReloadAction) }
            }
        }
    }

/**
 * The bottom bar: an item a tab (the balance's only while the state does not hide it) with its
 * label and badge (a number, or a dot for 0); [tab] is selected, and a tap goes to
 * [BottomNavigationSingleton], which switches the navigator's back stack.
 */
fun renderBottomBar(modifier: Modifier, tab: ShellTab?, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        val viewModel = koinInject<BottomNavigationSingleton>()
        DeliveryUtils.observeScreenLifecycle(viewModel)
        val state = viewModel.state.collectAsState().value
        NavigationBar(modifier) {
            for (item in ShellTab.entries) {
                if (item == ShellTab.Balance && state.hideBalance) continue
                val badge = state.notification[item]
                NavigationBarItem(
                    selected = item == tab,
                    onClick = { viewModel.sendEvent(ConnectLambda(item)) },
                    icon = {
                        BadgedBox(badge = { if (badge != null) if (badge > 0) Badge { Text("$badge") } else Badge() }) {
                            Box(Modifier.size(24.dp).background(LocalContentColor.current, CircleShape))
                        }
                    },
                    label = { Text(Translations.translate(FrameTexts.valueOf(item.name))) },
                )
            }
        }
    }

/** One dialog: its title, message, image and buttons (ClickPositiveAction, ClickNegativeAction); closing it sends DialogDismiss. */
fun renderSheetItem(dialogKey: String, state: WBDialogViewState, onEvent: (UiAction) -> Any?, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        val image = state.image as? ImageVector
        AlertDialog(
            onDismissRequest = { onEvent(DialogDismiss(dialogKey)) },
            confirmButton = { messageButton(state.positiveButtonText, state.positiveButtonType) { onEvent(ClickPositiveAction(dialogKey)) } },
            dismissButton = { messageButton(state.negativeButtonText, state.negativeButtonType) { onEvent(ClickNegativeAction(dialogKey)) } },
            icon = image?.let { { Icon(it, null) } },
            title = { Text(messageText(state.title)) },
            text = state.message?.let { { Text(messageText(it)) } },
            properties = DialogProperties(usePlatformDefaultWidth = state.usePlatformDefaultWidth),
        )
    }

/**
 * One snackbar: its message, its button (ClickActionButton) and a close (SnackbarDismiss); with a
 * timer it counts down its duration (the view model takes it away when that ends).
 */
fun renderSheetContent(modifier: Modifier, snackbarKey: String, state: WBSnackBarViewState, onEvent: (UiAction) -> Any?, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        var left by remember(snackbarKey) { mutableLongStateOf(state.time ?: 0L) }
        if (state.isShowTimer) LaunchedEffect(snackbarKey) { while (left > 0) { delay(1000L); left -= 1000L } }
        val action = state.buttonText
        Snackbar(
            modifier.padding(8.dp),
            action = action?.let { { TextButton({ onEvent(ClickActionButton(snackbarKey)) }) { Text(messageText(it)) } } },
            dismissAction = { IconButton({ onEvent(SnackbarDismiss(snackbarKey)) }) { Icon(Icons.Filled.Close, null) } },
        ) {
            Text(if (state.isShowTimer && state.time != null) "${messageText(state.message)} ${left / 1000}" else messageText(state.message))
        }
    }

/**
 * One bottom sheet, drawn by the kind of its state: the custom sheet (WBBottomSheetViewState) and
 * the server-error sheet (WBErrorBottomSheetViewState: the error's details and Copy,
 * ClickCopyMessage); their buttons send ClickPositive and ClickNegative, closing (back or a tap
 * beside it) BottomSheetDismiss. The courier's sheets, with the titles of their renderer
 * (app/sheets/OrderSheetContent, out of the build), send the actions their view models take: an
 * order's details (CopyAddress), the offline call's pin code (RequestPhoneEvent), the partner's
 * warehouse (CopyAddress, OpenMapEvent, SwitchToAldaVexEvent, CloseEvent), the defect reasons
 * (SelectDefect) and the returns to confirm (ConfirmPressed, CancelConfirm). The order details, the
 * defect reasons and the returns hide themselves once closed, as their renderer's sheet did, and the
 * defect reasons once one is chosen. A state no drawing supports is logged.
 */
fun showUnsupportedSheet(sheetKey: String, route: ViewState, onEvent: (UiAction) -> Any?, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        val dismiss = { onEvent(BottomSheetDismiss(sheetKey)); Unit }
        val hide = { onEvent(BottomSheetDismiss(sheetKey)); UiHelper.postInfoMessage(sheetKey) }
        when (route) {
            is WBBottomSheetViewState -> bottomPanel(dismiss) {
                Text(messageText(route.title), style = MaterialTheme.typography.titleMedium)
                route.message?.let { Text(messageText(it)) }
                messageButton(route.positiveButtonText, route.positiveButtonType) { onEvent(ClickPositive(sheetKey)) }
                messageButton(route.negativeButtonText, route.negativeButtonType) { onEvent(ClickNegative(sheetKey)) }
            }
            is WBErrorBottomSheetViewState -> bottomPanel(dismiss) {
                Text(messageText(route.title), style = MaterialTheme.typography.titleMedium)
                route.subTitle?.let { Text(messageText(it)) }
                val details = messageText(route.message)
                Text(details, style = MaterialTheme.typography.bodySmall)
                route.copyMessageButtonText?.let { TextButton({ onEvent(ClickCopyMessage(details)) }) { Text(messageText(it)) } }
                messageButton(route.positiveButtonText, route.positiveButtonType) { onEvent(ClickPositive(sheetKey)) }
                messageButton(route.negativeButtonText, route.negativeButtonType) { onEvent(ClickNegative(sheetKey)) }
            }
            is OrderDetailsSheet -> bottomPanel(hide) {
                Text(messageText(ActionKind.Order), style = MaterialTheme.typography.titleMedium)
                Text(messageText(route.statusText))
                copyableAddress(route.address, onEvent)
                sheetList { for (name in route.deliveryItems.map { it.name } + route.returnItems.map { it.name }) name?.let { Text(it) } }
                route.comment?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                if (route.primaryAction != AssistanceRequest.NONE) messageButton(if (route.primaryAction == AssistanceRequest.CALL) ActionKind.Call else ActionKind.Continue, ButtonStyle.Primary) { onEvent(PrimaryTapEvent) }
            }
            is AldaVexBSViewState -> bottomPanel(dismiss) {
                Text(route.pinCode, style = MaterialTheme.typography.headlineMedium)
                messageButton(ActionKind.Call, ButtonStyle.Primary) { onEvent(RequestPhoneEvent) }
            }
            is PartnerWarehouseBSViewState -> bottomPanel(dismiss) {
                Text(messageText(ActionKind.PartnerWarehouse), style = MaterialTheme.typography.titleMedium)
                route.unloadingHeader?.let { Text(messageText(it)) }
                copyableAddress(route.address, onEvent)
                route.contacts.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                messageButton(MessageKey.Map, ButtonStyle.Secondary) { onEvent(OpenMapEvent) }
                messageButton(ActionKind.OfflineCall, ButtonStyle.Secondary) { onEvent(SwitchToAldaVexEvent) }
                messageButton(ActionType.Close, ButtonStyle.Secondary) { onEvent(CloseEvent) }
            }
            is ChooseDefectBSViewState -> bottomPanel(hide) {
                Text(messageText(ActionKind.SelectDefect), style = MaterialTheme.typography.titleMedium)
                Text(messageText(ActionKind.DontForgetPhoto))
                sheetList {
                    for (item in route.items) {
                        Row(Modifier.fillMaxWidth().clickable { onEvent(SelectDefect(item)); UiHelper.postInfoMessage(sheetKey) }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(item.code == route.selectedCode, null)
                            Text(item.title)
                        }
                    }
                }
            }
            is ConfirmSheetData -> bottomPanel(hide) {
                Text(messageText(ActionKind.ConfirmReturnTitle), style = MaterialTheme.typography.titleMedium)
                Text(messageText(ActionKind.ConfirmReturnSubtitle))
                sheetList {
                    for (item in route.items) {
                        item.name?.let { Text(it) }
                        item.subText?.let { Text(messageText(it), style = MaterialTheme.typography.bodySmall) }
                    }
                }
                messageButton(DeliveryStrings.Confirm, ButtonStyle.Primary) { onEvent(ConfirmPressed) }
                messageButton(ActionType.Cancel, ButtonStyle.Secondary) { onEvent(CancelConfirm) }
            }
            else -> LaunchedEffect(sheetKey) {
                Log2.log(6, "\u041d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u043c\u044b\u0439 bottom sheet=${route::class.simpleName}$sheetKey")
            }
        }
    }

/** A sheet at the bottom over a scrim; [onDismiss] (back or a tap on the scrim) closes it, null: it stays. */
@Composable
private fun bottomPanel(onDismiss: (() -> Unit)?, content: @Composable ColumnScope.() -> Unit) {
    Box(Modifier.fillMaxSize()) {
        val scrim = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.32f))
        Box(if (onDismiss != null) scrim.clickable(onClick = onDismiss) else scrim)
        Surface(Modifier.fillMaxWidth().align(Alignment.BottomCenter), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)) {
            Column(Modifier.padding(16.dp), Arrangement.spacedBy(12.dp), content = content)
        }
    }
    if (onDismiss != null) BackHandler(onBack = onDismiss)
}

/** An address with its Copy (CopyAddress). */
@Composable
private fun copyableAddress(address: String, onEvent: (UiAction) -> Any?) =
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(address, Modifier.weight(1f))
        TextButton({ onEvent(CopyAddress(address)) }) { Text(messageText(ActionType.Copy)) }
    }

/** A sheet's list, scrolled within the room the sheet leaves it (its buttons stay in view). */
@Composable
private fun ColumnScope.sheetList(content: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()), Arrangement.spacedBy(12.dp), content = content)

/** A message's button: the primary style filled, the others outlined; no text, no button. */
@Composable
private fun messageButton(text: DeliveryInfo?, style: ButtonStyle, onClick: () -> Unit) {
    if (text == null) return
    if (style == ButtonStyle.Primary) Button(onClick) { Text(messageText(text)) } else OutlinedButton(onClick) { Text(messageText(text)) }
}

/** A message's text in the app's language (a text made with values takes them). */
@Composable
private fun messageText(text: DeliveryInfo): String = if (text is TextTranslations) localized(text) else text.toString()
