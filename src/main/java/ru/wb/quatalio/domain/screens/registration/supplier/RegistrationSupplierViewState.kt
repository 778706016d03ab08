/*
 * Holds the supplier registration form state and turns the chosen legal type into the ordered list
 * of input fields the screen shows. The state is an immutable data class, so each edit produces a
 * new instance via copy. getTextFieldsByTypeLegal reads typeLegal and pairs each field kind with a
 * label from WBStringRegistration and the matching stored value. Values for fields not listed
 * under the current type are kept in the state but not returned.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

import ru.wb.quatalio.domain.res.WBStringRegistration
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * The defaults describe an empty form: INDIVIDUAL, WITH_NDS, policy unchecked, button disabled, no
 * progress. One TextFieldValue can back several field kinds. For example, inn is exposed as
 * INN_COMPANY for OOO and as INN_INDIVIDUAL for the other two types, so text typed before
 * switching types stays. Nothing here derives typeLegal from typeLegalTabIndex or typeNDS from
 * typeNDSTabIndex, so each pair is set separately.
 */
data class RegistrationSupplierViewState(
    val typeLegalTabIndex: Int = 0,
    val typeLegal: TypeLegal = TypeLegal.INDIVIDUAL,
    val typeNDSTabIndex: Int = 0,
    val typeNDS: TypeNDS = TypeNDS.WITH_NDS,
    val birthDate: TextFieldValue = TextFieldValue(),
    val snils: TextFieldValue = TextFieldValue(),
    val inn: TextFieldValue = TextFieldValue(),
    val okpo: TextFieldValue = TextFieldValue(),
    val ogrn: TextFieldValue = TextFieldValue(),
    val okopf: TextFieldValue = TextFieldValue(),
    val kpp: TextFieldValue = TextFieldValue(),
    val bic: TextFieldValue = TextFieldValue(),
    val account: TextFieldValue = TextFieldValue(),
    val passportNumber: TextFieldValue = TextFieldValue(),
    val passportDate: TextFieldValue = TextFieldValue(),
    val passportIssueInstitution: TextFieldValue = TextFieldValue(),
    val passportIssueSubdivision: TextFieldValue = TextFieldValue(),
    val passportRegistration: TextFieldValue = TextFieldValue(),
    val companyName: TextFieldValue = TextFieldValue(),
    val fio: TextFieldValue = TextFieldValue(),
    val isCheckedPrivacyPolicy: Boolean = false,
    val isEnabledButton: Boolean = false,
    val isProgress: Boolean = false
) : ViewState {
    /**
     * Builds a fresh list on every call and fetches the labels again each time. List order is
     * display order. typeNDS plays no part in which fields appear.
     */
    fun getTextFieldsByTypeLegal(): List<TextFieldData> {
        // Used as an expression without else, so this when compiles only if these three branches
        // cover every TypeLegal value.
        return when (typeLegal) {
            // OOO yields 9 fields. It is the only type with OKOPF, KPP and company name, and it
            // uses the company INN kind. It has no FIO, birth date or SNILS.
            TypeLegal.OOO -> {
                listOf(
                    TextFieldData(type = TextField.INN_COMPANY, text = WBStringRegistration.INN(), value = inn),
                    TextFieldData(type = TextField.OKPO, text = WBStringRegistration.OKPO(), value = okpo),
                    TextFieldData(type = TextField.OGRN, text = WBStringRegistration.OGRN(), value = ogrn),
                    TextFieldData(type = TextField.OKOPF, text = WBStringRegistration.OKOPF(), value = okopf),
                    TextFieldData(type = TextField.KPP, text = WBStringRegistration.KPP(), value = kpp),
                    TextFieldData(type = TextField.BIC, text = WBStringRegistration.BankBIK(), value = bic),
                    TextFieldData(type = TextField.ACCOUNT, text = WBStringRegistration.BankAccount(), value = account),
                    TextFieldData(type = TextField.PASSPORT_NUMBER, text = WBStringRegistration.PassportNumber(), value = passportNumber),
                    TextFieldData(type = TextField.COMPANY_NAME, text = WBStringRegistration.CompanyName(), value = companyName),
                )
            }

            // SELF_EMPLOYED yields 11 fields, the largest set. This covers personal data plus full
            // passport details: date, issuing institution, subdivision and registration. There is
            // no OKPO or OGRN.
            TypeLegal.SELF_EMPLOYED -> {
                listOf(
                    TextFieldData(type = TextField.BIRTH_DATE, text = WBStringRegistration.BirthDate(), value = birthDate),
                    TextFieldData(type = TextField.SNILS, text = WBStringRegistration.SNILS(), value = snils),
                    TextFieldData(type = TextField.INN_INDIVIDUAL, text = WBStringRegistration.INN(), value = inn),
                    TextFieldData(type = TextField.BIC, text = WBStringRegistration.BankBIK(), value = bic),
                    TextFieldData(type = TextField.ACCOUNT, text = WBStringRegistration.BankAccount(), value = account),
                    TextFieldData(type = TextField.PASSPORT_NUMBER, text = WBStringRegistration.PassportNumber(), value = passportNumber),
                    TextFieldData(type = TextField.PASSPORT_DATE, text = WBStringRegistration.PassportDate(), value = passportDate),
                    TextFieldData(type = TextField.PASSPORT_ISSUE_INSTITUTION, text = WBStringRegistration.PassportIssueInstitution(), value = passportIssueInstitution),
                    TextFieldData(type = TextField.PASSPORT_ISSUE_SUBDIVISION, text = WBStringRegistration.PassportIssueSubdivision(), value = passportIssueSubdivision),
                    TextFieldData(type = TextField.PASSPORT_REGISTRATION, text = WBStringRegistration.PassportRegistration(), value = passportRegistration),
                    TextFieldData(type = TextField.FIO, text = WBStringRegistration.FullName(), value = fio),
                )
            }

            // INDIVIDUAL yields 7 fields. It shares OKPO and OGRN with OOO and FIO with
            // SELF_EMPLOYED, but has no passport details beyond the number.
            TypeLegal.INDIVIDUAL -> {
                listOf(
                    TextFieldData(type = TextField.INN_INDIVIDUAL, text = WBStringRegistration.INN(), value = inn),
                    TextFieldData(type = TextField.OKPO, text = WBStringRegistration.OKPO(), value = okpo),
                    TextFieldData(type = TextField.OGRN, text = WBStringRegistration.OGRN(), value = ogrn),
                    TextFieldData(type = TextField.BIC, text = WBStringRegistration.BankBIK(), value = bic),
                    TextFieldData(type = TextField.ACCOUNT, text = WBStringRegistration.BankAccount(), value = account),
                    TextFieldData(type = TextField.PASSPORT_NUMBER, text = WBStringRegistration.PassportNumber(), value = passportNumber),
                    TextFieldData(type = TextField.FIO, text = WBStringRegistration.FullName(), value = fio),
                )
            }
        }
    }
}
