package ru.wb.quatalio.features.registration.uploadPhotos

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable

import java.io.File

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.contract.IRegistrationInteractor
import ru.wb.quatalio._base.interactors.entity.UserPhotoType
import ru.wb.quatalio._base.interactors.entity.UserRegistrationData
import ru.wb.quatalio._base.interactors.entity.toStringRequest
import ru.wb.quatalio._base.interactors.entity.toUserPhotoType
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio.features.registration.base.BaseRegistrationViewModel
import ru.wb.quatalio.features.registration.uploadPhotos.adapter.UploadPhotosRegular1Holder
import ru.wb.quatalio.features.registration.uploadPhotos.adapter.UploadPhotosRegular2Holder

/**
 * The registration's photo step: the photos the account still misses (UserRegistrationData's
 * missedPhotos, as the verify and documents steps hand them on; all three when none are named).
 * No file of the tree held it; written from its screen (UploadPhotosFragment), its rows and
 * RegistrationModule's definition, on the pattern of the G3 PassportConfirmViewModel. The camera
 * writes each photo to the "registration" folder under its type's filename (the folder the screen
 * gives the camera); a taken photo's row shows it, opens it or removes it. Send is enabled once
 * every photo is taken; it sends them one by one (sendPhotoRegistration with the type's server key)
 * and, when all are sent, goes to the splash, as the documents step does when no photo is missing.
 */
class UploadPhotosViewModel(
    application: Application,
    private val interactorRegistration: IRegistrationInteractor
) : BaseRegistrationViewModel(application) {

    private val _holders = MutableLiveData<List<BaseRowHolder>>()
    val holders: LiveData<List<BaseRowHolder>> get() = _holders

    private val _openCamera = SingleLiveEvent<UserPhotoType>()
    val openCamera: LiveData<UserPhotoType> get() = _openCamera

    private val _openPhoto = SingleLiveEvent<String>()
    val openPhoto: LiveData<String> get() = _openPhoto

    private val _stateSendPhotos = MutableLiveData<ProgressButton.State>(ProgressButton.State.Disable)
    val stateSendPhotos: LiveData<ProgressButton.State> get() = _stateSendPhotos

    private var photoTypes: List<UserPhotoType> = UserPhotoType.values().toList()
    private val photos = mutableMapOf<UserPhotoType, Bitmap>()
    private var takingType: UserPhotoType? = null

    override fun initWithBundle(value: Bundle) {
        super.initWithBundle(value)
        val userData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            value.getParcelable("REGISTRATION_DATA", UserRegistrationData::class.java)
        } else {
            @Suppress("DEPRECATION")
            value.getParcelable<Parcelable>("REGISTRATION_DATA") as? UserRegistrationData
        }
        // Keys the app does not know are dropped, as the documents step drops unknown documents.
        userData?.missedPhotos?.takeIf { it.isNotEmpty() }?.let { keys ->
            photoTypes = keys.mapNotNull { runCatching { it.toUserPhotoType() }.getOrNull() }
        }
        updateHolders()
    }

    fun takeNewPhoto() {
        val type = takingType ?: return
        BitmapFactory.decodeFile(photoFile(type).path)?.let { photos[type] = it }
        updateHolders()
    }

    fun showErrorCamera(e: Exception) {
        handlerError(e, ExceptionStrategy.ErrorSnackBar)
    }

    fun sendPhotos() {
        doQuery(
            Observable.fromIterable(photoTypes)
                .concatMap { interactorRegistration.sendPhotoRegistration(it.toStringRequest(), photoFile(it)) }
                .toList()
                .toObservable(),
            ExceptionStrategy.ErrorSnackBar,
            onStart = { _stateSendPhotos.value = ProgressButton.State.Progress },
            onSuccess = { stateBase.value = StateBase.ToSplashActivity },
            onError = { e, strategy ->
                _stateSendPhotos.value = ProgressButton.State.Enable
                handlerError(e, strategy)
            }
        )
    }

    private fun photoFile(type: UserPhotoType) =
        File(getApplication<Application>().getExternalFilesDir("registration"), type.filename)

    private fun updateHolders() {
        _holders.value = photoTypes.map { type ->
            photos[type]?.let { bmp ->
                UploadPhotosRegular2Holder(
                    type,
                    bmp,
                    onClickPhoto = { _openPhoto.value = it.filename },
                    onClickRemovePhoto = {
                        photos.remove(it)
                        updateHolders()
                    }
                )
            } ?: UploadPhotosRegular1Holder(type) {
                takingType = it
                _openCamera.value = it
            }
        }
        _stateSendPhotos.value =
            if (photoTypes.all { photos.containsKey(it) }) ProgressButton.State.Enable
            else ProgressButton.State.Disable
    }
}
