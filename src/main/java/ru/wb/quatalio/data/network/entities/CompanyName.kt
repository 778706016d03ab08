/*
 * Serializable UserDocument holding a company name that may be absent.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class CompanyName(val name: String? = null) : UserDocument
