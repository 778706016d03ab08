/*
 * Serializable tare record with an id plus loaded-at and unloaded-at timestamp strings. Every
 * field defaults to null, so any of them may be missing from the JSON.
 */
package tender.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ReturnUnloadingTareResponse(
    public final @SerialName("tare_id") val tareId: Long? = null,
    public final @SerialName("loaded_at_pup_timestamptz") val loadedAt: String? = null,
    public final @SerialName("unloaded_at_wh_timestamptz") val unloadedAt: String? = null
)
