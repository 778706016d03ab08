/*
 * Holds the phone screen's state: the chosen country code, the unmasked number and the next
 * button's state. Each text change checks the length against the code's digit count. The action
 * requests a code for the joined number and, on success, navigates to the SMS screen with the same
 * number.
 */
package ru.wb.quatalio.features.auth.enterPhone

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.interactors.contract.IRegistrationInteractor
import ru.wb.quatalio._base.interactors.entity.RegistrationDataModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.clearMask
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio.domain.entities.PhoneCode
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.phoneCodes

class EnterPhoneViewModel(
    application: Application,
    val interactorRegistration: IRegistrationInteractor
) : BaseViewModel(application) {

    /**
     * Unmasked digits typed after the code; null until setPhone first runs.
     */
    private var phone: String? = null

    private val _stateAction = MutableLiveData<ProgressButton.State>()
    val stateAction: LiveData<ProgressButton.State> get() = _stateAction

    /**
     * Starts at the first code, which is the same entry the spinner shows first.
     */
    private val _phoneCode = MutableLiveData<PhoneCode>(phoneCodes[0])
    val phoneCode: LiveData<PhoneCode> get() = _phoneCode

    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(false)
            .setTitle(getString(R.string.app_name))
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()

        _stateAction.value = ProgressButton.State.Disable
    }

    fun setPhoneCode(phoneCode: PhoneCode) {
        // Skipping equal codes matters because each emission makes the fragment clear the field
        // and reinstall the mask.
        if (_phoneCode.value != phoneCode) {
            _phoneCode.value = phoneCode
        }
    }

    fun setPhone(value: String) {
        phone = value.clearMask()
        checkFill()
    }

    fun doAction() {
        // phone!! relies on the button being enabled only after setPhone has stored a full-length
        // number. The request is delayed by 500 ms, shows progress while it runs, and re-enables
        // the button in onFinish.
        _phoneCode.value?.let { phoneCode ->
            doQuery(
                query = interactorRegistration
                    .code(
                        data = RegistrationDataModel(
                            phoneNumber = "${phoneCode.code}${phone!!}".clearMask()
                        )
                    )
                    .delaySubscription(500, TimeUnit.MILLISECONDS),
                exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
                false,
                onSuccess = { navigateToSMS() },
                onStart = { _stateAction.value = ProgressButton.State.Progress },
                onFinish = { _stateAction.value = ProgressButton.State.Enable }
            )
        }
    }

    private fun navigateToSMS() {
        // The SMS screen receives the same code-plus-number string that was sent with the request.
        _phoneCode.value?.let { phoneCode ->
            navigateToScreen.value = ScreenTransition(
                screenId = R.id.ToEnterSMSFragment,
                data = listOf(
                    CustomBundle(
                        key = KeyBundle.ENTER_SMS_SCREEN_PHONE,
                        value = "${phoneCode.code}${phone!!}".clearMask()
                    )
                )
            )
        }
    }

    private fun checkFill() {
        // A length of 10 is used when no code is set. For example, with digitsCount 10,
        // "9123456789" has length 10 and enables the button, while nine digits disable it.
        val length = _phoneCode.value?.digitsCount ?: 10
        val isCorrect = !phone.isNullOrEmpty() && phone?.length == length
        _stateAction.value = if (isCorrect) {
            ProgressButton.State.Enable
        } else {
            ProgressButton.State.Disable
        }
    }
}
