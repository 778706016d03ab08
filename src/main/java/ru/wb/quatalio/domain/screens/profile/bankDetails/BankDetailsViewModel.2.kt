/*
 * Backs a bank-details form: it filters account and BIC keystrokes against patterns chosen by
 * citizenship, looks banks up by BIC over the network, and saves the result remotely and then to
 * the local bank store. Account edits go through reducer and bankAccountChange. BIC edits go
 * through searchBICChange into the bic flow, which subscribeOnBic debounces into getBankData
 * lookups. applyInput serves both paths: it compares the input with the locally stored record and
 * sets the save and validity flags. Startup loads the stored record and replays it through the
 * same edit paths, so the form opens with stored values and, because they match the store, runs no
 * lookup.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.UserBankInfo
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request

class BankDetailsViewModel(services: ServicesContract) :
    BaseViewModel<BankDetailsViewState>(services, BankDetailsViewState()) {
    /**
     * Holds the latest digit-only BIC, fed by searchBICChange. As a StateFlow it drops an update
     * equal to its current value, so entering the same BIC again does not re-run the pipeline.
     */
    private val bic = MutableStateFlow("")

    companion object {
        const val stateKey = "BankDetailsViewModel"
    }

    /**
     * Tells applyInput which completeness rule to use and which stored field to compare against: a
     * 9-character BIC, or an account length that depends on the country.
     */
    enum class TypeInputData {
        ACCOUNT, BIC
    }

    /**
     * Each country has a pair of patterns. The first accepts any prefix of a valid account and
     * gates keystrokes; the Final one accepts only the full format. String.matches needs the whole
     * text to match, so for Russia "12345" passes the first pattern and "123a" is rejected.
     */
    private val bankAccountValidatorRu = Regex("\\d{1,20}")
    private val bankAccountValidatorRuFinal = Regex("\\d{20}")

    /**
     * Letters, digits, letters, digits in that order, so "BY12" passes as a prefix. The full form
     * is 2+2+4+20 = 28 characters, the same length applyInput checks for Belarus.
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
     * Used for Country.KAZAKHSTAN. Its full form is 2+2+3+13 = 20 characters, which matches the
     * length applyInput expects for that country.
     */
    private val bankAccountValidatorKh =
        Regex("[a-zA-Z]{1,2}\\d{0,2}[a-zA-Z]{0,3}\\d{0,13}")
    private val bankAccountValidatorKhFinal =
        Regex("[a-zA-Z]{2}\\d{2}[a-zA-Z]{3}\\d{13}")

    init {
        subscribeOnBic()
        getFullBankData()
        viewModelScope.launch {
            services.bankDetailsInit(this@BankDetailsViewModel)
        }
    }

    /**
     * applyInput runs on every distinct BIC before the debounce, so the save and validity flags
     * follow each keystroke. Only a 9-character BIC that differs from the stored one reaches the
     * lookup. debounce(500) waits for 500 ms of quiet, and collectLatest cancels a lookup that is
     * still running when a newer BIC arrives.
     */
    private fun subscribeOnBic() {
        viewModelScope.launch {
            // Only complete and changed BIC values pass through
            bic.mapNotNull { applyInput(it, TypeInputData.BIC) }
                .debounce(500)
                .collectLatest {
                    if (!it.isNullOrEmpty()) {
                        updateState {
                            copy(showProgress = true)
                        }
                        // The progress flag is cleared after this call returns, or when it throws.
                        val bankList = try {
                            services.apiService.getBankData(token, it).bankList
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            updateState {
                                copy(showProgress = false)
                            }
                            return@collectLatest
                        }
                        updateState {
                            copy(
                                bankInfoList = bankList,
                            )
                        }
                        // Only a single match fills the bank name and correspondent account. With
                        // zero or several banks those fields keep their previous values, and
                        // bankInfoList holds the candidates.
                        if (bankList.size == 1) {
                            updateState {
                                copy(
                                    bankName = bankList[0].name,
                                    correspondentAccount = bankList[0].correspondentAccount,
                                )
                            }
                        }
                        updateState {
                            copy(showProgress = false)
                        }
                    } else {
                        val info = services.bankDataBase.getBankInfo(getUserId())
                        updateState {
                            copy(
                                bankInfoList = emptyList(),
                                bankName = info?.name ?: "",
                                correspondentAccount = info?.correspondentAccount ?: ""
                            )
                        }
                    }
                }
        }
    }

    /**
     * Dispatches the three form intents; any other ViewIntent matches no branch and has no effect
     * here.
     */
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
     * Works in two passes. The first pass accepts the text only if it matches the country's prefix
     * pattern; it then clears the looked-up bank fields and keeps bankId only when the length
     * equals the country's digitCountInBankAccount. Rejected text leaves account unchanged. The
     * second pass calls applyInput only for the full format, so the save and validity flags keep
     * the values from the last complete account until another one is entered; its return value is
     * not used.
     */
    private suspend fun bankAccountChange(newValue: String) {
        // Every prefix pattern needs at least one character, so an empty string matches none of
        // them, and this flag reset is the only state change that empty input makes.
        if (newValue.isEmpty()) {
            updateState {
                copy(clearBankId = false)
            }
        }

        when (viewState.value.citizenship) {
            Country.RUSSIA -> {
                if (newValue.matches(bankAccountValidatorRu)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.RUSSIA.digitCountInBankAccount) bankId else "",
                            bankName = "",
                            correspondentAccount = "",
                            bankInfoList = emptyList()
                        )
                    }
                }
            }

            Country.BELARUS -> {
                if (newValue.matches(bankAccountValidatorBy)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.BELARUS.digitCountInBankAccount) bankId else "",
                            bankName = "",
                            correspondentAccount = "",
                            bankInfoList = emptyList()
                        )
                    }
                }
            }

            Country.ARMENIA -> {
                if (newValue.matches(bankAccountValidatorAm)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.ARMENIA.digitCountInBankAccount) bankId else "",
                            bankName = "",
                            correspondentAccount = "",
                            bankInfoList = emptyList()
                        )
                    }
                }
            }

            Country.KYRGYZSTAN -> {
                if (newValue.matches(bankAccountValidatorKg)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.KYRGYZSTAN.digitCountInBankAccount) bankId else "",
                            bankName = "",
                            correspondentAccount = "",
                            bankInfoList = emptyList()
                        )
                    }
                }
            }

            Country.TAJIKISTAN -> {
                if (newValue.matches(bankAccountValidatorTj)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.TAJIKISTAN.digitCountInBankAccount) bankId else "",
                            bankName = "",
                            correspondentAccount = "",
                            bankInfoList = emptyList()
                        )
                    }
                }
            }

            Country.UZBEKISTAN -> {
                if (newValue.matches(bankAccountValidatorUz)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.UZBEKISTAN.digitCountInBankAccount) bankId else "",
                            bankName = "",
                            correspondentAccount = "",
                            bankInfoList = emptyList()
                        )
                    }
                }
            }

            Country.AZERBAIJAN -> {
                if (newValue.matches(bankAccountValidatorAz)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.AZERBAIJAN.digitCountInBankAccount) bankId else "",
                            bankName = "",
                            correspondentAccount = "",
                            bankInfoList = emptyList()
                        )
                    }
                }
            }

            Country.KAZAKHSTAN -> {
                if (newValue.matches(bankAccountValidatorKh)) {
                    updateState {
                        copy(
                            account = newValue,
                            bankId = if (newValue.length == Country.KAZAKHSTAN.digitCountInBankAccount) bankId else "",
                            bankName = "",
                            correspondentAccount = "",
                            bankInfoList = emptyList()
                        )
                    }
                }
            }
        }

        // Any text that matches a Final pattern also matches that country's prefix pattern, so the
        // first pass has already stored it in account.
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

    /**
     * Keeps only digits, so "04-45 25" becomes "044525". The state is written before the flow, so
     * searchBIC and bic already hold the value when the pipeline's applyInput runs.
     */
    private suspend fun searchBICChange(str: String) {
        val newSearchValue = str.filter { it.isDigit() }
        updateState {
            copy(
                searchBIC = newSearchValue,
                bic = newSearchValue,
            )
        }
        bic.update {
            newSearchValue
        }
    }

    /**
     * Reads the stored record once; a missing record turns every field into an empty string.
     */
    private fun getFullBankData() {
        viewModelScope.launch {
            val info = services.bankDataBase.getBankInfo(getUserId())
            updateState {
                copy(
                    bankId = info?.bankId ?: "",
                    bankName = info?.name ?: "",
                    correspondentAccount = info?.correspondentAccount ?: "",
                )
            }

            // Replaying the account through the normal edit path clears bankName and
            // correspondentAccount, so they are restored afterwards. For a stored account,
            // applyInput returns null, so only the flags change.
            bankAccountChange(info?.account ?: "")
            updateState {
                copy(
                    bankName = info?.name ?: "",
                    correspondentAccount = info?.correspondentAccount ?: "",
                )
            }

            // The stored BIC equals info.bic, so applyInput returns null for it. The flags are
            // set, but no network lookup follows.
            searchBICChange(info?.bic ?: "")
        }
    }

    /**
     * Reads the stored record on every call. It returns input only when the input is complete and
     * differs from the stored value, and null otherwise. Example: with stored BIC "111111111", the
     * input "222222222" is returned, while "111111111" or an 8-digit string gives null. With no
     * stored record, info?.bic and info?.account are null, so any complete input counts as
     * changed.
     */
    private suspend fun applyInput(input: String, type: TypeInputData): String? {
        val info = services.bankDataBase.getBankInfo(getUserId())

        // This when and the inner one are expressions, so every Country value needs a branch here.
        // The lengths are literals and must agree with the Final patterns, for example 28 for
        // Belarus and Azerbaijan and 20 for Kazakhstan.
        val accountCompletely = when (type) {
            TypeInputData.BIC -> {
                input.length == 9
            }

            TypeInputData.ACCOUNT -> {
                when (viewState.value.citizenship) {
                    Country.RUSSIA -> {
                        input.length == 20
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
                // For a BIC edit the input is the BIC, so the account's completeness is judged
                // from the state.
                val accountCompletelyOld = when (viewState.value.citizenship) {
                    Country.RUSSIA -> {
                        viewState.value.account.length == 20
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

                // saveBtnEnabled depends only on whether the BIC or the account differs from the
                // stored record, not on bicValid or accountValid.
                updateState {
                    copy(
                        saveBtnEnabled = (input != info?.bic) || (viewState.value.account != info?.account),
                        accountValid = accountCompletelyOld,
                        bicValid = accountCompletely
                    )
                }

                // The result depends on the BIC alone, so a changed account paired with the stored
                // BIC still gives null here.
                input != info?.bic
            }

            TypeInputData.ACCOUNT -> {
                // For an account edit the input is the account, so bicValid is recomputed from the
                // BIC already in the state.
                updateState {
                    copy(
                        saveBtnEnabled = (input != info?.account) || (viewState.value.bic != info?.bic),
                        accountValid = accountCompletely,
                        bicValid = viewState.value.bic.length == 9
                    )
                }

                input != info?.account
            }
        }

        return if (accountCompletely && readyToSave) {
            input
        } else {
            null
        }
    }

    /**
     * Copies the current state into a UserBankInfo and sends it through request. onRetry calls
     * this method again, so a retry launches a new coroutine and takes a fresh copy that includes
     * any edits made since. The local copy is written only in the success callback, before OnBack
     * is sent, and applyInput compares later edits against it.
     */
    private fun saveBankData() {
        viewModelScope.launch {
            val bankInfo = UserBankInfo(
                bankId = viewState.value.bankId,
                account = viewState.value.account,
                name = viewState.value.bankName,
                bic = viewState.value.bic,
                correspondentAccount = viewState.value.correspondentAccount
            )

            request(
                run = { services.apiService.saveBankInfo(bankInfo) },
                onRetry = { saveBankData() },
                onSuccess = {
                    services.bankDataBase.saveBankInfo(bankInfo)
                    sendIntent(ViewIntent.OnBack)
                },
            )
        }
    }
}
