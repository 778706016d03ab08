/*
 * Serializable box record whose property names serve directly as JSON keys; scanDate may be null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class ItemBoxReturn(
    val transferBoxId: Long,
    val srcOfficeId: Long,
    val dstOfficeId: Int,
    val scanDate: String?
)
