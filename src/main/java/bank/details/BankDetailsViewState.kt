/*
 * Bank details screen state: citizenship, bank data and account, a nullable existence-check
 * result, input validity and a progress flag.
 */
package bank.details

import app.core.coroutines.ViewState
import app.model.Country

data class BankDetailsViewState(
    val citizenship: Country,
    val bankId: Long,
    val bic: String,
    val bankName: String,
    val correspondentAccount: String,
    val isBankExist: Boolean?,
    val bankAccount: String,
    val isCorrectInput: Boolean,
    val isProgress: Boolean
) : ViewState
