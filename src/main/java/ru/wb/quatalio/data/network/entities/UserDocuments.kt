/*
 * Holds a user's identity, tax, company, contact and bank documents as one serializable record,
 * where each document kind is an optional property stored in JSON under a snake_case key.
 */
package ru.wb.quatalio.data.network.entities

import app.order.request.RuINN
import app.order.request.Vat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDocuments(
    val contacts: Contacts? = null,
    @SerialName("bank_account") val bankAccount: BankAccount? = null,
    @SerialName("company_name") val companyName: CompanyName? = null,
    @SerialName("driver_license") val driverLicense: DriverLicense? = null,
    val vat: Vat? = null,
    @SerialName("ru_passport") val ruPassport: RuPassport? = null,
    @SerialName("ru_inn") val ruInn: RuINN? = null,
    @SerialName("ru_okpo") val ruOkpo: RuOKPO? = null,
    @SerialName("ru_ogrn") val ruOgrn: RuOGRN? = null,
    @SerialName("ru_kpp") val ruKpp: RuKPP? = null,
    @SerialName("ru_okopf") val ruOkopf: RuOKOPF? = null,
    @SerialName("ru_snils") val ruSnils: RuSNILS? = null,
    @SerialName("by_passport") val byPassport: ByPassport? = null,
    @SerialName("by_unp") val byUNP: ByUNP? = null,
    @SerialName("by_okpo") val byOKPO: ByOKPO? = null,
    @SerialName("am_passport") val amPassport: AmPassport? = null,
    @SerialName("am_inn") val amInn: AmINN? = null,
    @SerialName("am_social_card") val amSocialCard: AmSocialCard? = null,
    @SerialName("am_psn") val amPsn: AmPsn? = null,
    @SerialName("kg_passport") val kgPassport: KgPassport? = null,
    @SerialName("tj_passport") val tjPassport: TjPassport? = null,
    @SerialName("uz_passport") val uzPassport: UzPassport? = null,
    @SerialName("az_passport") val azPassport: AzPassport? = null,
    @SerialName("kz_passport") val kzPassport: KzPassport? = null
)
