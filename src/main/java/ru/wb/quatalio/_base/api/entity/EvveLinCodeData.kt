/*
 * Holds a nullable code value and is wrapped by the code response.
 */
package ru.wb.quatalio._base.api.entity

class EvveLinCodeData(
    val code: String? = null,
)
