/*
 * success is required, while error defaults to null when omitted.
 */
package ru.wb.quatalio._base.interactors.entity

class SynchronizeResult(
    val success: Boolean,
    val error: String? = null
)
