package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

/**
 * The SNILS number as a user document: one value under the "number" key, null when absent.
 */
@Serializable
data class RuSNILS(
    val number: String? = null
) : UserDocument
