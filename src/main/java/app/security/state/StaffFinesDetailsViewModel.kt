/*
 * Loads one staff fine for the screen's prileRiaId, then loads its linked prileRia details and
 * photo bytes, and writes each stage into FineDetailsState. Loading starts from init, while
 * onStart listens to location updates for as long as screenJob lives. handleEvent maps
 * ConnectEvent and ConnectRetryLambda to the navigation flag, OnZoomPhoto to a PhotoZoomScreen
 * built from the photos in state, and ConnectLambda to a geo URI.
 */
package app.security.state

import androidx.lifecycle.viewModelScope
import app.actions.LoadingStatus
import app.actions.PhotoSliderItemViewState
import app.balance.BalanceBidRepository
import app.veltavel.LocationRepository
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.driver.request.HttpRequester
import app.launchmode.Navigator
import app.connectivity.LoadingDataSource
import app.model3.SuccessResult
import app.balance3.BalancePrileRiaDetails
import app.data.entities.FineDetailsResponse
import app.ui.common2.UiHelper
import app.navigation3.PhotoZoomScreen
import app.navigation3.StaffFinesDetailsScreen
import app.network2.Closeables
import app.util.IdGenerator
import app.prileria.SettingsRepository
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StaffFinesDetailsViewModel(
    private val user: StaffFinesDetailsScreen,
    private val navigator: Navigator,
    private val useCase: SettingsRepository,
    private val deliveryUseCase: BalanceBidRepository,
    private val repository: LocationRepository,
    private val inputSource: HttpRequester
) : BaseViewModel<FineDetailsState>(
    initialState = FineDetailsState(
        fineDetails = null,
        showProgress = true,
        isNavigationEnabled = false,
        prileRia = null,
        languageCode = "",
        brand = "",
        brandIcon = "",
        orderId = "",
        location = null,
        photos = emptyList(),
        senderAddress = null,
        recipientAddress = null,
        shipmentId = user.prileRiaId
    ),
    stateKey = "Tabs/StaffFinesDetailsScreenStateKey"
) {

    init {
        // Launched in viewModelScope, so the first load needs no caller and ends with the model.
        viewModelScope.launch {
            loadFines()
        }
    }

    private suspend fun loadFines() {
        updateState(reducer = { copy(showProgress = true) })
        Closeables.safeApiCall(
            request = { inputSource.getFineDetails(user.prileRiaId) },
            onSuccess = { fine: FineDetailsResponse? ->
                fine?.let {
                    // Fetched only when the fine names a prileRiaId; any result that is not
                    // BalancePrileRiaDetails becomes null through the safe cast.
                    val prileRia = fine.prileRiaId?.let { prileRiaId ->
                        deliveryUseCase.loadPrileRiaDetails(prileRiaId) as? BalancePrileRiaDetails
                    }
                    // Published before the photos are fetched, so the details can show while
                    // images still load.
                    updateState(reducer = { copy(fineDetails = fine, prileRia = prileRia) })
                    // Photos are fetched one at a time on the IO dispatcher in photoUrl order; a
                    // key whose fetch is not a SuccessResult is dropped, so three keys with one
                    // failure give two items.
                    val photos = fine.photoUrl.orEmpty().map { photoKey ->
                        withContext(Dispatchers.IO) { useCase.fetchPhoto(photoKey) }
                            .let { result ->
                                if (result is SuccessResult) PhotoSliderItemViewState(
                                    photoKey,
                                    result.value as ByteArray,
                                    LoadingStatus.SUCCESS,
                                    IdGenerator.newId()
                                ) else null
                            }
                    }.filterNotNull()
                    updateState(reducer = { copy(photos = photos) })
                }
            },
            onError = { error ->
                if (error.code == 404) {
                    // A 404 only stops the progress indicator and leaves fineDetails null; any
                    // other code is posted as a notification.
                    updateState(reducer = { copy(showProgress = false) })
                } else UiHelper.postNotification(error.message, error.url, error.code, error.errorRaw)
            }
        )
    }

    override suspend fun onStart() {
        // Runs under screenJob, and collectLatest drops an older update when a newer one arrives;
        // a null update sets showProgress to false.
        CoroutineScope(screenJob).launch {
            repository.observeLocations().collectLatest {
                updateState(reducer = { copy(showProgress = it?.info?.isTitular == true) })
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when {
            event == ConnectEvent -> updateState(reducer = { copy(isNavigationEnabled = true) })
            event == ConnectRetryLambda -> updateState(reducer = { copy(isNavigationEnabled = false) })
            event is OnZoomPhoto -> {
                val photoList = state.value.photos
                // With no match, indexOfFirst gives -1 and the coercion turns it into 0, so zoom
                // opens at the first photo.
                val index =
                    photoList.indexOfFirst { it.id == event.photoUrl }
                        .coerceAtLeast(minimumValue = 0)
                // Bytes keep the order of photos, so the index points into this list.
                val photoBytes = photoList.map { it.byteArray }
                navigator.navigate(PhotoZoomScreen(index, photos = photoBytes))
            }

            // Does nothing while location is null.
            event == ConnectLambda -> state.value.location?.let { location ->
                val (latitude, longitude) = location
                // For latitude 10.5 and longitude 20.25 this builds geo:10.5,20.25?q=10.5,20.25.
                val coordinates = StringBuilder(64)
                    .append("geo:")
                    .append(latitude)
                    .append(',')
                    .append(longitude)
                    .append("?q=")
                    .append(latitude)
                    .append(',')
                    .append(longitude)
                    .toString()
                KoinJavaComponent.get<LoadingDataSource>(LoadingDataSource::class.java).openUrl(coordinates)
            }

            else -> {}
        }
    }
}
