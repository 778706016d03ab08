/*
 * Serializable SupportChatDetails variant that keeps an undecoded JsonElement as its raw payload.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GenericDetails(val raw: JsonElement) : SupportChatDetails
