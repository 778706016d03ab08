/*
 * The lead request form keeps the name, birth date, phone code, phone digits, chosen lead and
 * licence flag. After each change, checkFill recalculates whether the submit button is enabled. At
 * startup, the stored phone and code are loaded from the customers interactor. doAction sends
 * everything through sendRequest and moves to the splash activity on success. In call-request
 * mode, set from the LEAD_TYPE bundle flag, only the phone and the lead are required, and the name
 * and birth date are sent as empty strings.
 */
package ru.wb.quatalio.features.lead.request

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.IHiringEventInteractor
import ru.wb.quatalio._base.interactors.entity.LeadModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.age
import ru.wb.quatalio._utils.clearMask
import ru.wb.quatalio._utils.formatOrEmpty
import ru.wb.quatalio.domain.entities.PhoneCode
import ru.wb.quatalio.features.registration.documents.RegistrationDateField
import ru.wb.quatalio.features.registration.documents.RegistrationStringField

class LeadRequestViewModel(
	application: Application,
	private val interactorHiringEvent: IHiringEventInteractor,
	private val interactorCustomers: ICustomersInteractor
) :
	BaseViewModel(application) {


	private val _stateAction = MutableLiveData<ProgressButton.State>()
	/**
	 * Every write shown here pairs the code with true.
	 */
	private val _phoneCode = MutableLiveData<Pair<PhoneCode, Boolean>>()
	private val _phoneFieldFocused = MutableLiveData(false)
	private val _showPhone = MutableLiveData<Boolean>()

	val stateAction: LiveData<ProgressButton.State> get() = _stateAction
	val phoneCode: LiveData<Pair<PhoneCode, Boolean>> get() = _phoneCode
	val phoneFieldFocused: LiveData<Boolean> get() = _phoneFieldFocused
	val showPhone: LiveData<Boolean> get() = _showPhone


	val leads = interactorHiringEvent.getLeads()

	private var _phone = ""

	val fio = RegistrationStringField()

	/**
	 * The validator returns an error text, or an empty string when the date is acceptable. For
	 * example, a computed age of 17 gives the under-18 message, and 35 gives an empty string.
	 */
	val birthDate = RegistrationDateField { date ->
		val age = date.age()
		when {
			age < 18 -> "Возраст менее 18 лет"
			age > 100 -> "Возраст более 100 лет"
			else -> ""
		}
	}

	private val _isRequestCall = MutableLiveData(false)
	val isRequestCall: LiveData<Boolean> get() = _isRequestCall


	init {

		stateToolbar.value = ToolbarBuilder.newBuilder()
			.setTitle("Оставьте заявку")
			.isShown(true)
			.hasNavigationIcon(true)
			.build()


		stateBottomBar.value = BottomBarBuilder.newBuilder()
			.isShown(false)
			.build()


		// getData is asynchronous, so the checkFill call that follows sees an empty phone and
		// starts the button as Disable.
		getData()
		checkFill()

	}


	override fun initWithBundle(value: Bundle) {
		_isRequestCall.value = value.getBoolean("LEAD_TYPE", false)
	}


	fun setPhoneCode(phoneCode: PhoneCode) {
		// Picking the same code again leaves the LiveData untouched, so observers are not
		// notified.
		if (_phoneCode.value?.first != phoneCode)
			_phoneCode.value = phoneCode to true
	}

	fun setPhone(value: String) {
		// The mask is stripped so that the length compared in checkFill counts digits only.
		_phone = value.clearMask()
		checkFill()
	}

	fun setFIO(value: String) {
		fio.setValue(value) {
			checkFill()
		}
	}

	fun setPhoneFieldFocused(isFocused: Boolean) {
		_phoneFieldFocused.value = isFocused
	}

	private var _setLead: LeadModel? = null
	fun setLead(value: LeadModel?) {
		_setLead = value
		checkFill()
	}

	private var _setDriverLicense = false
	fun setDriverLicense(value: Boolean) {
		_setDriverLicense = value
		checkFill()
	}

	fun setBirthDate(value: Date) {
		birthDate.setValue(value) {
			checkFill()
		}
	}


	fun doAction() {

		// If no phone code has loaded yet, doAction returns silently without sending.
		val phoneCode = _phoneCode.value ?: return

		val isRequestCall = _isRequestCall.value == true
		val userName = if (isRequestCall) "" else fio.value
		val birthDate = if (isRequestCall) "" else DateFormats.format_dd_MM_yyyy.formatOrEmpty(this.birthDate.date.value)
		// The full number is the code's clearCode followed by the local digits.
		val phone = "${phoneCode.first.clearCode}$_phone"
		// 0 is used when no lead is chosen, although checkFill keeps the button disabled while the
		// lead is null.
		val leadId = _setLead?.id ?: 0

		doQuery(
			interactorHiringEvent.sendRequest(
				userName,
				birthDate,
				phone,
				leadId
			),
			ExceptionStrategy.ErrorSnackBar,
			isRequestProgress = true,
			onSuccess = {
				stateBase.value = StateBase.ToSplashActivity
			}
		)

	}

	fun toCancel() {
		stateBase.value = StateBase.ToSplashActivity
	}

	fun toPolicy() {
		navigateToScreen.value = ScreenTransition(
			R.id.ToWebViewFragment,
			listOf(
				CustomBundle(KeyBundle.WEB_VIEW_URL, "https://docs.example/files/public/privacy-policy.txt"),
				CustomBundle(KeyBundle.WEB_VIEW_TITLE, "Политика конфиденциальности")
			)
		)
	}




	private fun getData() {
		doQuery(
			interactorCustomers.userPhone(),
			ExceptionStrategy.ErrorSnackBar,
			isRequestProgress = false,
			onSuccess = {
				_showPhone.value = it.second.isNullOrEmpty()
				_phoneCode.value = it.first to true
				_phone = it.second
				checkFill()
			}
		)
	}



	private fun checkFill() {

		// The default is 10 digits when no code is known yet. For example, with a 10-digit code,
		// "9001234567" passes and nine digits disable the button.
		val phoneLimit = _phoneCode.value?.first?.digitsCount ?: 10

		val isValidAll = when {
			// Call-request mode skips the name, birth date and licence checks, but the phone
			// length and the chosen lead are still required below.
			_isRequestCall.value == true -> true
			fio.isValid == false -> false
			birthDate.isValid == false -> false
			_setDriverLicense == false -> false
			else -> true
		}

		if (_phone.length != phoneLimit || _setLead == null || isValidAll == false) {
			_stateAction.value = ProgressButton.State.Disable
		} else {
			_stateAction.value = ProgressButton.State.Enable
		}

	}



}
