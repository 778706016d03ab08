/*
 * Holds the documents tied to a user, read by Gson from JSON whose snake_case keys are bound
 * through SerializedName. Each document is a separate nullable property, so any mix may be present
 * at once, and a key absent from the JSON leaves its property null. Shared documents come first,
 * then country groups by prefix.
 */
package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

data class UserDocuments(
    @SerializedName("contacts") val contacts: Contacts? = null,
    @SerializedName("bank_account") val bankAccount: BankAccount? = null,
    @SerializedName("company_name") val companyName: CompanyName? = null,
    @SerializedName("driver_license") val driverLicense: DriverLicense? = null,

    @SerializedName("vat") val vat: VAT? = null,

    // RU
    @SerializedName("ru_passport") val ruPassport: RuPassport? = null,
    @SerializedName("ru_inn") val ruInn: RuINN? = null,
    @SerializedName("ru_okpo") val ruOkpo: RuOKPO? = null,
    @SerializedName("ru_ogrn") val ruOgrn: RuOGRN? = null,
    @SerializedName("ru_kpp") val ruKpp: RuKPP? = null,
    @SerializedName("ru_okopf") val ruOkopf: RuOKOPF? = null,
    @SerializedName("ru_snils") val ruSnils: RuSNILS? = null,

    // BY
    @SerializedName("by_passport") val byPassport: ByPassport? = null,
    @SerializedName("by_unp") val byUNP: ByUNP? = null,
    @SerializedName("by_okpo") val byOKPO: ByOKPO? = null,

    // AM
    @SerializedName("am_passport") val amPassport: AmPassport? = null,
    @SerializedName("am_inn") val amInn: AmINN? = null,
    @SerializedName("am_social_card") val amSocialCard: AmSocialCard? = null,

    // KG
    @SerializedName("kg_passport") val kgPassport: KgPassport? = null,

    // TJ
    @SerializedName("tj_passport") val tjPassport: TjPassport? = null,

    // UZ
    @SerializedName("uz_passport") val uzPassport: UzPassport? = null,

    // AZ
    @SerializedName("az_passport") val azPassport: AzPassport? = null,

    // KZ
    @SerializedName("kz_passport") val kzPassport: KzPassport? = null
)
