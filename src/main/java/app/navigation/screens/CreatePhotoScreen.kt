/*
 * Serializable waybill navigation route whose only argument is the list of photo targets.
 */
package app.navigation.screens

import app.model.PhotoTarget
import kotlinx.serialization.Serializable

@Serializable
data class CreatePhotoScreen(val photoTargets: List<PhotoTarget>) : WaybillNavRoute
