/*
 * Nested opf object; a missing code key decodes as null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
class DataOPF(
    val code: String? = null
)
