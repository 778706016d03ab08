package app.bank.update

import app.common.state.LoadState
import app.model3.LegalForm
import app.order.request.RegistrationData

/**
 * The organisation info step's state (CollectBankDataCoroutine kind 0, out, hands these to
 * ScreenStateCoroutine mode 1, whose body in the tree builds another form of the state): the stored
 * registration data's details, the legal forms of the country to choose from (none for an
 * entrepreneur or a self-employed partner, as that builder drops them), the bank the directory found
 * for the BIC, and Next once the INN, BIC and account (and but for a self-employed partner the name)
 * are filled; [flag] is the view model's flag that the support sheet shows.
 */
internal fun buildOrgInfoState(data: RegistrationData?, bankInfoLoad: LoadState, banks: List<BankInfo>, vatLoad: LoadState, flag: Boolean): OrgInfoViewState {
    val legalType = data?.legalType
    val selfEmployed = legalType == LegalForm.SELF_EMPLOYED
    val legalTypes = when (legalType) {
        LegalForm.SELF_EMPLOYED, LegalForm.IP -> null
        else -> data?.availableLegalTypes?.filter { it != LegalForm.IP }
    }
    val filled = !data?.innNumber.isNullOrBlank() && !data?.bankBic.isNullOrBlank() && !data?.bankAccount.isNullOrBlank() &&
        (selfEmployed || !data?.orgName.isNullOrBlank())
    return OrgInfoViewState(
        title = if (selfEmployed) OrgInfoTexts.FillingInfo else OrgInfoTexts.OrgInfoTitle,
        legalType = legalType,
        legalTypes = legalTypes,
        orgName = data?.orgName,
        bankName = data?.bankName,
        serverBankName = data?.serverBankName ?: banks.firstOrNull { it.bic == data?.bankBic }?.name,
        isLoadingBankName = bankInfoLoad.isLoading(),
        innNumber = data?.innNumber,
        bic = data?.bankBic,
        bankAccount = data?.bankAccount,
        vat = data?.vat,
        isActiveButton = filled && !bankInfoLoad.isLoading(),
        countryOfWork = data?.countryOfWork,
        isShowSupportBS = flag,
        isLoading = vatLoad.isLoading(),
    )
}
