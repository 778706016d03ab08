/*
 * Turns registration data into the missing-data screen's state and supplies the screen's Russian
 * and English labels. withRegistrationData reads which documents the account misses, shows only
 * those documents' fields, pairs each missing photo slot with its kept photo through photoOf, and
 * enables Next only when every missing item is complete. The texts enum hands each label to the
 * translations interface through getRu and getEn.
 */
package app.identity

import app.common.state.LoadState
import app.error2.DoneScreenState
import app.order.request.DocumentPhoto
import app.order.request.DocumentType2
import app.order.request.DocumentType3
import app.order.request.RegistrationData

/**
 * The missing-data step's state (SubmitApplicationLambda's combining branch, out, hands these to
 * submitApplicationRequest, which no file holds): the reviewer's comment; for each document the
 * account misses (its missingDocuments) the stored fields ("" while none), the fields of the others
 * null; each missing photo (missingPhotos) with its kept photo; the upload method sheet while a
 * photo's slot is chosen; Next once every missing field and photo is in and nothing is being sent.
 */
internal fun FillingMissingDataViewState.withRegistrationData(
    data: RegistrationData?,
    postDocuments: LoadState,
    bankInfo: LoadState,
    selected: DocumentType2?,
    isPicking: Boolean,
): FillingMissingDataViewState {
    // With null data the set is empty, so every field comes out null, the photo map is empty and
    // filled is true: Next is then enabled unless a post is loading.
    val missing = data?.missingDocuments.orEmpty()
    val passport = DocumentType3.PASSPORT in missing
    val residence = DocumentType3.ACTUAL_RESIDENCE_PLACE in missing
    val bank = DocumentType3.BANK_ACCOUNT in missing
    val license = DocumentType3.DRIVER_LICENSE in missing
    // A shown field with no value becomes "", while a hidden one becomes null. For example, with
    // PASSPORT missing and firstName null, name is "", and with PASSPORT not missing it is null.
    val field = { shown: Boolean, value: String? -> if (shown) value.orEmpty() else null }
    // Each missing photo maps to a list of zero or one photo, and an empty list marks a slot still
    // waiting for its photo.
    val photos = data?.missingPhotos.orEmpty().associateWith { listOfNotNull(data?.photoOf(it)) }
    // Each entry reads as "not missing, or complete". The passport needs a first name, last name,
    // number, birth date and issue date, but not its surname, series or issuer. The residence
    // passes when the address is the same even if livingAddress is blank.
    val filled = listOf(
        !passport || (!data?.firstName.isNullOrBlank() && !data?.lastName.isNullOrBlank() && !data?.passportNumber.isNullOrBlank() &&
            data?.birthDate != null && data.passportIssueDate != null),
        !residence || data?.isResidenceAddressTheSame == true || !data?.livingAddress.isNullOrBlank(),
        DocumentType3.INN !in missing || !data?.innNumber.isNullOrBlank(),
        DocumentType3.VAT !in missing || !data?.vat.isNullOrBlank(),
        !bank || (!data?.bankBic.isNullOrBlank() && !data?.bankAccount.isNullOrBlank()),
        DocumentType3.COMPANY_NAME !in missing || !data?.orgName.isNullOrBlank(),
        !license || (!data?.driverLicenseNumber.isNullOrBlank() && data?.driverLicenseIssueDate != null),
        DocumentType3.PSN !in missing || !data?.psn.isNullOrBlank(),
        photos.values.all { it.isNotEmpty() },
    ).all { it }
    // withoutSurname and isResidenceAddressTheSame are copied whether or not their document is
    // missing. isLoading follows the photo picking, and isLoadingButton follows the post, which
    // also disables Next while it runs.
    return copy(
        screenState = DoneScreenState,
        comment = data?.comment,
        legalType = data?.legalType,
        countryOfWork = data?.countryOfWork,
        citizenship = data?.citizenship,
        countryOfDriverLicense = data?.countryOfDriverLicense,
        name = field(passport, data?.firstName),
        secondName = field(passport, data?.lastName),
        surname = field(passport, data?.surname),
        withoutSurname = data?.withoutSurname == true,
        sex = if (passport) data?.sex else null,
        passportSeries = field(passport, data?.passportSeries),
        passportNumber = field(passport, data?.passportNumber),
        passportDateIssue = if (passport) data?.passportIssueDate else null,
        passportIssuedBy = field(passport, data?.passportIssuedBy),
        passportBirthDay = if (passport) data?.birthDate else null,
        passportRegistrationPlace = field(passport, data?.passportRegistrationAddress),
        passportRealLivingPlace = field(residence, data?.livingAddress),
        isResidenceAddressTheSame = data?.isResidenceAddressTheSame == true,
        innNumber = field(DocumentType3.INN in missing, data?.innNumber),
        vat = field(DocumentType3.VAT in missing, data?.vat),
        bic = field(bank, data?.bankBic),
        bankName = field(bank, data?.bankName),
        serverBankName = if (bank) data?.serverBankName else null,
        bankAccount = field(bank, data?.bankAccount),
        isLoadingBankName = bankInfo.isLoading(),
        orgName = field(DocumentType3.COMPANY_NAME in missing, data?.orgName),
        driverLicenseNumber = field(license, data?.driverLicenseNumber),
        driverLicenseIssueDate = if (license) data?.driverLicenseIssueDate else null,
        psn = field(DocumentType3.PSN in missing, data?.psn),
        photoDocuments = photos,
        showChooseWayTakePhotoBS = selected != null,
        isLoadingButton = postDocuments.isLoading(),
        isNextButtonEnabled = filled && !postDocuments.isLoading(),
        isLoading = isPicking,
    )
}

