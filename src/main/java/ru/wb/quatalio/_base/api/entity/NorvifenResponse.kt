/*
 * Holds the deserialized list of items; data is null when the key is absent.
 */
package ru.wb.quatalio._base.api.entity

class NorvifenResponse(
    val data: List<NorvifenResponseItem>? = null,
)
