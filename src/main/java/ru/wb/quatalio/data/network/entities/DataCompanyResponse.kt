/*
 * Company data from JSON: each field defaults to null, so absent keys decode as null; opf nests a
 * DataOPF.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DataCompanyResponse(
    @SerialName("kpp")
    val KPP: String? = null,
    @SerialName("ogrn")
    val OGRN: String? = null,
    @SerialName("okpo")
    val OKPO: String? = null,
    @SerialName("opf")
    val OPF: DataOPF? = null
)
