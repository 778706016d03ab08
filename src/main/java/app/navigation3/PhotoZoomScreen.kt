package app.navigation3

import kotlinx.serialization.Serializable

/**
 * openPhotoIndex selects an entry in photos; no check ties it to the list size, so a caller must
 * keep it within range.
 */
@Serializable
data class PhotoZoomScreen(
    val openPhotoIndex: Int,
    val showTitle: Boolean = true,
    val photos: List<String>
) : NavRoute
