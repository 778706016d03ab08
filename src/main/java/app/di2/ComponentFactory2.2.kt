/*
 * Builds one of four objects chosen by kind: a ScToScDocumentsScreenModel, a
 * DocumentsPhotoViewerViewModel, a ValbeBexService or a ReservationViewModel. Each branch first
 * casts the untyped scope and parameters to Koin's Scope and ParametersHolder. It then looks up
 * every constructor argument in that scope by class, with no qualifier and no parameters, and
 * casts the result to the declared type. The factory keeps no state of its own, so each invoke
 * constructs a new object. Whether the dependencies passed in are shared depends on how they are
 * bound in the scope.
 */
package app.di2

// The rest of ComponentFactory2 (ComponentFactory2.kt builds kinds 0-4, 7-10, 12, 14-28 and the
// fallback, ShiftPausedViewModel): these kinds wait, out of the build, for the classes they name.

import app.account.UserManagementClient
import actions.ActionSource
import app.jallavik.AnalyticsTracker
import app.jallavik.ConnectionState
import assistant.AddAssistantViewModel
import app.autorequest.detail.AutoRequestDetailViewModel
import app.office.store.AvailableBoxRepository
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkin.ScToScUnloadingStaffViewModel
import app.checkout.Contact
import app.checkout.ReservationStateLoader
import app.checkout.SubscriptionRouter
import clock.ClockProvider
import app.headers.LazyComponents
import app.settings.SettingsHolder
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import org.koin.core.scope.Scope as ServiceKey
import app.routes.SyncCoordinator
import app.courier.data.DownloadRepository
import app.filecache.DocumentFileStore
import ralvovio.DocumentsPhotoViewerViewModel
import lorvotor.LorvoTorStoreRepository
import app.dispatch.endpoints.ServiceHolder
import app.delivery3.EpdDocumentSyncer
import app.fetch.FetchConfig
import app.driver.request.HttpRequester
import app.flow6.ScToScLoadingBrivoDexViewModel
import app.reserve.coroutine.ScToScLoadingReserveViewModel
import app.fuel2.ScToScLoadingStaffViewModel
import app.coroutines3.AddItemUseCase
import app.coroutines3.DependencyHolder
import app.coroutines3.DispatchDependencies
import app.coroutines3.LocationDependencies
import app.coroutines3.ReadyUnloadingDialogController
import app.coroutines3.VehiclePassesChecker
import app.coroutines3.WarehouseSelectorState
import app.coroutines3.WaybillReadyNotifier
import app.navigation3.AutoRequestDetailScreen
import app.navigation3.RouteSearchScreen
import app.navigation3.ScToScDocumentsPhotoViewerScreen
import app.navigation3.ScToScLoadingReserveScreen
import app.navigation3.ScToScLoadingStaffScreen
import app.navigation3.EldaRoScreen
import app.navigation3.ScToScUnloadingQRScreen
import app.navigation3.ScToScUnloadingBrivoDexScreen
import app.navigation3.ScToScUnloadingReserveScreen
import app.navigation3.SelectionTaskStaffScreen
import app.navigation3.StaffTransportRequestScreen
import app.navigation3.TaskStaffDetailScreen
import app.launchmode.Navigator
import app.pages.PageCache
import org.koin.core.parameter.ParametersHolder as ParameterCursor
import app.fuel3.PartnerService
import app.photo.ScToScDocumentsScreenModel
import app.player.controller.PlayerController
import app.prileria.SettingsRepository
import reservation.ReservationViewModel
import app.review.ReviewPrompt
import app.cargo.documents.ScanUploader
import app.eldaRo.EldaRoViewModel
import app.route2.TasksViewModel
import settings.SettingsStore
import shared.Dependency
import app.flow11.LeaveShiftUseCase
import app.flow11.OpenShiftUseCase
import app.flow11.SendProblemOnShiftUseCase
import app.shift3.ShiftPausedViewModel
import support.TicketRepository
import app.request2.SyncRepository
import app.violations.ScopedTaskHost
import app.tasks.TaskRunner
import toggles.ToggleRepository
import app.transport3.StaffTransportRequestViewModel
import app.unloading.ValbeBexService
import app.route.model.ScToScUnloadingBrivoDexViewModel
import app.unload.qr.ScToScUnloadingQRViewModel
import app.payments.W2wAnalytics
import app.payments.PrileriaAnalytics
import app.workers.WaitChangeStatusUseCase


        /**
         * kind is fixed when the factory is created, so a given factory instance always takes the
         * same branch here; only 5, 6, 11 and 13 have a branch in this part.
         */
        when (kind) {
            5 -> {
                // These casts turn scope into Koin's Scope (imported as ServiceKey) and parameters
                // into ParametersHolder. An object of any other type throws ClassCastException
                // here, before any dependency is looked up.
                scope as ServiceKey
                parameters as ParameterCursor
                // The five dependencies are resolved in the constructor's argument order. Koin's
                // get throws when no definition is found for a class, so one missing binding stops
                // the model from being built. None of these arguments comes from parameters.
                return ScToScDocumentsScreenModel(
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(DocumentFileStore::class, null, null) as DocumentFileStore,
                    scope.get(ScanUploader::class, null, null) as ScanUploader,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
                    scope.get(PermissionChecker::class, null, null) as PermissionChecker
                )

            }

            // This branch differs from the others in where its screen comes from, as explained
            // below.
            6 -> {
                scope as ServiceKey
                parameters as ParameterCursor
                // Unlike the other screen-taking branches, this one resolves its screen from the
                // scope rather than from parameters, so the screen must already be registered
                // there; passing it as a parameter has no effect.
                return DocumentsPhotoViewerViewModel(
                    scope.get(ScToScDocumentsPhotoViewerScreen::class, null, null) as ScToScDocumentsPhotoViewerScreen,
                    scope.get(DocumentFileStore::class, null, null) as DocumentFileStore
                )

            }

            // This branch builds the largest object here, wiring a ValbeBexService from 28 scope
            // lookups.
            11 -> {
                scope as ServiceKey
                parameters as ParameterCursor
                // The arguments are positional, but every one of the 28 has a distinct type. If
                // the constructor's parameters are reordered, the mismatch shows up as a compile
                // error rather than a silent swap. All 28 are resolved eagerly before the
                // constructor runs, so any single unbound class makes the whole call throw.
                return ValbeBexService(
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(CashOrderSyncer::class, null, null) as CashOrderSyncer,
                    scope.get(SyncStore::class, null, null) as SyncStore,
                    scope.get(RemoteDataSource::class, null, null) as RemoteDataSource,
                    scope.get(ClockProvider::class, null, null) as ClockProvider,
                    scope.get(LocationRepository::class, null, null) as LocationRepository,
                    scope.get(LazyComponents::class, null, null) as LazyComponents,
                    scope.get(FetchConfig::class, null, null) as FetchConfig,
                    scope.get(SettingsRepository::class, null, null) as SettingsRepository,
                    scope.get(SyncRepository::class, null, null) as SyncRepository,
                    scope.get(UserManagementClient::class, null, null) as UserManagementClient,
                    scope.get(LoadingDataSource::class, null, null) as LoadingDataSource,
                    scope.get(SettingsStore::class, null, null) as SettingsStore,
                    scope.get(ToggleRepository::class, null, null) as ToggleRepository,
                    scope.get(AvailableBoxRepository::class, null, null) as AvailableBoxRepository,
                    scope.get(DownloadRepository::class, null, null) as DownloadRepository,
                    scope.get(TaskRunner::class, null, null) as TaskRunner,
                    scope.get(PermissionChecker::class, null, null) as PermissionChecker,
                    scope.get(ActionSource::class, null, null) as ActionSource,
                    scope.get(HttpRequester::class, null, null) as HttpRequester,
                    scope.get(Contact::class, null, null) as Contact,
                    scope.get(SettingsHolder::class, null, null) as SettingsHolder,
                    scope.get(ReviewPrompt::class, null, null) as ReviewPrompt,
                    scope.get(DocumentFileStore::class, null, null) as DocumentFileStore,
                    scope.get(ScanUploader::class, null, null) as ScanUploader,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    scope.get(ReadyUnloadingDialogController::class, null, null) as ReadyUnloadingDialogController,
                    scope.get(EpdDocumentSyncer::class, null, null) as EpdDocumentSyncer
                )

            }

            // The reservation screen's view model is built from three scope lookups.
            13 -> {
                scope as ServiceKey
                parameters as ParameterCursor
                // The view model gets a Navigator, a LoadingDataSource and a
                // ReservationStateLoader, all from the scope. Nothing is taken from parameters, so
                // the view model receives no per-screen argument through this factory.
                return ReservationViewModel(
                    scope.get(Navigator::class, null, null) as Navigator,
                    scope.get(LoadingDataSource::class, null, null) as LoadingDataSource,
                    scope.get(ReservationStateLoader::class, null, null) as ReservationStateLoader
                )

            }

        }
