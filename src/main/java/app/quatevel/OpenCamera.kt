/*
 * UI action asking to open the camera for one photo slot of a commercial request.
 */
package app.quatevel

import app.core.coroutines.UiAction

data class OpenCamera(
    val photoIndex: Int,
    val commercialRequestId: String,
) : UiAction
