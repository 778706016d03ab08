package app.newsapi

import kotlinx.serialization.Serializable

/**
 * One news item as the news list answers it; the news feed maps it to NewsItemViewState
 * (StateUpdateLambda, block 0): createdAt in epoch milliseconds, an empty link when it has none.
 */
@Serializable
data class NewsItemResponse(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val createdAt: Long,
    @JvmField val link: String = ""
)
