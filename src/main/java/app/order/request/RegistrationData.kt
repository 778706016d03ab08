/*
 * Holds everything a registration form collects as one serializable record: legal form and
 * countries, organisation and bank details, document photos, personal and passport data, driver
 * licence data, lists of missing documents and photos, and step confirmation flags. The file-level
 * UseSerializers makes every DocumentPhoto property here encode and decode through
 * DocumentPhotoSerializer, so DocumentPhoto needs no serializer annotation of its own. Being a
 * data class, it is meant to be updated step by step through copy().
 */
@file:UseSerializers(DocumentPhotoSerializer::class)

package app.order.request

import app.model.Country
import app.model.PartyRole
import app.model3.LegalForm
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Every property has a default, so decoding succeeds when a key is absent. A missing key gives
 * null for most fields, and false for withoutSurname and isResidenceAddressTheSame. Code reading
 * these fields must therefore treat null as "not yet filled in".
 */
@Serializable
data class RegistrationData(val legalType: LegalForm? = null,
    val isSEO: Boolean? = null,
    val countriesOfWork: List<Country>? = null,
    val countryOfWork: Country? = null,
    val citizenship: Country? = null,

    val countryOfDriverLicense: Country? = null,
    val isFamiliarizeUserAgreement: Boolean? = null,
    val availableLegalTypes: List<LegalForm>? = null,
    val orgName: String? = null,
    val vat: String? = null,
    val bankBic: String? = null,
    val bankAccount: String? = null,
    val bankName: String? = null,
    val bankId: Long? = null,
    val serverBankName: String? = null,
    val corrAccount: String? = null,
    val photoPassportMain: DocumentPhoto? = null,
    val photoPassportBack: DocumentPhoto? = null,
    val photoPassportSelfie: DocumentPhoto? = null,
    val photoPassportRegistration: DocumentPhoto? = null,
    val photoDriverLicense: DocumentPhoto? = null,
    val photoResidencePermit: DocumentPhoto? = null,
    val photoPowerOfAttorneyFront: DocumentPhoto? = null,
    val photoPowerOfAttorneyBack: DocumentPhoto? = null,
    val firstName: String? = null,
    val surname: String? = null,
    val lastName: String? = null,
    val withoutSurname: Boolean = false,
    val sex: Gender? = null,
    val passportSeries: String? = null,
    val passportNumber: String? = null,
    val passportIssueDate: LocalDate? = null,
    val passportIssuedBy: String? = null,
    val birthDate: LocalDate? = null,
    val passportRegistrationAddress: String? = null,
    val livingAddress: String? = null,
    val isResidenceAddressTheSame: Boolean = false,

    val innNumber: String? = null,
    val driverLicenseNumber: String? = null,
    val driverLicenseIssueDate: LocalDate? = null,
    val psn: String? = null,
    val role: PartyRole? = null,
    val missingDocuments: List<DocumentType3>? = null,
    val missingPhotos: List<DocumentType2>? = null,
    val comment: String? = null,
    // Set by the organisation info step's Next (OrgInfoViewModel); the step router then goes on to the documents.
    val isOrgInfoConfirmed: Boolean? = null,
    // Set by the document photo step's Next (PhotoDocumentsViewModel) before the registration is sent.
    val isDocumentsConfirmed: Boolean? = null,)
