package api.dto

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a response that omits any document still
 * deserializes; fields prefixed by a two-letter country code hold documents for that country only.
 */
@Serializable
data class DocumentsResponse(
    val companyName: CompanyName? = null,
    val actualResidencePlace: ActualResidencePlace? = null,
    val residentCard: ResidentCard? = null,
    val driverLicense: DriverLicense? = null,
    val countryOfDriverLicense: CountryOfDriverLicense? = null,
    val bankAccount: BankAccount? = null,
    val iban: DocumentNumber? = null,
    val vat: Vat? = null,
    val contacts: Contacts? = null,
    val comment: Comment? = null,
    val amInn: DocumentNumber? = null,
    val amPassport: Passport? = null,
    val amPsn: DocumentNumber? = null,
    val amSocialCard: DocumentNumber? = null,
    val azPassport: Passport? = null,
    val byInn: DocumentNumber? = null,
    val byOkpo: DocumentNumber? = null,
    val byPassport: Passport? = null,
    val geIdentificationCode: DocumentNumber? = null,
    val geMfo: DocumentNumber? = null,
    val gePassport: Passport? = null,
    val kgInn: DocumentNumber? = null,
    val kgPassport: Passport? = null,
    val kzInn: DocumentNumber? = null,
    val kzPassport: Passport? = null,
    val mdPassport: Passport? = null,
    val ruInn: DocumentNumber? = null,
    val ruKpp: DocumentNumber? = null,
    val ruOgrn: DocumentNumber? = null,
    val ruOkopf: DocumentNumber? = null,
    val ruOkpo: DocumentNumber? = null,
    val ruPassport: Passport? = null,
    val ruSnils: DocumentNumber? = null,
    val tjInn: DocumentNumber? = null,
    val tjPassport: Passport? = null,
    val uaPassport: Passport? = null,
    val uzInn: DocumentNumber? = null,
    val uzPassport: Passport? = null
)
