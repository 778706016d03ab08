package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

/**
 * The Armenian PSN as a user document: one value under the "number" key, null when absent.
 */
@Serializable
data class AmPsn(
    val number: String? = null
) : UserDocument
