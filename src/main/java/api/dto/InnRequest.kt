/*
 * Body with one nullable number string, which defaults to null when absent.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class InnRequest(
    val number: String? = null
)
