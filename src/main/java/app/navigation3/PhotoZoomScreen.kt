package app.navigation3

import kotlinx.serialization.Serializable

/**
 * openPhotoIndex selects an entry in photos; no check ties it to the list size, so a caller must
 * keep it within range. The photos are the images' bytes, as the fine's details hand them on and
 * DependencyFactory2 kind 23 reads them (their size).
 */
@Serializable
data class PhotoZoomScreen(
    val openPhotoIndex: Int,
    val showTitle: Boolean = true,
    val photos: List<ByteArray>
) : NavRoute
