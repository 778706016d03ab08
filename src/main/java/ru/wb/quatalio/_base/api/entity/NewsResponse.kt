package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; id is a Long, while topicId is a String.
 */
class NewsResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("topic_id") val topicId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("link") val link: String? = null
)
