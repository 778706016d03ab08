package app.screens2

import app.activity.FormOfActivityViewModel
import app.activity.FormOfActivityViewState
import app.quatevel.QuateVelViewModel
import app.quatevel.QuateVelViewState
import app.chat.SupportChatViewModel
import app.chat.SupportChatViewState
import app.chat.support.CreateSupportMessageProcessor
import app.chat.support.CreateSupportMessageViewState
import app.checks.Checks
import app.common.ExtrasHelpers
import app.compose.Composer
import app.compose.ComposerEmpty
import app.core.api.TriFunction
import app.core.coroutines.BaseViewModel
import app.core.coroutines.FuelCardsViewState
import app.core.coroutines.ViewState
import app.core.lang.UnitValue
import app.feedback.FeedbackViewModel
import app.feedback.FeedbackViewState
import app.fuelcards.RouteCallback
import app.helpdesk.CreateTicketViewModel
import app.helpdesk.CreateTicketViewState
import app.ble.tasks.JobOfferViewModel
import app.ble.tasks.JobOfferViewState
import app.joboffers.JobOffersViewModel
import app.joboffers.JobOffersViewState
import app.lifecycle.ScreenLifecycle
import app.logs.LogViewModel
import app.logs.LogViewState
import app.newoffers.NewOffersViewModel
import app.message.model.NewOffersViewState
import app.newsfeed.NewsFeedScreenStore
import app.newsfeed.NewsFeedViewState
import app.newsfeed.NotificationEventsEffects
import app.newsfeed.NotificationSectionViewState
import app.notices.FnsNoticesViewState
import app.notices.NotificationHandler
import app.notificationcenter.NotificationCenterScreenState
import app.notificationcenter.NotificationCenterViewState
import app.offer.ViewNewOfferViewModel
import app.offer2.ViewNewOfferViewState
import app.owner.ViewModelStoreOwnerLocal
import app.pagerefresh.RateSupportViewModel
import app.pagerefresh.SupportRatingViewState
import app.profile3.ProfileScreenViewModel
import app.profile3.ProfileViewState
import app.route4.TimerTransportRequestViewModel
import app.route4.TimerTransportRequestViewState
import app.scope.Scopes
import app.ui7.BidScreens
import app.ui7.DeliveryScreens
import app.ui7.DriverScreens
import app.screens.EventsSection
import app.screens.JobOffersScreen
import app.screens.LogScreen
import app.screens.NewOffersScreen
import app.screens.NewsFeedScreen
import app.screens.OfferScreens
import app.screens.OfferSheet
import app.screens.PartnershipDetailScreen
import app.screens.PartnershipsScreen
import app.screens.TitledScreen
import app.partnership.SelfEmployedDataScreenState
import app.partnership.SelfEmployedDataViewState
import app.state.StateReaders
import app.offer.model.SupplierScreenViewModel
import app.supplier.SupplierViewState
import app.support.AppSupportUtils
import app.support.AppUtils
import app.transport.TransportRequestViewModel
import app.transport.TransportRequestViewState
import app.vectors.CachedVectorC
import app.viewmodel.ViewModelFactory
import bank.details.BankDetailsViewModel
import bank.details.BankDetailsViewState
import zentador.selection.RouteGasStationsViewModel
import zentador.selection.RouteGasStationsViewState
import notification.NotificationSectionMessageScreenEffects
import notification.NotificationSectionMessageScreenViewState
import partnership.detail.PartnershipDetailViewModel
import partnership.detail.PartnershipDetailViewState
import partnerships.PartnershipsViewModel
import partnerships.PartnershipsViewState
import gardaren.GardaRenViewModel
import gardaren.GardaRenViewState
import support.ticket.SupportScreenViewModel
import support.ticket.SupportTicketViewState
import bridevia.ChangeVatViewModel
import bridevia.ChangeVatViewState

