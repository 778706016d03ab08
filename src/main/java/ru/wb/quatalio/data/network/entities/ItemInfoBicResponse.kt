/*
 * Decodes a bank entry from JSON; every field defaults to null, so any key may be absent.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class ItemInfoBicResponse(
    val id: Long? = null,
    val name: String? =  null,
    val bic: String? = null,
    val correspondentAccount: String? = null,
    val isDelete: Boolean? = null
)
