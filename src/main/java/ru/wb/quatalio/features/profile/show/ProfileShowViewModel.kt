/*
 * Backs a read-only profile screen: on each resume it reloads the user profile through the
 * customers interactor and spreads the fields into separate LiveData values for the view. The
 * loaded profile is cached so the edit actions can pass it to the bank-data and VAT screens. Until
 * a load succeeds, those actions do nothing. Account removal has two steps: a confirmation dialog,
 * then a server delete followed by removal of the stored token, device and phone keys before
 * switching to the splash activity.
 */
package ru.wb.quatalio.features.profile.show

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.entity.UserProfile
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.ISharePrefs

class ProfileShowViewModel(application: Application,
                           private val sharePrefs: ISharePrefs,
                           private val interactorCustomers: ICustomersInteractor) : BaseViewModel(application) {

    private val _fullName = MutableLiveData("")
    val fullName: LiveData<String> get() = _fullName

    private val _phone = MutableLiveData("")
    val phone: LiveData<String> get() = _phone

    /**
     * Set in getData only when both bank name and bank account are non-empty, so a profile with a
     * bank name but no account keeps the bank block hidden.
     */
    private val _showBankData = MutableLiveData(false)
    val showBankData: LiveData<Boolean> get() = _showBankData

    private val _bankName = MutableLiveData("")
    val bankName: LiveData<String> get() = _bankName

    private val _bankAccount = MutableLiveData("")
    val bankAccount: LiveData<String> get() = _bankAccount

    /**
     * True only for the legal-type codes "ooo", "ip" and "self_employed"; any other code hides the
     * legal block, and legalType is then set to an empty string.
     */
    private val _showLegalData = MutableLiveData(false)
    val showLegalData: LiveData<Boolean> get() = _showLegalData

    private val _legalType = MutableLiveData("")
    val legalType: LiveData<String> get() = _legalType

    private val _vat = MutableLiveData("")
    val vat: LiveData<String> get() = _vat

    /**
     * Stays null until the first successful profile load; both navigation methods read it and skip
     * navigation while it is null.
     */
    private var userProfile: UserProfile? = null

    /**
     * The toolbar with a navigation icon and the bottom bar are published once, at construction,
     * before any data arrives.
     */
    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
                .isShown(true)
                .hasNavigationIcon(true)
                .setTitle("Просмотр профиля")
                .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder()
                .isShown(true)
                .build()
    }

    /**
     * Only shows the dialog; the deletion runs from the positive button's listener, so choosing
     * the negative button sends no request.
     */
    fun tryRemoveAccount() {
        stateBase.value = StateBase.ShowAlertDialog(AlertDialogBuilder.newBuilder()
                .setTitle("Удалить аккаунт?")
                .setMessage("Удаление аккаунта безвозвратно очистит все данные, связанные с персональными и банковскими данными, а также удалится информация о выполненных заданиях.")
                .setPositiveButtonText("Да, удалить")
                .setPositiveButtonClickListener { removeAccount() }
                .setNegativeButtonText("Отмена")
                .build())
    }

    /**
     * Passes the cached profile as a bundle under KeyBundle.PROFILE_UPDATE; toUpdateVat does the
     * same with a different destination.
     */
    fun toUpdateBankData() {
        userProfile?.let { profile ->
            navigateToScreen.value = ScreenTransition(
                    R.id.ToProfileUpdateBankData,
                    listOf(CustomBundle(KeyBundle.PROFILE_UPDATE, profile)))
        }
    }

    fun toUpdateVat() {
        userProfile?.let { profile ->
            navigateToScreen.value = ScreenTransition(
                    R.id.ToProfileUpdateVat,
                    listOf(CustomBundle(KeyBundle.PROFILE_UPDATE, profile)))
        }
    }

    /**
     * Opens a fixed external address through the base state instead of navigating within the app.
     */
    fun toConsultations() {
        stateBase.value = StateBase.OpenUrl("https://consultations.example/join")
    }

    /**
     * Reloading on every resume lets changes saved on the bank-data or VAT screens show up when
     * the user returns here.
     */
    override fun onResume() {
        getData()
    }

    private fun removeAccount() {
        // After the account is deleted on the server, all locally stored credentials are wiped
        val query = interactorCustomers.deleteAccount()
                .flatMap {
                    // flatMap runs only after deleteAccount emits, so the local keys stay in place
                    // if the server call fails. The nested merges combine all eight removals into
                    // one stream that forwards each of their results.
                    return@flatMap Observable.merge(
                            Observable.merge(
                                    sharePrefs.removeKey(ISharePrefs.Keys.ACCESS_TOKEN),
                                    sharePrefs.removeKey(ISharePrefs.Keys.REFRESH_TOKEN),
                                    sharePrefs.removeKey(ISharePrefs.Keys.TYPE_TOKEN),
                                    sharePrefs.removeKey(ISharePrefs.Keys.DEVICE_ID)
                            ),
                            Observable.merge(
                                    sharePrefs.removeKey(ISharePrefs.Keys.OLD_ACCESS_TOKEN),
                                    sharePrefs.removeKey(ISharePrefs.Keys.OLD_REFRESH_TOKEN),
                                    sharePrefs.removeKey(ISharePrefs.Keys.OLD_TYPE_TOKEN),
                                    sharePrefs.removeKey(ISharePrefs.Keys.PHONE_NUMBER)
                            )
                    )
                }
        // The success check compares the value with true, so a false or null result leaves the
        // user on this screen.
        doQuery(
                query = query,
                exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
                isRequestProgress = true,
                onSuccess = {
                    if (it == true) stateBase.value = StateBase.ToSplashActivity
                }
        )
    }

    /**
     * Fills every field from one profile response. fullName joins last name, name and middle name
     * with single spaces, so "A", "B", "C" gives "A B C". A null vat gives empty text.
     */
    private fun getData() {
        val query = interactorCustomers.getUserProfile()
        doQuery(
                query = query,
                exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
                isRequestProgress = true,
                onSuccess = {
                    userProfile = it

                    _fullName.value = "${it.lastName} ${it.name} ${it.middleName}"
                    _phone.value = it.phone
                    _showBankData.value = it.bankName.isNotEmpty() && it.bankAccount.isNotEmpty()
                    _bankName.value = it.bankName
                    _bankAccount.value = it.bankAccount
                    _showLegalData.value = when (it.legalType) {
                        "ooo", "ip", "self_employed" -> true
                        else -> false
                    }
                    _legalType.value = when (it.legalType) {
                        "ip" -> "Индивидуальный предприниматель"
                        "ooo" -> "Общество с ограниченной ответственностью"
                        "self_employed" -> "Самозанятый"
                        else -> ""
                    }
                    _vat.value = it.vat?.title ?: ""
                }
        )
    }

}
