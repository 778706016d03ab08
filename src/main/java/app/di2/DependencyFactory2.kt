package app.di2

import app.carnumber.InputCarNumberViewModel
import app.dispatch.endpoints.ServiceHolder
import app.launchmode.Navigator
import app.navigation3.InputCarNumber
import app.navigation3.SelectionCarScreen
import app.checkout.Contact
import app.fuel3.PartnerService
import app.pages.PageCache
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.selection.SelectionCarViewModel
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope as ServiceKey
import app.coroutines3.VehiclePassesChecker
import app.settings.SettingsHolder
import settings.SettingsStore
import app.veltavel.LocationRepository
import app.coroutines3.SupplierBalanceLoader
import feature.flags.SelrinorFlagsFetcher

// Builds the dependency selected by [kind], resolving its arguments from the given scope.
class DependencyFactory2(
    val kind: Int
) : Function2<Any, Any, Any> {

    /**
     * The receiver must be a ServiceKey and params an InjectionParameters; any other type fails
     * the cast with ClassCastException before any dependency is resolved.
     */
    override fun invoke(receiver: Any, params: Any): Any {
        val scope = receiver as ServiceKey
        val parameters = params as InjectionParameters
        // The other kinds, and the QuateVelViewModel fallback, wait in DependencyFactory2.2.kt
        // for the classes they name.
        return when (kind) {
            22 -> {
                with(scope) {
                    // The first injection parameter must be the SelectionCarScreen.
                    SelectionCarViewModel(
                        args = parameters.values.get(0) as SelectionCarScreen,
                        router = get(Navigator::class, null, null),
                        navigator = get(ServiceHolder::class, null, null)
                    )
                }
            }

            21 -> {
                with(scope) {
                    // The first injection parameter must be the InputCarNumber screen.
                    InputCarNumberViewModel(
                        destination = parameters.values.get(0) as InputCarNumber,
                        navigator = get(Navigator::class, null, null),
                        settingsStore = get(SettingsStore::class, null, null),
                        remoteDataSource = get(RemoteDataSource::class, null, null)
                    )
                }
            }

            9 -> {
                with(scope) {
                    VehiclePassesChecker(
                        settingsStore = get(SettingsStore::class, null, null),
                        settingsHolder = get(SettingsHolder::class, null, null),
                        locationRepository = get(LocationRepository::class, null, null)
                    )
                }
            }

            8 -> {
                with(scope) {
                    // SupplierBalanceLoader is the instance SubscriptionRouter later pulls from
                    // the scope.
                    SupplierBalanceLoader(
                        selrinorFlagsFetcher = get(SelrinorFlagsFetcher::class, null, null),
                        locationRepository = get(LocationRepository::class, null, null)
                    )
                }
            }

            0 -> {
                with(scope) {
                    Contact(
                        navigator = get(Navigator::class, null, null),
                        remoteDataSource = get(RemoteDataSource::class, null, null)
                    )
                }
            }

            10 -> {
                with(scope) {
                    PartnerService(
                        session = get(PageCache::class, null, null),
                        prefs = get(LocationRepository::class, null, null),
                        userRepo = get(CashOrderSyncer::class, null, null),
                        userStore = get(SettingsStore::class, null, null)
                    )
                }
            }
            else -> throw IllegalStateException("DependencyFactory2 kind $kind waits in DependencyFactory2.2.kt")
        }
    }
}
