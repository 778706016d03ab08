/*
 * View model for the passport confirmation screen: it mirrors camera permission into state, opens
 * the camera for one selected photo type at a time, keeps compressed captures per type and uploads
 * them. Intents arrive through reducer; a card click sets photoType, the next captured image is
 * stored under it and photoType is cleared. Sending uploads every stored image and starts
 * preloading after three succeed.
 */
package ru.wb.quatalio.domain.screens.registration.passportConfirm

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.wb.quatalio.data.platformApi.services.permissons.PermissionsManager
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.contracts.system.PermissionStates
import ru.wb.quatalio.domain.contracts.system.WBPermissions
import ru.wb.quatalio.domain.entities.components.wbCamera.WBCameraViewIntent
import ru.wb.quatalio.domain.entities.model.UserPhotoType
import ru.wb.quatalio.domain.entities.model.toStringRequest
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.preloading.preloading
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.requestPermissionFromManager
import ru.wb.quatalio.utils.compress

class PassportConfirmViewModel(
    services: ServicesContract,
) : BaseViewModel<PassportConfirmViewState>(services, PassportConfirmViewState()) {

    companion object {
        const val stateKey = "PassportConfirmViewModel"
    }

    /**
     * Runs for the lifetime of viewModelScope; collectLatest drops an unfinished update when a
     * newer permission state arrives.
     */
    private val subscribeJob = viewModelScope.launch {
        //Получаю статус разрешения камеры
        PermissionsManager.cameraPermissionState.collectLatest { permissionState ->
            updateState {
                it.copy(
                    cameraPermission = permissionState == PermissionStates.Granted
                )
            }
        }
    }

    /**
     * Asks for camera access once, as soon as the view model is created.
     */
    private val permissionJob = viewModelScope.launch {
        //Запрашиваем доступ к камере у пользователя
        requestPermissionFromManager(WBPermissions.CAMERA)
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is PassportConfirmViewIntent.OnClickPassportCard -> tryTakePhoto(viewIntent.userPhotoType)
            is PassportConfirmViewIntent.OnTakePhoto -> takePhoto(viewIntent.image)
            is PassportConfirmViewIntent.OnClickCloseCamera -> updateState { it.copy(photoType = null) }
            is WBCameraViewIntent.OnRequestPermission -> requestPermissionFromManager(WBPermissions.CAMERA)
            is PassportConfirmViewIntent.OnClickSend -> sendPhotos()
        }
    }

    private suspend fun tryTakePhoto(photoType: UserPhotoType) {
        updateState {
            // The elvis keeps an already selected type, so further card clicks are ignored until a
            // capture or close clears photoType.
            it.copy(photoType = it.photoType ?: photoType)
        }
    }

    private suspend fun takePhoto(image: ByteArray) {
        updateState { state ->
            state.copy(
                images = state.photoType?.let {
                    // Adding to the map replaces an earlier image of the same type, so a retake
                    // overwrites it. With no selected type, the captured image is discarded.
                    state.images.plus(it to image.compress())
                } ?: state.images,
                photoType = null
            )
        }
    }

    private suspend fun sendPhotos() {
        //Предзагрузка запускается после успешной отправки трёх фото
        var missingPhoto = 3
        // Each successful upload decrements the counter. With fewer than three stored images, or
        // any failed upload, it never reaches zero and preloading is not started.
        viewState.value.images.forEach { (type, bytes) ->
            request(function = {
                services.userManagement.sendPhotoRegistration(type.toStringRequest(), bytes)
            }, onSuccess = { missingPhoto -= 1;if (missingPhoto == 0) preloading() })
        }
    }

}
