/*
 * Maps an integer selector to one of many unrelated two-argument actions: building list keys,
 * constructing services and use cases from a dependency scope, rendering previews, and pushing
 * route geometry into map lines. A caller fixes the selector in the constructor and then calls
 * invoke, and the matching branch reads first and second with unchecked casts. Dependency branches
 * treat first as a ServiceKey and resolve each collaborator from it with get, and when a screen
 * parameter is needed they read it from a ParameterCursor passed as second. The class holds no
 * state besides the selector, but branches 17 to 19 mutate the objects handed to them. A selector
 * without its own branch reaches the final branch, which reads second as a TransportRequestList
 * and returns a snapshot of its requests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fleet.passes

// The rest of ServiceFactory (ServiceFactory.kt builds kinds 4, 8, 9, 10, 21, 23 and 24): out of the build
// until the classes these kinds name are in.

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.account.model.ReadOnlyStateFlow
import app.jallavik.AnalyticsTracker
import app.cargo.documents.ScanUploader
import app.clock.TimeProvider
import app.components.createComponent
import app.connectivity.DeviceInfo
import app.connectivity.NetworkMonitor
import app.diagnostics.Diagnostics
import app.dispatch5.DispatchLambda
import app.fleet.FleetPassItemViewState
import app.fleetrepo.FleetPassRepository
import app.fleetsettings.WelneRexSettingsDataSource
import app.fleetsign.FleetPassSignCallbackManager
import app.fleetusecases.WelneRexFetchUseCase
import app.fleetusecases.GetFleetPassVehicleIdUseCase
import app.flags.FeatureFlagsProvider
import ru.wb.lbs.HttpClient
import app.geo.LatLngConverter
import auth.api.LazyHeaders
import app.httpclient.ApiClient
import app.httpclient.ClientConfig
import app.httpclient.EngineCloseHandler
import app.httpengine.HttpEngine
import app.http.request.RequestBuilder
import app.launchmode.Navigator
import app.location.LocationProvider
import app.map4.ActionMapper
import app.map4.LineHolder
import app.map4.MapLayerSource
import app.map4.MapLayersPreview
import app.map4.VehiclePassesScreenState
import tender.entities.ResponseMapper
import app.orders.OrderRepository
import app.pages.PageCache
import app.pagestate.PageStateStore
import app.params.ParameterCursor
import app.passargs.FleetPassPhotoArgs
import app.passargs.FleetPassSignArgs
import app.passdetails.FleetPassAddPhotoCallbackManager
import app.flags.FeatureFlags
import app.brirenia.ApiConfig
import feature.flags.SelrinorFlagsFetcher
import app.passitems.FleetPassItem
import app.passpreview.PreviewProvider
import app.connectivity.PermissionChecker
import app.previews.WelneRexScreenPreview
import app.ranges.RangeSource
import app.requests.RequestTracker
import app.route3.LineStringSlice
import app.map.model.MapPoint
import app.route3.RouteMetadata
import app.route3.Segment
import app.route3.TollRoute
import app.routes.RouteRepository
import app.services.DocumentsService
import app.services.DriverService
import app.services.PhotoService
import app.services.ReportService
import app.services.SignatureService
import app.services.VehiclePassesService
import app.shifts.ShiftRepository
import app.storage.FileStorage
import app.trips.TripRepository
import app.ui.modifier.TransportRequestList
import app.units.UnitSettings
import values.StringValue
import app.vehicles.VehicleRepository
import app.violations.ScopedTaskHost
import app.waybills.WaybillRepository
import di.ServiceKey
import kotlinx.coroutines.Job
import settings.SettingsStore
import wb.navikit.navigation.NavigationProgress

/**
 * Single function object that dispatches on selector, so one class can stand in for many
 * two-argument lambdas. Each branch casts its arguments to the types that branch expects; passing
 * the wrong selector for the arguments throws ClassCastException.
 */
