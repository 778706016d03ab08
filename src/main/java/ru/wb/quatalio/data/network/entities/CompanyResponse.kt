/*
 * Serializable response; an absent data key decodes to a default-constructed DataCompanyResponse.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
class CompanyResponse(
  val value: String? = null,
  val data: DataCompanyResponse = DataCompanyResponse()
)
