/*
 * Runs the bank-requisites step of the user data flow. It builds a header card from the earlier
 * personal and organization data, and it filters what the user types into the payment account and
 * bank identifier fields by country. Once the identifier reaches a full length, it looks up the
 * bank's details, and it keeps the send button's enabled flag in step with both fields. Each field
 * change stores the value, may start the lookup, then recomputes the flag, all through updateState
 * on the shared viewState. Sending passes the current state to the checking screen, while
 * deferring passes null.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingBankRequisites

import kotlinx.coroutines.launch

import ru.wb.quatalio.AppConst
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.title
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization.FillingInformationAboutOrganizationViewState
import ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData.FillingPersonalDataViewState
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.tryLogout

/**
 * personalData is nullable and is only read with safe calls. informationAboutOrganization must
 * carry a vatList that vatIndex points into, because init reads that entry.
 */
class FillingBankRequisitesViewModel(
    services: ServicesContract,
    private val personalData: FillingPersonalDataViewState?,
    private val informationAboutOrganization: FillingInformationAboutOrganizationViewState,
    private val citizenship: Country,
    private val role: Role,
    private val legalType: LegalType,
) : BaseViewModel<FillingBankRequisitesViewState>(
    services,
    FillingBankRequisitesViewState(
        informationCardTitle = buildString {
            /**
             * The card title depends on the legal type, e.g. OOO with organizationName "Альфа"
             * gives "ООО Альфа". SELF_EMPLOYED puts its label and the name on separate lines, and
             * PERSONAL appends nothing, so its title stays empty.
             */
            when (legalType) {
                LegalType.OOO -> {
                    append("ООО ${informationAboutOrganization.organizationName}")
                }

                LegalType.INDIVIDUAL_ENTREPRENEUR -> {
                    append("ИП ${personalData?.surname} ${personalData?.name} ${personalData?.patronymic}")
                }

                LegalType.SELF_EMPLOYED -> {
                    append("Самозанятый\n${personalData?.surname} ${personalData?.name} ${personalData?.patronymic}")
                }

                LegalType.PERSONAL -> ""
            }
        },
        informationCardSubtitle = "",
        role = role,
        citizenship = citizenship,
        legalType = legalType
    )
) {

    // The subtitle starts empty in the constructor and is filled in by this coroutine after
    // construction.
    init {
        viewModelScope.launch {
            updateState {
                copy(
                    informationCardSubtitle = buildString {
                        // Only suppliers get a tax-id prefix, with the label chosen by country:
                        // Belarus uses УНП, while Russia and Armenia use ИНН. Other roles and
                        // countries add nothing before the separator.
                        when (citizenship) {
                            Country.RUSSIA -> {
                                if (role == Role.SUPPLIER) {
                                    append("ИНН ${informationAboutOrganization.inn}")
                                }
                            }

                            Country.BELARUS -> {
                                if (role == Role.SUPPLIER) {
                                    append("УНП ${informationAboutOrganization.inn}")
                                }
                            }

                            Country.ARMENIA -> {
                                if (role == Role.SUPPLIER) {
                                    append("ИНН ${informationAboutOrganization.inn}")
                                }
                            }

                            else -> Unit
                        }
                        append(", ")
                        // The separator is always appended, followed by the selected VAT entry's
                        // title resolved to text, e.g. inn "123" for a Russian supplier gives "ИНН
                        // 123, " plus that title.
                        append(string(informationAboutOrganization.vatList[informationAboutOrganization.vatIndex].title()))
                    }
                )
            }
        }
    }

    // matches() requires the whole input to fit, and the empty string fits, so clearing the field
    // is accepted.
    private val regexDigits = Regex("[0-9]*")

    // Letters and digits only; uppercasing happens later, when the value is stored.
    private val regexSWIFTBIK = Regex("[a-zA-Z0-9]*")

    // Intents not listed here are ignored.
    override suspend fun reducer(intent: ViewIntent) {
        when (intent) {
            is FillingBankRequisitesViewIntent.OnChangePaymentAccountValue -> changePaymentAccountValue(
                intent.paymentAccountValue
            )

            is FillingBankRequisitesViewIntent.OnChangeBankBIKValue -> changeBankBIKValue(intent.bankBIKValue)

            is FillingBankRequisitesViewIntent.OnFillItOutLater -> {
                fillItOutLater()
            }

            is FillingBankRequisitesViewIntent.OnSendDataOnVerification -> {
                // Passes a snapshot of the current view state, so the checking screen sees the
                // requisites as they were when the user pressed send.
                navigate(
                    NavRouts.CheckingDataScreen(
                        personalData = personalData,
                        informationAboutOrganization = informationAboutOrganization,
                        fillingBankRequisitesViewState = viewState.value,
                        citizenship = citizenship,
                        role = role,
                        legalType = legalType
                    )
                )
            }

            is FillingBankRequisitesViewIntent.OnClickLogout -> {
                tryLogout(false)
            }

            is FillingBankRequisitesViewIntent.OnCloseWarningCard -> {
                // Only hides the card; no other state changes.
                updateState { copy(isWarningCardVisible = false) }
            }

            else -> Unit
        }

    }

    // For Russia, a value containing any non-digit is dropped whole and the field keeps its
    // previous text, e.g. "40702a" changes nothing. Belarus and Armenia store the value
    // unfiltered, and other countries store nothing.
    private suspend fun changePaymentAccountValue(paymentAccountValue: String) {
        when (viewState.value.citizenship) {
            Country.RUSSIA -> {
                if (paymentAccountValue.matches(regexDigits)) {
                    updateState {
                        copy(
                            paymentAccount = paymentAccountValue
                        )
                    }
                }
            }

            Country.BELARUS -> {
                updateState {
                    copy(
                        paymentAccount = paymentAccountValue
                    )
                }
            }

            Country.ARMENIA -> {
                updateState {
                    copy(
                        paymentAccount = paymentAccountValue
                    )
                }
            }

            else -> Unit
        }
        // Runs after the update, so the check reads the value just entered; it also runs when the
        // input was rejected.
        isEnableSendOnCheckButtonStatus()
    }

    // Russia accepts digits only and starts the lookup at exactly BANK_BIC_LENGTH characters.
    // Belarus and Armenia accept letters and digits and store them uppercased, e.g. "abcdefgh" is
    // stored as "ABCDEFGH" and, being 8 long, starts a lookup.
    private suspend fun changeBankBIKValue(bankBIKValue: String) {
        when (viewState.value.citizenship) {
            Country.RUSSIA -> {
                if (bankBIKValue.matches(regexDigits)) {
                    updateState {
                        copy(
                            bik = bankBIKValue
                        )
                    }
                    // The lookup uses the bik just stored from bankBIKValue.
                    if (bankBIKValue.length == AppConst.BANK_BIC_LENGTH) {
                        getInfoFromBIKValue()
                    }
                }
            }

            Country.BELARUS, Country.ARMENIA -> {
                if (bankBIKValue.matches(regexSWIFTBIK)) {
                    updateState {
                        copy(
                            bik = bankBIKValue.uppercase()
                        )
                    }
                    // As in the Russian branch: a 10-character value with a dash is not stored and
                    // starts no lookup. The range admits lengths 8 through 11; 12 is excluded.
                    if (bankBIKValue.length in 8..<12) {
                        getInfoFromBIKValue()
                    }
                }
            }

            else -> Unit
        }
        // Recomputed on every change, including rejected input, so the flag always reflects the
        // stored fields.
        isEnableSendOnCheckButtonStatus()
    }

    // The backend call reads bik from the state when it runs, so it uses the stored form
    // (uppercased for Belarus and Armenia), not the raw input.
    private suspend fun getInfoFromBIKValue() {
        request(
            function = {
                services.olBackend.getInfoByBic(viewState.value.bik)
            },
            onLoading = { loading ->
                updateState {
                    copy(
                        isProgress = loading
                    )
                }
            },
            onSuccess = { bankInfo ->
                updateState {
                    // A null result clears bankId and blanks the bank name and correspondent
                    // account, so stale details from an earlier identifier do not remain.
                    copy(
                        bankId = bankInfo?.id,
                        fromBIKBankName = bankInfo?.name ?: "",
                        correspondentAccount = bankInfo?.correspondentAccount ?: ""
                    )
                }
            }
        )
    }

    // Russia needs both fields at their exact lengths. Belarus needs both non-empty, and Armenia
    // needs both non-empty only for OOO and INDIVIDUAL_ENTREPRENEUR. PERSONAL, Armenian
    // SELF_EMPLOYED and unlisted countries leave the flag as it was.
    private suspend fun isEnableSendOnCheckButtonStatus() {
        when (viewState.value.citizenship) {
            Country.RUSSIA -> {
                when (viewState.value.legalType) {
                    LegalType.OOO, LegalType.INDIVIDUAL_ENTREPRENEUR, LegalType.SELF_EMPLOYED -> {
                        updateState {
                            copy(
                                isSendOnCheckButtonEnable = viewState.value.paymentAccount.length == AppConst.BANK_ACCOUNT_LENGTH && viewState.value.bik.length == AppConst.BANK_BIC_LENGTH
                            )
                        }
                    }

                    LegalType.PERSONAL -> Unit
                }
            }

            Country.BELARUS -> {
                when (viewState.value.legalType) {
                    LegalType.OOO, LegalType.INDIVIDUAL_ENTREPRENEUR, LegalType.SELF_EMPLOYED -> {
                        updateState {
                            copy(
                                isSendOnCheckButtonEnable = viewState.value.paymentAccount.isNotEmpty() && viewState.value.bik.isNotEmpty()
                            )
                        }
                    }

                    LegalType.PERSONAL -> Unit
                }
            }

            Country.ARMENIA -> {
                when (viewState.value.legalType) {
                    LegalType.OOO, LegalType.INDIVIDUAL_ENTREPRENEUR -> {
                        updateState {
                            copy(
                                isSendOnCheckButtonEnable = viewState.value.paymentAccount.isNotEmpty() && viewState.value.bik.isNotEmpty()
                            )
                        }
                    }

                    LegalType.SELF_EMPLOYED, LegalType.PERSONAL -> Unit
                }
            }

            else -> Unit
        }
    }

    // Same route as sending, but with null requisites, so the checking screen receives no bank
    // data.
    private suspend fun fillItOutLater() {
        navigate(
            NavRouts.CheckingDataScreen(
                personalData = personalData,
                informationAboutOrganization = informationAboutOrganization,
                fillingBankRequisitesViewState = null,
                citizenship = citizenship,
                role = role,
                legalType = legalType
            )
        )
    }

    companion object {
        const val stateKey = "FillingBankRequisitesViewModel"
    }
}
