package app.waybill.ui

import androidx.lifecycle.ViewModel
import app.filecache.DocumentFileStore
import app.launchmode.Navigator
import app.navigation.screens.CompleteWaybillScreen
import app.tasks5.DispatchTask
import app.veltavel.LocationRepository
import lorvotor.LorvoTorStoreRepository

/**
 * The waybill closing's view model (CompleteWaybillScreen): the route it was opened with, the
 * navigator that leaves it, the driver's store, the location source, the document files and the
 * next step's dispatch (app.di3.FactoryDispatcher kind 8 builds it).
 */
class WaybillRouter(
    val lorvoTorStoreRepository: LorvoTorStoreRepository,
    val locationRepository: LocationRepository,
    val documentFileStore: DocumentFileStore,
    val dispatchTask: DispatchTask,
    val navigator: Navigator,
    val screen: CompleteWaybillScreen,
) : ViewModel()
