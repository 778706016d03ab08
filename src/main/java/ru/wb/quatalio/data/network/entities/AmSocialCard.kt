/*
 * Serializable UserDocument holding one number, which decodes as null when its key is absent.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class AmSocialCard(
    val number: String? = null
) : UserDocument
