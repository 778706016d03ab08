/*
 * Wraps an optional code data object under a data key.
 */
package ru.wb.quatalio._base.api.entity

class EvveLinCodeResponse(
    val data: EvveLinCodeData? = null,
)
