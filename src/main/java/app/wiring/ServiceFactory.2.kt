package app.wiring

// The rest of ServiceFactory (ServiceFactory.kt builds kinds 1-19, 21-28 and the
// fallback, the ActionSource GeoTracker): these kinds wait, out of the build, for the classes they name.

import app.account.UserManagementClient
import app.auth.AuthScreenViewModel
import app.auth2.AuthCodeViewModel
import app.auth4.LazyClients
import app.autodebit.AutoDebitDetailsViewModel
import app.balance.BalanceBidRepository
import app.banner.model.AppScreenViewModel
import app.veltavel.CashOrderSyncer
import app.veltavel.EntryStore
import app.veltavel.JobStateStore
import app.veltavel.LocationLookup
import app.veltavel.LocationRepository
import app.veltavel.LocationStoreService
import app.veltavel.RemoteActionRunner
import app.veltavel.RemoteDataSource
import app.veltavel.RemoteKeyLookup
import app.veltavel.SyncStore
import app.checkout.Contact
import app.checkout.SubscriptionRouter
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.connectivity.TorchController
import app.continuation.StaffBalanceViewModel
import app.date.range.DateRangePickerLoader
import app.brirenia.LazyStateHolder
import app.device3.AppContext
import app.di.factory.ObjectFactory
import app.dock.flow.RalraLinUnloadingViewModel
import app.driver.request.HttpRequester
import app.launchmode.Navigator
import app.talmevia.FetchProvider
import app.talmevia.TalmeViaDao
import app.navigation3.AuthCodeScreen
import app.navigation3.AutoDebitDetailsScreen
import org.koin.core.parameter.ParametersHolder as ParameterCursor
import app.payment.PaymentRepository
import app.profile2.AppMessageViewModel
import app.promo.model.PromoUseCase
import app.push.LazyPair
import app.review.ReviewPrompt
import app.review.analytics.AppZalraRia
import app.zalraria.ZalraRia
import app.routes.SyncCoordinator
import app.shipment.EntrySyncRepository
import app.supplier.balance2.SupplierBalanceDetailsViewModel
import app.prileria.SettingsRepository
import app.jallavik.AnalyticsTracker
import app.jallavik.ConnectionState
import lorvotor.LorvoTorStoreRepository
import clock.ClockProvider
import auth.api.LazyHeaders
import app.settings.SettingsHolder
import session.RecordRepository
import seller.scanner.SellerScanViewModel
import settings.SettingsStore
import app.core5.SessionHolder
import org.koin.core.scope.Scope as ServiceKey

/**
 * Builds one object per call, picked by kind; each instance of this class is fixed to a single
 * kind, so the same class serves as many distinct providers. Values of kind are a contract with
 * whoever creates these instances: renumbering a branch silently changes what an existing
 * registration produces, with no compile error.
 */
class ServiceFactory(
    @JvmField val kind: Int,
) : Function2<ServiceKey, ParameterCursor, Any> {
    /**
     * The registry supplies dependencies by class and params supplies per-call arguments by
     * position. Only branches that read params.get(0) need a caller to pass an argument; the rest
     * ignore params entirely.
     */
    override fun invoke(
        registry: ServiceKey,
        params: ParameterCursor,
    ): Any =
        when (kind) {
            // Slot 0 is the screen passed by the caller; the remaining collaborators come from the
            // registry, so this branch needs both a parameter and a populated registry.
            0 ->
                SellerScanViewModel(
                    screen = params.get(0),
                    navigator = registry.get(Navigator::class),
                    context = registry.get(AppContext::class),
                    repository = registry.get(EntrySyncRepository::class),
                    clock = registry.get(ClockProvider::class),
                )
            20 ->
                PaymentRepository(
                    screen = params.get(0),
                    navigator = registry.get(Navigator::class),
                    session = registry.get(SessionHolder::class),
                )
        }
}