/** The kept photo of this document in the registration data (none while none is kept). */
private fun RegistrationData.photoOf(document: DocumentType2): DocumentPhoto? = when (document) {
    // The when has no else branch, so it must cover every DocumentType2 constant, and a new
    // constant needs a branch here before the file compiles.
    DocumentType2.PASSPORT_MAIN -> photoPassportMain
    DocumentType2.PASSPORT_BACK -> photoPassportBack
    DocumentType2.PASSPORT_REGISTRATION -> photoPassportRegistration
    DocumentType2.PASSPORT_SELFIE -> photoPassportSelfie
    DocumentType2.DRIVER_LICENSE -> photoDriverLicense
    DocumentType2.POWER_FRONT_SIDE -> photoPowerOfAttorneyFront
    DocumentType2.POWER_BACK_SIDE -> photoPowerOfAttorneyBack
    DocumentType2.RESIDENCE_PERMIT -> photoResidencePermit
}

/** Texts of the screen (placeholders: the app's own texts stand in no file; the photo sheet's are the document photo step's). */
enum class FillingMissingDataTexts(private val ru: String, private val en: String) : app.locale2.RuEnTranslations {
    /**
     * Each constant holds its Russian text first and its English text second. The date labels name
     * the YYYY-MM-DD form that the date fields show.
     */
    Title("Заполните недостающие данные", "Fill in the missing data"),
    Comment("Комментарий проверки", "Reviewer's comment"),
    FirstName("Имя", "First name"),
    LastName("Фамилия", "Last name"),
    Male("Мужской", "Male"),
    Female("Женский", "Female"),
    PassportSeries("Серия паспорта", "Passport series"),
    PassportNumber("Номер паспорта", "Passport number"),
    IssueDate("Дата выдачи (ГГГГ-ММ-ДД)", "Issue date (YYYY-MM-DD)"),
    IssuedBy("Кем выдан", "Issued by"),
    BirthDate("Дата рождения (ГГГГ-ММ-ДД)", "Date of birth (YYYY-MM-DD)"),
    RegistrationAddress("Адрес регистрации", "Registration address"),
    LivingAddress("Адрес проживания", "Residence address"),
    Inn("ИНН", "INN"),
    Vat("НДС", "VAT"),
    OrgName("Название организации", "Organisation name"),
    Bic("БИК", "BIC"),
    BankName("Банк", "Bank"),
    BankAccount("Расчётный счёт", "Bank account"),
    DriverLicenseNumber("Номер водительского удостоверения", "Driving licence number"),
    DriverLicenseIssueDate("Дата выдачи удостоверения (ГГГГ-ММ-ДД)", "Licence issue date (YYYY-MM-DD)"),
    Psn("Номер патента", "Patent number"),
    PrivacyPolicy("Политика конфиденциальности", "Privacy policy"),
    Next("Отправить", "Send");

    override fun getRu(): String = ru
    override fun getEn(): String = en
}
