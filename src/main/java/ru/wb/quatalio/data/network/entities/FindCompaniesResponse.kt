/*
 * Serializable company list; an absent companies key decodes as empty.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
class FindCompaniesResponse (val companies: List<CompanyResponse> = emptyList())
