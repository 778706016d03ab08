package app.navigation3

import kotlinx.serialization.Serializable

/**
 * The SC-to-PUP unloading's screen for a pick-up point with no returns, where the driver proves
 * being at the point (its QR or a pin code); [officeId] is the point's office, which the geo check
 * and the analytics events send. Only ScToPupNoReturnInfoViewModel reads it.
 */
@Serializable
data class NoReturnsInfoScreen(
    val officeId: Long
) : BrivoDexRoute
