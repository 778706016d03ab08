/*
 * Drives the organization-details step of a supplier form, with rules chosen by citizenship and
 * legal type. The constructor picks the VAT options for the country and legal-type pair and seeds
 * the Armenian social card from the previous step's personal data. reducer sends each view intent
 * to a field handler. Most handlers store the new value only if it is all digits, then recompute
 * whether the send-on-check button is enabled. For a Russian OOO, a complete and valid INN also
 * starts a backend lookup that fills KPP, OGRN, OKPO and OKOPF, and OnContinue passes the current
 * state on to the bank requisites screen.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

import kotlinx.coroutines.launch
import ru.wb.quatalio.AppConst
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.TimeMessage
import ru.wb.quatalio.domain.entities.VatType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.res.WBStringError
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData.FillingPersonalDataViewState
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.tryLogout
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.showToast
import ru.wb.quatalio._utils.isValidAsRuCompanyInn
import ru.wb.quatalio._utils.isValidAsRuIndividualInn
import ru.wb.quatalio._utils.isValidAsRuOGRNIP
import ru.wb.quatalio._utils.isValidAsRuOKPO
import ru.wb.quatalio._utils.isValidAsSNILS

/**
 * Every constructor argument except services is kept and handed unchanged to the next screen on
 * OnContinue. personalData may be null, and then amSocialCard starts as an empty string.
 */
