/*
 * Pairs an optional method string with nested access details; both stay null when absent.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class EvveLinAccessResponse(
    val method: String? = null,
    val details: EvveLinAccessDetails? = null
)
