/*
 * Pairs a method string with nullable EvveLinAccessDetails; both default to null.
 */
package ru.wb.quatalio._base.api.entity

class EvveLinAccessResponse(
    val method: String? = null,
    val details: EvveLinAccessDetails? = null
)
