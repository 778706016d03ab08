/*
 * Reports an optional integer state and error text, both nullable.
 */
package ru.wb.quatalio._base.api.entity

class EvveLinResponse(
    val state: Int? = null,
    val error: String? = null,
)
