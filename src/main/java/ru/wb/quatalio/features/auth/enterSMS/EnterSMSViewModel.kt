/*
 * Drives the screen where a user enters a one-time code, sent by SMS or push, to finish
 * registration. initWithBundle must run first: it reads the phone, sticker, auth method and
 * time-to-live from the navigation bundle and starts a countdown that gates asking for a new code.
 * Typed input flows through setSMSCode, which calls confirmPhone once six characters arrive, while
 * requestSMSCode asks for a fresh code and restarts the countdown with the returned ttl. Both
 * network chains read the FCM token from preferences, then a device id, fill one mutable model and
 * pass it to doQuery with start and finish callbacks that switch the action button between
 * progress and enabled. The countdown subscription lives in compositeDisposable, which is cleared
 * on each restart and in onCleared.
 */
package ru.wb.quatalio.features.auth.enterSMS

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.IRegistrationInteractor
import ru.wb.quatalio._base.interactors.entity.AuthDataModel
import ru.wb.quatalio._base.interactors.entity.RegistrationAuthResult
import ru.wb.quatalio._base.interactors.entity.RegistrationCodeResult
import ru.wb.quatalio._base.interactors.entity.RegistrationDataModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio._utils.clearMask
import ru.wb.quatalio.features.auth.enterSMS.views.CustomSMSCode

