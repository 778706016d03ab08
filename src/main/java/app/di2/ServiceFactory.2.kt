package app.di2

// The rest of ServiceFactory (ServiceFactory.kt builds kinds 3, 4, 6, 7, 8, 9, 11, 13-16, 19-28 and the final branch,
// OnboardingViewModel): these kinds wait, out of the build, for the classes they name.

import app.account.UserManagementClient
import actions.ActionSource
import auth.AuthRepository
import azs.store.StationFuelStoreReader
import app.banks.LazyHolder
import app.veltavel.CashOrderSyncer
import app.veltavel.JobStateStore
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.Contact
import app.checkout.SubscriptionRouter
import app.auth4.LazyClients
import clock.ClockProvider
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.connectivity.TorchController
import app.courier.data.DownloadRepository
import app.brirenia.LazyStateHolder
import drivers.exchange.DriversOnExchangeViewModel
import app.fetch.FetchConfig
import app.filecache.DocumentFileStore
import flow.FlowViewModel
import fuel.cards.FuelCardsViewModel
import app.headers.LazyComponents
import app.delivery3.EpdQrLastMileUseCase
import app.launchmode.Navigator
import app.notifications.sections.PupToScLoadingScanViewModel
import app.message.model.MessageUseCase
import app.navigation3.ChangeVatScreen
import app.navigation3.PupToScLoadingQrScanScreen
import app.navigation3.PupToScLoadingScanScreen
import app.navigation3.PupToScUnloadingReserveScreen
import app.navigation3.ViewPartnershipScreen
import app.offer.OfferFileSaveViewModel
import app.jallavik.AnalyticsTracker
import app.jallavik.ConnectionState
import app.jallavik.OfferDocumentRepository
import offers.OfferViewModel
import app.office.store.AvailableBoxRepository
import partnershipdetail.PartnershipDetailViewModel
import partnerships.PartnershipsRepository
import app.settings.SettingsHolder
import qrscan.loading.PupToScLoadingQrScanViewModel
import app.driver.request.HttpRequester
import reserve.ReserveRepository
import app.detail.PupToScUnloadingBrivoDexViewModel
import app.retry.RetryHandler
import app.registration.role.SelectionRoleViewModel
import session.RecordRepository
import session.SettingsRepository
import settings.SettingsStore
import support.TicketRepository
import app.request2.SyncRepository
import app.flow10.TabsLoadingViewModel
import app.tasks.TaskRunner
import toggles.ToggleRepository
import app.checkout.flow.PupToScUnloadingReserveViewModel
import vat.ChangeVatViewModel
import vatform.VatFormViewModel
import work.TaskHost

/** Builds the object selected by [kind], resolving its collaborators from the given scope. */
class ServiceFactory(
    val kind: Int,
) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any? {

    /**
     * Every branch evaluates only the collaborators it names, so an unused kind never triggers
     * lookups for other branches. Any value outside 0..28, including a negative one, falls through
     * to the final branch and builds OnboardingViewModel rather than failing, so a kind that is
     * mistyped or removed from the registrations still produces an object instead of an error.
     */
    override fun invoke(serviceKey: org.koin.core.scope.Scope, cursor: org.koin.core.parameter.ParametersHolder): Any? = when (kind) {
        // Each kind number is fixed to one constructor. Renumbering or inserting a branch changes
        // what every registration already holding that number receives, so new types belong before
        // the final else with the next free number.
        0 -> PartnershipsRepository(
            navigator = serviceKey.get(Navigator::class, null, null),
            locationRepository = serviceKey.get(LocationRepository::class, null, null),
            userManagementClient = serviceKey.get(UserManagementClient::class, null, null),
            remoteDataSource = serviceKey.get(RemoteDataSource::class, null, null),
            loadingDataSource = serviceKey.get(LoadingDataSource::class, null, null),
        )
        // The cast reads position 0 of cursor.a as the screen arguments. The caller must pass a
        // ViewPartnershipScreen first. An empty array throws an index error and a different type
        // throws ClassCastException before any collaborator is looked up, because arguments are
        // evaluated in the order written.
        1 -> PartnershipDetailViewModel(
            partnershipArgs = cursor.values[0] as ViewPartnershipScreen,
            navigator = serviceKey.get(Navigator::class, null, null),
            locationRepository = serviceKey.get(LocationRepository::class, null, null),
            userManagementClient = serviceKey.get(UserManagementClient::class, null, null),
            remoteDataSource = serviceKey.get(RemoteDataSource::class, null, null),
            loadingDataSource = serviceKey.get(LoadingDataSource::class, null, null),
            helper = serviceKey.get(HttpRequester::class, null, null),
        )
        // Kinds whose branch never reads cursor.a accept any cursor, including one with an empty
        // array.
        2 -> VatFormViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
        )
        // LazyHolder is resolved through the class imported from app.banks. Another LazyHolder in
        // a different package would be a different key for the lookup.
        // Each lookup passes the class plus two nulls. The same three values for the same type in
        // every branch mean branches share whatever the scope returns for that key.
        5 -> DriversOnExchangeViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
            authRepository = serviceKey.get(AuthRepository::class, null, null),
            settingsStore = serviceKey.get(SettingsStore::class, null, null),
            locationRepository = serviceKey.get(LocationRepository::class, null, null),
            s20SettingsHolder = serviceKey.get(SettingsHolder::class, null, null),
            httpRequester = serviceKey.get(HttpRequester::class, null, null),
        )
        10 -> MessageUseCase(
            navigator = serviceKey.get(Navigator::class, null, null),
            authRepository = serviceKey.get(AuthRepository::class, null, null),
            locationRepository = serviceKey.get(LocationRepository::class, null, null),
            settingsStore = serviceKey.get(SettingsStore::class, null, null),
            s20SettingsHolder = serviceKey.get(SettingsHolder::class, null, null),
            httpRequester = serviceKey.get(HttpRequester::class, null, null),
        )
        // Parameter order here differs from the lookup order elsewhere. Named arguments let
        // constructor order change without changing resolution, but lookups still run in the order
        // written.
        12 -> FlowViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
            authRepository = serviceKey.get(AuthRepository::class, null, null),
        )
        17 -> OfferViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
            locationRepository = serviceKey.get(LocationRepository::class, null, null),
            lazyComponents = serviceKey.get(LazyComponents::class, null, null),
            syncRepository = serviceKey.get(SyncRepository::class, null, null),
            authRepository = serviceKey.get(AuthRepository::class, null, null),
            settingsStore = serviceKey.get(SettingsStore::class, null, null),
            httpRequester = serviceKey.get(HttpRequester::class, null, null),
            s20SettingsHolder = serviceKey.get(SettingsHolder::class, null, null),
            userManagementClient = serviceKey.get(UserManagementClient::class, null, null),
        )
        // The screen argument is listed last, so all five lookups run before position 0 is cast. A
        // missing ChangeVatScreen is reported only after the dependencies resolve.
        18 -> ChangeVatViewModel(
            navigator = serviceKey.get(Navigator::class, null, null),
            userManagementClient = serviceKey.get(UserManagementClient::class, null, null),
            settingsStore = serviceKey.get(SettingsStore::class, null, null),
            locationRepository = serviceKey.get(LocationRepository::class, null, null),
            args = cursor.values[0] as ChangeVatScreen,
        )
    }
}