class ServiceFactory(
    val selector: Int
) : (Any?, Any?) -> Any? {
    /**
     * Returns whatever the chosen branch yields: a String key, a new instance, Unit from the
     * side-effect branches, or null from branches 15 and 25, so each caller must cast the result
     * to the type its selector produces.
     */
    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? = when (selector) {
        // Builds a list key from office, lowercase status and position. The index keeps keys
        // unique when office and status repeat.
        0 -> {
            // first is the item's position in the list; an item of office 7 whose status enum is
            // named ACTIVE, at index 3, gives the key "7-active-3".
            val index = first as Int
            val item = second as FleetPassItemViewState
            "${item.officeId}-${item.status.name.lowercase()}-$index"
        }

        // Ignores both arguments and builds a new HttpClient on every call.
        1 -> HttpClient()
        2 -> {
            // Same key idea as branch 0 but without the status and with an underscore: office 7 at
            // index 2 gives "7_2".
            val index = first as Int
            val item = second as FleetPassItem
            "${item.officeId}_$index"
        }

        3 -> {
            // Composes the preview with the Composer passed as first and ignores second; the
            // branch returns Unit, whatever the preview call itself returns.
            WelneRexScreenPreview(updateChangedFlags(1), first as Composer)
            Unit
        }

        // Branches 5 and 6 ignore both arguments and build a new instance on each call.
        5 -> WelneRexSettingsDataSource()
        6 -> FleetPassRepository()

        7 -> {
            PreviewProvider(updateChangedFlags(1), first as Composer)
            Unit
        }

        11 -> {
            val support = first as ServiceKey
            // The use case needs the passes service and the navigator, both resolved from the same
            // scope with no qualifier.
            val vehiclePassesService = support.get(VehiclePassesService::class, null, null) as VehiclePassesService
            val navigator = support.get(Navigator::class, null, null) as Navigator
            WelneRexFetchUseCase(vehiclePassesService, navigator)
        }

        12 -> {
            val support = first as ServiceKey
            val scopedTaskHost = support.get(ScopedTaskHost::class, null, null) as ScopedTaskHost
            val vehicleRepository = support.get(VehicleRepository::class, null, null) as VehicleRepository
            // Branch 13 asks the scope for this use case, so it has to be registered wherever a
            // sign callback manager is built.
            GetFleetPassVehicleIdUseCase(scopedTaskHost, vehicleRepository)
        }

        13 -> {
            val support = first as ServiceKey
            // second carries the parameters supplied when the manager is resolved; only its first
            // item is read.
            val viewModel = second as ParameterCursor
            val vehicleRepository = support.get(VehicleRepository::class, null, null) as VehicleRepository
            val navigator = support.get(Navigator::class, null, null) as Navigator
            val vehicleIdUseCase =
                support.get(GetFleetPassVehicleIdUseCase::class, null, null) as GetFleetPassVehicleIdUseCase
            // The sign arguments must be the first parameter passed; an empty or mistyped
            // parameter list fails here.
            val signArgs = viewModel.items[0] as FleetPassSignArgs
            // Arguments go in constructor order: repository, navigator, vehicle id use case, then
            // the screen's sign arguments.
            FleetPassSignCallbackManager(vehicleRepository, navigator, vehicleIdUseCase, signArgs)
        }

        14 -> {
            val support = first as ServiceKey
            val viewModel = second as ParameterCursor
            val tripRepository = support.get(TripRepository::class, null, null) as TripRepository
            val fleetPassRepository = support.get(FleetPassRepository::class, null, null) as FleetPassRepository
            val orderRepository = support.get(OrderRepository::class, null, null) as OrderRepository
            val settingsDataSource =
                support.get(WelneRexSettingsDataSource::class, null, null) as WelneRexSettingsDataSource
            val driverService = support.get(DriverService::class, null, null) as DriverService
            val shiftRepository = support.get(ShiftRepository::class, null, null) as ShiftRepository
            val networkMonitor = support.get(NetworkMonitor::class, null, null) as NetworkMonitor
            val settingsStore = support.get(SettingsStore::class, null, null) as SettingsStore
            val documentsService = support.get(DocumentsService::class, null, null) as DocumentsService
            val analyticsTracker = support.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            val photoService = support.get(PhotoService::class, null, null) as PhotoService
            val waybillRepository = support.get(WaybillRepository::class, null, null) as WaybillRepository
            val routeRepository = support.get(RouteRepository::class, null, null) as RouteRepository
            val vehicleRepository = support.get(VehicleRepository::class, null, null) as VehicleRepository
            val signatureService = support.get(SignatureService::class, null, null) as SignatureService
            val permissionChecker = support.get(PermissionChecker::class, null, null) as PermissionChecker
            val vehiclePassesService = support.get(VehiclePassesService::class, null, null) as VehiclePassesService
            val reportService = support.get(ReportService::class, null, null) as ReportService
            val fileStorage = support.get(FileStorage::class, null, null) as FileStorage
            val scopedTaskHost = support.get(ScopedTaskHost::class, null, null) as ScopedTaskHost
            val pageCache = support.get(PageCache::class, null, null) as PageCache
            val locationProvider = support.get(LocationProvider::class, null, null) as LocationProvider
            // This is the use case branch 11 builds, resolved here from the scope rather than
            // constructed again.
            val fetchUseCase = support.get(WelneRexFetchUseCase::class, null, null) as WelneRexFetchUseCase
            val navigator = support.get(Navigator::class, null, null) as Navigator
            val requestTracker = support.get(RequestTracker::class, null, null) as RequestTracker
            // The photo arguments must be the first parameter passed in.
            val photoArgs = viewModel.items[0] as FleetPassPhotoArgs
            // Resolved after the photo arguments are read, so an empty parameter list fails before
            // the time provider is looked up.
            val timeProvider = support.get(TimeProvider::class, null, null) as TimeProvider
            // The constructor takes 27 arguments by position, and their order here differs from
            // the order of resolution (fileStorage comes before reportService, requestTracker
            // before locationProvider), so any change must be checked against the constructor's
            // parameter list.
            FleetPassAddPhotoCallbackManager(
                tripRepository, fleetPassRepository, orderRepository, settingsDataSource, driverService,
                shiftRepository, networkMonitor, settingsStore, documentsService, analyticsTracker, photoService,
                waybillRepository, fileStorage, reportService, routeRepository, vehicleRepository, signatureService,
                permissionChecker, vehiclePassesService, scopedTaskHost, pageCache, requestTracker, locationProvider,
                fetchUseCase, navigator, photoArgs, timeProvider
            )
        }

        15 -> {
            // first is the route segment to test and second the range of link indices it covers.
            val route = first as Segment
            val parentView = second as RangeSource
            // Routes whose metadata is not enabled produce no toll route at all, so the result is
            // nullable.
            if (!(route.metadata as RouteMetadata).isEnabled()) {
                null
            } else {
                // For a range with start 4 and end 9, the slice runs from link 4 at meterInLink
                // 0.0 to link 8 at meterInLink 1.0, so end is taken as exclusive and the slice
                // spans whole links.
                TollRoute(
                    points = LineStringSlice(
                        start = MapPoint(
                            linkIndex = parentView.start,
                            meterInLink = 0.0
                        ),
                        end = MapPoint(
                            linkIndex = parentView.end - 1,
                            meterInLink = 1.0
                        )
                    )
                )
            }
        }

        16 -> {
            MapLayersPreview(updateChangedFlags(1), first as Composer)
            Unit
        }

        17 -> {
            // manager holds the state currently bound and the owner that new states bind to.
            val manager = first as MapLayerSource
            val state = second as VehiclePassesScreenState
            // Rebinds only when the state actually changes. The old state is unbound before the
            // new one is bound, so two states are never bound to the owner at once.
            if (state != manager.current) {
                manager.current.bind(null)
                manager.current = state
                // The comparison above uses equals, so a distinct state instance equal to the
                // current one does not trigger a rebind.
                state.bind(manager.owner)
            }
            Unit
        }

        18 -> {
            val holder = first as LineHolder
            // The raw list is handed to LatLngConverter unchanged; its element type is not checked
            // here.
            val latLngs = second as List<*>
            val manager = holder.manager
            // Updates are skipped silently when either the manager or the line is not yet
            // attached.
            if (manager != null) {
                val row = holder.line
                if (row != null) {
                    row.setLatLngs(LatLngConverter.toLatLngs(latLngs))
                    // The line is changed first and then passed to manager.update, and branch 19
                    // keeps the same order for the width.
                    manager.update(row)
                }
            }
            Unit
        }

        19 -> {
            val holder = first as LineHolder
            // second must be a boxed Float; an Int or Double width fails this cast.
            val width = second as Float
            val manager = holder.manager
            if (manager != null) {
                val row = holder.line
                if (row != null) {
                    row.setLineWidth(width)
                    manager.update(row)
                }
            }
            Unit
        }

        // Branches 20 and 22 ignore both arguments and return a new instance per call.
        20 -> ScopedTaskHost()
        22 -> PageStateStore()

        // Builds the API client only when no NavigationProgress is registered in the scope;
        // otherwise it reports to Diagnostics and yields null, so callers must handle a null
        // result.
        25 -> {
            val support = first as ServiceKey
            val appContext = support.get(Context::class, null, null) as Context
            if (support.getOrNull(NavigationProgress::class, null) == null) {
                val unitSettings = support.get(UnitSettings::class, null, null) as UnitSettings
                // The locale flow is matched by the qualifier StringValue("Navigation locale
                // qualifier"), so a flow registered without that qualifier is not found.
                val systemLocales = support.get(
                    ReadOnlyStateFlow::class,
                    null,
                    StringValue("Navigation locale qualifier")
                ) as ReadOnlyStateFlow<*>
                // DispatchLambda captures the context, unit settings and locale flow, and is then
                // called with the ClientConfig to fill it in.
                val configureEngine = DispatchLambda(appContext, unitSettings, systemLocales, 16)
                val engineConfig = ClientConfig()
                // Configuration must run before keyResolver is read, since the resolver comes from
                // the configured ClientConfig.
                configureEngine(engineConfig)
                val resolver = engineConfig.keyResolver
                val headersBuilder = HttpEngine.headersBuilder
                val requestBuilder = RequestBuilder()
                // The decorator is set before the resolver runs so that the resolver sees a
                // request builder that already has it.
                requestBuilder.decorator = ResponseMapper(12)
                resolver.invoke(requestBuilder)
                // The engine is built from the request builder only after the resolver has run on
                // it.
                val engine = HttpEngine(requestBuilder)
                // Client and engine are built from the same configured engineConfig and request
                // builder.
                val client = ApiClient(engine, engineConfig)
                // The engine is closed once the client's job completes
                client.coroutineContext[Job]!!.invokeOnCompletion(EngineCloseHandler(1, engine))
                client
            } else {
                // The null returned next is the only signal the caller gets that no client was
                // built.
                Diagnostics.report()
                null
            }
        }

        // Branches 26 to 28 ignore both arguments; 26 wraps a new ActionMapper in whatever
        // createComponent returns.
        26 -> createComponent(ActionMapper(21))
        27 -> ScanUploader()
        28 -> app.uploads.UploadQueue()
        else -> (second as TransportRequestList).requests.snapshot()
    }
}
