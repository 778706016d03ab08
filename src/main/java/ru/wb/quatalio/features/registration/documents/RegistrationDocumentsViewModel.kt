/*
 * Backs the screen where a user enters the documents that their citizenship, role and legal type
 * require: identity, tax, bank, VAT and contact data. initWithBundle reads UserRegistrationData,
 * derives the list of required document types, the role header and the VAT choices. Each setter
 * stores a field value and calls checkFill, which enables the action button only when every
 * required document's fields validate and the rules are accepted. doAction walks the same required
 * list to build a UserDocuments payload, may resolve the bank BIC first, uploads it, then goes to
 * the splash screen or to photo upload. The validators read userData when they run, so
 * initWithBundle must come before their results mean anything.
 */
package ru.wb.quatalio.features.registration.documents

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import java.util.Date
import ru.wb.quatalio.AppConst
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.contract.IOlBackendInteractor
import ru.wb.quatalio._base.interactors.contract.IRegistrationInteractor
import ru.wb.quatalio._base.interactors.entity.AmINN
import ru.wb.quatalio._base.interactors.entity.AmPassport
import ru.wb.quatalio._base.interactors.entity.AmSocialCard
import ru.wb.quatalio._base.interactors.entity.AzPassport
import ru.wb.quatalio._base.interactors.entity.BankAccount
import ru.wb.quatalio._base.interactors.entity.ByOKPO
import ru.wb.quatalio._base.interactors.entity.ByPassport
import ru.wb.quatalio._base.interactors.entity.ByUNP
import ru.wb.quatalio._base.interactors.entity.CompanyName
import ru.wb.quatalio._base.interactors.entity.Contacts
import ru.wb.quatalio._base.interactors.entity.Country
import ru.wb.quatalio._base.interactors.entity.DriverLicense
import ru.wb.quatalio._base.interactors.entity.ItemInfoBicModel
import ru.wb.quatalio._base.interactors.entity.KgPassport
import ru.wb.quatalio._base.interactors.entity.KzPassport
import ru.wb.quatalio._base.interactors.entity.Role
import ru.wb.quatalio._base.interactors.entity.RuINN
import ru.wb.quatalio._base.interactors.entity.RuKPP
import ru.wb.quatalio._base.interactors.entity.RuOGRN
import ru.wb.quatalio._base.interactors.entity.RuOKOPF
import ru.wb.quatalio._base.interactors.entity.RuOKPO
import ru.wb.quatalio._base.interactors.entity.RuPassport
import ru.wb.quatalio._base.interactors.entity.RuSNILS
import ru.wb.quatalio._base.interactors.entity.TjPassport
import ru.wb.quatalio._base.interactors.entity.UserDocumentType
import ru.wb.quatalio._base.interactors.entity.UserDocuments
import ru.wb.quatalio._base.interactors.entity.UserRegistrationData
import ru.wb.quatalio._base.interactors.entity.UzPassport
import ru.wb.quatalio._base.interactors.entity.VAT
import ru.wb.quatalio._base.interactors.entity.VatType
import ru.wb.quatalio._base.interactors.entity.getUserDocumentsRequired
import ru.wb.quatalio._base.interactors.entity.getVatType
import ru.wb.quatalio._base.interactors.entity.toUserDocumentType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.clearMask
import ru.wb.quatalio._utils.createHttpException
import ru.wb.quatalio._utils.formatOrEmpty
import ru.wb.quatalio._utils.isValidAsPassportIssuedAt
import ru.wb.quatalio._utils.isValidAsRuCompanyInn
import ru.wb.quatalio._utils.isValidAsRuIndividualInn
import ru.wb.quatalio._utils.isValidAsRuOGRN
import ru.wb.quatalio._utils.isValidAsRuOGRNIP
import ru.wb.quatalio._utils.isValidAsRuOKPO
import ru.wb.quatalio.domain.entities.PhoneCode
import ru.wb.quatalio.features.auth.enterPhonePassword.entity.phoneCodes
import ru.wb.quatalio.features.registration.base.BaseRegistrationViewModel
import ru.wb.quatalio.features.registration.documents.adapter.RegistrationMultiSelectRegular1Holder
import ru.wb.quatalio.features.registration.documents.adapter.RegistrationMultiSelectRegular2Holder
import ru.wb.quatalio.features.registration.documents.adapter.RegistrationMultiSelectRegular3Holder

