/*
 * Carries server update flags; absent keys decode as false.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class PacketVersionResponse(
    val force: Boolean = false,
    val update: Boolean = false,
)
