package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

/**
 * The OKOPF legal-form code as a user document: one value under the "number" key, null when absent.
 */
@Serializable
data class RuOKOPF(
    val number: String? = null
) : UserDocument
