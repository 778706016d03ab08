/*
 * Serializable wrapper around one optional name string, which is null when the key is absent.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class CompanyName(val name: String? = null)
