package app.route3

import org.maplibre.navigation.android.navigation.v5.models.BannerInstructions

/**
 * The banner of a step: the step's length in metres and the instructions for the next maneuvers.
 */
data class NavBannerInstructions(
    val distanceAlongGeometry: Double,
    val instructions: List<NavBannerInstruction>,
) : BannerInstructions()

/**
 * One maneuver ahead: how far after the step's end it comes, where it leads, its type and
 * modifier, the exit number of a roundabout, its text, the driving side and the roundabout's
 * angle in degrees where one is given.
 */
data class NavBannerInstruction(
    val distanceAlong: Double,
    val destinations: String?,
    val type: String,
    val modifier: String?,
    val exit: Int?,
    val text: String?,
    val drivingSide: String,
    val degrees: Int? = null,
)
