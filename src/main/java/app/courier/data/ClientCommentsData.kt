/*
 * Serializable holder of client comment entries; a missing list decodes as empty.
 */
package app.courier.data

import kotlinx.serialization.Serializable

@Serializable
data class ClientCommentsData(
    val items: List<ClientCommentStore> = emptyList()
)
