/*
 * Serializable page of SupportChatItem entries, with offset, count and total paging figures.
 */
package api.helpdesk.serializers

import kotlinx.serialization.Serializable

@Serializable
data class SupportChat (
    val data: List<SupportChatItem>,
    val offset: Int,
    val count: Int,
    val total: Int
)
