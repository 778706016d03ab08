/*
 * Runs the personal data profile screen. On creation it reads the stored legal type and, for three
 * recognized types, fetches the user profile and writes phone, name, VAT type, INN and bank info
 * into the local databases. While the screen is visible, database flows feed the view state, so
 * fetched data reaches the UI only through those writes. Intents either navigate to bank details
 * or the activity form, or open a confirmation dialog that deletes the account and then logs out.
 */
package ru.wb.quatalio.domain.screens.profile.personalData

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.TimeMessage
import ru.wb.quatalio.domain.entities.string
import ru.wb.quatalio.domain.entities.title
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.res.WBStringProfile
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.logout
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.showTwoButtonsDialog
import ru.wb.quatalio.domain.useCases.string

class PersonalDataViewModel(
    services: ServicesContract
) :  BaseViewModel<PersonalDataViewState>(
    services,
    PersonalDataViewState()
) {

    companion object {
        const val stateKey = "PersonalDataViewModel"
    }

    /**
     * Runs once per ViewModel instance on viewModelScope, so the profile fetch is not repeated
     * when onVisible runs again.
     */
    init {
        getUserInfo()
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        when(viewIntent) {
            is PersonalDataViewIntent.OnClickBankDetails -> navigate(NavRouts.BankDetailsScreen)
            is PersonalDataViewIntent.OnClickActivityForm -> navigate(NavRouts.ActivityFormScreen)
            is PersonalDataViewIntent.OnClickDelete -> tryDeleteAccount()
        }
    }

    /**
     * One coroutine and three flows run in visibleViewModelScope, and each emission updates only
     * its own fields of the state.
     */
    override suspend fun onVisible() {
        visibleViewModelScope.launch {
            services.userDataBase.getPhone(getUserId()).collectLatest { phone ->
                updateState {
                    // The stored phone gets a leading plus, so 79001234567 is shown as
                    // +79001234567.
                    copy(phone = "+$phone")
                }
            }
        }

        services.userDataBase.getUserInfoFlow(getUserId())
            .onEach { userInfo ->
                updateState {
                    // A null user info or null name both show as an empty string.
                    copy(userName = userInfo?.info?.userName.orEmpty())
                }
            }
            .launchIn(visibleViewModelScope)

        services.bankDataBase.getBankInfoFlow(getUserId())
            .onEach { bankData ->
                if (bankData == null) {
                    // With no bank record, isRealLoading keeps its current value, so only a flow
                    // that carries data clears the loading flag.
                    updateState {
                        copy(
                            isRealLoading = isRealLoading,
                            isShowBankInfo = false
                        )
                    }
                } else {
                    updateState {
                        // The account is split into groups of four, so 40817810099910004312
                        // becomes "4081 7810 0999 1000 4312".
                        copy(
                            bankAccount = bankData.account.chunked(4).joinToString(" "),
                            bankName = bankData.bankName,
                            isRealLoading = false,
                            isShowBankInfo = true
                        )
                    }
                }
            }
            .launchIn(visibleViewModelScope)

        services.userDataBase.getVatType(getUserId())
            .onEach { vat ->
                if (vat == null) {
                    // Without a VAT type the legal type block is hidden, and the loading flag is
                    // left as it is.
                    updateState {
                        copy(
                            isRealLoading = isRealLoading,
                            isShowLegalType = false
                        )
                    }
                } else {
                    // The VAT type's title is resolved to display text through string().
                    updateState {
                        copy(
                            isRealLoading = false,
                            isShowLegalType = true,
                            vatType = string(vat.title()),
                        )
                    }
                }
            }
            .launchIn(visibleViewModelScope)
    }

    private fun getUserInfo() {
        viewModelScope.launch {
            val legalType = services.userDataBase.getLegalType(getUserId())
            // Any other legal type value sets no label and skips the network fetch, so the stored
            // data stays as it was.
            if (legalType == LegalType.SELF_EMPLOYED ||
                legalType == LegalType.INDIVIDUAL_ENTREPRENEUR ||
                legalType == LegalType.OOO) {
                updateState {
                    copy(
                        legalType = string(legalType.string())
                    )
                }
                // Called only after the label is set, inside the same coroutine.
                upsertPersonalData()
            }
        }
    }

    private suspend fun upsertPersonalData() {
        // Loading flags from request are stored as isLoading. On error, the stored bank info and
        // VAT type are cleared so their flows hide both blocks, and a long snackbar shows "code,
        // message".
        request(
            function = { services.userManagement.getUserProfile(services.settings.deviceId) },
            onLoading = { loading -> updateState { copy(isLoading = loading) } },
            onSuccess = { profile ->
                services.userDataBase.updatePhone(getUserId(), profile.phone)
                services.userDataBase.updateUserName(getUserId(), profile.fullName)
                services.userDataBase.updateVatType(getUserId(), profile.vat)
                services.userDataBase.updateINN(getUserId(), profile.inn)
                profile.userBankInfo?.let {
                    // Without bank info in the profile, the stored record is deleted, so the bank
                    // flow emits null and hides the bank block.
                    services.bankDataBase.upsertBankInfo(getUserId(), it)
                } ?: services.bankDataBase.deleteBankInfo(getUserId())
            },
            onError = { msg, code ->
                services.bankDataBase.deleteBankInfo(getUserId())
                services.userDataBase.updateVatType(getUserId(), null)
                showSnackbar(message = "$code, $msg", time = TimeMessage.LONG)
            }
        )
    }

    /**
     * The account is deleted only when the dialog callback reports confirmation. Declining does
     * nothing.
     */
    private suspend fun tryDeleteAccount() = showTwoButtonsDialog(
        title = string(WBStringProfile.DeleteAccountTitle()),
        message = string(WBStringProfile.DeleteAccountMessage()),
        positiveButton = string(WBStringProfile.DeleteAccountPositiveButton()),
        negativeButton = string(WBStringProfile.DeleteAccountNegativeButton())
    ) { confirm ->
        if (confirm) deleteAccount()
    }

    /**
     * isFullLoading tracks the deletion request. Success logs out with false. No onError handler
     * is passed here.
     */
    private suspend fun deleteAccount() {
        request(
            function = { services.userManagement.deleteAccount() },
            onLoading = { deleting -> updateState { copy(isFullLoading = deleting) } },
            onSuccess = { logout(false) }
        )
    }
}
