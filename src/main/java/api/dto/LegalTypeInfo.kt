/*
 * Name and value pair found inside each legal_type entry of LegalTypeWrapper.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class LegalTypeInfo(
    val name: String? = null,
    val value: String? = null
)
