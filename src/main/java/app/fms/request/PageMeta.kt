package app.fms.request

import kotlinx.serialization.Serializable

/**
 * Page size and token have no defaults, so they must be present, though null is accepted.
 */
@Serializable
data class PageMeta(
    val pageSize: Int?,
    val pageToken: String?,
    val sorting: List<Sorting?>? = null
)
