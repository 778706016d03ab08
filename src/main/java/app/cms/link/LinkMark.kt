/*
 * Serializable mark: a type with optional JSON attributes, read back as text.
 */
package app.cms.link

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

@Serializable
@SerialName("ru.wb.api.cms.domain.entities.LinkMark")
internal data class LinkMark(
    val type: String = "",
    val attrs: JsonObject? = null,
) {
    /**
     * Null when attrs or the key is missing, or the value is an array, object or JSON null.
     */
    fun getAttribute(key: String): String? = (attrs?.get(key) as? JsonPrimitive)?.contentOrNull
}
