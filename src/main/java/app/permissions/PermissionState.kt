package app.permissions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The version manager's answer for this app version, as the server sends it: force when the
 * version may no longer run (hard), update when a newer one is offered (soft). Absent flags are
 * false.
 */
@Serializable
data class PermissionState(
    @SerialName("force") val isHardDenied: Boolean = false,
    @SerialName("update") val isSoftDenied: Boolean = false,
)
