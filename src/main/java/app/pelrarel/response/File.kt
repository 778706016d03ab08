/*
 * Describes one attached file decoded from JSON, with snake_case keys renamed; absent keys leave
 * fields null.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class File(
	@SerialName("object_id") val objectId: String? = null,
	@SerialName("file_name") val fileName: String? = null,
	@SerialName("file_type") val fileType: String? = null,
	val url: String? = null
)
