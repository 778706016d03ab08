/*
 * Loads the user's full personal data when created and pushes each field into its own LiveData for
 * the screen. It keeps the user's edits in private nullable fields. Every setter stores its value
 * and then calls checkFill, which keeps the save button disabled until all eight fields are filled
 * and the passport number and subdivision have the lengths set in AppConst. updateData sends the
 * collected values, while removeAccount runs only from the confirmation dialog, deletes the
 * account, clears stored auth keys and moves to the splash screen.
 */
package ru.wb.quatalio.features.updatePersonalData

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable

import java.util.Date

import ru.wb.quatalio.AppConst
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.interactors.entity.SetFullPersonalModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.age
import ru.wb.quatalio._utils.ISharePrefs

/**
 * Uses the IPrileRia interactor for reading and saving personal data and the customers interactor
 * for account deletion; sharePrefs is public, unlike the two interactors.
 */
class UpdatePersonalDataViewModel(
    application: Application,
    val sharePrefs: ISharePrefs,
    private val interactorPrileRia: IPrileRiaInteractor,
    private val interactorCustomers: ICustomersInteractor
) : BaseViewModel(application) {

    /**
     * Drives the save button: checkFill sets Disable or Enable, and updateData switches it to
     * Progress while the request runs and back to Enable when it finishes.
     */
    val setStateAction: LiveData<ProgressButton.State>
        get() = _setStateAction
    private val _setStateAction = MutableLiveData<ProgressButton.State>()

    val setFIO: LiveData<String>
        get() = _setFIO
    private val _setFIO = MutableLiveData<String>()
    val setBirthDate: LiveData<Date>
        get() = _setBirthDate
    private val _setBirthDate = MutableLiveData<Date>()
    /**
     * Holds an age error message, or an empty string once a birth date in range has been accepted.
     */
    val setBirthDateValid: LiveData<String>
        get() = _setBirthDateValid
    private val _setBirthDateValid = MutableLiveData<String>()
    val setSNILS: LiveData<String>
        get() = _setSNILS
    private val _setSNILS = MutableLiveData<String>()
    val setPassportNumber: LiveData<String>
        get() = _setPassportNumber
    private val _setPassportNumber = MutableLiveData<String>()
    val setPassportDate: LiveData<Date>
        get() = _setPassportDate
    private val _setPassportDate = MutableLiveData<Date>()
    val setPassportIssueInstitution: LiveData<String>
        get() = _setPassportIssueInstitution
    private val _setPassportIssueInstitution = MutableLiveData<String>()
    val setPassportIssueSubdivision: LiveData<String>
        get() = _setPassportIssueSubdivision
    private val _setPassportIssueSubdivision = MutableLiveData<String>()
    val setPassportRegistration: LiveData<String>
        get() = _setPassportRegistration
    private val _setPassportRegistration = MutableLiveData<String>()
    /**
     * Set to the inverse of the loaded model's isValid flag, so it is true when the stored data is
     * not valid.
     */
    val setEditState: LiveData<Boolean>
        get() = _setEditState
    private val _setEditState = MutableLiveData<Boolean>()

    /**
     * These start as null and change only through the public setters, so checkFill treats any
     * field the user has not touched as missing.
     */
    private var name: String? = null
    private var birthDt: Date? = null
    private var snils: String? = null
    private var passportNumber: String? = null
    private var passportDt: Date? = null
    private var passportIssueInstitution: String? = null
    private var passportIssueSubdivision: String? = null
    private var passportRegistration: String? = null

    init {
        stateToolbar.value = ToolbarBuilder
            .newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Персональные данные")
            .build()

        stateBottomBar.value = BottomBarBuilder
            .newBuilder()
            .isShown(true)
            .build()

        // Called last in init, so the toolbar and bottom bar states are already set when loading
        // starts.
        getData()
    }

    /**
     * Only shows the dialog; the deletion runs solely from the positive button's listener.
     */
    fun tryRemoveAccount() {
        stateBase.value = StateBase.ShowAlertDialog(
            dialogData = AlertDialogBuilder.newBuilder()
                .setTitle("Удалить аккаунт?")
                .setMessage(
                    "Удаление аккаунта безвозвратно очистит все данные, связанные" +
                            " с персональными и банковскими данными, а также удалится информация о выполненных заданиях."
                )
                .setPositiveButtonText("Да, удалить")
                .setPositiveButtonClickListener { removeAccount() }
                .setNegativeButtonText("Отмена")
                .build()
        )
    }

    private fun removeAccount() {
        // After the account is deleted, drop the stored tokens, device id and phone number
        val observable = interactorCustomers.deleteAccount().flatMap { response ->
            val removeAuth = Observable.merge(
                sharePrefs.removeKey(ISharePrefs.Keys.ACCESS_TOKEN),
                sharePrefs.removeKey(ISharePrefs.Keys.REFRESH_TOKEN),
                sharePrefs.removeKey(ISharePrefs.Keys.TYPE_TOKEN),
                sharePrefs.removeKey(ISharePrefs.Keys.DEVICE_ID)
            )
            // The OLD_* token keys and the phone number are cleared in a second group and merged
            // with the first.
            val removeOldAuth = Observable.merge(
                sharePrefs.removeKey(ISharePrefs.Keys.OLD_ACCESS_TOKEN),
                sharePrefs.removeKey(ISharePrefs.Keys.OLD_REFRESH_TOKEN),
                sharePrefs.removeKey(ISharePrefs.Keys.OLD_TYPE_TOKEN),
                sharePrefs.removeKey(ISharePrefs.Keys.PHONE_NUMBER)
            )
            // The deleteAccount response is ignored, and the key removals start only after it
            // emits, so a failed deletion leaves the stored keys in place.
            Observable.merge(removeAuth, removeOldAuth)
        }

        doQuery(
            query = observable,
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            true,
            onSuccess = { isRemoveAuth ->
                if (isRemoveAuth == true) {
                    stateBase.value = StateBase.ToSplashActivity
                }
            }
        )
    }

    fun setName(value: String) {
        this.name = value
        checkFill()
    }

    /**
     * An out-of-range date only posts a message and keeps the previous birthDt. For example, an
     * age of 17 shows the under-18 message and 101 shows the over-100 message, while 18 and 100
     * are both accepted.
     */
    fun setBirthDt(value: Date) {
        when {
            value.age() < 18 -> {
                _setBirthDateValid.value = "Возраст менее 18 лет"
            }
            value.age() > 100 -> {
                _setBirthDateValid.value = "Возраст более 100 лет"
            }
            else -> {
                this.birthDt = value
                checkFill()

                // Echoes the accepted date back and clears any earlier age error.
                _setBirthDate.value = value
                _setBirthDateValid.value = ""
            }
        }
    }

    fun setSNILS(value: String) {
        this.snils = value
        checkFill()
    }

    fun setPassportNumber(value: String) {
        // Spaces are stripped before the length check, so "12 34 567890" is stored and measured as
        // "1234567890".
        this.passportNumber = value.replace(" ", "")
        checkFill()
    }

    /**
     * Unlike setBirthDt, there is no range check here; any date is stored and echoed back to the
     * view.
     */
    fun setPassportDt(value: Date) {
        this.passportDt = value
        checkFill()

        _setPassportDate.value = value
    }

    fun setPassportIssueInstitution(value: String) {
        this.passportIssueInstitution = value
        checkFill()
    }

    fun setPassportIssueSubdivision(value: String) {
        // Hyphens are stripped before the length check, so "123-456" is stored and measured as
        // "123456".
        this.passportIssueSubdivision = value.replace("-", "")
        checkFill()
    }

    fun setPassportRegistration(value: String) {
        this.passportRegistration = value
        checkFill()
    }

    /**
     * Each !! relies on all eight fields being non-null, which is exactly when checkFill enables
     * the button; calling this earlier throws a NullPointerException.
     */
    fun updateData() {
        val model = SetFullPersonalModel(
            name = name!!,
            birthDt = birthDt!!,
            snils = snils!!,
            passport = passportNumber!!,
            passportDt = passportDt!!,
            passportIssueInstitution = passportIssueInstitution!!,
            passportIssueSubdivision = passportIssueSubdivision!!,
            passportRegistration = passportRegistration!!
        )

        val observable = interactorPrileRia.updateFullPersonalData(model)

        // On success, a confirmation snackbar is shown and the screen is asked to finish; errors
        // are reported through a snackbar.
        doQuery(
            query = observable,
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            false,
            onSuccess = {
                showSnackOk("Персональные данные успешно сохранены")
                stateBase.value = StateBase.ToFinish
            },
            onStart = { _setStateAction.value = ProgressButton.State.Progress },
            onFinish = { _setStateAction.value = ProgressButton.State.Enable }
        )
    }

    /**
     * A failure here uses the ErrorScreen strategy instead of the snackbar used for saving and
     * deleting.
     */
    private fun getData() {
        val observable = interactorPrileRia.getFullPersonalData()

        doQuery(
            query = observable,
            exceptionStrategy = ExceptionStrategy.ErrorScreen,
            true,
            onSuccess = { model ->
                val name = model.name ?: ""
                _setFIO.value = name

                val snils = model.snils ?: ""
                _setSNILS.value = snils

                model.birthDt?.let(::setBirthDt)

                val passport = model.passport ?: ""
                _setPassportNumber.value = passport

                model.passportDt?.let(::setPassportDt)

                val passportIssueInstitution = model.passportIssueInstitution ?: ""
                _setPassportIssueInstitution.value = passportIssueInstitution

                val passportIssueSubdivision = model.passportIssueSubdivision ?: ""
                _setPassportIssueSubdivision.value = passportIssueSubdivision

                val passportRegistration = model.passportRegistration ?: ""
                _setPassportRegistration.value = passportRegistration

                val editState = !model.isValid
                _setEditState.value = editState
            }
        )
    }

    /**
     * The branches are checked in order and the first match wins; every failing branch gives
     * Disable, so the order only decides which check fires. Enable is reached only when all fields
     * are present and both length checks pass.
     */
    private fun checkFill() {
        when {
            name.isNullOrEmpty() -> {
                _setStateAction.value = ProgressButton.State.Disable
            }
            birthDt == null -> {
                _setStateAction.value = ProgressButton.State.Disable
            }
            snils.isNullOrEmpty() -> {
                _setStateAction.value = ProgressButton.State.Disable
            }
            passportNumber.isNullOrEmpty() -> {
                _setStateAction.value = ProgressButton.State.Disable
            }
            // A null passportNumber is already caught by the branch above, so this branch only
            // tests the length of a non-empty number.
            passportNumber?.length != AppConst.RU_PASSPORT_NUMBER_LENGTH -> {
                _setStateAction.value = ProgressButton.State.Disable
            }
            passportDt == null -> {
                _setStateAction.value = ProgressButton.State.Disable
            }
            passportIssueInstitution.isNullOrEmpty() -> {
                _setStateAction.value = ProgressButton.State.Disable
            }
            passportIssueSubdivision.isNullOrEmpty() -> {
                _setStateAction.value = ProgressButton.State.Disable
            }
            // For example, a subdivision stored as "12345" fails here unless
            // RU_PASSPORT_ISSUE_SUBDIVISION_LENGTH equals 5.
            passportIssueSubdivision?.length != AppConst.RU_PASSPORT_ISSUE_SUBDIVISION_LENGTH -> {
                _setStateAction.value = ProgressButton.State.Disable
            }
            passportRegistration.isNullOrEmpty() -> {
                _setStateAction.value = ProgressButton.State.Disable
            }
            else -> _setStateAction.value = ProgressButton.State.Enable
        }
    }
}