class EnterSMSViewModel(
    application: Application,
    val sharePrefs: ISharePrefs,
    val interactorRegistration: IRegistrationInteractor
) : BaseViewModel(application) {

    /**
     * NOW_TIMER is posted on every countdown tick, and ALLOW_GET_SMS is posted once the countdown
     * completes, so a new code can be requested.
     */
    enum class State {NOW_TIMER, ALLOW_GET_SMS}

    companion object {
        /**
         * Countdown length in seconds, used when the bundle carries no ttl.
         */
        const val NEXT_REQUEST_IN_SEC: Long = 60
        /**
         * Input length at which setSMSCode starts confirmation on its own.
         */
        const val LENGTH_SMS_CODE = 6
    }

    private val _setTextTimer = MutableLiveData<String>()
    val setTextTimer: LiveData<String> = _setTextTimer

    private val _setTextSMSCode = MutableLiveData<String>()
    val setTextSMSCode: LiveData<String> = _setTextSMSCode

    private val _setStateSMSCode = MutableLiveData<CustomSMSCode.State>()
    val setStateSMSCode: LiveData<CustomSMSCode.State> = _setStateSMSCode

    private val _setStateUI = MutableLiveData<State>()
    val setStateUI: LiveData<State> = _setStateUI

    private val _stateAction = MutableLiveData<ProgressButton.State>()
    val stateAction: LiveData<ProgressButton.State> = _stateAction

    private val _isAuthMethodPush = MutableLiveData<Boolean>()
    val isAuthMethodPush: LiveData<Boolean> = _isAuthMethodPush

    /**
     * confirmPhone needs both phone and sticker to be non-empty, and each successful re-request
     * replaces the sticker.
     */
    private var phone = ""
    private var sticker = ""
    /**
     * Holds only the countdown subscription, since the network queries are passed to doQuery
     * rather than added here.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun initWithBundle(value: Bundle) {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("")
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()

        _setStateSMSCode.value = CustomSMSCode.State.REGULAR
        // The comparison ignores case, so "Push" and "PUSH" both enable push mode, and a missing
        // key yields an empty string and therefore SMS mode.
        _isAuthMethodPush.value = value.getString(KeyBundle.ENTER_SMS_SCREEN_AUTH_METHOD.name, "").lowercase(Locale.ROOT) == "push"

        phone = value.getString(KeyBundle.ENTER_SMS_SCREEN_PHONE.name, "")
        sticker = value.getString(KeyBundle.ENTER_SMS_SCREEN_STICKER.name, "")
        // The countdown starts at once, using 60 seconds when the bundle has no ttl.
        initTimer(value.getLong(KeyBundle.ENTER_SMS_SCREEN_TTL.name, NEXT_REQUEST_IN_SEC))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the interval so that it no longer posts timer text after the view model is gone.
        compositeDisposable.clear()
    }

    fun setSMSCode(value: String) {
        // Any edit returns the code field to the regular state, dropping a previous error look.
        _setStateSMSCode.value = CustomSMSCode.State.REGULAR
        _setTextSMSCode.value = value
        // Only a length of exactly six starts confirmation, so a longer value is not sent.
        if (value.length == LENGTH_SMS_CODE) confirmPhone(value)
    }

    fun onBackPressed() {
        // In push mode the screen is left without a prompt, while in SMS mode a dialog appears and
        // only its positive button leaves.
        if (_isAuthMethodPush.value == true) handleOnBackPressed()
        else stateBase.value = StateBase.ShowAlertDialog(
            AlertDialogBuilder.newBuilder()
                .setTitle("Не покидайте этот экран")
                .setMessage("У вас есть 3 попытки для ввода кода — далее, ваш номер будет заблокирован на 12 часов")
                .setPositiveButtonText("Всё равно выйти")
                .setPositiveButtonClickListener { handleOnBackPressed() }
                .setNegativeButtonText("Отмена")
                .build()
        )
    }

    fun requestSMSCode() {
        val model = RegistrationDataModel(phoneNumber = phone)
        // Each flatMap step writes into the same model, so the final call sees the token and the
        // device id together.
        val query = sharePrefs.getString(ISharePrefs.Keys.FCM_TOKEN)
            .flatMap {
                model.fcmToken = it
                interactorRegistration.getDeviceId()
            }.flatMap {
                model.deviceId = it
                interactorRegistration.code(model)
            }
        doQuery(
            query = query,
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            false,
            onSuccess = {
                when (it) {
                    is RegistrationCodeResult.Success -> {
                        sticker = it.sticker
                        showSnackOk(
                            if (it.authMethod == "push") "Push-уведомление успешно отправлено"
                            else "СМС-код повторно успешно отправлен"
                        )
                        // The server's ttl restarts the countdown, and initTimer first cancels the
                        // one still running.
                        initTimer(it.ttl)
                    }
                    is RegistrationCodeResult.CaptchaNeed -> {
                        // In the captcha case the screen navigates to captcha entry, passing the
                        // phone with its mask removed and the captcha value.
                        val transition = ScreenTransition(
                            R.id.ToEnterCaptchaFragmentFromSMS, listOf(
                                CustomBundle(KeyBundle.ENTER_CAPTCHA_PHONE, phone.clearMask()),
                                CustomBundle(KeyBundle.ENTER_CAPTCHA_VALUE, it.captcha)
                            )
                        )
                        navigateToScreen.value = transition
                    }
                    is RegistrationCodeResult.Error -> stateBase.value = StateBase.ShowSnackError(it.error)
                }
            },
            onStart = { _stateAction.value = ProgressButton.State.Progress },
            onFinish = { _stateAction.value = ProgressButton.State.Enable }
        )
    }

    private fun confirmPhone(smsCode: String) {
        // If either value is empty, nothing is sent and no progress state is shown.
        if (phone.isNotEmpty() && sticker.isNotEmpty()) {
            val model = AuthDataModel(phoneNumber = phone, code = smsCode, sticker = sticker)
            val query = sharePrefs.getString(ISharePrefs.Keys.FCM_TOKEN)
                .flatMap {
                    model.fcmToken = it
                    interactorRegistration.getDeviceId()
                }.flatMap {
                    model.deviceId = it
                    interactorRegistration.auth(model)
                }.map { Pair(it, model.fcmToken) }
            doQuery(
                query = query,
                exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
                false,
                onSuccess = {
                    when (it.first) {
                        is RegistrationAuthResult.Success -> stateBase.value = StateBase.ToSplashActivity
                        is RegistrationAuthResult.IsTokenEmpty -> stateBase.value = StateBase.ShowSnackError("Ошибка получения токена")
                    }
                },
                onStart = { _stateAction.value = ProgressButton.State.Progress },
                onFinish = { _stateAction.value = ProgressButton.State.Enable}
            )
        }
    }

    private fun initTimer(nextRequestInSec: Long) {
        // Clearing first keeps a single countdown running, because two intervals would otherwise
        // both write the timer text.
        compositeDisposable.clear()
        // With a ttl of 60, the interval emits 0 to 59 and take stops it there, the map turns
        // these into 59 down to 0 remaining seconds, and then onComplete fires.
        Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .take(nextRequestInSec)
            // seconds left until a new code may be requested
            .map { (nextRequestInSec - it) - 1 }
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    // After the last tick the re-request state is shown and the action button is
                    // enabled.
                    _setStateUI.value = State.ALLOW_GET_SMS
                    _stateAction.value = ProgressButton.State.Enable
                }
                override fun onSubscribe(d: Disposable) {
                    // Registering the disposable lets a later clear cancel this countdown.
                    compositeDisposable.add(d)
                }
                override fun onNext(t: Long) {
                    _setStateUI.value = State.NOW_TIMER
                    // Single digits get a leading zero, so t = 5 shows "0:05" and t = 42 shows
                    // "0:42".
                    if (t < 10) _setTextTimer.value = "Отправить СМС через 0:0$t"
                    else _setTextTimer.value = "Отправить СМС через 0:$t"
                }
                override fun onError(e: Throwable) {}
            })
    }

}
