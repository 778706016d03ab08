/*
 * Serializable DriveAppFlows value whose five nullable fields default to null, so absent keys
 * decode as null.
 */
package app.welnovan

import kotlinx.serialization.Serializable

@Serializable
data class ScToScLoadingStaff(
    val prileRiaId: Long? = null,
    val routeId: Long? = null,
    val needRefuelSrc: Boolean? = null,
    val needRefuelDst: Boolean? = null,
    val needRefuelOnRoute: Boolean? = null,
) : DriveAppFlows
