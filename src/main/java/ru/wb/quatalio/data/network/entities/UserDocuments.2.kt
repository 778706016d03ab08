/*
 * Builds the network UserDocuments request from a UserDocumentsModel. The extension function asks
 * getUserDocumentsRequired which document types apply to the model's citizenship, role and legal
 * type. It drops the bank account type when no bank requisites exist, then walks the remaining
 * types and fills one section of the request per type. Data comes from personalData,
 * informationAboutOrganization and bankRequisites. Each source is read through safe calls, so a
 * missing source still produces its section, just with null fields.
 */
package ru.wb.quatalio.data.network.entities

import app.order.request.RuINN
import app.order.request.Vat
import ru.wb.quatalio.domain.entities.value
import ru.wb.quatalio.domain.entities.model.UserDocumentType
import ru.wb.quatalio.domain.entities.model.UserDocumentsModel
import ru.wb.quatalio.domain.entities.model.getUserDocumentsRequired
import ru.wb.quatalio.utils.toDDMMYYYYOrEmpty

/**
 * The result holds only the sections whose type is in the required list; every other section keeps
 * whatever the no-argument UserDocuments() constructor gives it. An empty required list therefore
 * returns a plain UserDocuments().
 */
fun UserDocumentsModel.userDocumentsModelToRequest(): UserDocuments {
    // The list is copied to a mutable one so the removal below can run without touching the list
    // getUserDocumentsRequired returned. Each type writes its own section, so list order does not
    // change the result, and a repeated type only rebuilds the same section.
    val userDocsList = getUserDocumentsRequired(citizenship, role, legalType).toMutableList()

    // Without this removal, a model with no bank requisites would still send a BankAccount whose
    // five fields are all null. remove deletes only the first BANK_ACCOUNT entry.
    if (bankRequisites == null) {
        userDocsList.remove(UserDocumentType.BANK_ACCOUNT)
    }

    // Every branch below replaces this value with a copy that has one more section set, so the
    // sections build up over the loop.
    var userDocuments = UserDocuments()

    userDocsList.forEach {
        when (it) {
            // Contacts is always sent as two empty strings; nothing from the model goes into it.
            UserDocumentType.CONTACTS -> {
                userDocuments = userDocuments.copy(
                    contacts = Contacts("", "")
                )
            }

            // The safe calls keep each field null when its source is null. bankId goes through
            // toInt before it is sent, and a null bankId stays null.
            UserDocumentType.BANK_ACCOUNT -> {
                userDocuments = userDocuments.copy(
                    bankAccount = BankAccount(
                        account = bankRequisites?.paymentAccount,
                        bankId = bankRequisites?.bankId?.toInt(),
                        bankName = bankRequisites?.fromBIKBankName,
                        bik = bankRequisites?.bik,
                        corrAccount = bankRequisites?.correspondentAccount
                    )
                )
            }

            UserDocumentType.COMPANY_NAME ->
                userDocuments = userDocuments.copy(
                    companyName = CompanyName(
                        name = informationAboutOrganization?.organizationName
                    )
                )

            // A null or empty vatList sends a Vat whose value is null. Otherwise vatIndex picks
            // the entry and value() converts it, so with three entries and vatIndex 1 the second
            // entry is used. An index outside the list throws.
            UserDocumentType.VAT -> {
                val vatList = informationAboutOrganization?.vatList
                // The !! cannot fail at this point, because a non-null vatList means
                // informationAboutOrganization was non-null.
                val vat = if (vatList.isNullOrEmpty()) null else vatList[informationAboutOrganization!!.vatIndex].value()

                userDocuments = userDocuments.copy(
                    vat = Vat(
                        vat = vat
                    )
                )
            }

            UserDocumentType.DRIVER_LICENSE ->
                userDocuments = userDocuments.copy(
                    driverLicense = DriverLicense(
                        number = personalData?.driverLicenseNumber
                    )
                )

            // The two dates pass through toDDMMYYYYOrEmpty only when they are present. A null
            // dateOfBirth stops at the safe call and is sent as null, not as the empty string the
            // helper would give.
            UserDocumentType.RU_PASSPORT -> {
                userDocuments = userDocuments.copy(
                    ruPassport = RuPassport(
                        name = personalData?.name,
                        middleName = personalData?.patronymic,
                        lastName = personalData?.surname,
                        number = personalData?.passportSeriesAndNumber,
                        birthDate = personalData?.dateOfBirth?.toDDMMYYYYOrEmpty(),
                        issuedAt = personalData?.passportWhenGave?.toDDMMYYYYOrEmpty(),
                        issuedBy = personalData?.passportWhoGave,
                        subdivisionCode = personalData?.passportSubdivision,
                        registration = personalData?.passportRegistration
                    )
                )
            }

            // SNILS, INN, OGRN, OKPO, OKOPF and KPP each copy one field of
            // informationAboutOrganization, with the same name, into a single-number section.
            UserDocumentType.RU_SNILS ->
                userDocuments = userDocuments.copy(
                    ruSnils = RuSNILS(
                        number = informationAboutOrganization?.snils
                    )
                )

            UserDocumentType.RU_INN ->
                userDocuments = userDocuments.copy(
                    ruInn = RuINN(
                        number = informationAboutOrganization?.inn
                    )
                )

            UserDocumentType.RU_OGRN ->
                userDocuments = userDocuments.copy(
                    ruOgrn = RuOGRN(
                        number = informationAboutOrganization?.ogrn
                    )
                )

            UserDocumentType.RU_OKPO ->
                userDocuments = userDocuments.copy(
                    ruOkpo = RuOKPO(
                        number = informationAboutOrganization?.okpo
                    )
                )

            UserDocumentType.RU_OKOPF ->
                userDocuments = userDocuments.copy(
                    ruOkopf = RuOKOPF(
                        number = informationAboutOrganization?.okopf
                    )
                )

            UserDocumentType.RU_KPP ->
                userDocuments = userDocuments.copy(
                    ruKpp = RuKPP(
                        number = informationAboutOrganization?.kpp
                    )
                )

            // Fills the same fields as the RU passport except subdivisionCode and registration,
            // which this section does not have.
            UserDocumentType.BY_PASSPORT -> {
                userDocuments = userDocuments.copy(
                    byPassport = ByPassport(
                        name = personalData?.name,
                        middleName = personalData?.patronymic,
                        lastName = personalData?.surname,
                        number = personalData?.passportSeriesAndNumber,
                        birthDate = personalData?.dateOfBirth?.toDDMMYYYYOrEmpty(),
                        issuedAt = personalData?.passportWhenGave?.toDDMMYYYYOrEmpty(),
                        issuedBy = personalData?.passportWhoGave
                    )
                )
            }

            // UNP takes its number from the inn field, the same source used for RU_INN and AM_INN.
            UserDocumentType.BY_UNP ->
                userDocuments = userDocuments.copy(
                    byUNP = ByUNP(
                        number = informationAboutOrganization?.inn
                    )
                )

            // BY_OKPO reads the same okpo value as RU_OKPO.
            UserDocumentType.BY_OKPO ->
                userDocuments = userDocuments.copy(
                    byOKPO = ByOKPO(
                        number = informationAboutOrganization?.okpo
                    )
                )

            // The AM passport carries subdivisionCode but has no issuedBy, unlike the other
            // passports.
            UserDocumentType.AM_PASSPORT -> {
                userDocuments = userDocuments.copy(
                    amPassport = AmPassport(
                        name = personalData?.name,
                        middleName = personalData?.patronymic,
                        lastName = personalData?.surname,
                        number = personalData?.passportSeriesAndNumber,
                        birthDate = personalData?.dateOfBirth?.toDDMMYYYYOrEmpty(),
                        issuedAt = personalData?.passportWhenGave?.toDDMMYYYYOrEmpty(),
                        subdivisionCode = personalData?.passportSubdivision
                    )
                )
            }

            UserDocumentType.AM_INN ->
                userDocuments = userDocuments.copy(
                    amInn = AmINN(
                        number = informationAboutOrganization?.inn
                    )
                )

            // The social card number comes from informationAboutOrganization, not from
            // personalData.
            UserDocumentType.AM_SOCIAL_CARD ->
                userDocuments = userDocuments.copy(
                    amSocialCard = AmSocialCard(
                        number = informationAboutOrganization?.amSocialCard
                    )
                )

            // AmPsn takes its number from okpo, the field also used for RU_OKPO and BY_OKPO.
            UserDocumentType.AM_PSN ->
                userDocuments = userDocuments.copy(
                    amPsn = AmPsn(
                        number = informationAboutOrganization?.okpo
                    )
                )

            // The KG, TJ, UZ, AZ and KZ passports map the same seven personalData fields as the BY
            // passport, with the same date formatting.
            UserDocumentType.KG_PASSPORT -> {
                userDocuments = userDocuments.copy(
                    kgPassport = KgPassport(
                        name = personalData?.name,
                        middleName = personalData?.patronymic,
                        lastName = personalData?.surname,
                        number = personalData?.passportSeriesAndNumber,
                        birthDate = personalData?.dateOfBirth?.toDDMMYYYYOrEmpty(),
                        issuedAt = personalData?.passportWhenGave?.toDDMMYYYYOrEmpty(),
                        issuedBy = personalData?.passportWhoGave
                    )
                )
            }

            UserDocumentType.TJ_PASSPORT -> {
                userDocuments = userDocuments.copy(
                    tjPassport = TjPassport(
                        name = personalData?.name,
                        middleName = personalData?.patronymic,
                        lastName = personalData?.surname,
                        number = personalData?.passportSeriesAndNumber,
                        birthDate = personalData?.dateOfBirth?.toDDMMYYYYOrEmpty(),
                        issuedAt = personalData?.passportWhenGave?.toDDMMYYYYOrEmpty(),
                        issuedBy = personalData?.passportWhoGave
                    )
                )
            }

            UserDocumentType.UZ_PASSPORT -> {
                userDocuments = userDocuments.copy(
                    uzPassport = UzPassport(
                        name = personalData?.name,
                        middleName = personalData?.patronymic,
                        lastName = personalData?.surname,
                        number = personalData?.passportSeriesAndNumber,
                        birthDate = personalData?.dateOfBirth?.toDDMMYYYYOrEmpty(),
                        issuedAt = personalData?.passportWhenGave?.toDDMMYYYYOrEmpty(),
                        issuedBy = personalData?.passportWhoGave
                    )
                )
            }

            UserDocumentType.AZ_PASSPORT -> {
                userDocuments = userDocuments.copy(
                    azPassport = AzPassport(
                        name = personalData?.name,
                        middleName = personalData?.patronymic,
                        lastName = personalData?.surname,
                        number = personalData?.passportSeriesAndNumber,
                        birthDate = personalData?.dateOfBirth?.toDDMMYYYYOrEmpty(),
                        issuedAt = personalData?.passportWhenGave?.toDDMMYYYYOrEmpty(),
                        issuedBy = personalData?.passportWhoGave
                    )
                )
            }

            // Like the other passport branches, this one still builds a KzPassport when
            // personalData is null, with every field set to null.
            UserDocumentType.KZ_PASSPORT -> {
                userDocuments = userDocuments.copy(
                    kzPassport = KzPassport(
                        name = personalData?.name,
                        middleName = personalData?.patronymic,
                        lastName = personalData?.surname,
                        number = personalData?.passportSeriesAndNumber,
                        birthDate = personalData?.dateOfBirth?.toDDMMYYYYOrEmpty(),
                        issuedAt = personalData?.passportWhenGave?.toDDMMYYYYOrEmpty(),
                        issuedBy = personalData?.passportWhoGave
                    )
                )
            }
        }
    }

    // Only the sections set by branches that ran are filled. Any type in the list that no branch
    // above handles adds nothing to the result.
    return userDocuments
}
