package ru.wb.quatalio.domain.screens.profile.bankDetails

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.entities.model.BankInfo
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.request

class BankDetailsViewModel : BaseViewModel<BankDetailsViewState>() {

    // Looks up the bank for every BIC that passes input validation and stores the result in the state
    private fun subscribeOnBic(bicInput: Flow<String>) {
        viewModelScope.launch {
            // Inputs for which applyInput returns null are dropped and trigger no lookup.
            bicInput
                .mapNotNull { applyInput(it, TypeInputData.BIC) }
                .collectLatest { bic ->
                    request(
                        function = { checkBic(bic) },
                        onResponse = { bankInfo: BankInfo? ->
                            if (bankInfo == null) {
                                // An unknown BIC clears the bank fields left from an earlier
                                // match, while the typed bic itself is kept.
                                updateState {
                                    copy(
                                        bankName = "",
                                        correspondentAccount = "",
                                        bankId = 0,
                                        isBankExist = false,
                                    )
                                }
                            } else {
                                // On a match the bic is replaced with the one returned by the
                                // lookup, along with the bank's name, correspondent account and
                                // id.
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

    enum class TypeInputData {
        BIC,
    }

}
