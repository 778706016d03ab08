/*
 * Serializable request body carrying one inn string for a company lookup.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class FindCompaniesRequest (val inn: String)
