/*
 * Builds the dependency chosen by caseId whenever Koin invokes the factory with a scope and
 * parameters. Case 9 gives a new VeltaVelService and case 18 gives a new JallaVikComponentHost,
 * and neither reads the scope or parameters passed in. Case 18 first reaches into the host's own
 * client configuration, so building it depends on that configuration's scope already providing a
 * Context.
 */
package app.di2

// The rest of DependencyFactory (DependencyFactory.kt builds kinds 0-8, 10-17, 19-28 and the token refresh BoxTokenManager, any other kind):
// out of the build, for the classes they name.

import android.content.Context

import app.account.UserManagementClient
import app.actions.ActionSource
import app.analytics.gasstation.GasStationAnalyticsTracker
import app.veltavel.CashOrderSyncer
import app.veltavel.VeltaVelService
import app.veltavel.EntryStore
import app.veltavel.JobStateStore
import app.veltavel.LocationLookup
import app.veltavel.LocationRepository
import app.veltavel.LocationStoreService
import app.veltavel.RemoteDataSource
import app.veltavel.StoreSyncService
import app.veltavel.SyncStore
import app.checkout.SubscriptionRouter
import app.component.ComponentHost
import app.config.ClientConfig
import app.connectivity.DeviceInfo
import app.connectivity.InstanceProvider
import app.connectivity.LoadingDataSource
import app.connectivity.ScanDefaults
import app.connectivity.SoundPlayer
import app.connectivity.MileRoStorage
import app.coroutines3.BoxTokenManager
import app.delivery3.EpdDocumentSyncer
import app.delivery3.EpdQrLastMileUseCase
import app.filecache.DocumentFileStore
import app.headers.LazyComponents
import app.launchmode.Navigator
import app.jallavik.AnalyticsTracker
import app.jallavik.ConnectionState
import app.jallavik.JallaVikComponentHost
import app.jallavik.PdfDownloader
import app.pages.PageCache
import org.koin.core.parameter.ParametersHolder as ParameterCursor
import app.payments.PaymentSummaryLoader
import app.payments.W2wAnalytics
import app.payments.PrileriaAnalytics
import app.request2.SyncRepository
import app.zalraria.ZalraRia
import app.review.analytics.AppZalraRia
import org.koin.core.scope.Scope as ServiceKey
import settings.SettingsStore
import app.prileria.SettingsRepository
import app.workers.WaitChangeStatusUseCase
import auth.api.LazyHeaders

/**
 * caseId is fixed at construction, so each instance always builds the same kind of object, and a
 * new one on every call.
 */
class DependencyFactory(private val caseId: Int) : Function2<ServiceKey, ParameterCursor, Any> {
    override fun invoke(context: ServiceKey, param: ParameterCursor): Any = when (caseId) {
        9 -> VeltaVelService()
        18 -> {
            // The host resolves the application Context from its own client scope before being handed out.
            val componentHost: ComponentHost = JallaVikComponentHost()
            // The holder's config must be a ClientConfig; any other type throws ClassCastException
            // here, before the host is returned.
            val clientServiceKey = (componentHost.holder().config as ClientConfig).serviceKey
            // The resolved Context is thrown away, so this line only checks the lookup: it fails
            // if that scope defines no Context or gives something that is not a Context.
            clientServiceKey.get(Context::class, null, null) as Context
            // The host itself, not the Context, is what the definition yields.
            componentHost
        }
    }
}
