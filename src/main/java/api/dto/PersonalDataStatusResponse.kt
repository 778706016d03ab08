/*
 * Envelope around a required PersonalDataStatusNetwork under data, so decoding fails without it.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class PersonalDataStatusResponse(
    val data: PersonalDataStatusNetwork,
)
