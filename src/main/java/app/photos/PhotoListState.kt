package app.photos

import androidx.lifecycle.ViewModel
import app.filecache.DocumentFileStore
import app.launchmode.Navigator
import app.navigation.screens.ViewPhotosScreen
import app.veltavel.LocationRepository

/**
 * The photo viewer's view model (app.di3.FactoryDispatcher kind 14 builds it): the location
 * source, the photo file store, the navigator and the viewer's route (its photos and start index).
 */
class PhotoListState(
    val locationRepository: LocationRepository,
    val documentFileStore: DocumentFileStore,
    val navigator: Navigator,
    val screen: ViewPhotosScreen,
) : ViewModel()
