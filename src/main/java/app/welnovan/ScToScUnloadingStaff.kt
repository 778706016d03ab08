/*
 * Serializable flow state with two refuel flags; each defaults to null, so "unset" stays distinct
 * from false.
 */
package app.welnovan

import kotlinx.serialization.Serializable

@Serializable
data class ScToScUnloadingStaff(
    val needRefuelDst: Boolean? = null,
    val needRefuelOnRoute: Boolean? = null,
) : DriveAppFlows