/**
 * interactorRegistration performs the document upload, and interactorOlBackend is used only to
 * look up bank details by BIC in doAction.
 */
class RegistrationDocumentsViewModel(
    application: Application,
    private val interactorRegistration: IRegistrationInteractor,
    private val interactorOlBackend: IOlBackendInteractor
) : BaseRegistrationViewModel(application) {

    /**
     * Null until initWithBundle runs. While it is null, every citizenship-based validator takes
     * its else branch, so most of those fields fail validation.
     */
    private var userData: UserRegistrationData? = null
    /**
     * Gates the action button together with field validity. checkFill enables the button only when
     * this is true.
     */
    private var isAcceptRules: Boolean = false

    /**
     * matches() needs the whole string to fit. For example, two Latin letters then seven digits
     * ("AB1234567") passes, and a trailing space fails.
     */
    private val amPassportValidator = "[a-zA-Z]{2}\\d{7}".toRegex()
    private val amDriverLicenseValidator = "[a-zA-Z]{2}\\d{6}".toRegex()
    /**
     * Unlike the Armenian pattern, the first two characters may be letters or digits. The same
     * shape is used for Tajikistan and Uzbekistan.
     */
    private val kgPassportValidator = "[a-zA-Z0-9]{2}\\d{7}".toRegex()
    private val tjPassportValidator = "[a-zA-Z0-9]{2}\\d{7}".toRegex()
    private val uzPassportValidator = "[a-zA-Z0-9]{2}\\d{7}".toRegex()

    /**
     * Starts disabled, and only checkFill changes it afterwards.
     */
    private val _stateAction = MutableLiveData<ProgressButton.State>(ProgressButton.State.Disable)
    val stateAction: LiveData<ProgressButton.State>
        get() = _stateAction

    /**
     * Holds citizenship, legal type and the required document types. The third element decides
     * both what checkFill validates and what createDocuments puts into the payload.
     */
    private val _documentsData = MutableLiveData<Triple<Country, String, List<UserDocumentType>>>()

    val documentsData: LiveData<Triple<Country, String, List<UserDocumentType>>>
        get() = _documentsData

    /**
     * The first element is the citizenship icon resource (0 when unknown), and the second is the
     * role label built in initWithBundle.
     */
    private val _role = MutableLiveData<Pair<Int, String>>()

    val role: LiveData<Pair<Int, String>>
        get() = _role

    private val _vats = MutableLiveData<List<VatType>>()
    private val _vat = MutableLiveData<VatType>()
    /**
     * Rebuilds the VAT rows whenever either the option list or the current selection changes, so
     * picking a row redraws the selected state.
     */
    val vats = MediatorLiveData<List<BaseRowHolder>>().also {
        it.addSource(_vats) { updateAdapterTypesNDS() }
        it.addSource(_vat) { updateAdapterTypesNDS() }
    }

    val lastName = RegistrationStringField()
    val firstName = RegistrationStringField()
    /**
     * A plain string with no validator. It is sent in every passport payload but never checked by
     * checkFill, so it may stay empty.
     */
    private var middleName = ""
    val birthDate = RegistrationDateField( BirthDateValidator )

    /**
     * Expects input with the mask already removed by setPassportNumber. Kazakhstan and Azerbaijan
     * accept any non-empty value, and an unknown or null citizenship always fails.
     */
    val passportNumber = RegistrationStringField( "Значение не корректно", validator = {
        return@RegistrationStringField when (userData?.citizenship) {
            Country.RUSSIA -> it.length == AppConst.RU_PASSPORT_NUMBER_LENGTH
            Country.ARMENIA -> it.matches(amPassportValidator)
            Country.BELARUS -> it.length == AppConst.BY_PASSPORT_NUMBER_LENGTH
            Country.KAZAKHSTAN -> it.isNotEmpty()
            Country.KYRGYZSTAN -> it.matches(kgPassportValidator)
            Country.TAJIKISTAN -> it.matches(tjPassportValidator)
            Country.UZBEKISTAN -> it.matches(uzPassportValidator)
            Country.AZERBAIJAN -> it.isNotEmpty()
            else -> false
        }
    } )
    /**
     * Issue date validity is checked against the currently entered birth date; setBirthDate
     * revalidates this field.
     */
    val passportIssuedAt = RegistrationDateField(  { it.isValidAsPassportIssuedAt( birthDate.date.value ) } )
    val passportIssuedBy = RegistrationStringField()
    /**
     * Only Russia and Armenia can pass. checkFill requires this field only for RU_PASSPORT and
     * AM_PASSPORT, so other countries never need it.
     */
    val passportSubdivision = RegistrationStringField( validator = {
        return@RegistrationStringField when (userData?.citizenship) {
            Country.RUSSIA -> it.length == AppConst.RU_PASSPORT_ISSUE_SUBDIVISION_LENGTH
            Country.ARMENIA -> it.length == AppConst.AM_PASSPORT_ISSUE_SUBDIVISION_LENGTH
            else -> false
        }
    } )
    val passportRegistration = RegistrationStringField()

    /**
     * Only Russia (fixed length) and Armenia (pattern) are strict. Every other citizenship,
     * including null, only needs a non-empty value.
     */
    val driverLicense = RegistrationStringField( "Значение не корректно", validator = {
        return@RegistrationStringField when (userData?.citizenship) {
            Country.AZERBAIJAN -> it.isNotEmpty()
            Country.BELARUS -> it.isNotEmpty()
            Country.KAZAKHSTAN -> it.isNotEmpty()
            Country.RUSSIA -> it.length == AppConst.DRIVER_LICENSE_LENGTH
            Country.ARMENIA -> it.matches(amDriverLicenseValidator)
            Country.UZBEKISTAN -> it.isNotEmpty()
            else -> it.isNotEmpty()
        }
    } )
    val snils = RegistrationStringField("Значение не корректно", validator = { it.length == AppConst.RU_SNILS_LENGTH })

    /**
     * One field serves RU_INN, AM_INN and BY_UNP. For Russia the "ooo" legal type uses the company
     * check and any other type uses the individual check. For Armenia a driver may leave it empty,
     * but a supplier may not. Other citizenships always fail.
     */
    var inn = RegistrationStringField( "Значение не корректно", validator = {
        when( userData?.citizenship ) {
            Country.RUSSIA -> {
                when( userData?.legalType ) {
                    "ooo" -> it.isValidAsRuCompanyInn()
                    else -> it.isValidAsRuIndividualInn()
                }
            }
            Country.ARMENIA -> {
                when( userData?.userRole ) {
                    Role.DRIVER -> {
                        it.isEmpty() || it.length == AppConst.AM_INN_LENGTH
                    }
                    Role.SUPPLIER -> {
                        it.length == AppConst.AM_INN_LENGTH
                    }
                    else -> false
                }
            }
            Country.BELARUS -> {
                it.length == AppConst.BY_UNP_LENGTH
            }
            else -> {
                false
            }
        }
    } )

    /**
     * Also backs AM_SOCIAL_CARD, so for Armenia it takes exactly 10 characters. Every other
     * citizenship, including null, gets the Russian OGRN check for "ooo" and the OGRNIP check
     * otherwise.
     */
    val ogrn = RegistrationStringField( "Значение не корректно", validator = {
        when( userData?.citizenship ) {
            Country.ARMENIA -> it.length == 10
            else -> {
                when( userData?.legalType ) {
                    "ooo" -> it.isValidAsRuOGRN()
                    else -> it.isValidAsRuOGRNIP()
                }
            }
        }
    } )

    /**
     * Backs RU_OKPO and BY_OKPO. Belarus accepts either of two lengths, and other citizenships
     * fail.
     */
    val okpo = RegistrationStringField( "Значение не корректно", validator = {
        when( userData?.citizenship ) {
            Country.BELARUS -> it.length == AppConst.BY_OKPO_8_LENGTH || it.length == AppConst.BY_OKPO_10_LENGTH
            Country.RUSSIA -> it.isValidAsRuOKPO()
            else -> false
        }
    } )
    val okopf = RegistrationStringField(validator = { it.length == AppConst.RU_OKOPF_LENGTH })
    val kpp = RegistrationStringField(validator = { it.length == AppConst.RU_KPP_LENGTH })
    /**
     * Russia needs the exact BIC length. Other countries only need a non-empty value, which
     * doAction then resolves through the backend.
     */
    val bankBik = RegistrationStringField( validator = {
        return@RegistrationStringField when (userData?.citizenship) {
            Country.RUSSIA -> it.length == AppConst.BANK_BIC_LENGTH
            else -> it.isNotEmpty()
        }
    } )
    /**
     * The value arrives here unmasked from setBankAccount, so the Russian length check counts
     * digits only.
     */
    val bankAccount = RegistrationStringField( validator = {
        return@RegistrationStringField when (userData?.citizenship) {
            Country.RUSSIA -> it.length == AppConst.BANK_ACCOUNT_LENGTH
            else -> it.isNotEmpty()
        }
    } )
    val companyName = RegistrationStringField( validator = { it.isNotEmpty() } )
    /**
     * Validity is a full match against Android's Patterns.EMAIL_ADDRESS.
     */
    val email = RegistrationStringField( "Значение не корректно", false, { Patterns.EMAIL_ADDRESS.matcher(it).matches() } )

    /**
     * Defaults to the first entry of phoneCodes until setPhoneCode replaces it.
     */
    private val _additionalPhoneCode = MutableLiveData(phoneCodes[0])
    val additionalPhoneCode: LiveData<PhoneCode>
        get() = _additionalPhoneCode
    /**
     * An empty value passes, so the extra phone is optional. Otherwise the length must equal the
     * current code's digitsCount, or 10 when no code is set. For example, with digitsCount 10,
     * "9001234567" passes and a 9-digit value fails.
     */
    val additionalPhone = RegistrationStringField( "Значение не корректно", false, {
        val value = _additionalPhoneCode.value?.digitsCount ?: 10
        return@RegistrationStringField (it.isEmpty() || it.length == value)
    } )

    /**
     * Must run before the user edits anything, since it sets userData, the required document list
     * and the VAT choices that the validators and checkFill read.
     */
    override fun initWithBundle(value: Bundle) {
        super.initWithBundle(value)
        // API 33+ uses the typed getParcelable. Older versions use the deprecated call and a safe
        // cast, so a parcelable of another type yields null.
        userData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            value.getParcelable("REGISTRATION_DATA", UserRegistrationData::class.java)
        } else {
            @Suppress("DEPRECATION")
            value.getParcelable<Parcelable>("REGISTRATION_DATA") as? UserRegistrationData
        }
        // Prefers the server-reported missedDocuments, dropping entries that do not map to a
        // UserDocumentType. When that list is null, it falls back to the full required set.
        // Citizenship defaults to RUSSIA for display.
        _documentsData.value = Triple(
            userData?.citizenship ?: Country.RUSSIA,
            userData?.legalType ?: "",
            userData?.missedDocuments?.mapNotNull { it.toUserDocumentType() } ?: getUserDocumentsRequired( userData?.citizenship, userData?.userRole, userData?.legalType ) )
        // Only suppliers get a legal-type suffix. For example, SUPPLIER with "ip" yields the base
        // label followed by " • ИП".
        _role.value = Pair( userData?.citizenship?.iconResId ?: 0, when {
            userData?.userRole == Role.DRIVER -> "Водитель"
            userData?.userRole == Role.SUPPLIER -> "Экспедитор" + when( userData?.legalType ) {
                "self_employed" -> " • Самозанятый"
                "ip" -> " • ИП"
                "ooo" -> " • ООО"
                else -> ""
            }
            else -> ""
        })
        // Refreshes inn now that userData is known, because its validator depends on citizenship,
        // legal type and role.
        inn.updateState()

        // The first VAT option is preselected, so a required VAT document is satisfied by default.
        // An empty list leaves _vat null, and VAT then fails in checkFill.
        _vats.value = getVatType( userData?.citizenship, userData?.userRole, userData?.legalType )
        _vats.value?.let {
            if( it.isNotEmpty() ) {
                _vat.value = it[0]
            }
        }

        // Title and subtitle depend on whether this is first registration or completing missing
        // data.
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .setTitle( if( userData?.isRegistration == true ) "Регистрация" else "Дозаполнить данные" )
            .setSubtitle( if( userData?.isRegistration == true ) "Шаг 3 из 4" else "" )
            .isShown( true )
            .hasNavigationIcon( true )
            .build()
        // The bottom bar is hidden on this screen.
        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()
    }

    /**
     * Every setter below follows the same shape: store the value in its field and pass checkFill
     * so the action button state follows each edit.
     */
    fun setLastName(value: String) {
        lastName.setValue(value) { checkFill() }
    }

    fun setFirstName(value: String) {
        firstName.setValue(value) { checkFill() }
    }

    /**
     * There is no field object here, but it still rechecks so the button state stays current.
     */
    fun setMiddleName(value: String) {
        middleName = value
        checkFill()
    }

    /**
     * Sets the birth date first, then re-sets the existing issue date so it is revalidated against
     * the new birth date. Nothing happens to the issue date if none has been entered yet.
     */
    fun setBirthDate(value: Date) {
        birthDate.setValue(value) { checkFill() }
        passportIssuedAt.date.value?.let { issuedAt -> passportIssuedAt.setValue(issuedAt) { checkFill() } }
    }

    /**
     * clearMask strips input mask characters before the length and pattern checks run.
     */
    fun setPassportNumber(value: String) {
        passportNumber.setValue(value.clearMask()) { checkFill() }
    }

    fun setPassportIssuedAt(value: Date) {
        passportIssuedAt.setValue(value) { checkFill() }
    }

    fun setPassportIssuedBy(value: String) {
        passportIssuedBy.setValue(value) { checkFill() }
        checkFill()
    }

    fun setPassportIssueSubdivision(value: String) {
        passportSubdivision.setValue(value.clearMask()) { checkFill() }
    }

    fun setPassportRegistration(value: String) {
        passportRegistration.setValue(value) { checkFill() }
    }

    fun setSNILS(value: String) {
        snils.setValue(value.clearMask()) { checkFill() }
    }

    fun setINN(value: String) {
        inn.setValue(value) { checkFill() }
    }

    fun setOGRN(value: String) {
        ogrn.setValue(value) { checkFill() }
    }

    fun setOKPO(value: String) {
        okpo.setValue(value) { checkFill() }
    }

    fun setOKOPF(value: String) {
        okopf.setValue(value) { checkFill() }
    }

    fun setKPP(value: String) {
        kpp.setValue(value) { checkFill() }
    }

    fun setCompanyName(value: String) {
        companyName.setValue(value) { checkFill() }
    }

    /**
     * The rules checkbox has no field object, so it rechecks the button directly.
     */
    fun setAcceptRules(value: Boolean) {
        isAcceptRules = value
        checkFill()
    }

    fun setBankBik(value: String) {
        bankBik.setValue(value) { checkFill() }
    }

    fun setBankAccount(value: String) {
        bankAccount.setValue(value.clearMask()) { checkFill() }
    }

    fun setDriverLicense(value: String) {
        driverLicense.setValue(value.clearMask()) { checkFill() }
    }

    fun setEmail(value: String) {
        email.setValue(value) { checkFill() }
    }

    /**
     * Only posts when the code actually changes. It does not call checkFill.
     */
    fun setPhoneCode(phoneCode: PhoneCode) {
        if (_additionalPhoneCode.value != phoneCode) _additionalPhoneCode.value = phoneCode
    }

    fun setAdditionalPhone(value: String) {
        additionalPhone.setValue(value.clearMask()) { checkFill() }
    }

    /**
     * Maps each required document type to whether all its fields are valid, then requires every
     * one. An empty list therefore counts as complete, while a missing _documentsData counts as
     * incomplete. Passport checks differ: RU needs eight fields, AM uses subdivision instead of
     * issuedBy, and the rest need the six common fields.
     */
    private fun checkFill() {
        val enable = _documentsData.value?.third?.map { documentType ->
            return@map when( documentType ) {
                UserDocumentType.CONTACTS -> Pair(documentType, email.isValid && additionalPhone.isValid )
                UserDocumentType.BANK_ACCOUNT -> Pair(documentType, bankBik.isValid && bankAccount.isValid )
                UserDocumentType.COMPANY_NAME -> Pair(documentType, companyName.isValid )
                UserDocumentType.VAT -> Pair(documentType, _vat.value != null )
                UserDocumentType.DRIVER_LICENSE -> Pair(documentType, driverLicense.isValid )
                UserDocumentType.RU_PASSPORT -> Pair(documentType, lastName.isValid && firstName.isValid && birthDate.isValid && passportNumber.isValid && passportIssuedAt.isValid && passportIssuedBy.isValid && passportSubdivision.isValid && passportRegistration.isValid )
                UserDocumentType.RU_SNILS -> Pair(documentType, snils.isValid )
                UserDocumentType.RU_INN -> Pair(documentType, inn.isValid )
                UserDocumentType.RU_OGRN -> Pair(documentType, ogrn.isValid )
                UserDocumentType.RU_OKPO -> Pair(documentType, okpo.isValid )
                UserDocumentType.RU_OKOPF -> Pair(documentType, okopf.isValid )
                UserDocumentType.RU_KPP -> Pair(documentType, kpp.isValid )
                UserDocumentType.BY_PASSPORT -> Pair(documentType, lastName.isValid && firstName.isValid && birthDate.isValid && passportNumber.isValid && passportIssuedAt.isValid && passportIssuedBy.isValid )
                UserDocumentType.BY_UNP -> Pair(documentType, inn.isValid )
                UserDocumentType.BY_OKPO -> Pair(documentType, okpo.isValid )
                UserDocumentType.AM_PASSPORT -> Pair(documentType, lastName.isValid && firstName.isValid && birthDate.isValid && passportNumber.isValid && passportIssuedAt.isValid && passportSubdivision.isValid )
                UserDocumentType.AM_INN -> Pair(documentType, inn.isValid )
                UserDocumentType.AM_SOCIAL_CARD -> Pair(documentType, ogrn.isValid )
                UserDocumentType.KG_PASSPORT -> Pair(documentType, lastName.isValid && firstName.isValid && birthDate.isValid && passportNumber.isValid && passportIssuedAt.isValid && passportIssuedBy.isValid )
                UserDocumentType.TJ_PASSPORT -> Pair(documentType, lastName.isValid && firstName.isValid && birthDate.isValid && passportNumber.isValid && passportIssuedAt.isValid && passportIssuedBy.isValid )
                UserDocumentType.UZ_PASSPORT -> Pair(documentType, lastName.isValid && firstName.isValid && birthDate.isValid && passportNumber.isValid && passportIssuedAt.isValid && passportIssuedBy.isValid )
                UserDocumentType.AZ_PASSPORT -> Pair(documentType, lastName.isValid && firstName.isValid && birthDate.isValid && passportNumber.isValid && passportIssuedAt.isValid && passportIssuedBy.isValid )
                UserDocumentType.KZ_PASSPORT -> Pair(documentType, lastName.isValid && firstName.isValid && birthDate.isValid && passportNumber.isValid && passportIssuedAt.isValid && passportIssuedBy.isValid )
            }
        }?.all { it.second } ?: false
        // Both conditions must hold. For example, valid fields with the rules unchecked keep the
        // button disabled.
        _stateAction.value = if (enable && isAcceptRules) ProgressButton.State.Enable else ProgressButton.State.Disable
    }

    /**
     * Call only after checkFill has enabled the button. This method itself does not check
     * validity, apart from the extra phone number.
     */
    fun doAction() {
        // Builds the upload payload from the fields of every required document
        fun createDocuments(bik: ItemInfoBicModel? = null): UserDocuments {
            // UserDocuments is immutable here, so each branch replaces doc with a copy that has
            // one more document set. Types not in the required list keep their defaults.
            var doc = UserDocuments()
            // map is used only for its side effects on doc, and its result is ignored.
            _documentsData.value?.third?.map {
                when (it) {
                    // The extra phone is sent only when it is valid and not blank. It is then
                    // prefixed with the current phone code and unmasked, otherwise it is null.
                    // Email is sent as entered.
                    UserDocumentType.CONTACTS -> doc = doc.copy(contacts = Contacts(
                        additionalPhone = if( additionalPhone.isValid && additionalPhone.value.trim().isNotEmpty() ) _additionalPhoneCode.value?.code?.plus(additionalPhone.value)?.clearMask() else null, email = email.value) )
                    // bankId, bankName and corrAccount come from the BIC lookup result, and they
                    // are null when createDocuments runs without one.
                    UserDocumentType.BANK_ACCOUNT -> doc = doc.copy(
                        bankAccount = BankAccount(account = bankAccount.value,
                            bik = bankBik.value,
                            bankId = bik?.id,
                            bankName = bik?.name,
                            corrAccount = bik?.correspondentAccount) )
                    UserDocumentType.COMPANY_NAME -> doc = doc.copy(
                        companyName = CompanyName(companyName.value) )
                    // Sends the selected option's value, or null when nothing is selected.
                    UserDocumentType.VAT -> doc = doc.copy(vat = VAT(_vat.value?.value) )
                    UserDocumentType.DRIVER_LICENSE -> doc = doc.copy(
                        driverLicense = DriverLicense(driverLicense.value) )
                    // Birth and issue dates are formatted with format_dd_MM_yyyy through
                    // formatOrEmpty. The same fields are reused for every country's passport.
                    UserDocumentType.RU_PASSPORT -> doc = doc.copy(
                        ruPassport = RuPassport( firstName.value,
                            middleName,
                            lastName.value,
                            passportNumber.value,
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( birthDate.date.value ),
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( passportIssuedAt.date.value ),
                            passportIssuedBy.value,
                            passportSubdivision.value,
                            passportRegistration.value ) )
                    UserDocumentType.RU_SNILS -> doc = doc.copy(
                        ruSnils = RuSNILS(snils.value) )
                    UserDocumentType.RU_INN -> doc = doc.copy(
                        ruInn = RuINN(inn.value) )
                    UserDocumentType.RU_OGRN -> doc = doc.copy(ruOgrn = RuOGRN(ogrn.value) )
                    UserDocumentType.RU_OKPO -> doc = doc.copy(ruOkpo = RuOKPO(okpo.value) )
                    UserDocumentType.RU_OKOPF -> doc = doc.copy(ruOkopf = RuOKOPF(okopf.value) )
                    UserDocumentType.RU_KPP -> doc = doc.copy(ruKpp = RuKPP(kpp.value) )
                    UserDocumentType.BY_PASSPORT -> doc = doc.copy(
                        byPassport = ByPassport(firstName.value,
                            middleName,
                            lastName.value,
                            passportNumber.value,
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( birthDate.date.value ),
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( passportIssuedAt.date.value ),
                            passportIssuedBy.value ) )
                    // The Belarusian UNP is taken from the shared inn field, matching the BY_UNP
                    // check in checkFill.
                    UserDocumentType.BY_UNP -> doc = doc.copy(
                        byUNP = ByUNP(inn.value) )
                    // The Belarusian OKPO reuses the okpo field, whose validator accepts both
                    // Belarusian lengths.
                    UserDocumentType.BY_OKPO -> doc = doc.copy(
                        byOKPO = ByOKPO(okpo.value) )
                    // The Armenian passport carries the subdivision in place of issuedBy, matching
                    // AM_PASSPORT in checkFill.
                    UserDocumentType.AM_PASSPORT -> doc = doc.copy(
                        amPassport = AmPassport(firstName.value,
                            middleName,
                            lastName.value,
                            passportNumber.value,
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( birthDate.date.value ),
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( passportIssuedAt.date.value ),
                            passportSubdivision.value ) )
                    UserDocumentType.AM_INN -> doc = doc.copy(
                        amInn = AmINN(inn.value) )
                    // The Armenian social card number comes from the ogrn field, which checks for
                    // 10 characters for Armenia.
                    UserDocumentType.AM_SOCIAL_CARD -> doc = doc.copy(
                        amSocialCard = AmSocialCard(ogrn.value) )
                    UserDocumentType.KG_PASSPORT -> doc = doc.copy(
                        kgPassport = KgPassport(firstName.value,
                            middleName,
                            lastName.value,
                            passportNumber.value,
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( birthDate.date.value ),
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( passportIssuedAt.date.value ),
                            passportIssuedBy.value ) )
                    UserDocumentType.TJ_PASSPORT -> doc = doc.copy(
                        tjPassport = TjPassport(firstName.value,
                            middleName,
                            lastName.value,
                            passportNumber.value,
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( birthDate.date.value ),
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( passportIssuedAt.date.value ),
                            passportIssuedBy.value ) )
                    UserDocumentType.UZ_PASSPORT -> doc = doc.copy(
                        uzPassport = UzPassport(firstName.value,
                            middleName,
                            lastName.value,
                            passportNumber.value,
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( birthDate.date.value ),
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( passportIssuedAt.date.value ),
                            passportIssuedBy.value ) )
                    UserDocumentType.AZ_PASSPORT -> doc = doc.copy(
                        azPassport = AzPassport(firstName.value,
                            middleName,
                            lastName.value,
                            passportNumber.value,
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( birthDate.date.value ),
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( passportIssuedAt.date.value ),
                            passportIssuedBy.value ) )
                    UserDocumentType.KZ_PASSPORT -> doc = doc.copy(
                        kzPassport = KzPassport(firstName.value,
                            middleName,
                            lastName.value,
                            passportNumber.value,
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( birthDate.date.value ),
                            DateFormats.format_dd_MM_yyyy.formatOrEmpty( passportIssuedAt.date.value ),
                            passportIssuedBy.value ) )
                }
            }
            return doc
        }

        // An empty BIC skips the lookup and uploads with no bank details. Otherwise the BIC is
        // looked up first: an empty result becomes an error with an "invalid bank BIC" message,
        // and a non-empty one supplies its first entry to createDocuments.
        val query =
        if( bankBik.value.isEmpty() ) {
            interactorRegistration.uploadUserDocuments( createDocuments() )
        } else {
            interactorOlBackend.getInfoByBic(bankBik.value)
                .flatMap {
                    if( it.isEmpty() ) {
                        Observable.error<Boolean>( createHttpException("Неверный БИК банка") )
                    } else {
                        interactorRegistration.uploadUserDocuments( createDocuments( it.first() ) )
                    }
                }
        }
        // Errors are shown through the ErrorSnackBar strategy. On success, a user with no missed
        // photos goes to the splash activity, and anyone else goes on to photo upload.
        doQuery(query, BaseViewModel.ExceptionStrategy.ErrorSnackBar, true, onSuccess = {
            if( userData?.missedPhotos.isNullOrEmpty() ) {
                stateBase.value = BaseViewModel.StateBase.ToSplashActivity
            } else {
                // Forwards citizenship, role, legal type, missedPhotos and isRegistration in a
                // fresh UserRegistrationData, with the fourth argument left null. Missing values
                // fall back to RUSSIA, UNKNOWN, "" and true.
                navigateToScreen.value = ScreenTransition(
                    R.id.ToUploadPhotosFragment,
                    listOf(
                        CustomBundle(
                            KeyBundle.REGISTRATION_DATA,
                            UserRegistrationData(
                                userData?.citizenship ?: Country.RUSSIA,
                                userData?.userRole ?: Role.UNKNOWN,
                                userData?.legalType ?: "",
                                null,
                            missedPhotos = userData?.missedPhotos,
                            isRegistration = userData?.isRegistration ?: true ) ) ) )
            }
        })
    }

    /**
     * Builds one row per VAT option. Regular3 rows have no click handler, Regular2 marks the
     * current selection, and Regular1 rows set _vat when clicked, which triggers the mediator to
     * rebuild the rows.
     */
    private fun updateAdapterTypesNDS() {
        val rows = mutableListOf<BaseRowHolder>()
        _vats.value?.forEach {
            // Checked before the selection test, so for a self-employed user RU_NO_NDS always
            // shows as Regular3, even when it is the preselected value.
            if( userData?.legalType == "self_employed" && it == VatType.RU_NO_NDS ) {
                rows.add(RegistrationMultiSelectRegular3Holder(it.title))
            } else if( it == _vat.value ) {
                rows.add(RegistrationMultiSelectRegular2Holder(it.title))
            } else {
                rows.add(RegistrationMultiSelectRegular1Holder(it.title) { _vat.value = it })
            }
        }
        // Posting the new list replaces every row at once, so selection highlights are always
        // recomputed from _vat.
        vats.value = rows
    }
}
