/*
 * Serializable request body carrying a sticker string and a Long code.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class AuthRequest(
    val sticker: String,
    val code: Long
)
