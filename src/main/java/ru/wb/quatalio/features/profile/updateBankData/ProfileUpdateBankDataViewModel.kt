/*
 * Backs a screen for editing a user's bank details. initWithBundle seeds the BIK, account, bank
 * name and correspondent account from a UserProfile passed in the bundle. setBankBik and
 * setBankAccount update the pending values, and a full-length BIK triggers a backend lookup that
 * fills in the bank id, name and correspondent account. checkFill turns the action button on or
 * off from this shared state. doAction saves the profile, first looking up the bank if no id is
 * known yet, and goes back on success.
 */
package ru.wb.quatalio.features.profile.updateBankData

import android.app.Application
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import ru.wb.quatalio.AppConst
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.interactors.contract.ICustomersInteractor
import ru.wb.quatalio._base.interactors.contract.IOlBackendInteractor
import ru.wb.quatalio._base.interactors.entity.BankAccount
import ru.wb.quatalio._base.interactors.entity.Country
import ru.wb.quatalio._base.interactors.entity.UserDocuments
import ru.wb.quatalio._base.interactors.entity.UserProfile
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.clearMask

class ProfileUpdateBankDataViewModel(
    application: Application,
    private val interactorCustomer: ICustomersInteractor,
    private val interactorOlBackend: IOlBackendInteractor,

    ) : BaseViewModel(application) {

    init {
        // The toolbar is shown with a navigation icon and a fixed title, and the bottom bar is
        // shown too.
        stateToolbar.value = ToolbarBuilder.newBuilder().apply {
            isShown(true)
            hasNavigationIcon(true)
            setTitle("Банковские реквизиты")
        }
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder().apply {
            isShown(true)
        }
            .build()
    }

    /**
     * Falls back to Country.RUSSIA when the status or its citizenship is null.
     */
    val userCitizenship = interactorCustomer.userStatus
        .map { it?.citizenship ?: Country.RUSSIA }

    private var userProfile: UserProfile? = null
    private var newBankBik = ""
    private var newBankAccount = ""
    /**
     * Zero means no bank has been resolved for the current BIK, and doAction depends on that to
     * decide whether to look the bank up.
     */
    private var newBankId = 0
    private val _bankBik = MutableLiveData("")
    val bankBik:LiveData<String> get() = _bankBik
    private val _bankName = MutableLiveData("")
    val bankName:LiveData<String> get() = _bankName
    private val _bankAccount = MutableLiveData("")
    val bankAccount:LiveData<String> get() = _bankAccount
    private val _bankBikError = MutableLiveData("")
    val bankBikError:LiveData<String> get() = _bankBikError
    private val _actionState= MutableLiveData<ProgressButton.State>(ProgressButton.State.Disable)
    val actionState:LiveData<ProgressButton.State> get() = _actionState


    private val _corrAccount = MutableLiveData("")
    val corrAccount:LiveData<String> get() = _corrAccount

    override fun initWithBundle(value: Bundle) {
        // API 33 and later use the typed getParcelable, and older versions use the untyped call
        // with a safe cast. If the key is missing, the profile is null and every field starts
        // empty.
        userProfile =  if (Build.VERSION.SDK_INT >= 33)
            value.getParcelable<UserProfile>("PROFILE_UPDATE", UserProfile::class.java)
        else
            value.getParcelable<UserProfile>("PROFILE_UPDATE") as? UserProfile
        // newBankId is not taken from the profile, so it stays 0 and the first doAction runs a
        // lookup.
        newBankBik = userProfile?.bankBik ?: ""
        _bankBik.value = newBankBik
        _bankName.value = userProfile?.bankName ?: ""
        newBankAccount = userProfile?.bankAccount ?: ""
        _bankAccount.value = newBankAccount
        _corrAccount.value = userProfile?.corrAccount ?: ""
    }

    fun setBankBik(value: String){
        // An unchanged value is ignored, so the view re-sending the same text neither clears the
        // error nor fetches again.
        if (newBankBik != value) {
            _bankBikError.value = ""
            newBankBik = value
            // A BIK of full length is looked up, and the lookup calls checkFill once it finds a
            // bank. Any other length clears the resolved bank data and id, so the button becomes
            // disabled.
            if (newBankBik.length == AppConst.BANK_BIC_LENGTH)
                findBank(newBankBik) {}
            else {
                _corrAccount.value = ""
                _bankName.value = ""
                newBankId = 0
                checkFill()
            }
        }
    }

    fun setBankAccount(value: String){
        // The raw masked text is stored, and the mask is stripped only when checking and sending.
        newBankAccount = value
        checkFill()
    }

    fun doAction(){
        // With no resolved id, the update runs only if the lookup finds a bank. If it finds none,
        // the not-found error is shown and nothing is saved.
        if (newBankId == 0)
            findBank(newBankBik) {
                updateUserProfile()
            }
        else
            updateUserProfile()

    }

    // The button is enabled only for complete data that differs from the saved profile
    private fun checkFill(){
        // For example, the button is enabled when the BIK has BANK_BIC_LENGTH characters, the
        // correspondent account is not blank, and the unmasked account has BANK_ACCOUNT_LENGTH
        // digits. The BIK or the unmasked account must also differ from the loaded profile.
        _actionState.value = if (newBankBik.length == AppConst.BANK_BIC_LENGTH && _corrAccount.value?.trim()?.isNotEmpty() == true && newBankAccount.clearMask().length == AppConst.BANK_ACCOUNT_LENGTH &&
            (newBankBik != (userProfile?.bankBik ?: 0) || newBankAccount.clearMask() != userProfile?.bankAccount)) ProgressButton.State.Enable
        else ProgressButton.State.Disable
    }

    private fun findBank(bik:String, onSuccess: () -> Unit) {
        // The request runs with a progress indicator, and failures go through the ErrorSnackBar
        // strategy.
        doQuery(
            interactorOlBackend.getInfoByBic(bik),
            ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = {
                if (it.isEmpty()){
                    _bankBikError.value = "Банк не найден"
                    _bankName.value = ""
                    _bankName.value = ""
                    newBankId = 0
                    _corrAccount.value = ""
                }
                else {
                    // Only the first match is used when the backend returns several banks.
                    with(it.first()){
                        newBankId = id
                        _corrAccount.value = correspondentAccount
                        _bankName.value = name
                        // Button state is recomputed before the caller's continuation runs.
                        checkFill()
                        onSuccess.invoke()
                    }
                }
                }
        )
    }

    private fun updateUserProfile() {
        // Sends the unmasked account together with the resolved id, the bank name and the
        // correspondent account currently held in LiveData, then navigates back on success.
        doQuery(
            interactorCustomer.updateUserProfile(
                UserDocuments(
                    bankAccount = BankAccount(
                        account = newBankAccount.clearMask(),
                        bankId = newBankId,
                        bankName = _bankName.value,
                        bik = newBankBik,
                        corrAccount = _corrAccount.value
                    )
                )
            ),
            ExceptionStrategy.ErrorSnackBar,
            isRequestProgress = true,
            onSuccess = {
                handleOnBackPressed()
            }
        )
    }

}
