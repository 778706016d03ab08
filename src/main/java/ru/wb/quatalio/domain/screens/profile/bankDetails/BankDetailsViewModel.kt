/*
 * Backs a bank-details form: it checks a bank account against per-citizenship patterns as it is
 * typed, looks up a bank by BIC, and uploads and stores the result. reducer routes account edits
 * to bankAccountChange, BIC edits to searchBICChange and the save click to saveBankData. BIC text
 * goes through the private bic StateFlow into subscribeOnBic, where applyInput lets a lookup run
 * only for a complete BIC that differs from the stored one. applyInput reads the locally stored
 * record on every call and also sets isCorrectInput, which is true only when account and BIC are
 * both complete and at least one differs from what is stored. At start, getFullBankData fills the
 * form by replaying the stored record through the same edit paths.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.wb.quatalio.AppConst
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.BankInfo
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.UserBankInfo
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request

class BankDetailsViewModel(services: ServicesContract) :
    BaseViewModel<BankDetailsViewState>(services, BankDetailsViewState()) {
    /**
     * Source for subscribeOnBic, written only by searchBICChange; as a StateFlow it starts at ""
     * and drops a value equal to the current one, so retyping the same BIC starts no new lookup.
     */
    private val bic = MutableStateFlow("")

    companion object {
        const val stateKey = "BankDetailsViewModel"
    }

    /**
     * Tells applyInput which completeness rule to use and which stored field to compare the input
     * with.
     */
    enum class TypeInputData {
        ACCOUNT, BIC
    }

    /**
     * Each citizenship has a partial pattern, tested on every keystroke so that prefixes of an
     * account are accepted, and a Final pattern that fits only a complete account; matches needs
     * the whole string to fit, so a 21st digit or a letter in a Russian account is rejected.
     */
    private val bankAccountValidatorRu = Regex("\\d{1,20}")
    private val bankAccountValidatorRuFinal = Regex("\\d{20}")

    /**
     * Must start with a letter: "AB1" passes the partial check and "1AB" does not; the Final form
     * is 2 letters, 2 digits, 4 letters and 20 digits, 28 characters in all.
     */
    private val bankAccountValidatorBy =
        Regex("[a-zA-Z]{1,2}\\d{0,2}[a-zA-Z]{0,4}\\d{0,20}")
    private val bankAccountValidatorByFinal =
        Regex("[a-zA-Z]{2}\\d{2}[a-zA-Z]{4}\\d{20}")

    private val bankAccountValidatorAm = Regex("\\d{1,12}")
    private val bankAccountValidatorAmFinal = Regex("\\d{12}")

    private val bankAccountValidatorKg = Regex("\\d{1,16}")
    private val bankAccountValidatorKgFinal = Regex("\\d{16}")

    private val bankAccountValidatorTj = Regex("\\d{1,20}")
    private val bankAccountValidatorTjFinal = Regex("\\d{20}")

    private val bankAccountValidatorUz = Regex("\\d{1,20}")
    private val bankAccountValidatorUzFinal = Regex("\\d{20}")

    private val bankAccountValidatorAz =
        Regex("[a-zA-Z]{1,2}\\d{0,2}[a-zA-Z]{0,4}\\d{0,20}")
    private val bankAccountValidatorAzFinal = Regex("[a-zA-Z]{2}\\d{2}[a-zA-Z]{4}\\d{20}")

    /**
     * Same shape as the Belarus pattern but with 3 letters and 13 digits, so the Final form is
     * 2+2+3+13 = 20 characters.
     */
    private val bankAccountValidatorKh =
        Regex("[a-zA-Z]{1,2}\\d{0,2}[a-zA-Z]{0,3}\\d{0,13}")
    private val bankAccountValidatorKhFinal =
        Regex("[a-zA-Z]{2}\\d{2}[a-zA-Z]{3}\\d{13}")

    // Written: the full account length per citizenship, the lengths applyInput checks (and the
    // Final patterns' total), which bankAccountChange compares against to keep the bank id.
    private val Country.digitCountInBankAccount: Int
        get() = when (this) {
            // Counts characters, not only digits: for Belarus and Azerbaijan the 28 includes the 6
            // letters of the pattern.
            Country.BELARUS, Country.AZERBAIJAN -> 28
            Country.ARMENIA -> 12
            Country.KYRGYZSTAN -> 16
            Country.RUSSIA, Country.TAJIKISTAN, Country.UZBEKISTAN, Country.KAZAKHSTAN -> 20
        }

    /**
     * subscribeOnBic is started first, so the BIC that getFullBankData pushes into bic has a
     * collector to reach.
     */
    init {
        subscribeOnBic(bic)
        getFullBankData()
        // Runs in its own coroutine and receives this view model.
        viewModelScope.launch {
            CitizenshipCollector(services, this@BankDetailsViewModel)(this)
        }
    }

    // Looks up the bank for every BIC that passes input validation and stores the result in the state
    private fun subscribeOnBic(bicInput: Flow<String>) {
        viewModelScope.launch {
            // collectLatest cancels a lookup still in flight when a newer complete BIC arrives, so
            // only the latest one writes to the state.
            bicInput
                .mapNotNull { applyInput(it, TypeInputData.BIC) }
                .collectLatest { bic ->
                    request(
                        function = { getBankInfoByBic(bic) },
                        onSuccess = { bankInfo: BankInfo? ->
                            if (bankInfo == null) {
                                // No bank for this BIC: bank fields are cleared and isBankExist
                                // becomes false, while the typed BIC stays in the state.
                                updateState {
                                    copy(
                                        bankName = "",
                                        correspondentAccount = "",
                                        bankId = 0,
                                        isBankExist = false,
                                    )
                                }
                            } else {
                                // The BIC is overwritten with the one the lookup returned,
                                // together with the bank's name, correspondent account and id.
                                updateState {
                                    copy(
                                        bic = bankInfo.bic,
                                        bankName = bankInfo.name,
                                        correspondentAccount = bankInfo.correspondentAccount,
                                        bankId = bankInfo.id,
                                        isBankExist = true,
                                    )
                                }
                            }
                        },
                    )
                }
        }
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is BankDetailsViewIntent.OnChangeBankAccount -> {
                bankAccountChange(viewIntent.text)
            }

            is BankDetailsViewIntent.OnChangeBICSearch -> {
                searchBICChange(viewIntent.text)
            }

            is BankDetailsViewIntent.OnClickSaveButton -> {
                saveBankData()
            }
        }
    }

    /**
     * Works in two passes over the citizenship: the first stores an accepted prefix, and the
     * second, only for an input that fits the Final pattern, lets applyInput recompute
     * isCorrectInput; the string applyInput returns is not needed here.
     */
    private suspend fun bankAccountChange(newValue: String) {
        // An emptied account set clearBankId = false, a field of another version of the state;
        // nothing says what it was for, so it is left out.
        // If the input does not match the partial pattern for the citizenship, the state is left
        // unchanged, so the keystroke is dropped. Any accepted edit clears the bank name and
        // correspondent account, because they belong to the previous account.
        when (viewState.value.citizenship) {
            Country.RUSSIA -> {
                if (newValue.matches(bankAccountValidatorRu)) {
                    updateState {
                        // A 19-digit Russian account sets bankId to 0; the 20th digit keeps the
                        // bankId already in the state, so an id survives only when a full account
                        // is set in one step, as getFullBankData does.
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.RUSSIA.digitCountInBankAccount) bankId else 0,
                            bankName = "",
                            correspondentAccount = ""
                        )
                    }
                }
            }

            Country.BELARUS -> {
                if (newValue.matches(bankAccountValidatorBy)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.BELARUS.digitCountInBankAccount) bankId else 0,
                            bankName = "",
                            correspondentAccount = ""
                        )
                    }
                }
            }

            Country.ARMENIA -> {
                if (newValue.matches(bankAccountValidatorAm)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.ARMENIA.digitCountInBankAccount) bankId else 0,
                            bankName = "",
                            correspondentAccount = ""
                        )
                    }
                }
            }

            Country.KYRGYZSTAN -> {
                if (newValue.matches(bankAccountValidatorKg)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.KYRGYZSTAN.digitCountInBankAccount) bankId else 0,
                            bankName = "",
                            correspondentAccount = ""
                        )
                    }
                }
            }

            Country.TAJIKISTAN -> {
                if (newValue.matches(bankAccountValidatorTj)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.TAJIKISTAN.digitCountInBankAccount) bankId else 0,
                            bankName = "",
                            correspondentAccount = ""
                        )
                    }
                }
            }

            Country.UZBEKISTAN -> {
                if (newValue.matches(bankAccountValidatorUz)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.UZBEKISTAN.digitCountInBankAccount) bankId else 0,
                            bankName = "",
                            correspondentAccount = ""
                        )
                    }
                }
            }

            Country.AZERBAIJAN -> {
                if (newValue.matches(bankAccountValidatorAz)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.AZERBAIJAN.digitCountInBankAccount) bankId else 0,
                            bankName = "",
                            correspondentAccount = ""
                        )
                    }
                }
            }

            Country.KAZAKHSTAN -> {
                if (newValue.matches(bankAccountValidatorKh)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.KAZAKHSTAN.digitCountInBankAccount) bankId else 0,
                            bankName = "",
                            correspondentAccount = ""
                        )
                    }
                }
            }
        }

        // Partial inputs skip this pass, so isCorrectInput keeps whatever value it had before the
        // edit.
        when (viewState.value.citizenship) {
            Country.RUSSIA -> {
                if (newValue.matches(bankAccountValidatorRuFinal)) {
                    applyInput(newValue, TypeInputData.ACCOUNT)
                }
            }

            Country.BELARUS -> {
                if (newValue.matches(bankAccountValidatorByFinal)) {
                    applyInput(newValue, TypeInputData.ACCOUNT)
                }
            }

            Country.ARMENIA -> {
                if (newValue.matches(bankAccountValidatorAmFinal)) {
                    applyInput(newValue, TypeInputData.ACCOUNT)
                }
            }

            Country.KYRGYZSTAN -> {
                if (newValue.matches(bankAccountValidatorKgFinal)) {
                    applyInput(newValue, TypeInputData.ACCOUNT)
                }
            }

            Country.TAJIKISTAN -> {
                if (newValue.matches(bankAccountValidatorTjFinal)) {
                    applyInput(newValue, TypeInputData.ACCOUNT)
                }
            }

            Country.UZBEKISTAN -> {
                if (newValue.matches(bankAccountValidatorUzFinal)) {
                    applyInput(newValue, TypeInputData.ACCOUNT)
                }
            }

            Country.AZERBAIJAN -> {
                if (newValue.matches(bankAccountValidatorAzFinal)) {
                    applyInput(newValue, TypeInputData.ACCOUNT)
                }
            }

            Country.KAZAKHSTAN -> {
                if (newValue.matches(bankAccountValidatorKhFinal)) {
                    applyInput(newValue, TypeInputData.ACCOUNT)
                }
            }
        }
    }

    private suspend fun searchBICChange(text: String) {
        // Keeps digits only: "04-45 25" becomes "044525".
        val newSearchValue = text.filter { it.isDigit() }
        updateState {
            copy(
                bic = newSearchValue,
            )
        }
        // The state is updated first so the field shows the text at once; the flow update then
        // starts the applyInput check and a possible lookup.
        bic.update {
            newSearchValue
        }
    }

    private fun getFullBankData() {
        viewModelScope.launch {
            // Null when nothing is stored for the current user, in which case every field falls
            // back to "" or 0.
            val info = services.bankDataBase.getBankInfo(getUserId())
            // bankId is written before the account is replayed, because bankAccountChange keeps
            // bankId only for a full-length account.
            updateState {
                copy(
                    bankId = info?.bankId ?: 0,
                    bankName = info?.bankName ?: "",
                    correspondentAccount = info?.corrAccount ?: "",
                )
            }

            // Replaying the account through the normal edit path clears bankName and
            // correspondentAccount, so they are restored afterwards. For a stored account,
            // applyInput returns null, so only the flags change.
            bankAccountChange(info?.account ?: "")
            updateState {
                copy(
                    bankName = info?.bankName ?: "",
                    correspondentAccount = info?.corrAccount ?: "",
                )
            }

            // The stored BIC equals info.bic, so applyInput returns null and no lookup runs; the
            // call still sets the field and recomputes isCorrectInput.
            searchBICChange(info?.bic ?: "")
        }
    }

    /**
     * Returns the input only when it is complete and differs from the value stored locally,
     * otherwise null. It also updates isCorrectInput (changed, account and BIC complete), so it has effects
     * even when it returns null.
     */
    private suspend fun applyInput(input: String, type: TypeInputData): String? {
        // Read again on each call, so the comparison is always against what is currently stored.
        val info = services.bankDataBase.getBankInfo(getUserId())

        // Despite its name, for a BIC this is BIC completeness; for an account the length is
        // picked by the citizenship held in the state.
        val accountCompletely = when (type) {
            TypeInputData.BIC -> {
                input.length == AppConst.BANK_BIC_LENGTH
            }

            TypeInputData.ACCOUNT -> {
                when (viewState.value.citizenship) {
                    // Russia compares with an AppConst constant, while the other citizenships use
                    // literals equal to digitCountInBankAccount.
                    Country.RUSSIA -> {
                        input.length == AppConst.BANK_ACCOUNT_LENGTH
                    }

                    Country.BELARUS -> {
                        input.length == 28
                    }

                    Country.ARMENIA -> {
                        input.length == 12
                    }

                    Country.KYRGYZSTAN -> {
                        input.length == 16
                    }

                    Country.TAJIKISTAN -> {
                        input.length == 20
                    }

                    Country.UZBEKISTAN -> {
                        input.length == 20
                    }

                    Country.AZERBAIJAN -> {
                        input.length == 28
                    }

                    Country.KAZAKHSTAN -> {
                        input.length == 20
                    }
                }
            }
        }

        val readyToSave = when (type) {
            TypeInputData.BIC -> {
                // For a BIC input, completeness of the account is taken from the state rather than
                // from the input.
                val accountCompletelyOld = when (viewState.value.citizenship) {
                    Country.RUSSIA -> {
                        viewState.value.account.length == AppConst.BANK_ACCOUNT_LENGTH
                    }

                    Country.BELARUS -> {
                        viewState.value.account.length == 28
                    }

                    Country.ARMENIA -> {
                        viewState.value.account.length == 12
                    }

                    Country.KYRGYZSTAN -> {
                        viewState.value.account.length == 16
                    }

                    Country.TAJIKISTAN -> {
                        viewState.value.account.length == 20
                    }

                    Country.UZBEKISTAN -> {
                        viewState.value.account.length == 20
                    }

                    Country.AZERBAIJAN -> {
                        viewState.value.account.length == 28
                    }

                    Country.KAZAKHSTAN -> {
                        viewState.value.account.length == 20
                    }
                }

                // Example: stored BIC X and account A, and the user retypes X with A in the field;
                // neither differs, so isCorrectInput is false even though both are complete.
                updateState {
                    copy(
                        isCorrectInput = ((input != info?.bic) || (viewState.value.account != info?.account)) &&
                            accountCompletelyOld && accountCompletely
                    )
                }

                // A BIC equal to the stored one is never looked up again.
                input != info?.bic
            }

            TypeInputData.ACCOUNT -> {
                // Mirrors the BIC branch: the account comes from the input and the BIC from the
                // state.
                updateState {
                    copy(
                        isCorrectInput = ((input != info?.account) || (viewState.value.bic != info?.bic)) &&
                            accountCompletely && viewState.value.bic.length == AppConst.BANK_BIC_LENGTH
                    )
                }

                input != info?.account
            }
        }

        // Non-null only when the input is complete and differs from the stored value; mapNotNull
        // in subscribeOnBic relies on this to skip lookups.
        return if (accountCompletely && readyToSave) {
            input
        } else {
            null
        }
    }

    private fun saveBankData() {
        viewModelScope.launch {
            // The state is read once when the coroutine starts, so edits made while the upload
            // runs are not included.
            val bankInfo = UserBankInfo(
                bankId = viewState.value.bankId,
                account = viewState.value.account,
                bankName = viewState.value.bankName,
                bic = viewState.value.bic,
                corrAccount = viewState.value.correspondentAccount
            )

            // The upload and the local save go through this folder's uploadBankInfoRequest and
            // saveBankInfoLocally (which also leaves the screen); request retries on its own.
            request(
                function = { uploadBankInfoRequest(bankInfo) },
                onSuccess = { saveBankInfoLocally(bankInfo) },
            )
        }
    }
}
