package app.pelrarel.response

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a partial file entry still decodes.
 */
@Serializable
data class File(
	val objectId: String? = null,
	val fileName: String? = null,
	val fileType: String? = null,
	val url: String? = null
)
