/*
 * Drives the phone-entry step of sign-in. It holds the chosen country code, the cleaned phone
 * digits and the action button state, and decides whether to reuse a pending code or ask for a new
 * one. On creation it sets the toolbar and hides the bottom bar, reads stored auth data to prefill
 * a phone whose ttl has not passed, and sets the button state. doAction reuses a stored code only
 * while its ttl is ahead and its phone matches the input; otherwise confirmPhone requests a code
 * and routes the result to the SMS screen, the captcha screen or a snackbar.
 */
package ru.wb.quatalio.features.auth.enterPhonePassword

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.IRegistrationInteractor
import ru.wb.quatalio._base.interactors.entity.RegistrationCodeResult
import ru.wb.quatalio._base.interactors.entity.RegistrationDataModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio._utils.clearMask
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.DataResult
import ru.wb.quatalio.domain.entities.PhoneCode
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.getPhoneCodes
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.parsePhone

class EnterPhonePasswordViewModel(
    application: Application,
    private val interactorRegistration: IRegistrationInteractor,
    private val sharePrefs: ISharePrefs
) : BaseViewModel(application) {

    /**
     * Set to Disable or Enable by checkFill, and to Progress while confirmPhone's request runs.
     */
    private val _stateAction: MutableLiveData<ProgressButton.State> = MutableLiveData()
    val stateAction: LiveData<ProgressButton.State>
        get() = _stateAction

    /**
     * Starts at the first entry of getPhoneCodes(); later code still reads it with ?. because the
     * LiveData value is nullable.
     */
    private val _phoneCode = MutableLiveData(getPhoneCodes()[0])
    val phoneCode: LiveData<PhoneCode>
        get() = _phoneCode

    private val _phoneFieldFocused = MutableLiveData(false)
    val phoneFieldFocused: LiveData<Boolean>
        get() = _phoneFieldFocused

    /**
     * Holds only the local digits without the country code; it is written only by the phone
     * setter.
     */
    private var _phone: String = ""

    var phone: String
        get() = _phone
        set(value) {
            // Stored after clearMask so checkFill measures the cleaned length; every edit then
            // re-evaluates the button.
            _phone = value.clearMask()
            checkFill()
        }

    /**
     * One-shot event, fired only from checkTtlTo, carrying the local part of a pending phone for
     * the view to prefill.
     */
    private val _authPhone = SingleLiveEvent<String>()
    val authPhone: LiveData<String>
        get() = _authPhone


    fun setPhoneCode(phoneCode: PhoneCode) {
        // Skips equal values so observers get no redundant emission; a new code does not re-run
        // checkFill here.
        if (phoneCode != _phoneCode.value) {
            _phoneCode.value = phoneCode
        }
    }

    fun setPhoneFieldFocused(isFocused: Boolean) {
        _phoneFieldFocused.value = isFocused
    }

    init {
        stateToolbar.value = ToolbarBuilder
            .newBuilder()
            .setTitle(getString(R.string.app_name))
            .isShown(true)
            .hasNavigationIcon(false)
            .build()

        stateBottomBar.value = BottomBarBuilder
            .newBuilder()
            .isShown(false)
            .build()

        // checkTtlTo completes asynchronously, so checkFill first sees _phone as "" and, with a
        // 10-digit code, sets Disable (0 != 10).
        checkTtlTo()
        checkFill()
    }

    fun doAction() {
        // DataResult collects one field per flatMap step, so the four keys are read in order: ttl,
        // sticker, method, phone.
        val result = DataResult()
        val exp: BaseViewModel.ExceptionStrategy = BaseViewModel.ExceptionStrategy.ErrorSnackBar
        doQuery(
            query = sharePrefs.getLong(ISharePrefs.Keys.AUTH_TTL_TO)
                .flatMap { result.ttlTo = it; sharePrefs.getString(ISharePrefs.Keys.AUTH_STICKER) }
                .flatMap { result.sticker = it; sharePrefs.getString(ISharePrefs.Keys.AUTH_METHOD) }
                .flatMap { result.authMethod = it; sharePrefs.getString(ISharePrefs.Keys.AUTH_PHONE) }
                .flatMap {
                    result.phone = it
                    // A phone other than the stored one drops the saved device id
                    if (it != ((_phoneCode.value?.code ?: "") + _phone).clearMask()) {
                        sharePrefs.removeKey(ISharePrefs.Keys.DEVICE_ID).blockingFirst()
                    }
                    return@flatMap Observable.just(result)
                },
            exceptionStrategy = exp,
            onSuccess = {
                if (System.currentTimeMillis() < it.ttlTo && (((_phoneCode.value?.code ?: "") + _phone).clearMask()) == it.phone) {
                    // Remaining seconds by integer division: 90_999 ms left gives 90.
                    val ttl = (it.ttlTo - System.currentTimeMillis()) / 1000
                    // An empty stored method means no usable code, so the user is told to wait ttl
                    // seconds instead of a new request being sent.
                    if (it.authMethod.isNotEmpty()) {
                        navigateToSMS(it.authMethod, it.sticker, ttl)
                    } else {
                        stateBase.value = BaseViewModel.StateBase.ShowAlertDialog(
                            AlertDialogBuilder
                                .newBuilder()
                                .setTitle("Произошла ошибка!")
                                .setMessage("Попробуйте повторить запрос через $ttl секунд")
                                .build()
                        )
                    }
                } else {
                    confirmPhone()
                }
            }
        )
    }

    private fun confirmPhone() {
        // With no phone code selected nothing is requested and the button keeps its state.
        _phoneCode.value?.let {
            val model = RegistrationDataModel((it.code + _phone).clearMask())
            // The FCM token and then the device id are written into the model before code(model)
            // runs; onStart shows Progress and onFinish restores Enable or Disable through
            // checkFill.
            doQuery(
                query = sharePrefs.getString(ISharePrefs.Keys.FCM_TOKEN)
                    .flatMap {
                        model.fcmToken = it; interactorRegistration.getDeviceId()
                    }
                    .flatMap {
                        model.deviceId = it; interactorRegistration.code(model)
                    },
                exceptionStrategy = BaseViewModel.ExceptionStrategy.ErrorSnackBar,
                onSuccess = {
                    when (it) {
                        is RegistrationCodeResult.Success -> navigateToSMS(it.authMethod, it.sticker, it.ttl)
                        is RegistrationCodeResult.CaptchaNeed -> navigateToCaptcha(it.captcha)
                        is RegistrationCodeResult.Error -> stateBase.value = BaseViewModel.StateBase.ShowSnackError(it.error)
                    }
                },
                onStart = {
                    _stateAction.value = ProgressButton.State.Progress
                },
                onFinish = {
                    checkFill()
                }
            )
        }
    }

    /**
     * ttl is in seconds; the phone is rebuilt from the selected code and the phone getter, which
     * returns _phone.
     */
    private fun navigateToSMS(authMethod: String, sticker: String, ttl: Long) {
        _phoneCode.value?.let {
            navigateToScreen.value = ScreenTransition(
                screenId = R.id.ToEnterSMSFragment,
                data = listOf(
                    CustomBundle(KeyBundle.ENTER_SMS_SCREEN_PHONE, (it.code + phone).clearMask()),
                    CustomBundle(KeyBundle.ENTER_SMS_SCREEN_AUTH_METHOD, authMethod),
                    CustomBundle(KeyBundle.ENTER_SMS_SCREEN_STICKER, sticker),
                    CustomBundle(KeyBundle.ENTER_SMS_SCREEN_TTL, ttl)
                )
            )
        }
    }

    /**
     * Passes the full cleaned number with the captcha value received from code().
     */
    private fun navigateToCaptcha(captcha: String) {
        _phoneCode.value?.let {
            navigateToScreen.value = ScreenTransition(
                screenId = R.id.ToEnterCaptchaFragment,
                data = listOf(
                    CustomBundle(KeyBundle.ENTER_CAPTCHA_PHONE, (it.code + phone).clearMask()),
                    CustomBundle(KeyBundle.ENTER_CAPTCHA_VALUE, captcha)
                )
            )
        }
    }

    private fun checkFill() {
        // Falls back to 10 digits when no code is selected. The length must match exactly: with 10
        // expected, 9 or 11 digits give Disable and 10 gives Enable.
        val phoneCount = _phoneCode.value?.digitsCount ?: 10

        if (_phone.length != phoneCount) {
            _stateAction.value = ProgressButton.State.Disable
        } else {
            _stateAction.value = ProgressButton.State.Enable
        }
    }

    /**
     * Reads the same four keys as doAction but never removes the device id; it only prefills when
     * the ttl is ahead and a stored phone exists.
     */
    private fun checkTtlTo() {
        val result = DataResult()
        val exp: BaseViewModel.ExceptionStrategy = BaseViewModel.ExceptionStrategy.ErrorSnackBar

        doQuery(
            query = sharePrefs.getLong(ISharePrefs.Keys.AUTH_TTL_TO)
                .flatMap { result.ttlTo = it; sharePrefs.getString(ISharePrefs.Keys.AUTH_STICKER) }
                .flatMap { result.sticker = it; sharePrefs.getString(ISharePrefs.Keys.AUTH_METHOD) }
                .flatMap { result.authMethod = it; sharePrefs.getString(ISharePrefs.Keys.AUTH_PHONE) }
                .flatMap {
                    result.phone = it; Observable.just(result)
                },
            exceptionStrategy = exp,
            onSuccess = {
                if (System.currentTimeMillis() < it.ttlTo && it.phone.isNotEmpty()) {
                    val parsePhone = parsePhone(it.phone)
                    // A phone that parsePhone cannot split leaves the code and the field
                    // untouched.
                    if (parsePhone != null) {
                        // Set directly, bypassing setPhoneCode's equality guard; a missing local
                        // part is sent as an empty string.
                        _phoneCode.value = parsePhone.first
                        _authPhone.value = parsePhone.second ?: ""
                    }
                }
            }
        )
    }
}
