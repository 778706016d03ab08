/*
 * Turns a fixed integer kind into one newly built object whose collaborators come from a Koin
 * scope. ServiceFactory is itself a function over a Scope and a ParametersHolder, the same inputs
 * a Koin definition receives. Its kind is set once at construction, and every invocation picks a
 * single when branch from it. Collaborators are looked up with scope.get, keyed by class with no
 * qualifier and no forwarded parameters. Per-call data, such as a navigation screen, comes from
 * the holder's first value, cast to the type the branch expects. The result is typed Any?, so each
 * registration must know which class its kind produces; kinds 0 through 28 each have their own
 * branch.
 */
package app.di2

import drivers.exchange.DriversOnExchangeViewModel
import flow.FlowViewModel
import app.message.model.MessageUseCase
import app.navigation3.ChangeVatScreen
import app.navigation3.ViewPartnershipScreen
import offers.OfferViewModel
import partnershipdetail.PartnershipDetailViewModel
import partnerships.PartnershipsRepository
import vat.ChangeVatViewModel
import vatform.VatFormViewModel
import app.driver.request.HttpRequester
import app.settings.SettingsHolder
import app.connectivity.MileRoStorage
import app.brirenia.LazyStateHolder
import app.connectivity.PermissionChecker
import app.connectivity.TorchController
import app.navigation3.PupToScLoadingQrScanScreen
import qrscan.loading.PupToScLoadingQrScanViewModel
import app.launchmode.Navigator
import bank.details.BankDetailsViewModel
import app.headers.LazyComponents
import app.fetch.FetchConfig
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import azs.store.StationFuelStoreReader
import fuel.cards.FuelCardsViewModel
import routing.RouteCallback
import app.activity.Course
import app.navigation3.FormOfActivityScreen
import settings.SettingsStore
import toggles.ToggleRepository
import app.logs.LogScreenSideEffects
import app.checkout.Contact
import app.detail.PupToScUnloadingBrivoDexViewModel
import app.request2.SyncRepository
import app.veltavel.RemoteDataSource
import clock.ClockProvider
import onboarding.OnboardingViewModel
import app.jallavik.AnalyticsTracker
import session.SettingsRepository
import app.registration.role.SelectionRoleViewModel
import app.retry.RetryHandler
import app.filecache.DocumentFileStore
import app.auth4.LazyClients
import app.account.UserManagementClient
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.jallavik.OfferDocumentRepository
import app.offer.OfferFileSaveViewModel
import app.checkout.flow.PupToScUnloadingReserveViewModel
import app.navigation3.PupToScUnloadingReserveScreen
import app.veltavel.SyncStore
import timer.TimerHandle
import app.notifications.sections.PupToScLoadingScanViewModel
import app.navigation3.PupToScLoadingScanScreen
import app.veltavel.JobStateStore
import app.pager.sync.PupToScUnloadingScan
import app.navigation3.PupToScUnloadingScanScreen
import app.jallavik.ConnectionState
import app.delivery.util.DeliveryUtils
import app.flow10.TabsLoadingViewModel
import app.tasks.TaskRunner
import app.actions.ActionSource
import app.office.store.AvailableBoxRepository
import app.courier.data.DownloadRepository
import app.delivery3.EpdQrLastMileUseCase
import app.delivery.state.PupToScUnloadingViewModel
import app.partnership.SelfEmployedDataScreenState
import selfemployed.SelfEmployedRepository

