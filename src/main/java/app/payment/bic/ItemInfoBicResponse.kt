/*
 * Serializable BIC record; every field is nullable and defaults to null when absent.
 */
package app.payment.bic

import kotlinx.serialization.Serializable

@Serializable
data class ItemInfoBicResponse(
    val id: Long? = null,
    val name: String? = null,
    val bic: String? = null,
    val correspondentAccount: String? = null,
    val isDelete: Boolean? = null
)
