/*
 * Pairs an office id and name, both nullable; as a data class it compares by value.
 */
package ru.wb.quatalio._base.api.entity

internal data class TransportRequestOfficeResponse(
    val officeId: Int?=null,
    val officeName: String?=null,
)
