/*
 * Registers twelve Koin definitions on the receiving Module, each mapping a class to a lambda that
 * builds a numbered dispatcher and invokes it with the resolving scope and the call's parameters.
 * Four use Kind.Factory and eight use Kind.Singleton. The file-wide opt-in allows the internal
 * Koin API these define calls use.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package ru.wb.quatalio

import app.coroutines3.PhotoListLoader
import app.coroutines3.TripSessionManager
import app.di2.ComponentFactory2
import app.di2.DependencyFactory2
import app.di3.FactoryDispatcher
import app.coroutines3.EvreTroChecker
import app.flow2.DeliveryFlow
import app.photocapture.CreatePhotoViewModel
import app.tasks5.PhotoUploadTask
import app.waybill.ConfigCoordinator
import location.AdaptiveLocationPoller
import app.photo.ScToScDocumentsScreenModel
import app.unloading.ValbeBexService
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import ralvovio.DocumentsPhotoViewerViewModel
import reservation.ReservationViewModel

/**
 * The define lines of WaitingDefinitions whose dispatcher kinds stand in the kept-out pieces
 * ComponentFactory2.2.kt (kinds 5, 6, 11, 13), DependencyFactory2.2.kt (kinds 3, 4) and
 * FactoryDispatcher.2.kt (kinds 4, 5, 10, 13, 15, 23), moved unchanged; nothing built makes those kinds.
 */
internal fun Module.keptOutDefinitions() {
    // As a Factory, Koin runs this lambda on every request, so each call also constructs a fresh
    // ComponentFactory2 and returns a new instance.
    define(ScToScDocumentsScreenModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(5).invoke(scope, parameters) }
    define(DocumentsPhotoViewerViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(6).invoke(scope, parameters) }
    // As a Singleton, the lambda runs once, on first request, and Koin hands the same instance to
    // every later request.
    define(ValbeBexService::class, Kind.Singleton) { scope, parameters -> ComponentFactory2(11).invoke(scope, parameters) }
    define(ReservationViewModel::class, Kind.Factory) { scope, parameters -> ComponentFactory2(13).invoke(scope, parameters) }
    // Parameters pass through unchanged, so whatever a caller supplies at get time reaches the
    // dispatcher as it is.
    define(TripSessionManager::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(3).invoke(scope, parameters) }
    define(PhotoListLoader::class, Kind.Singleton) { scope, parameters -> DependencyFactory2(4).invoke(scope, parameters) }
    define(PhotoUploadTask::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(4).invoke(scope, parameters) }
    define(EvreTroChecker::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(5).invoke(scope, parameters) }
    // This is the only Factory among the FactoryDispatcher lines; the other FactoryDispatcher
    // lines are Singletons.
    define(CreatePhotoViewModel::class, Kind.Factory) { scope, parameters -> FactoryDispatcher(10).invoke(scope, parameters) }
    define(DeliveryFlow::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(13).invoke(scope, parameters) }
    define(ConfigCoordinator::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(15).invoke(scope, parameters) }
    define(AdaptiveLocationPoller::class, Kind.Singleton) { scope, parameters -> FactoryDispatcher(23).invoke(scope, parameters) }
}
