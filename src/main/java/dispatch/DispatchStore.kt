/*
 * Serializable dispatch state. Every field has a default, so missing fields deserialize as no
 * shift and false flags.
 */
package dispatch

import app.shift2.ShiftDomain
import kotlinx.serialization.Serializable

@Serializable
data class DispatchStore(
    val isShiftAvailable: Boolean = false,
    val shift: ShiftDomain? = null,
    val nextOpenShiftRequestTimeSeconds: Long? = null,
    val isRentCarOnboardingShown: Boolean = false,
)
