/*
 * Describes the documents payload as kotlinx.serialization decodes it. Each property holds one
 * optional document, and country-specific documents carry a two-letter prefix such as ru_, kz_ or
 * am_ in their JSON key.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsResponse(
    @SerialName("company_name") val companyName: CompanyName? = null,
    @SerialName("actual_residence_place") val actualResidencePlace: ActualResidencePlace? = null,
    @SerialName("resident_card") val residentCard: ResidentCard? = null,
    @SerialName("driver_license") val driverLicense: DriverLicense? = null,
    @SerialName("country_of_driver_license") val countryOfDriverLicense: CountryOfDriverLicense? = null,
    @SerialName("bank_account") val bankAccount: BankAccount? = null,
    val iban: DocumentNumber? = null,
    val vat: Vat? = null,
    val contacts: Contacts? = null,
    val comment: Comment? = null,
    @SerialName("am_inn") val amInn: DocumentNumber? = null,
    @SerialName("am_passport") val amPassport: Passport? = null,
    @SerialName("am_psn") val amPsn: DocumentNumber? = null,
    @SerialName("am_social_card") val amSocialCard: DocumentNumber? = null,
    @SerialName("az_passport") val azPassport: Passport? = null,
    @SerialName("by_inn") val byInn: DocumentNumber? = null,
    @SerialName("by_okpo") val byOkpo: DocumentNumber? = null,
    @SerialName("by_passport") val byPassport: Passport? = null,
    @SerialName("ge_identification_code") val geIdentificationCode: DocumentNumber? = null,
    @SerialName("ge_mfo") val geMfo: DocumentNumber? = null,
    @SerialName("ge_passport") val gePassport: Passport? = null,
    @SerialName("kg_inn") val kgInn: DocumentNumber? = null,
    @SerialName("kg_passport") val kgPassport: Passport? = null,
    @SerialName("kz_inn") val kzInn: DocumentNumber? = null,
    @SerialName("kz_passport") val kzPassport: Passport? = null,
    @SerialName("md_passport") val mdPassport: Passport? = null,
    @SerialName("ru_inn") val ruInn: DocumentNumber? = null,
    @SerialName("ru_kpp") val ruKpp: DocumentNumber? = null,
    @SerialName("ru_ogrn") val ruOgrn: DocumentNumber? = null,
    @SerialName("ru_okopf") val ruOkopf: DocumentNumber? = null,
    @SerialName("ru_okpo") val ruOkpo: DocumentNumber? = null,
    @SerialName("ru_passport") val ruPassport: Passport? = null,
    @SerialName("ru_snils") val ruSnils: DocumentNumber? = null,
    @SerialName("tj_inn") val tjInn: DocumentNumber? = null,
    @SerialName("tj_passport") val tjPassport: Passport? = null,
    @SerialName("ua_passport") val uaPassport: Passport? = null,
    @SerialName("uz_inn") val uzInn: DocumentNumber? = null,
    @SerialName("uz_passport") val uzPassport: Passport? = null
)
