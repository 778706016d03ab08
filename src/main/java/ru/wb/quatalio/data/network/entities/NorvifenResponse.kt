/*
 * Top-level response body; a missing data field decodes as null instead of failing.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
class NorvifenResponse(
    val data: List<NorvifenResponseItem>? = null
)
