/*
 * Handles user intents for a supplier registration form. reducer sends each intent to a handler
 * that writes the new value into the view state through updateState and then calls checkFillInput,
 * which recomputes one completeness flag from the current state. Text passes a length and digit
 * filter before it reaches its field handler, and dates arrive as a nullable Long that is
 * formatted before it is stored. An INN of the right length for the chosen legal type starts a
 * backend lookup, and its result goes back through the same KPP, OGRN, OKPO and OKOPF handlers.
 * Each handler must update state before checking, because checkFillInput and the lookup both read
 * viewState.value.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.TimeMessage
import ru.wb.quatalio.domain.res.WBStringError
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.openLink
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.tryLogout
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.utils.DateFormats

/**
 * services defaults to the Services object, so the view model can be built without arguments, and
 * any other ServicesContract can be passed in its place.
 */
class RegistrationSupplierViewModel(
    services: ServicesContract = Services
) : BaseViewModel<RegistrationSupplierViewState>(
    services = services,
    initViewState = RegistrationSupplierViewState()
) {

    companion object {

        const val stateKey = "RegistrationSupplier"

    }

    override suspend fun reducer(intent: ViewIntent) {
        // Intents not listed fall to the empty else branch and are ignored. The privacy policy
        // document that opens depends only on whether typeLegal is SELF_EMPLOYED.
        when(intent) {
            is RegistrationSupplierViewIntent.OnClickLogout -> tryLogout(false)
            is RegistrationSupplierViewIntent.OnChangeTabLegal -> onChangeTabLegal(intent.index, intent.typeLegal)
            is RegistrationSupplierViewIntent.OnChangeTabTypeNDS -> onChangeTypeNDS(intent.index, intent.typeNDS)
            is RegistrationSupplierViewIntent.OnChangeDate -> onChangeDate(intent.value, intent.typeTextField)
            is RegistrationSupplierViewIntent.OnChangeText -> onChangeText(intent.value, intent.typeTextField)
            is RegistrationSupplierViewIntent.OnCheckSwitchPrivacyPolicy -> {
                // The switch state changes first, so the recheck sees the new
                // isCheckedPrivacyPolicy, which every legal type requires.
                updateState { ReducerLambda()(it) }
                checkFillInput()
            }
            is RegistrationSupplierViewIntent.OnClickPrivacyPolicy -> openLink(
                if(viewState.value.typeLegal == TypeLegal.SELF_EMPLOYED) {
                    "https://drive.google.com/viewerng/viewer?embedded=true&url=https://storage.example/docs/OfferContractSelfEmployed_v15.pdf"
                } else {
                    "https://drive.google.com/viewerng/viewer?embedded=true&url=https://storage.example/docs/OfferContractDriverSupplier.pdf"
                }
            )
            else -> {}
        }
    }

    /**
     * Input that is too long, or that has a non-digit in a NUMBER_TEXT field, is dropped silently
     * and the field keeps its old value. For example, with maxLength 10 an 11-character string is
     * rejected. An empty string passes both checks, because all is true on an empty string, so a
     * field can be cleared.
     */
    private suspend fun onChangeText(newText: String, typeTextField: TextField) {
        if (newText.length <= typeTextField.maxLength) {
            // && binds tighter than ||, so this reads as (NUMBER_TEXT and all digits) or not
            // NUMBER_TEXT.
            if(typeTextField.fieldType == FieldType.NUMBER_TEXT && newText.all { it.isDigit() } ||
                typeTextField.fieldType != FieldType.NUMBER_TEXT) {
                // Both INN fields share one handler. Fields without a branch here, such as the
                // date fields, do nothing on text input.
                when (typeTextField) {
                    TextField.SNILS -> onChangeSNILS(newText)
                    TextField.INN_INDIVIDUAL -> onChangeINN(newText)
                    TextField.INN_COMPANY -> onChangeINN(newText)
                    TextField.BIC -> onChangeBIC(newText)
                    TextField.ACCOUNT -> onChangeAccount(newText)
                    TextField.OKPO -> onChangeOKPO(newText)
                    TextField.OGRN -> onChangeOGRN(newText)
                    TextField.OKOPF -> onChangeOKOPF(newText)
                    TextField.KPP -> onChangeKPP(newText)
                    TextField.FIO -> onChangeFIO(newText)
                    TextField.COMPANY_NAME -> onChangeCompanyName(newText)
                    TextField.PASSPORT_NUMBER -> onChangePassportNumber(newText)
                    TextField.PASSPORT_ISSUE_INSTITUTION -> onChangeIssueInstitution(newText)
                    TextField.PASSPORT_ISSUE_SUBDIVISION -> onChangePassportIssueSubdivision(newText)
                    TextField.PASSPORT_REGISTRATION -> onChangePassportRegistration(newText)
                    else -> {}
                }
            }
        }
    }

    /**
     * Null dates are passed on unchanged, and each date handler ignores them.
     */
    private suspend fun onChangeDate(newDate: Long?, typeTextField: TextField) {
        when (typeTextField) {
            TextField.BIRTH_DATE -> onChangeBirthDate(newDate)
            TextField.PASSPORT_DATE -> onChangePassportDate(newDate)
            else -> {}
        }
    }

    private suspend fun onChangeTabLegal(newIndex: Int, newTypeLegal: TypeLegal) {
        updateState { ChangeTabLegalReducer(newIndex, newTypeLegal)(it) }
        checkFillInput()
    }

    private suspend fun onChangeTypeNDS(newIndex: Int, newTypeNDS: TypeNDS) {
        updateState { ChangeTypeNdsReducer(newIndex, newTypeNDS)(it) }
        checkFillInput()
    }

    private suspend fun onChangeBirthDate(newValue: Long?) {
        // let is inline, so the return in the catch block leaves onChangeBirthDate itself. If
        // formatting fails, state and the completeness flag stay as they were.
        newValue?.let { date ->
            val formattedDate = try {
                DateFormats.getFormatDDMMYYYYDate(date)
            } catch (e: RuntimeException) {
                return
            }
            updateState { onChangeBirthDateState(it, formattedDate) }
            checkFillInput()
        }
    }

    private suspend fun onChangeSNILS(newValue: String) {
        updateState { ChangeSnilsReducer(newValue)(it) }
        checkFillInput()
    }

    private suspend fun onChangeINN(newValue: String) {
        updateState { onChangeInnState(it, newValue) }
        checkFillInput()
        // The lookup runs only when the length matches the legal type: 10 characters for OOO and
        // 12 for the other types. A 12-character INN under OOO therefore starts no request. The
        // lookup reads inn from viewState, which is why the state update comes first.
        if(newValue.length == 10 && viewState.value.typeLegal == TypeLegal.OOO) {
            tryGetCompanyInfoByInn()
        } else if(newValue.length == 12 && viewState.value.typeLegal != TypeLegal.OOO) {
            tryGetCompanyInfoByInn()
        }
    }

    private suspend fun onChangeOKPO(newValue: String) {
        updateState { ChangeOkpoReducer(newValue)(it) }
        checkFillInput()
    }

    private suspend fun onChangeOGRN(newValue: String) {
        updateState { onChangeOgrnState(it, newValue) }
        checkFillInput()
    }

    private suspend fun onChangeOKOPF(newValue: String) {
        updateState { ChangeOkopfReducer(newValue)(it) }
        checkFillInput()
    }

    private suspend fun onChangeKPP(newValue: String) {
        updateState { onChangeKppState(it, newValue) }
        checkFillInput()
    }

    private suspend fun onChangeBIC(newValue: String) {
        updateState { onChangeBicState(it, newValue) }
        checkFillInput()
    }

    private suspend fun onChangeAccount(newValue: String) {
        updateState { onChangeAccountState(it, newValue) }
        checkFillInput()
    }

    private suspend fun onChangePassportNumber(newValue: String) {
        updateState { ChangePassportNumberReducer(newValue)(it) }
        checkFillInput()
    }

    private suspend fun onChangePassportDate(newValue: Long?) {
        newValue?.let { date ->
            val formattedDate = try {
                // Same rule as the birth date: a failed format returns from the whole method and
                // leaves the passport date unchanged.
                DateFormats.getFormatDDMMYYYYDate(date)
            } catch (e: RuntimeException) {
                return
            }
            updateState { ChangePassportDateReducer(formattedDate)(it) }
            checkFillInput()
        }
    }

    private suspend fun onChangeIssueInstitution(newValue: String) {
        updateState { onChangeIssueInstitutionState(it, newValue) }
        checkFillInput()
    }

    private suspend fun onChangePassportIssueSubdivision(newValue: String) {
        updateState { ChangePassportIssueSubdivisionReducer(newValue)(it) }
        checkFillInput()
    }

    private suspend fun onChangePassportRegistration(newValue: String) {
        updateState { ChangePassportRegistrationReducer(newValue)(it) }
        checkFillInput()
    }

    private suspend fun onChangeCompanyName(newValue: String) {
        updateState { onChangeCompanyNameState(it, newValue) }
        checkFillInput()
    }

    private suspend fun onChangeFIO(newValue: String) {
        updateState { onChangeFioState(it, newValue) }
        checkFillInput()
    }

    /**
     * Privacy consent, passport number, INN, BIC and account are required for every legal type.
     * Each type then adds its own fields, so the passport number is needed even for INDIVIDUAL and
     * OOO. The when is used as an expression with no else, so a new TypeLegal value needs its own
     * branch here.
     */
    private suspend fun checkFillInput() {
        val isFillInput = viewState.value.let {
            it.isCheckedPrivacyPolicy && it.passportNumber.isValid && it.inn.isValid &&
                    it.bic.isValid && it.account.isValid && when (it.typeLegal) {
                TypeLegal.INDIVIDUAL -> {
                    // для ИП заполнено поле фио, ОКПО, и ОГРН
                    it.fio.isValid && it.okpo.isValid && it.ogrn.isValid
                }
                TypeLegal.OOO -> {
                    // для ООО заполнены ОКПО, ОГРН, ОКОПФ, КПП и название компании
                    it.okpo.isValid && it.ogrn.isValid && it.okopf.isValid && it.kpp.isValid && it.companyName.isValid
                }
                TypeLegal.SELF_EMPLOYED -> {
                    // для самозанятого дата рождения, снилс, дата выдачи, кем выдан, код подразделения, регистрация и фио
                    it.birthDate.isValid && it.snils.isValid && it.passportDate.isValid &&
                            it.passportIssueInstitution.isValid && it.passportIssueSubdivision.isValid &&
                            it.passportRegistration.isValid && it.fio.isValid
                }
            }
        }
        // The flag is written on every call, so it can turn back to false when a field becomes
        // invalid.
        updateState { checkFillInputState(it, isFillInput) }
    }

    /**
     * Метод позволяет получить данные по организации
     * на основе ИНН
     */
    private suspend fun tryGetCompanyInfoByInn() {
        // Only the first company returned is used. An empty list shows a short error snackbar, and
        // a failed request shows the same message with the default duration.
        request(
            function = { services.olBackend.findCompanies(viewState.value.inn.value) },
            onSuccess = { companies ->
                val itemInfoCompany = companies.firstOrNull()
                if (itemInfoCompany == null) {
                    showSnackbar(string(WBStringError.Inn()), time = TimeMessage.SHORT)
                } else {
                    // Values from the backend skip the maxLength and digit filter in onChangeText.
                    // A null field is skipped and keeps its earlier value. Each handler that does
                    // run triggers its own checkFillInput.
                    itemInfoCompany.KPP?.let { onChangeKPP(it) }
                    itemInfoCompany.OGRN?.let { onChangeOGRN(it) }
                    itemInfoCompany.OKPO?.let { onChangeOKPO(it) }
                    itemInfoCompany.OKOPF?.let { onChangeOKOPF(it) }
                }
            },
            onError = { _, _ ->
                showSnackbar(string(WBStringError.Inn()))
            }
        )
    }

}