class FillingInformationAboutOrganizationViewModel(
    services: ServicesContract,
    private val personalData: FillingPersonalDataViewState?,
    private val citizenship: Country,
    private val role: Role,
    private val legalType: LegalType,
) :
    BaseViewModel<FillingInformationAboutOrganizationViewState>(
        services = services,
        initViewState = FillingInformationAboutOrganizationViewState(
            legalType = legalType,
            role = role,
            citizenship = citizenship,
            vatList = when (citizenship) {
                /**
                 * vatList is computed once at construction and never changes afterwards. For
                 * example, ARMENIA with OOO gives three options, while SELF_EMPLOYED or PERSONAL
                 * give an empty list, as does any country other than the three handled here.
                 */
                Country.ARMENIA -> when (legalType) {
                    LegalType.OOO, LegalType.INDIVIDUAL_ENTREPRENEUR -> listOf(
                        VatType.AM_NDS, VatType.AM_MICRO, VatType.AM_NO_NDS,
                    )
                    LegalType.SELF_EMPLOYED, LegalType.PERSONAL -> emptyList()
                }
                Country.BELARUS -> when (legalType) {
                    LegalType.OOO -> listOf(VatType.BY_NDS, VatType.BY_NO_NDS)
                    // A Belarusian individual entrepreneur gets a single VAT option, unlike the
                    // Belarusian OOO.
                    LegalType.INDIVIDUAL_ENTREPRENEUR -> listOf(VatType.BY_ENVD)
                    LegalType.SELF_EMPLOYED -> listOf(VatType.BY_NO_NDS)
                    LegalType.PERSONAL -> emptyList()
                }
                /**
                 * A Russian OOO and a Russian individual entrepreneur share the same two options.
                 */
                Country.RUSSIA -> when (legalType) {
                    LegalType.OOO -> listOf(VatType.RU_NDS, VatType.RU_NO_NDS)
                    LegalType.INDIVIDUAL_ENTREPRENEUR -> listOf(VatType.RU_NDS, VatType.RU_NO_NDS)
                    LegalType.SELF_EMPLOYED -> listOf(VatType.RU_NO_NDS)
                    LegalType.PERSONAL -> emptyList()
                }
                else -> emptyList()
            },
            amSocialCard = personalData?.amSocialCard ?: "",
        ),
    ) {

    // matches() has to match the whole string, so "12a" is rejected and leaves the state
    // unchanged. The star also accepts the empty string, which is what lets a user clear a field.
    private val regexDigits = "[0-9]*".toRegex()

    companion object {
        const val stateKey = "FillingInformationAboutOrganizationViewModel"
    }

    // The intent checks are independent ifs, and an intent that matches none of them does nothing.
    // OnContinue passes viewState.value as it is at that moment.
    override suspend fun reducer(viewIntent: ViewIntent) {
        if (viewIntent is FillingInformationAboutOrganizationViewIntent.OnChangeINNValue) changeINNValue(innValue = viewIntent.innValue)
        if (viewIntent is FillingInformationAboutOrganizationViewIntent.OnChangeOrganizationName) changeOrganizationName(organizationName = viewIntent.organizationName)
        if (viewIntent is FillingInformationAboutOrganizationViewIntent.OnChangeVatIndex) changeVatIndex(index = viewIntent.index)
        if (viewIntent is FillingInformationAboutOrganizationViewIntent.OnContinue) navigate(
            NavRouts.FillingBankRequisitesScreen(
                personalData,
                viewState.value,
                citizenship,
                role,
                legalType
            )
        )
        if (viewIntent is FillingInformationAboutOrganizationViewIntent.OnClickLogout) tryLogout(false)
        if (viewIntent is FillingInformationAboutOrganizationViewIntent.OnChangeSNILSValue) changeSNILSValue(snils = viewIntent.snils)
        if (viewIntent is FillingInformationAboutOrganizationViewIntent.OnChangeOKPOValue) changeOKPOValue(okpo = viewIntent.okpo)
        if (viewIntent is FillingInformationAboutOrganizationViewIntent.OnChangeOGRNValue) changeOGRNValue(ogrn = viewIntent.ogrn)
        if (viewIntent is FillingInformationAboutOrganizationViewIntent.OnChangeAmSocialCardValue) changeAmSocialCardValue(amSocialCard = viewIntent.amSocialCard)
    }

    private suspend fun changeAmSocialCardValue(amSocialCard: String) {
        // Input that contains a non-digit is dropped silently, but the button status is still
        // recomputed from the unchanged state.
        if (amSocialCard.matches(regexDigits)) updateState { it.copy(amSocialCard = amSocialCard) }
        isEnableSendOnCheckButtonStatus()
    }

    private suspend fun changeOGRNValue(ogrn: String) {
        if (ogrn.matches(regexDigits)) updateState { it.copy(ogrn = ogrn) }
        isEnableSendOnCheckButtonStatus()
    }

    private suspend fun changeOKPOValue(okpo: String) {
        if (okpo.matches(regexDigits)) updateState { it.copy(okpo = okpo) }
        isEnableSendOnCheckButtonStatus()
    }

    private suspend fun changeINNValue(innValue: String) {
        if (innValue.matches(regexDigits)) updateState { it.copy(inn = innValue) }
        // The length test reads the raw argument while checkCorrectInputINNValue reads the stored
        // inn, and the two agree only when the regex accepted the value. A full-length company INN
        // that fails the check shows a snackbar and clears the stored inn instead of starting the
        // lookup.
        if (viewState.value.citizenship == Country.RUSSIA && viewState.value.legalType == LegalType.OOO && innValue.length == AppConst.RU_INN_COMPANY_LENGTH && checkCorrectInputINNValue()) {
            getCompanyInfoByCompanyInn()
        }
        isEnableSendOnCheckButtonStatus()
    }

    // onLoading toggles isProgress around the call. On success only the first company is used, and
    // each non-null field is written in its own update, so a null field keeps its previous value.
    // An empty result shows a snackbar and clears all four fields, so values from an earlier INN
    // do not stay. On error only the snackbar is shown and the fields are left as they were.
    private suspend fun getCompanyInfoByCompanyInn() = request(
        function = { services.olBackend.findCompanies(viewState.value.inn) },
        onLoading = { isLoading -> updateState { state -> state.copy(isProgress = isLoading) } },
        onSuccess = { list ->
            if (list.isNotEmpty()) {
                list.first().let {
                    it.KPP?.let { kpp -> updateState { state -> state.copy(kpp = kpp) } }
                    it.OGRN?.let { ogrn -> updateState { state -> state.copy(ogrn = ogrn) } }
                    it.OKPO?.let { okpo -> updateState { state -> state.copy(okpo = okpo) } }
                    it.OKOPF?.let { okopf -> updateState { state -> state.copy(okopf = okopf) } }
                }
            } else {
                showSnackbar(
                    string(WBStringError.Inn()),
                    time = TimeMessage.SHORT
                )
                updateState { state -> state.copy(kpp = "", ogrn = "", okpo = "", okopf = "") }
            }
        },
        onError = { _, _ ->
            showSnackbar(string(WBStringError.Inn()))
        }
    )

    // The organization name is stored as typed, with no digit filter or trimming.
    private suspend fun changeOrganizationName(organizationName: String) {
        updateState { it.copy(organizationName = organizationName) }
        isEnableSendOnCheckButtonStatus()
    }

    private suspend fun changeSNILSValue(snils: String) {
        if (snils.matches(regexDigits)) updateState { it.copy(snils = snils) }
        isEnableSendOnCheckButtonStatus()
    }

    // Only non-emptiness is checked here, not format. The values usually arrive from the company
    // lookup, though OGRN and OKPO can also be typed.
    private fun checkOKPOOGRNOKOPFKPP(): Boolean =
        viewState.value.okpo.isNotEmpty()
                && viewState.value.ogrn.isNotEmpty()
                && viewState.value.okopf.isNotEmpty()
                && viewState.value.kpp.isNotEmpty()

    // The check runs after every field change, so the validators that show messages do so on each
    // run while a stored value has full length but fails validation. PERSONAL returns without an
    // update, so the flag keeps its previous value, and countries other than the three listed
    // leave it untouched.
    private suspend fun isEnableSendOnCheckButtonStatus() {
        when (viewState.value.citizenship) {
            Country.RUSSIA -> when (viewState.value.legalType) {
                LegalType.INDIVIDUAL_ENTREPRENEUR -> updateState {
                    // && short-circuits: if the INN check fails, the OGRNIP and OKPO checks never
                    // run and show no toast for that pass.
                    it.copy(isSendOnCheckButtonEnable = checkCorrectInputINNValue() && checkCorrectRuOGRNIp() && checkCorrectRuOKPO())
                }
                // For a Russian OOO the button depends on a valid 10-digit INN, the fields filled
                // from the lookup plus the organization name.
                LegalType.OOO -> updateState {
                    // isValidAsRuCompanyInn is called directly here instead of
                    // checkCorrectInputINNValue, so typing in the other fields does not repeat the
                    // INN snackbar or clear the INN.
                    it.copy(
                        isSendOnCheckButtonEnable = viewState.value.inn.length == AppConst.RU_INN_COMPANY_LENGTH
                                && viewState.value.inn.isValidAsRuCompanyInn()
                                && checkOKPOOGRNOKOPFKPP() && viewState.value.organizationName.isNotEmpty()
                    )
                }
                LegalType.SELF_EMPLOYED -> updateState {
                    it.copy(isSendOnCheckButtonEnable = checkCorrectInputINNValue() && checkCorrectSNILSInputValue())
                }
                LegalType.PERSONAL -> return
            }
            Country.BELARUS -> when (viewState.value.legalType) {
                LegalType.INDIVIDUAL_ENTREPRENEUR -> updateState {
                    // For Belarus the OKPO is accepted at either of two lengths, with no checksum
                    // test.
                    it.copy(isSendOnCheckButtonEnable = checkCorrectInputINNValue() && (viewState.value.okpo.length == AppConst.BY_OKPO_8_LENGTH || viewState.value.okpo.length == AppConst.BY_OKPO_10_LENGTH))
                }
                LegalType.OOO -> updateState {
                    it.copy(
                        isSendOnCheckButtonEnable = checkCorrectInputINNValue()
                                && viewState.value.organizationName.isNotEmpty()
                                && (viewState.value.okpo.length == AppConst.BY_OKPO_8_LENGTH || viewState.value.okpo.length == AppConst.BY_OKPO_10_LENGTH)
                    )
                }
                LegalType.SELF_EMPLOYED -> updateState {
                    // A Belarusian self-employed user needs only an INN of the UNP length.
                    it.copy(isSendOnCheckButtonEnable = checkCorrectInputINNValue())
                }
                LegalType.PERSONAL -> return
            }
            // For Armenia checkCorrectInputINNValue falls into its else branch and returns true,
            // so the INN does not limit the button here. The social card and OKPO lengths do, and
            // the regex filter keeps those fields digit-only.
            Country.ARMENIA -> when (viewState.value.legalType) {
                LegalType.OOO -> updateState {
                    it.copy(
                        isSendOnCheckButtonEnable = checkCorrectInputINNValue()
                            && viewState.value.amSocialCard.length == AppConst.AM_SOCIAL_CARD_LENGTH
                            && viewState.value.organizationName.isNotEmpty()
                            && viewState.value.okpo.length == 10
                    )
                }
                LegalType.INDIVIDUAL_ENTREPRENEUR -> updateState {
                    it.copy(
                        isSendOnCheckButtonEnable = checkCorrectInputINNValue()
                            && viewState.value.amSocialCard.length == AppConst.AM_SOCIAL_CARD_LENGTH
                            && viewState.value.okpo.length == 10
                    )
                }
                // Armenia supports only OOO and IP.
                LegalType.SELF_EMPLOYED, LegalType.PERSONAL -> return
            }
            else -> {}
        }
    }

    // A value of the wrong length returns false with no message, so partly typed input stays
    // quiet. The function is not suspend, so the toast is launched in viewModelScope and may
    // appear after false has been returned.
    private fun checkCorrectRuOGRNIp() =
        if (viewState.value.ogrn.length == AppConst.RU_OGRN_IP_LENGTH) {
            if (viewState.value.ogrn.isValidAsRuOGRNIP()) {
                true
            } else {
                viewModelScope.launch { this@FillingInformationAboutOrganizationViewModel.showToast("Значение ОГРН не корректно", TimeMessage.SHORT) }
                false
            }
        } else {
            false
        }

    // Follows the same pattern as checkCorrectRuOGRNIp: silent false on the wrong length, and a
    // launched toast on a full-length value that fails validation.
    private fun checkCorrectRuOKPO() =
        if (viewState.value.okpo.length == AppConst.RU_OKPO_LENGTH) {
            if (viewState.value.okpo.isValidAsRuOKPO()) {
                true
            } else {
                viewModelScope.launch { this@FillingInformationAboutOrganizationViewModel.showToast("Значение ОКПО не корректно", TimeMessage.SHORT) }
                false
            }
        } else {
            false
        }


    // This is the only check besides the INN check for a Russian self-employed user, and it also
    // shows a toast when it fails on a full-length value.
    private fun checkCorrectSNILSInputValue(): Boolean =
        if (viewState.value.snils.length == AppConst.RU_SNILS_LENGTH) {
            if (viewState.value.snils.isValidAsSNILS()) {
                true
            } else {
                viewModelScope.launch { this@FillingInformationAboutOrganizationViewModel.showToast("Значение СНИЛС не корректно", TimeMessage.SHORT) }
                false
            }
        } else {
            false
        }

    // For Russia an OOO needs the company INN length and company validation, and every other legal
    // type needs the individual length and individual validation. Belarus is checked by length
    // only.
    private fun checkCorrectInputINNValue(): Boolean = when (viewState.value.citizenship) {
        Country.RUSSIA -> if (viewState.value.legalType == LegalType.OOO) {
            if (viewState.value.inn.length == AppConst.RU_INN_COMPANY_LENGTH) {
                if (viewState.value.inn.isValidAsRuCompanyInn()) {
                    true
                } else {
                    viewModelScope.launch {
                        showSnackbar(
                            "Значение ИНН не корректно",
                            time = TimeMessage.SHORT
                        )
                        // This clearing runs inside the launched coroutine, after false has been
                        // returned, so the user must type the INN again. An invalid individual INN
                        // below is reported but not cleared.
                        updateState { it.copy(inn = "") }
                    }
                    false
                }
            } else false
        } else {
            if (viewState.value.inn.length == AppConst.RU_INN_INDIVIDUAL_LENGTH) {
                if (viewState.value.inn.isValidAsRuIndividualInn()) {
                    true
                } else {
                    viewModelScope.launch {
                        showSnackbar(
                            "Значение ИНН не корректно",
                            time = TimeMessage.SHORT
                        )
                    }
                    false
                }
            } else false
        }
        Country.BELARUS -> viewState.value.inn.length == AppConst.BY_UNP_LENGTH
        // Other countries accept any INN.
        else -> true
    }

    // The index is stored as given, and the button status is not recomputed because no branch of
    // isEnableSendOnCheckButtonStatus reads vatIndex.
    private suspend fun changeVatIndex(index: Int) {
        updateState { it.copy(vatIndex = index) }
    }
}
