/*
 * Serializable request with an optional Int source and a list of Int destinations, both null by
 * default.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class ShipmentBoxesRequest(
    val src: Int? = null,
    val dst: List<Int>? = null
)
