/*
 * Serializable UserDocument of optional contacts; the wire key additional_phone fills
 * additionalPhone.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Contacts(
  @SerialName("additional_phone") val additionalPhone: String? = null,
  val email: String? = null
) : UserDocument
