/*
 * Holds one news item: id, topic id, title, body, creation time and link, all nullable strings
 * except the Long id.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has both a Gson and a kotlinx.serialization name, so the two libraries read and
 * write the same JSON keys.
 */
@Serializable
class NewsResponse(
    @SerializedName("id") @SerialName("id") val id: Long? = null,
    @SerializedName("topic_id") @SerialName("topic_id") val topicId: String? = null,
    @SerializedName("title") @SerialName("title") val title: String? = null,
    @SerializedName("body") @SerialName("body") val body: String? = null,
    @SerializedName("created_at") @SerialName("created_at") val createdAt: String? = null,
    @SerializedName("link") @SerialName("link") val link: String? = null
)
