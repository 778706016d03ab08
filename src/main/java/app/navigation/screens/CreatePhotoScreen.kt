package app.navigation.screens

import kotlinx.serialization.Serializable

/**
 * Serializable so the list of photo targets travels with the route.
 */
@Serializable
data class CreatePhotoScreen(val photoTargets: List<PhotoTakingTarget>) : WaybillNavRoute
