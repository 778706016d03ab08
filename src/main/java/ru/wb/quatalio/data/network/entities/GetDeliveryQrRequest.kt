/*
 * Serializable request body that sends an office id under the JSON key office_id.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetDeliveryQrRequest(@SerialName("office_id") val officeId: Int)
