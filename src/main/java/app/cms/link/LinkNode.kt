/*
 * Serializable tree node whose children, marks and text are all optional; the helpers treat absent
 * lists as empty, so callers can walk and query nodes without null checks.
 */
package app.cms.link

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

@Serializable
@SerialName("ru.wb.api.cms.domain.entities.LinkNode")
internal data class LinkNode(
    val type: String = "",
    val attrs: JsonObject? = null,
    val content: List<LinkNode>? = null,
    val marks: List<LinkMark>? = null,
    val text: String? = null,
) {
    /**
     * Null unless the value is a non-null JSON primitive.
     */
    fun getAttribute(key: String): String? = (attrs?.get(key) as? JsonPrimitive)?.contentOrNull

    fun contentOrEmpty(): List<LinkNode> = content ?: emptyList()
    fun hasMark(type: String): Boolean = (marks ?: emptyList()).any { it.type == type }
    /**
     * If several marks share the type, the first one is returned.
     */
    fun getMark(type: String): LinkMark? = (marks ?: emptyList()).find { it.type == type }
}
