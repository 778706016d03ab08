/*
 * Immutable form state for BankDetailsViewModel; isBankExist stays null until a BIC lookup sets
 * it, and citizenship selects which account patterns apply.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.screens.base.ViewState

data class BankDetailsViewState(
    val account: String = "",
    val bic: String = "",
    val bankName: String = "",
    val correspondentAccount: String = "",
    val bankId: Long = 0,
    val isBankExist: Boolean? = null,
    val isCorrectInput: Boolean = false,
    val isProgress: Boolean = false,
    val citizenship: Country = Country.RUSSIA,
): ViewState
