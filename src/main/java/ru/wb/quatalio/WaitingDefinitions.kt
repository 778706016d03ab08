@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package ru.wb.quatalio

import app.mapper.MapperDispatch
import app.mapping2.ResponseMapper
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.dsl.module
import app.auth.AuthScreenViewModel
import app.auth2.AuthCodeViewModel
import app.camera.view.CameraScreenState
import app.carnumber.InputCarNumberViewModel
import app.checkin.ScToScUnloadingStaffViewModel
import app.checkout.Contact
import app.coroutine.ReserveRequest
import app.coroutines3.DependencyHolder
import app.coroutines3.DispatchDependencies
import app.coroutines3.EvreTroChecker
import app.coroutines3.VehiclePassesChecker
import app.delivery3.EpdDocumentSyncer
import app.di2.DependencyFactory
import app.di2.ServiceFactory as Di2ServiceFactory
import app.di3.FactoryDispatcher
import app.flow2.DeliveryFlow
import app.fuel2.ScToScLoadingStaffViewModel
import app.fuel3.PartnerService
import app.helpdesk.CreateTicketViewModel
import app.jallavik.AnalyticsTracker
import app.launchmode.Navigator
import app.logs.LogScreenSideEffects
import app.map.di.DefinitionDispatcher
import app.newsfeed.NewsFeedScreenStore
import app.newsfeed.NotificationEventsEffects
import app.notificationcenter.NotificationCenterScreenState
import app.offer.OfferFileSaveViewModel
import app.payments.PaymentSummaryLoader
import app.payments.PrileriaAnalytics
import app.photocapture.CreatePhotoViewModel
import app.profile2.AppMessageViewModel
import app.review.analytics.AppZalraRia
import app.selection.SelectionCarViewModel
import app.tasks5.DispatchTask
import app.tasks5.PhotoUploadTask
import app.unload.qr.ScToScUnloadingQRViewModel
import app.veltavel.StoreSyncService
import app.waybill.ConfigCoordinator
import app.workers.WaitChangeStatusUseCase
import cms.LazyHolder
import location.AdaptiveLocationPoller
import notification.SectionMessageNotifier
import support.ticket.SupportScreenViewModel

/**
 * The definitions and module bodies of the program (see DriverApplication) whose type or
 * dispatcher kind is not in the build yet; each line moves back into DriverApplication's
 * programModules() / definitions() once the class and the kind it names build.
 */
internal fun Module.waitingDefinitions() {
    define(PhotoUploadTask::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(4).invoke(scope, parameters) }
    define(EvreTroChecker::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(5).invoke(scope, parameters) }
    define(CreatePhotoViewModel::class, Kind.Factory) { scope, parameters -> FactoryDispatcher(10).invoke(scope, parameters) }
    define(DeliveryFlow::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(13).invoke(scope, parameters) }
    define(ConfigCoordinator::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(15).invoke(scope, parameters) }
    define(AdaptiveLocationPoller::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(23).invoke(scope, parameters) }
}

internal fun waitingModules(): List<Module> = listOf(
    module { ResponseMapper(17).invoke(this) },
    module { ResponseMapper(18).invoke(this) },
    module { ResponseMapper(22).invoke(this) },
    module { MapperDispatch(5).invoke(this) },
    module { MapperDispatch(8).invoke(this) },
    module { MapperDispatch(12).invoke(this) },
)
