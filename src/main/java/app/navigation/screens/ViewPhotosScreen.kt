/*
 * Serializable waybill route with a translated title, photo strings and a starting index; nothing
 * here checks that initPhotoIndex lies inside photos.
 */
package app.navigation.screens

import app.locale2.TextTranslations
import kotlinx.serialization.Serializable

@Serializable
data class ViewPhotosScreen(
    val title: TextTranslations,
    val isDeletable: Boolean = false,
    val photos: List<String>,
    val initPhotoIndex: Int
) : WaybillNavRoute
