package app.caldarel

import kotlinx.serialization.Serializable

/**
 * Only photoUrl is required; title and subTitle default to null.
 */
@Serializable
data class PhotoViewerScreen(
    val title: String? = null,
    val subTitle: String? = null,
    val photoUrl: String,
) : CourierTaskRoute
