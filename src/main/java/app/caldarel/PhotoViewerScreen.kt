/*
 * Serializable CourierTaskRoute needing only photoUrl; title and subTitle default to null and may
 * be left out when constructing or decoding.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.PhotoViewerScreen")
data class PhotoViewerScreen(
    val title: String? = null,
    val subTitle: String? = null,
    val photoUrl: String,
) : CourierTaskRoute
