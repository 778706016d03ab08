/*
 * Serializable network body with an optional QR string; a missing qr key decodes as null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
internal data class TargetQrResponse(
    val qr: String? = null
)