/** Builds the object selected by [kind], resolving its collaborators from the given scope. */
class ServiceFactory(
    val kind: Int,
) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any? {

    /**
     * Every branch evaluates only the collaborators it names, so an unused kind never triggers
     * lookups for other branches.
     */
    override fun invoke(serviceKey: org.koin.core.scope.Scope, cursor: org.koin.core.parameter.ParametersHolder): Any? = when (kind) {
        // StationFuelStoreReader is the type resolved, while the parameter is named
        // lazyService. Changing one without the other changes which binding is fetched.
        7 -> FuelCardsViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
            source = serviceKey.get(LocationRepository::class, null, null),
            store = serviceKey.get(LazyComponents::class, null, null),
            cashOrderSyncer = serviceKey.get(CashOrderSyncer::class, null, null),
            fetchConfig = serviceKey.get(FetchConfig::class, null, null),
            analytics = serviceKey.get(ToggleRepository::class, null, null),
            settings = serviceKey.get(RemoteDataSource::class, null, null),
            settingsStore = serviceKey.get(SettingsStore::class, null, null),
            lazyService = serviceKey.get(StationFuelStoreReader::class, null, null),
        )
        // Position 0 must be a FormOfActivityScreen. (Moved from ServiceFactory.2.kt; the view model
        // is app.activity.Course, a Java class, so the arguments are positional.)
        6 -> Course(
            cursor.values[0] as FormOfActivityScreen,
            serviceKey.get(Navigator::class, null, null),
            serviceKey.get(LocationRepository::class, null, null),
        )
        // Kind 8 makes two lookups and never reads the parameters holder, so it builds from an
        // empty holder as readily as from a full one. Like every branch, it constructs a new
        // object on each invocation. Whether the collaborators it receives are shared or fresh
        // depends on how the scope defines Navigator and SettingsStore, not on this call.
        8 -> RouteCallback(
            navigator = serviceKey.get(Navigator::class, null, null),
            settingsStore = serviceKey.get(SettingsStore::class, null, null),
        )
        // Kind 9 is the only branch that resolves MileRoStorage. A scope without that binding can
        // therefore still serve every other kind, but invoking kind 9 against it fails at this
        // lookup. The slot named router receives the same Navigator binding that other branches
        // pass as navigator, because resolution depends only on the class given to get.
        9 -> LogScreenSideEffects(
            router = serviceKey.get(Navigator::class, null, null),
            logStorage = serviceKey.get(MileRoStorage::class, null, null),
        )
        // Positional: the Java constructor's parameter names are not those the call named
        // (navigator, deviceInfo, userManagementClient, settingsStore, offerDocumentRepository,
        // loadingDataSource).
        11 -> OfferFileSaveViewModel(
            serviceKey.get(Navigator::class, null, null),
            serviceKey.get(DeviceInfo::class, null, null),
            serviceKey.get(UserManagementClient::class, null, null),
            serviceKey.get(SettingsStore::class, null, null),
            serviceKey.get(OfferDocumentRepository::class, null, null),
            serviceKey.get(LoadingDataSource::class, null, null),
        )
        // Kind 20 reads cursor.values[0], so the holder needs at least one value. An empty holder
        // throws an index error, and a value of another type throws ClassCastException. Named
        // arguments are evaluated in the order written, so the cast runs before any scope lookup.
        // Built with one PupToScLoadingQrScanScreen, the holder's values list has size 1, and
        // index 0 is that screen.
        20 -> PupToScLoadingQrScanViewModel(
            arguments = cursor.values[0] as PupToScLoadingQrScanScreen,
            navigator = serviceKey.get(Navigator::class, null, null),
            torchController = serviceKey.get(TorchController::class, null, null),
            stateHolderLazy = serviceKey.get(LazyStateHolder::class, null, null),
            permissionChecker = serviceKey.get(PermissionChecker::class, null, null),
        )
        // The screen cast runs first, then ten lookups, for eleven arguments in all. Binding is by
        // type alone. A parameter's name never affects the lookup, so each slot receives whatever
        // the scope holds for the class written beside it. For example, the slot named analytics
        // gets the SettingsStore binding, and the slot named scope gets Contact.
        21 -> PupToScLoadingScanViewModel(
            params = cursor.values[0] as PupToScLoadingScanScreen,
            navigator = serviceKey.get(Navigator::class, null, null),
            syncStore = serviceKey.get(SyncStore::class, null, null),
            remote = serviceKey.get(RemoteDataSource::class, null, null),
            clock = serviceKey.get(ClockProvider::class, null, null),
            analytics = serviceKey.get(SettingsStore::class, null, null),
            timerUseCase = serviceKey.get(JobStateStore::class, null, null),
            stringProvider = serviceKey.get(SyncRepository::class, null, null),
            bridge = serviceKey.get(LazyComponents::class, null, null),
            bannerController = serviceKey.get(LoadingDataSource::class, null, null),
            scope = serviceKey.get(Contact::class, null, null),
        )
        // The PUP-to-SC loading's office tabs (PupToScLoadingScreen); named as the view model's
        // parameters (the same types slot by slot).
        // Nineteen collaborators are resolved for this kind. A failure in any one of them prevents
        // construction entirely, since there is no fallback within a branch.
        19 -> TabsLoadingViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
            userRepository = serviceKey.get(SyncStore::class, null, null),
            warehouseRepository = serviceKey.get(SyncRepository::class, null, null),
            scanService = serviceKey.get(RemoteDataSource::class, null, null),
            permissionsRepository = serviceKey.get(TaskRunner::class, null, null),
            locationsRepository = serviceKey.get(ClockProvider::class, null, null),
            analytics = serviceKey.get(JobStateStore::class, null, null),
            storage = serviceKey.get(SettingsStore::class, null, null),
            tripsRepository = serviceKey.get(LazyStateHolder::class, null, null),
            availableBoxRepository = serviceKey.get(LazyComponents::class, null, null),
            retranslatorApiClient = serviceKey.get(ActionSource::class, null, null),
            tripRepository = serviceKey.get(LoadingDataSource::class, null, null),
            officesHelper = serviceKey.get(AvailableBoxRepository::class, null, null),
            scopeHelper = serviceKey.get(LocationRepository::class, null, null),
            coroutineDispatchers = serviceKey.get(Contact::class, null, null),
            profileRepository = serviceKey.get(PermissionChecker::class, null, null),
            appVersionHelper = serviceKey.get(ConnectionState::class, null, null),
            dialogRepository = serviceKey.get(DownloadRepository::class, null, null),
            paramsRepository = serviceKey.get(EpdQrLastMileUseCase::class, null, null),
        )
        // Kind 23 casts its first parameter to PupToScUnloadingReserveScreen and then makes ten
        // lookups. It is the only branch that asks the scope for TimerHandle, so that binding
        // needs to exist only where this kind is used. The slots named dispatcher and navigator
        // receive Navigator and SyncRepository respectively, following the classes passed to get.
        23 -> PupToScUnloadingReserveViewModel(
            screen = cursor.values[0] as PupToScUnloadingReserveScreen,
            dispatcher = serviceKey.get(Navigator::class, null, null),
            clock = serviceKey.get(ClockProvider::class, null, null),
            reserveRepository = serviceKey.get(CashOrderSyncer::class, null, null),
            unloadingRepository = serviceKey.get(RemoteDataSource::class, null, null),
            boxRepository = serviceKey.get(SyncStore::class, null, null),
            navigator = serviceKey.get(SyncRepository::class, null, null),
            analytics = serviceKey.get(SettingsStore::class, null, null),
            statsStore = serviceKey.get(Contact::class, null, null),
            timer = serviceKey.get(TimerHandle::class, null, null),
        )
        // Kind 25 passes DeliveryUtils directly as a value instead of resolving it. That argument
        // is the same reference no matter which scope is supplied, and it cannot be replaced
        // through the container. The remaining six slots are resolved by class after the screen is
        // cast from position 0.
        25 -> PupToScUnloadingScan(
            scanConfig = cursor.values[0] as PupToScUnloadingScanScreen,
            tareStore = serviceKey.get(CashOrderSyncer::class, null, null),
            unloadingUseCase = serviceKey.get(SyncStore::class, null, null),
            clock = serviceKey.get(ClockProvider::class, null, null),
            networkMonitor = serviceKey.get(ConnectionState::class, null, null),
            scanSession = serviceKey.get(UserManagementClient::class, null, null),
            deliveryUseCase = DeliveryUtils,
            dispatcherHolder = serviceKey.get(EpdQrLastMileUseCase::class, null, null),
        )
        // Kind 22 builds from eighteen arguments: seventeen scope lookups plus DeliveryUtils,
        // which is passed directly as in kind 25. Unlike kinds 23 and 25, it reads no parameters,
        // so callers supply no screen. The first lookup that fails stops construction, and any
        // lookups after it in the written order are never made.
        22 -> PupToScUnloadingViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
            cashOrderSyncer = serviceKey.get(CashOrderSyncer::class, null, null),
            syncStore = serviceKey.get(SyncStore::class, null, null),
            settings = serviceKey.get(SettingsStore::class, null, null),
            actionSource = serviceKey.get(ActionSource::class, null, null),
            sheetCallback = serviceKey.get(PermissionChecker::class, null, null),
            profileRepository = serviceKey.get(RemoteDataSource::class, null, null),
            syncRepository = serviceKey.get(SyncRepository::class, null, null),
            userManagementClient = serviceKey.get(UserManagementClient::class, null, null),
            basketState = serviceKey.get(LoadingDataSource::class, null, null),
            lazyComponents = serviceKey.get(LazyComponents::class, null, null),
            availableBoxRepository = serviceKey.get(AvailableBoxRepository::class, null, null),
            taskRunner = serviceKey.get(TaskRunner::class, null, null),
            downloadRepository = serviceKey.get(DownloadRepository::class, null, null),
            locationRepository = serviceKey.get(LocationRepository::class, null, null),
            tripSessionManager = DeliveryUtils,
            jobStateStore = serviceKey.get(JobStateStore::class, null, null),
            epdQrLastMileUseCase = serviceKey.get(EpdQrLastMileUseCase::class, null, null),
        )
        // Kind 24 resolves five collaborators and ignores the parameters holder. All five classes
        // also appear in other branches. When the scope hands back a shared instance for a class,
        // this object and those branches therefore work with the same instance.
        24 -> PupToScUnloadingBrivoDexViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
            remoteDataSource = serviceKey.get(RemoteDataSource::class, null, null),
            clock = serviceKey.get(ClockProvider::class, null, null),
            syncRepository = serviceKey.get(SyncRepository::class, null, null),
            contact = serviceKey.get(Contact::class, null, null),
        )
        // The bank details (BankDetailsScreen); positional, in the constructor's order.
        4 -> BankDetailsViewModel(
            serviceKey.get(Navigator::class, null, null),
            serviceKey.get(LocationRepository::class, null, null),
            serviceKey.get(app.banks.LazyHolder::class, null, null),
            serviceKey.get(session.RecordRepository::class, null, null),
            serviceKey.get(UserManagementClient::class, null, null),
            serviceKey.get(SettingsStore::class, null, null),
        )
        // The profile being created (CreatingProfileScreen); positional, in the constructor's order.
        27 -> app.state5.CreatingProfileViewModel(
            serviceKey.get(Navigator::class, null, null),
            serviceKey.get(AnalyticsTracker::class, null, null),
            serviceKey.get(UserManagementClient::class, null, null),
            serviceKey.get(SettingsRepository::class, null, null),
            serviceKey.get(DocumentFileStore::class, null, null),
            serviceKey.get(ClockProvider::class, null, null),
            serviceKey.get(SettingsStore::class, null, null),
            serviceKey.get(app.settings.SettingsHolder::class, null, null),
        )
        // The registration's missing-data step (FillingMissingDataScreen; moved from ServiceFactory.2.kt,
        // positional in the constructor's order).
        28 -> app.identity.FillingMissingDataViewModel(
            serviceKey.get(Navigator::class, null, null),
            serviceKey.get(SettingsStore::class, null, null),
            serviceKey.get(UserManagementClient::class, null, null),
            serviceKey.get(SettingsRepository::class, null, null),
            serviceKey.get(app.banks.LazyHolder::class, null, null),
            serviceKey.get(app.connectivity.LoadingDataSource::class, null, null),
            serviceKey.get(DocumentFileStore::class, null, null),
            serviceKey.get(ClockProvider::class, null, null),
            serviceKey.get(app.connectivity.PermissionChecker::class, null, null),
        )
        // The profile tab (ProfileScreen; moved from ServiceFactory.2.kt, positional in the
        // constructor's order: the .2 call named parameters the constructor does not have).
        15 -> app.profile3.ProfileScreenViewModel(
            serviceKey.get(Navigator::class, null, null),
            serviceKey.get(SettingsStore::class, null, null),
            serviceKey.get(AnalyticsTracker::class, null, null),
            serviceKey.get(LoadingDataSource::class, null, null),
            serviceKey.get(LocationRepository::class, null, null),
            serviceKey.get(CashOrderSyncer::class, null, null),
            serviceKey.get(support.TicketRepository::class, null, null),
            serviceKey.get(ClockProvider::class, null, null),
            serviceKey.get(DeviceInfo::class, null, null),
            serviceKey.get(UserManagementClient::class, null, null),
            serviceKey.get(app.checkout.SubscriptionRouter::class, null, null),
            serviceKey.get(session.LogoutHandler::class, null, null),
            serviceKey.get(app.driver.request.HttpRequester::class, null, null),
            serviceKey.get(app.settings.SettingsHolder::class, null, null),
            serviceKey.get(session.RecordRepository::class, null, null),
            serviceKey.get(app.violations.ScopedTaskHost::class, null, null),
        )
        // The personal data (PersonalDataScreen, from the profile tab; moved from ServiceFactory.2.kt,
        // positional in the constructor's order).
        13 -> app.personaldata.PersonalDataViewModel(
            serviceKey.get(Navigator::class, null, null),
            serviceKey.get(UserManagementClient::class, null, null),
            serviceKey.get(SettingsStore::class, null, null),
            serviceKey.get(LocationRepository::class, null, null),
            serviceKey.get(session.RecordRepository::class, null, null),
            serviceKey.get(session.LogoutHandler::class, null, null),
        )
        // The profile's documents (DocumentScreen; moved from ServiceFactory.2.kt). Position 0 must
        // hold a DocumentScreen.
        3 -> app.document.DocumentCardActions(
            params = cursor.values[0] as app.navigation3.DocumentScreen,
            navigator = serviceKey.get(Navigator::class, null, null),
            offerDocumentRepository = serviceKey.get(OfferDocumentRepository::class, null, null),
        )
        // The supplier's claims (NorvifenScreen; moved from ServiceFactory.2.kt, where the view model
        // was named norvifen.NorvifenViewModel and its repository PrileriaSettingsRepository).
        14 -> app.norvifen.NorvifenViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
            clock = serviceKey.get(ClockProvider::class, null, null),
            settingsRepository = serviceKey.get(app.prileria.SettingsRepository::class, null, null),
        )
        // SettingsRepository here is the one imported from session, which differs from
        // app.prileria.SettingsRepository used by kind 14 even though both parameters are named
        // settingsRepository.
        26 -> SelectionRoleViewModel(
            router = serviceKey.get(Navigator::class, null, null),
            analytics = serviceKey.get(AnalyticsTracker::class, null, null),
            userPreferences = serviceKey.get(SettingsStore::class, null, null),
            settingsRepository = serviceKey.get(SettingsRepository::class, null, null),
            navigationHandler = serviceKey.get(DocumentFileStore::class, null, null),
            clockProvider = serviceKey.get(ClockProvider::class, null, null),
            resourceProvider = serviceKey.get(RetryHandler::class, null, null),
        )
        // Kind 16 passes its arguments positionally, so their order must follow the constructor's
        // parameter order. Because each of the four arguments is a different class, swapping two
        // of them changes which instance lands in which constructor slot. It reads nothing from
        // the parameters holder.
        16 -> SelfEmployedDataScreenState(
            serviceKey.get(Navigator::class, null, null),
            serviceKey.get(LoadingDataSource::class, null, null),
            serviceKey.get(SelfEmployedRepository::class, null, null),
            serviceKey.get(LocationRepository::class, null, null),
        )
        // Kind 0 resolves five collaborators, the same classes in the same order as kind 1. Kind 1
        // adds a screen read from the parameters holder and an HttpRequester lookup. Kind 0 itself
        // needs no parameters.
        0 -> PartnershipsRepository(
            navigator = serviceKey.get(Navigator::class, null, null),
            locationRepository = serviceKey.get(LocationRepository::class, null, null),
            userManagementClient = serviceKey.get(UserManagementClient::class, null, null),
            remoteDataSource = serviceKey.get(RemoteDataSource::class, null, null),
            loadingDataSource = serviceKey.get(LoadingDataSource::class, null, null),
        )
        // The cast to ViewPartnershipScreen is the first argument, so a missing or mistyped
        // parameter fails before any scope lookup is made. The other six arguments match kind 0's
        // five lookups, plus HttpRequester for the slot named helper.
        1 -> PartnershipDetailViewModel(
            partnershipArgs = cursor.values[0] as ViewPartnershipScreen,
            navigator = serviceKey.get(Navigator::class, null, null),
            locationRepository = serviceKey.get(LocationRepository::class, null, null),
            userManagementClient = serviceKey.get(UserManagementClient::class, null, null),
            remoteDataSource = serviceKey.get(RemoteDataSource::class, null, null),
            loadingDataSource = serviceKey.get(LoadingDataSource::class, null, null),
            helper = serviceKey.get(HttpRequester::class, null, null),
        )
        // Kind 2 needs only the Navigator binding and no parameters, which makes it the branch
        // with the fewest lookups.
        2 -> VatFormViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
        )
        // LazyHolder is resolved through the class imported from app.banks. Another LazyHolder in
        // a different package would be a different key for the lookup.
        // Each lookup passes the class plus two nulls. The same three values for the same type in
        // every branch mean branches share whatever the scope returns for that key.
        // The drivers' source is the program's customers-service repository (MiscLambda kind 4's
        // AuthSession), as for kind 10.
        5 -> DriversOnExchangeViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
            authRepository = serviceKey.get(app.auth3.AuthSession::class, null, null),
            settingsStore = serviceKey.get(SettingsStore::class, null, null),
            locationRepository = serviceKey.get(LocationRepository::class, null, null),
            s20SettingsHolder = serviceKey.get(SettingsHolder::class, null, null),
            httpRequester = serviceKey.get(HttpRequester::class, null, null),
        )
        // The offers' source is the program's customers-service offers repository (MiscLambda kind 4's
        // AuthSession); no module defines an auth.AuthRepository.
        10 -> MessageUseCase(
            navigator = serviceKey.get(Navigator::class, null, null),
            authRepository = serviceKey.get(app.auth3.AuthSession::class, null, null),
            locationRepository = serviceKey.get(LocationRepository::class, null, null),
            settingsStore = serviceKey.get(SettingsStore::class, null, null),
            s20SettingsHolder = serviceKey.get(SettingsHolder::class, null, null),
            httpRequester = serviceKey.get(HttpRequester::class, null, null),
        )
        // The AuthSession key is written fully qualified as app.auth3.AuthSession. Kinds 5, 10, 12
        // and 17 all use this same class, so they share whatever the scope returns for it. Kind 12
        // resolves only that and the Navigator.
        12 -> FlowViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
            authRepository = serviceKey.get(app.auth3.AuthSession::class, null, null),
        )
        // Kind 17 resolves nine collaborators and reads no parameters. It shares the AuthSession,
        // SettingsHolder and HttpRequester keys with kinds 5 and 10. It also resolves
        // LazyComponents, SyncRepository and UserManagementClient, which those two kinds do not.
        17 -> OfferViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
            locationRepository = serviceKey.get(LocationRepository::class, null, null),
            lazyComponents = serviceKey.get(LazyComponents::class, null, null),
            syncRepository = serviceKey.get(SyncRepository::class, null, null),
            authRepository = serviceKey.get(app.auth3.AuthSession::class, null, null),
            settingsStore = serviceKey.get(SettingsStore::class, null, null),
            httpRequester = serviceKey.get(HttpRequester::class, null, null),
            s20SettingsHolder = serviceKey.get(SettingsHolder::class, null, null),
            userManagementClient = serviceKey.get(UserManagementClient::class, null, null),
        )
        // The screen argument is written last. Since named arguments are evaluated in written
        // order, the four lookups run before the cast to ChangeVatScreen. A missing or mistyped
        // parameter therefore surfaces only after those lookups have already been made. Kinds 1,
        // 20, 21, 23 and 25 do the opposite and cast before any lookup.
        18 -> ChangeVatViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
            userManagementClient = serviceKey.get(UserManagementClient::class, null, null),
            settingsStore = serviceKey.get(SettingsStore::class, null, null),
            locationRepository = serviceKey.get(LocationRepository::class, null, null),
            args = cursor.values[0] as ChangeVatScreen,
        )
        // Any kind outside 0..28 builds the registration's welcome screen (positional in the
        // constructor's order).
        else -> OnboardingViewModel(
            serviceKey.get(Navigator::class, null, null),
            serviceKey.get(AnalyticsTracker::class, null, null),
            serviceKey.get(SettingsStore::class, null, null),
            serviceKey.get(SettingsRepository::class, null, null),
            serviceKey.get(DocumentFileStore::class, null, null),
            serviceKey.get(ClockProvider::class, null, null),
            serviceKey.get(LazyClients::class, null, null),
        )
    }
}
