/*
 * Wraps event details as a raw JsonElement, so any JSON shape is kept without a typed schema.
 */
package helpdesk.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GenericDetailsResponse(
    val raw: JsonElement,
) : SupportChatEventDetails
