package attribution

import attributes.UserAttributes
import kotlinx.serialization.Serializable
import mt.c0_2

/**
 * The generated serializer needs userAttributes; fingerprintGathered may be null.
 */
@Serializable
data class AttributionResultDto(
    val fingerprintGathered: c0_2?,
    val userAttributes: UserAttributes,
) {
    companion object
}
