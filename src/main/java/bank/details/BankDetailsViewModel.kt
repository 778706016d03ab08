/*
 * Keeps a bank account number and a BIC entered by the user and decides, through isCorrectInput in
 * the view state, whether the pair may be accepted. The saved record is loaded at creation: its
 * account goes into the view state and its BIC into the bic flow. Once onStart runs, every BIC
 * value is validated as it arrives. Account text goes through validateByCountry, which uses the
 * citizenship's patterns to keep partial input and then passes a complete number to
 * validateAccount. Both fields must be complete, and at least one of them must differ from the
 * saved record.
 */
package bank.details

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.banks.LazyHolder
import app.core.coroutines.BaseViewModel
import app.launchmode.Navigator
import app.model.Country
import app.core.coroutines.UiAction
import app.veltavel.LocationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import session.RecordRepository
import settings.SettingsStore

internal class BankDetailsViewModel(
    private val navigator: Navigator,
    private val taskApi: LocationRepository,
    private val bankInfoSource: LazyHolder,
    private val detailsProvider: RecordRepository,
    private val eventLogger: UserManagementClient,
    private val errorReporter: SettingsStore
) : BaseViewModel<BankDetailsViewState>(
    BankDetailsViewState(Country.RUSSIA, 0L, "", "", "", null, "", false, false),
    "BankDetailsScreenStateKey"
) {
    /**
     * Holds the BIC as digits only, kept outside the view state; validateAccount reads it when
     * checking the account.
     */
    private val bic = MutableStateFlow("")

    // Each country has a pattern for partial input while typing and one for a complete account number.
    private val russiaAccountInputRegex = Regex("\\d{1,20}")
    private val russiaAccountRegex = Regex("\\d{20}")
    /**
     * At least one leading letter is required, so a first keystroke that is a digit is not stored.
     */
    private val belarusAccountInputRegex = Regex("[a-zA-Z]{1,2}\\d{0,2}[a-zA-Z]{0,4}\\d{0,20}")
    /**
     * Two letters, two digits, four letters and twenty digits give 28 characters, for example
     * "BY12ABCD" followed by twenty digits, which matches the length 28 check in validateAccount.
     */
    private val belarusAccountRegex = Regex("[a-zA-Z]{2}\\d{2}[a-zA-Z]{4}\\d{20}")
    private val kyrgyzstanAccountInputRegex = Regex("\\d{1,16}")
    private val kyrgyzstanAccountRegex = Regex("\\d{16}")
    private val tajikistanAccountInputRegex = Regex("\\d{1,20}")
    private val tajikistanAccountRegex = Regex("\\d{20}")
    private val uzbekistanAccountInputRegex = Regex("\\d{1,20}")
    private val uzbekistanAccountRegex = Regex("\\d{20}")
    private val azerbaijanAccountInputRegex = Regex("[a-zA-Z]{1,2}\\d{0,2}[a-zA-Z]{0,4}\\d{0,20}")
    private val azerbaijanAccountRegex = Regex("[a-zA-Z]{2}\\d{2}[a-zA-Z]{4}\\d{20}")
    private val kazakhstanAccountInputRegex = Regex("[a-zA-Z]{1,2}\\d{0,2}[a-zA-Z]{0,3}\\d{0,13}")
    /**
     * Two letters, two digits, three letters and thirteen digits give 20 characters, the
     * Kazakhstan length in validateAccount.
     */
    private val kazakhstanAccountRegex = Regex("[a-zA-Z]{2}\\d{2}[a-zA-Z]{3}\\d{13}")
    /**
     * Each alternative allows one typing stage: up to two letters, then up to two digits, then two
     * letters or digits, then up to sixteen digits; the empty string also matches.
     */
    private val georgiaAccountInputRegex = Regex("^([a-zA-Z]{0,2}|[a-zA-Z]{2}\\d{0,2}|[a-zA-Z]{2}\\d{2}[a-zA-Z0-9]{0,2}|[a-zA-Z]{2}\\d{2}[a-zA-Z0-9]{2}\\d{0,16})$")
    /**
     * 2 + 2 + 2 + 16 gives 22 characters, the Georgia length in validateAccount.
     */
    private val georgiaAccountRegex = Regex("^([a-zA-Z]{2}\\d{2}[a-zA-Z0-9]{2}\\d{16})$")

    init {
        viewModelScope.launch {
            loadSavedBankDetails()
        }
    }

    private suspend fun loadSavedBankDetails() {
        // With no saved record, neither the state nor bic changes.
        val userBankInfo = detailsProvider.fetchRecord() ?: return
        updateState {
            copy(bankAccount = userBankInfo.account)
        }
        // A blank saved BIC is not emitted, so bic keeps its current value.
        if (userBankInfo.bic.isBlank()) return
        bic.emit(userBankInfo.bic)
    }

    override suspend fun onStart() {
        // A StateFlow hands a new collector its current value, so a BIC emitted by
        // loadSavedBankDetails before this point is still validated.
        CoroutineScope(screenJob).launch {
            // Each BIC emission re-runs validation, so a BIC loaded from the saved record also
            // updates isCorrectInput. A StateFlow does not emit a value equal to the current one.
            bic.collect { validateAccount(it, BankDetailsField.BIC) }
        }
        CoroutineScope(screenJob).launch {
            // Checks whatever account the state holds at this moment, so isCorrectInput reflects
            // it before any typing.
            validateAccount(state.value.bankAccount, BankDetailsField.ACCOUNT)
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is LoadDetailsEvent -> {
                val userBankInfo = detailsProvider.fetchRecord() ?: return
                // The saved BIC is passed first and the account second, each wrapped in an action
                // for emitWithDelay.
                emitWithDelay(ChangeBic(userBankInfo.bic))
                emitWithDelay(ChangeBankAccount(userBankInfo.account))
            }
            is ChangeBicText -> {
                val newBic = event.text
                    .filter { it.isDigit() }
                bic.emit(newBic)
            }
            is ChangeBankAccountText -> validateByCountry(event.text)
            is BasketRefresher -> viewModelScope.launch {
                loadSavedBankDetails()
            }
            else -> {
            }
        }
    }

    /** Returns [account] when it is complete and differs from the saved value, otherwise null. */
    private suspend fun validateAccount(
        account: String,
        type: BankDetailsField
    ): String? {
        // The record is fetched again on every call; if it is null, every comparison with it is
        // unequal, so any complete input counts as changed.
        val userBankInfo = detailsProvider.fetchRecord()
        val condition = when (type) {
            BankDetailsField.ACCOUNT -> {
                when (state.value.citizenship) {
                    // These lengths must agree with the complete patterns above and with the table
                    // in the BIC branch below.
                    Country.RUSSIA -> account.length == 20
                    Country.BELARUS -> account.length == 28
                    // Armenia has no fixed length; any non-empty account is complete.
                    Country.ARMENIA -> account.isNotEmpty()
                    Country.KYRGYZSTAN -> account.length == 16
                    Country.TAJIKISTAN -> account.length == 20
                    Country.UZBEKISTAN -> account.length == 20
                    Country.AZERBAIJAN -> account.length == 28
                    Country.KAZAKHSTAN -> account.length == 20
                    Country.GEORGIA -> account.length == 22
                }
            }
            BankDetailsField.BIC -> account.length == 9
        }
        val isChanged: Boolean
        when (type) {
            BankDetailsField.ACCOUNT -> {
                // Validating one field also checks the other, read from bic here and from the view
                // state in the BIC branch.
                val isBicValid = bic.value.length == 9
                isChanged = account != userBankInfo?.account
                val isBicChanged = bic.value != userBankInfo?.bic
                updateState {
                    // Example: a saved account retyped unchanged while the BIC also equals the
                    // saved one gives false, even though both are complete.
                    copy(isCorrectInput = condition && isBicValid && (isChanged || isBicChanged))
                }
            }
            BankDetailsField.BIC -> {
                // The account lengths are repeated here, so a change to one table must be made in
                // both.
                val isAccountValid = when (state.value.citizenship) {
                    Country.RUSSIA -> state.value.bankAccount.length == 20
                    Country.BELARUS -> state.value.bankAccount.length == 28
                    Country.ARMENIA -> state.value.bankAccount.isNotEmpty()
                    Country.KYRGYZSTAN -> state.value.bankAccount.length == 16
                    Country.TAJIKISTAN -> state.value.bankAccount.length == 20
                    Country.UZBEKISTAN -> state.value.bankAccount.length == 20
                    Country.AZERBAIJAN -> state.value.bankAccount.length == 28
                    Country.KAZAKHSTAN -> state.value.bankAccount.length == 20
                    Country.GEORGIA -> state.value.bankAccount.length == 22
                }
                // For a BIC, the value compared is the saved record's bic field.
                isChanged = account != userBankInfo?.bic
                val isAccountChanged = state.value.bankAccount != userBankInfo?.account
                updateState {
                    copy(isCorrectInput = condition && isAccountValid && (isChanged || isAccountChanged))
                }
            }
        }
        // The returned value needs both completeness and a change in this field alone;
        // isCorrectInput also accepts a change in the other field.
        return if (condition && isChanged) account else null
    }

    /**
     * Only text that matches the citizenship's partial pattern is stored, so a keystroke that
     * breaks the pattern leaves the previous account in the state. Completeness is judged on the
     * new text, not on the stored value.
     */
    private suspend fun validateByCountry(newAccount: String) {
        // The digit-only, Belarus, Azerbaijan and Kazakhstan partial patterns need at least one
        // character, so empty text does not replace the stored account in those branches; this
        // step still clears isCorrectInput.
        when (newAccount.isEmpty()) {
            true -> updateState {
                copy(isCorrectInput = false)
            }
            false -> Unit
        }
        val isComplete: Boolean
        when (state.value.citizenship) {
            Country.RUSSIA -> {
                if (russiaAccountInputRegex.matches(newAccount)) {
                    updateState {
                        copy(bankAccount = newAccount)
                    }
                }
                // Example: 21 digits fail the partial pattern, so the state keeps the earlier 20
                // digits, but isComplete is false and isCorrectInput becomes false.
                isComplete = russiaAccountRegex.matches(newAccount)
            }
            Country.BELARUS -> {
                if (belarusAccountInputRegex.matches(newAccount)) {
                    updateState {
                        copy(bankAccount = newAccount)
                    }
                }
                isComplete = belarusAccountRegex.matches(newAccount)
            }
            Country.ARMENIA -> {
                updateState {
                    copy(bankAccount = newAccount)
                }
                // Armenia stores any text and always passes it on, leaving the non-empty check to
                // validateAccount.
                isComplete = true
            }
            Country.KYRGYZSTAN -> {
                if (kyrgyzstanAccountInputRegex.matches(newAccount)) {
                    updateState {
                        copy(bankAccount = newAccount)
                    }
                }
                isComplete = kyrgyzstanAccountRegex.matches(newAccount)
            }
            Country.TAJIKISTAN -> {
                if (tajikistanAccountInputRegex.matches(newAccount)) {
                    updateState {
                        copy(bankAccount = newAccount)
                    }
                }
                isComplete = tajikistanAccountRegex.matches(newAccount)
            }
            Country.UZBEKISTAN -> {
                if (uzbekistanAccountInputRegex.matches(newAccount)) {
                    updateState {
                        copy(bankAccount = newAccount)
                    }
                }
                isComplete = uzbekistanAccountRegex.matches(newAccount)
            }
            Country.AZERBAIJAN -> {
                if (azerbaijanAccountInputRegex.matches(newAccount)) {
                    updateState {
                        copy(bankAccount = newAccount)
                    }
                }
                isComplete = azerbaijanAccountRegex.matches(newAccount)
            }
            Country.KAZAKHSTAN -> {
                if (kazakhstanAccountInputRegex.matches(newAccount)) {
                    updateState {
                        copy(bankAccount = newAccount)
                    }
                }
                isComplete = kazakhstanAccountRegex.matches(newAccount)
            }
            Country.GEORGIA -> {
                if (georgiaAccountInputRegex.matches(newAccount)) {
                    updateState {
                        copy(bankAccount = newAccount)
                    }
                }
                isComplete = georgiaAccountRegex.matches(newAccount)
            }
        }
        // A complete number gets the full check, including the BIC and change rules; incomplete
        // text always clears isCorrectInput.
        when (isComplete) {
            true -> validateAccount(newAccount, BankDetailsField.ACCOUNT)
            false -> updateState { copy(isCorrectInput = false) }
        }
    }
}
