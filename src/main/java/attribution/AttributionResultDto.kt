/*
 * Pairs required user attributes with a nullable c0_2 value, read and written as JSON under the
 * keys fingerprint_gathered and user_attributes.
 */
package attribution

import attributes.UserAttributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mt.c0_2

@Serializable
data class AttributionResultDto(
    @SerialName("fingerprint_gathered") val fingerprintGathered: c0_2?,
    @SerialName("user_attributes") val userAttributes: UserAttributes,
) {
    companion object
}
