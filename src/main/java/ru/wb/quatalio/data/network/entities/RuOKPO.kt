package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

/**
 * The OKPO code as a user document: one value under the "number" key, null when absent.
 */
@Serializable
data class RuOKPO(
    val number: String? = null
) : UserDocument
