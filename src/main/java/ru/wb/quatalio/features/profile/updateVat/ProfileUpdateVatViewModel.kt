/*
 * Edits the VAT type of a user profile passed in a Bundle. initWithBundle must run first: it
 * stores the profile, computes the allowed types with getVatType, may preselect one and sets the
 * button state. A MediatorLiveData rebuilds the list rows whenever the allowed types or the
 * selection change. Tapping a selectable row updates the selection and re-checks the button.
 * doAction sends the chosen value and navigates back in onFinish.
 */
package ru.wb.quatalio.features.profile.updateVat

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.entity.UserDocuments
import ru.wb.quatalio._base.interactors.entity.UserProfile
import ru.wb.quatalio._base.interactors.entity.VAT
import ru.wb.quatalio._base.interactors.entity.VatType
import ru.wb.quatalio._base.interactors.entity.getVatType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio.features.registration.documents.adapter.RegistrationMultiSelectRegular1Holder
import ru.wb.quatalio.features.registration.documents.adapter.RegistrationMultiSelectRegular2Holder
import ru.wb.quatalio.features.registration.documents.adapter.RegistrationMultiSelectRegular3Holder

class ProfileUpdateVatViewModel(
    application: Application,
    private val interactorCustomer: ICustomersInteractor,
) : BaseViewModel(application) {

    /**
     * Set only in initWithBundle; legalType and inn are mapped from it.
     */
    private val _userProfile = MutableLiveData<UserProfile>()
    private val _vat = MutableLiveData<VatType>()
    private val _vats = MutableLiveData<List<VatType>>()

    /**
     * The _vats branch marks the profile's saved VAT as current, while the _vat branch marks the
     * live selection.
     */
    val items = MediatorLiveData<List<BaseRowHolder>>().apply {
        addSource(_vat) {
            initItems(_vats.value.orEmpty(), it)
        }
        addSource(_vats) {
            initItems(it, _userProfile.value?.vat)
        }
    }

    /**
     * Any code not listed, including an unknown one, gives an empty label.
     */
    val legalType: LiveData<String> = _userProfile.map {
        when (it.legalType) {
            "ip" -> "Индивидуальный предприниматель"
            "ooo" -> "Общество с ограниченной ответственностью"
            "self_employed" -> "Самозанятый"
            else -> ""
        }
    }

    val inn: LiveData<String> = _userProfile.map { it.inn }

    /**
     * Starts disabled, so saving is impossible until checkFill finds a changed selection.
     */
    private val _actionState = MutableLiveData<ProgressButton.State>(ProgressButton.State.Disable)
    val actionState: LiveData<ProgressButton.State>
        get() = _actionState

    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Форма деятельности")
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(true)
            .build()
    }

    override fun initWithBundle(value: Bundle) {
        // The typed getParcelable exists from API 33. Older versions use the untyped call with a
        // safe cast, so a value of another type becomes null.
        _userProfile.value = if (Build.VERSION.SDK_INT >= 33) {
            value.getParcelable("PROFILE_UPDATE", UserProfile::class.java)
        } else {
            @Suppress("DEPRECATION")
            value.getParcelable("PROFILE_UPDATE") as? UserProfile
        }
        // Without a profile nothing else is set, and the button stays disabled.
        _userProfile.value?.let {
            _vats.value = getVatType(
                citizenship = it.citizenship,
                role = it.workType,
                legalType = it.legalType
            )
            // A single allowed type is selected automatically. For example, with one type and a
            // saved vat of null, _vat becomes that type and checkFill enables the button.
            if (_vats.value?.size == 1) {
                _vat.value = _vats.value?.getOrNull(0)
            } else if (it.vat != null) {
                _vat.value= it.vat
            }
            checkFill()
        }
    }

    fun doAction() {
        // Only the chosen type's value is put into the request.
        val documents = UserDocuments(vat = VAT(vat = _vat.value?.value ?: ""))
        doQuery(
            query = interactorCustomer.updateUserProfile(documents),
            exceptionStrategy = BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onFinish = {
                handleOnBackPressed()
            }
        )
    }

    private fun initItems(vats: List<VatType>, vat: VatType?) {
        // Given three types with the second as vat, this yields a selectable row, a current row,
        // then another selectable row.
        items.value = vats.map {
            // Если в схеме одно значение, отображаем его без возможности выбора
            if (vats.count() == 1) {
                RegistrationMultiSelectRegular3Holder(title = it.title)
            } else {
                // Если не одно, но это текущее значение
                if (vat == it) {
                    RegistrationMultiSelectRegular2Holder(title = it.title)
                } else {
                    // Остальные значения можно выбрать
                    RegistrationMultiSelectRegular1Holder(title = it.title) {
                        // Tapping the already selected type does nothing. Otherwise the _vat
                        // source fires and rebuilds the rows, so the tapped row becomes the
                        // current one.
                        if (_vat.value != it) {
                            _vat.value = it
                            checkFill()
                        }
                    }
                }
            }
        }
    }
    // Метод для активации кнопки
    private fun checkFill() {
        // Picking the type the profile already has disables the button again, because nothing
        // would change.
        _actionState.value = if (_vat.value != null && _userProfile.value?.vat != _vat.value) {
            ProgressButton.State.Enable
        } else {
            ProgressButton.State.Disable
        }
    }
}
