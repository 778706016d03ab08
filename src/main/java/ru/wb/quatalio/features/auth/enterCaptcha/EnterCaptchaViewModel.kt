/*
 * Runs the captcha step of registration. The phone number and a base64 PNG captcha arrive in a
 * bundle, and the button is enabled only while both the typed code and the phone are non-empty.
 * The action sends a code request built in steps from the stored FCM token and the device id. A
 * successful reply moves to the SMS screen. A new captcha replaces the image and clears the input,
 * and an error shows a snackbar.
 */
package ru.wb.quatalio.features.auth.enterCaptcha

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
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
import ru.wb.quatalio._utils.getString

class EnterCaptchaViewModel(
    application: Application,
    private val interactorRegistration: IRegistrationInteractor,
    private val sharePrefs: ISharePrefs
) : BaseViewModel(application) {

    private val _captcha = MutableLiveData<Bitmap>()
    val captcha: LiveData<Bitmap> = _captcha

    /**
     * Starts disabled, and only setCode can enable it once a non-empty code is present.
     */
    private val _stateAction = MutableLiveData<ProgressButton.State>(ProgressButton.State.Disable)
    val stateAction: LiveData<ProgressButton.State> = _stateAction

    /**
     * A one-shot event that tells the fragment to empty the input field after a new captcha
     * arrives.
     */
    private val _clearCaptchaCode = SingleLiveEvent<Unit>()
    val clearCaptchaCode: LiveData<Unit> = _clearCaptchaCode

    private var _captchaCode: String = ""
    val captchaCode get() = _captchaCode
    /**
     * Set only from the bundle. If the key is missing it stays empty, and the button can then
     * never be enabled.
     */
    private var phoneNumber = ""

    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle(getString(R.string.app_name))
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()
    }

    override fun initWithBundle(value: Bundle) {
        phoneNumber = value.getString(KeyBundle.ENTER_CAPTCHA_PHONE.name, "")
        value.getString(KeyBundle.ENTER_CAPTCHA_VALUE.name)?.also { captcha ->
            val base64 = captcha.replace("data:image/png;base64,", "")
            val decodedString: ByteArray = Base64.decode(base64, Base64.DEFAULT)
            _captcha.value = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        }
    }

    fun setCode(code: String) {
        _captchaCode = code
        // For example, code "12ab" with phone "" gives Disable, and the same code with a phone
        // gives Enable.
        _stateAction.value = if (code.isNotEmpty() && phoneNumber.isNotEmpty()) {
            ProgressButton.State.Enable
        } else {
            ProgressButton.State.Disable
        }
    }

    fun doAction() {
        // The token and device id are filled into this same model by the chained steps below, so
        // code() receives all four fields.
        val model = RegistrationDataModel(
            phoneNumber = phoneNumber,
            captchaCode = captchaCode
        )
        // Each step starts only after the previous one emits, so the order is token, then device
        // id, then the code request.
        val query = sharePrefs.getString(ISharePrefs.Keys.FCM_TOKEN)
            .flatMap {
                model.fcmToken = it
                interactorRegistration.getDeviceId()
            }.flatMap {
                model.deviceId = it
                interactorRegistration.code(model)
            }
        // The button shows progress while the request runs and, when it finishes, returns to
        // the state that the current code and phone number allow.
        doQuery(
            query = query,
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            false,
            onSuccess = { code ->
                when (code) {
                    is RegistrationCodeResult.Success -> {
                        navigateToSMS(
                            authMethod = code.authMethod,
                            sticker = code.sticker,
                            ttl = code.ttl
                        )
                    }
                    is RegistrationCodeResult.CaptchaNeed -> {
                        val base64 = code.captcha.replace("data:image/png;base64,", "")
                        val decodedString: ByteArray = Base64.decode(base64, Base64.DEFAULT)
                        _captcha.value =
                            BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                        // Whether this runs before or after onFinish, the stored code ends up
                        // empty and the button ends up disabled until a new code is typed.
                        setCode("")
                        _clearCaptchaCode.value = Unit
                    }
                    is RegistrationCodeResult.Error -> {
                        // The server's error message reaches the screen through the base state as
                        // a snackbar.
                        stateBase.value = StateBase.ShowSnackError(code.error)
                    }
                }
            },
            onStart = {
                _stateAction.value = ProgressButton.State.Progress
            },
            onFinish = {
                setCode(_captchaCode)
            }
        )
    }

    /**
     * Passes the phone from this screen together with the reply's auth method, sticker and ttl as
     * the SMS screen's bundle.
     */
    private fun navigateToSMS(authMethod: String, sticker: String, ttl: Long) {
        navigateToScreen.value = ScreenTransition(
            R.id.ToEnterSMSFragment,
            data = listOf(
                CustomBundle(
                    KeyBundle.ENTER_SMS_SCREEN_PHONE, phoneNumber
                ),
                CustomBundle(
                    KeyBundle.ENTER_SMS_SCREEN_AUTH_METHOD, authMethod
                ),
                CustomBundle(
                    KeyBundle.ENTER_SMS_SCREEN_STICKER, sticker
                ),
                CustomBundle(
                    KeyBundle.ENTER_SMS_SCREEN_TTL, ttl
                ),
            )
        )
    }
}