// Screen content for a navigation entry: screenId selects which view model is resolved
// from the current ViewModelStoreOwner and which screen renders its state.
class ScreenHost(
    val screenId: Int,
) : TriFunction<Any, Any?, Any?, Any?> {

    /**
     * Renders the profile screen for screenId 26. It follows the same steps as every other branch:
     * merge the change flags, remember the parameters factory, resolve the view model from the
     * current owner, observe the lifecycle, collect the state and render.
     */
    private fun profileContent(target: Any, context: Any?, nodeWrapper: Any?): Any? {
        val composer = context as Composer
        var changed = (nodeWrapper as Number).toInt()
        // The two bits under mask 6 record what the caller knows about target. Zero means the
        // caller did not know, so target is compared against the last composition here.
        if ((changed and 6) == 0) {
            // Bit 8 selects an identity check through changedInstance instead of changed. The
            // result ORs in 4 when target changed or 2 when it is the same. For example, if
            // changed is 0 and target is unchanged, changed becomes 2.
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
        }
        // Mask 0x13 keeps bits 1, 2 and 16. The body runs unless the result is exactly 18, which
        // means target is the same (2), bit 16 is set and bit 1 is not forcing execution. For
        // example, 18 skips, while 19 or 20 run.
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            // Target is wrapped in a one-element array so that the remembered factory is rebuilt
            // only when this array reports a change.
            val objArray = arrayOf<Any?>(target)
            val arrayChanged = composer.changedInstance(objArray)
            var parameters = composer.rememberedValue()
            // On the first composition the slot holds ComposerEmpty.Empty, so a factory is always
            // created then. After that it is replaced only when changedInstance reports a change.
            if (arrayChanged || parameters === ComposerEmpty.Empty) {
                // Thunk id 25 and screenId 26 do not match. Each branch passes its own fixed id,
                // so copy the id together with the view model class when you move a branch.
                parameters = DispatchingThunk(25, objArray)
                composer.updateRememberedValue(parameters)
            }
            val parametersFactory = parameters as Function0<Any?>
            // The view model store comes from the composition's current owner, so this content
            // must be composed under a provided ViewModelStoreOwner.
            val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
            // Without an owner this reports through Checks.fail and returns null instead of
            // UnitValue.INSTANCE. Nothing after this point runs, and no view model is created.
            if (viewModelStoreOwner == null) {
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            // The creation extras, the resolved scope and the remembered factory all go to the
            // factory together. The factory gets them for each composition, including when the
            // store may already hold an instance.
            val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
            val serviceKeyResult = Scopes.resolveScope(composer)
            val baseViewModel = ViewModelFactory.createViewModel(
                ProfileScreenViewModel::class,
                viewModelStoreOwner.viewModelStore,
                creationExtras,
                serviceKeyResult,
                parametersFactory,
            ) as BaseViewModel
            // The lifecycle observer is attached before the state is read, so the view model is
            // bound to the screen lifecycle on every composition that renders it.
            ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
            // This collects the view model's state flow within this composition. Later emissions
            // recompose this content, and the cast to ViewState assumes every BaseViewModel state
            // holds one.
            val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
            // Both casts below depend on the class passed to createViewModel. If you change one,
            // the view model cast and the state cast must change with it.
            val viewModel = baseViewModel as ProfileScreenViewModel
            // The trailing zero arguments are the change and default flags passed to the screen.
            // This screen takes two flag arguments, so both are zero.
            DeliveryScreens.ProfileScreen(viewState as ProfileViewState, viewModel, composer, 0, 0)
        } else {
            // When the body is skipped, the composer must still move past this group, or later
            // groups would be read at the wrong position.
            composer.skipToGroupEnd()
        }
        // Every completed path returns UnitValue.INSTANCE. Only the missing-owner path returns
        // null.
        return UnitValue.INSTANCE
    }

    /**
     * Renders new offers for screenId 19, using thunk id 29.
     */
    private fun newOffersContent(target: Any, context: Any?, nodeWrapper: Any?): Any? {
        val composer = context as Composer
        var changed = (nodeWrapper as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val objArray = arrayOf<Any?>(target)
            val arrayChanged = composer.changedInstance(objArray)
            var parameters = composer.rememberedValue()
            // The factory is remembered across recompositions and replaced only on the first
            // composition or when the target instance changes.
            if (arrayChanged || parameters === ComposerEmpty.Empty) {
                parameters = DispatchingThunk(29, objArray)
                composer.updateRememberedValue(parameters)
            }
            val parametersFactory = parameters as Function0<Any?>
            val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
            // Returns null when no ViewModelStoreOwner is present, after reporting through
            // Checks.fail.
            if (viewModelStoreOwner == null) {
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
            val serviceKeyResult = Scopes.resolveScope(composer)
            val baseViewModel = ViewModelFactory.createViewModel(
                NewOffersViewModel::class,
                viewModelStoreOwner.viewModelStore,
                creationExtras,
                serviceKeyResult,
                parametersFactory,
            ) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
            val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
            val viewModel = baseViewModel as NewOffersViewModel
            // The cast to NewOffersViewState assumes this view model's state always holds that
            // type.
            NewOffersScreen(viewState as NewOffersViewState, viewModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Renders the supplier screen for screenId 23, using SwitchingThunk id 3.
     */
    private fun supplierContent(target: Any, context: Any?, nodeWrapper: Any?): Any? {
        val composer = context as Composer
        var changed = (nodeWrapper as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val objArray = arrayOf<Any?>(target)
            val arrayChanged = composer.changedInstance(objArray)
            var parameters = composer.rememberedValue()
            if (arrayChanged || parameters === ComposerEmpty.Empty) {
                // A new factory replaces the remembered one only on a change or on the first
                // composition.
                parameters = SwitchingThunk(3, objArray)
                composer.updateRememberedValue(parameters)
            }
            val parametersFactory = parameters as Function0<Any?>
            val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
            // Returns null when no ViewModelStoreOwner is present.
            if (viewModelStoreOwner == null) {
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
            val serviceKeyResult = Scopes.resolveScope(composer)
            val baseViewModel = ViewModelFactory.createViewModel(
                SupplierScreenViewModel::class,
                viewModelStoreOwner.viewModelStore,
                creationExtras,
                serviceKeyResult,
                parametersFactory,
            ) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
            val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
            // The view model class comes from the offer model package, while the state type comes
            // from the supplier package. The two casts have to agree with what this view model
            // emits.
            val viewModel = baseViewModel as SupplierScreenViewModel
            BidScreens.SupplierScreen(viewState as SupplierViewState, viewModel, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Renders the form-of-activity screen for screenId 25, using SwitchingThunk id 5.
     */
    private fun formOfActivityContent(target: Any, context: Any?, nodeWrapper: Any?): Any? {
        val composer = context as Composer
        var changed = (nodeWrapper as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val objArray = arrayOf<Any?>(target)
            val arrayChanged = composer.changedInstance(objArray)
            var parameters = composer.rememberedValue()
            if (arrayChanged || parameters === ComposerEmpty.Empty) {
                parameters = SwitchingThunk(5, objArray)
                composer.updateRememberedValue(parameters)
            }
            val parametersFactory = parameters as Function0<Any?>
            val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
            // Returns null when no ViewModelStoreOwner is present.
            if (viewModelStoreOwner == null) {
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
            val serviceKeyResult = Scopes.resolveScope(composer)
            val baseViewModel = ViewModelFactory.createViewModel(
                FormOfActivityViewModel::class,
                viewModelStoreOwner.viewModelStore,
                creationExtras,
                serviceKeyResult,
                parametersFactory,
            ) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
            val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
            val viewModel = baseViewModel as FormOfActivityViewModel
            DriverScreens.FormOfActivityScreen(viewState as FormOfActivityViewState, viewModel, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Renders the VAT change screen for screenId 27. It uses SwitchingThunk id 7, and no helper
     * here uses id 6.
     */
    private fun changeVatContent(target: Any, context: Any?, nodeWrapper: Any?): Any? {
        val composer = context as Composer
        var changed = (nodeWrapper as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val objArray = arrayOf<Any?>(target)
            val arrayChanged = composer.changedInstance(objArray)
            var parameters = composer.rememberedValue()
            if (arrayChanged || parameters === ComposerEmpty.Empty) {
                parameters = SwitchingThunk(7, objArray)
                composer.updateRememberedValue(parameters)
            }
            val parametersFactory = parameters as Function0<Any?>
            val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
            // Returns null when no ViewModelStoreOwner is present.
            if (viewModelStoreOwner == null) {
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
            val serviceKeyResult = Scopes.resolveScope(composer)
            val baseViewModel = ViewModelFactory.createViewModel(
                ChangeVatViewModel::class,
                viewModelStoreOwner.viewModelStore,
                creationExtras,
                serviceKeyResult,
                parametersFactory,
            ) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
            val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
            val viewModel = baseViewModel as ChangeVatViewModel
            DriverScreens.ChangeVatScreen(viewState as ChangeVatViewState, viewModel, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Renders the log screen for screenId 28, using SwitchingThunk id 8.
     */
    private fun logContent(target: Any, context: Any?, nodeWrapper: Any?): Any? {
        val composer = context as Composer
        var changed = (nodeWrapper as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val objArray = arrayOf<Any?>(target)
            val arrayChanged = composer.changedInstance(objArray)
            var parameters = composer.rememberedValue()
            if (arrayChanged || parameters === ComposerEmpty.Empty) {
                parameters = SwitchingThunk(8, objArray)
                composer.updateRememberedValue(parameters)
            }
            val parametersFactory = parameters as Function0<Any?>
            val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
            // Returns null when no ViewModelStoreOwner is present.
            if (viewModelStoreOwner == null) {
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
            val serviceKeyResult = Scopes.resolveScope(composer)
            val baseViewModel = ViewModelFactory.createViewModel(
                LogViewModel::class,
                viewModelStoreOwner.viewModelStore,
                creationExtras,
                serviceKeyResult,
                parametersFactory,
            ) as BaseViewModel
            ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
            val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
            val viewModel = baseViewModel as LogViewModel
            LogScreen(viewState as LogViewState, viewModel, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    /**
     * The composition entry point. Target is the navigation entry, context must be a Composer, and
     * nodeWrapper must be a Number carrying the change flags. Any other type throws
     * ClassCastException.
     */
    override fun invoke(
        target: Any,
        context: Any?,
        nodeWrapper: Any?,
    ): Any? {
        // ScreenIds 0 to 17 are handled inline and 18 to 28 go to helper methods. Any other value,
        // including a negative one, falls through to the bank details screen.
        when (screenId) {
            0 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    // The view model parameters factory is remembered and rebuilt when the entry changes.
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        // DispatchingThunk ids do not follow screenId. For example, screenId 0
                        // uses 9, screenId 4 uses 14 and screenId 7 uses 13.
                        parameters = DispatchingThunk(9, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    // Each branch returns null when no ViewModelStoreOwner is present and renders
                    // nothing.
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        TimerTransportRequestViewModel::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    // The lifecycle is observed before the state is collected, which matches every
                    // other branch.
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as TimerTransportRequestViewModel
                    CachedVectorC.TimerTransportRequestContent(viewState as TimerTransportRequestViewState, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        parameters = DispatchingThunk(10, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        TransportRequestViewModel::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as TransportRequestViewModel
                    AppUtils.TransportRequestRow(viewState as TransportRequestViewState, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        parameters = DispatchingThunk(11, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        QuateVelViewModel::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as QuateVelViewModel
                    AppSupportUtils.CommercialRequestContent(viewState as QuateVelViewState, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        // Id 13 is skipped here and used by screenId 7 instead, so the ids cannot
                        // be derived from the branch position.
                        parameters = DispatchingThunk(14, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        RateSupportViewModel::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as RateSupportViewModel
                    BidScreens.showTicketReplyForm(viewState as SupportRatingViewState, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        parameters = DispatchingThunk(15, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        CreateTicketViewModel::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as CreateTicketViewModel
                    BidScreens.TicketFormScreen(viewState as CreateTicketViewState, viewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        parameters = DispatchingThunk(16, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        FeedbackViewModel::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as FeedbackViewModel
                    DriverScreens.SupportFormContent(viewState as FeedbackViewState, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        // This uses id 13, which lies out of sequence between the ids of screenIds
                        // 6 and 8.
                        parameters = DispatchingThunk(13, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        NewsFeedScreenStore::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as NewsFeedScreenStore
                    NewsFeedScreen(viewState as NewsFeedViewState, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        parameters = DispatchingThunk(17, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        NotificationEventsEffects::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as NotificationEventsEffects
                    OfferSheet(viewState as NotificationSectionViewState, viewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            9 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        parameters = DispatchingThunk(18, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        NotificationSectionMessageScreenEffects::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as NotificationSectionMessageScreenEffects
                    EventsSection(viewState as NotificationSectionMessageScreenViewState, viewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        parameters = DispatchingThunk(19, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        NotificationCenterScreenState::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as NotificationCenterScreenState
                    TitledScreen(viewState as NotificationCenterViewState, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            11 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        parameters = DispatchingThunk(20, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        NotificationHandler::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as NotificationHandler
                    DriverScreens.NotificationsScreen(viewState as FnsNoticesViewState, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            13 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        parameters = DispatchingThunk(22, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        SupportChatViewModel::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as SupportChatViewModel
                    BidScreens.SupportChatContent(viewState as SupportChatViewState, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            14 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        parameters = DispatchingThunk(23, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        SupportScreenViewModel::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as SupportScreenViewModel
                    BidScreens.showBidsSection(viewState as SupportTicketViewState, viewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            15 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        parameters = DispatchingThunk(24, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        CreateSupportMessageProcessor::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as CreateSupportMessageProcessor
                    // The state type comes from the support chat package, while the rendering
                    // function lives in DriverScreens.
                    DriverScreens.showBanner(viewState as CreateSupportMessageViewState, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            16 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        parameters = DispatchingThunk(26, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        RouteCallback::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as RouteCallback
                    DriverScreens.FuelCardsScreen(viewState as FuelCardsViewState, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            17 -> {
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        parameters = DispatchingThunk(27, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        SelfEmployedDataScreenState::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as SelfEmployedDataScreenState
                    BidScreens.TitleSection(viewState as SelfEmployedDataViewState, viewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // From here on, each branch delegates to a helper with the same three arguments and
            // returns its result, which can be null.
            19 -> {
                return newOffersContent(target, context, nodeWrapper)
            }
            23 -> {
                return supplierContent(target, context, nodeWrapper)
            }
            25 -> {
                return formOfActivityContent(target, context, nodeWrapper)
            }
            26 -> {
                // ScreenId 26 maps to profileContent, although that helper's thunk id is 25.
                return profileContent(target, context, nodeWrapper)
            }
            27 -> {
                return changeVatContent(target, context, nodeWrapper)
            }
            28 -> {
                return logContent(target, context, nodeWrapper)
            }
            else -> {
                // The default branch covers every unlisted screenId, not just one value, and
                // renders bank details.
                val composer = context as Composer
                var changed = (nodeWrapper as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(target) else composer.changedInstance(target)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val objArray = arrayOf<Any?>(target)
                    val arrayChanged = composer.changedInstance(objArray)
                    var parameters = composer.rememberedValue()
                    if (arrayChanged || parameters === ComposerEmpty.Empty) {
                        // SwitchingThunk id 9 belongs to this fallback branch.
                        parameters = SwitchingThunk(9, objArray)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composer)
                    // Returns null when no ViewModelStoreOwner is present.
                    if (viewModelStoreOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val creationExtras = ExtrasHelpers.defaultExtras(viewModelStoreOwner)
                    val serviceKeyResult = Scopes.resolveScope(composer)
                    val baseViewModel = ViewModelFactory.createViewModel(
                        BankDetailsViewModel::class,
                        viewModelStoreOwner.viewModelStore,
                        creationExtras,
                        serviceKeyResult,
                        parametersFactory,
                    ) as BaseViewModel
                    ScreenLifecycle.observeScreenLifecycle(baseViewModel, composer, 0)
                    val viewState = StateReaders.collectState(baseViewModel.state, composer) as ViewState
                    val viewModel = baseViewModel as BankDetailsViewModel
                    DriverScreens.BankAccountForm(viewState as BankDetailsViewState, viewModel, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
