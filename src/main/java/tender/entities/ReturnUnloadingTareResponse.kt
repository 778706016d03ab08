package tender.entities

import kotlinx.serialization.Serializable

/**
 * Every field is optional so partial payloads decode; ResponseMapper drops entries without a
 * usable id or loadedAt.
 */
@Serializable
public data class ReturnUnloadingTareResponse(
    public final val tareId: Long? = null,
    public final val loadedAt: String? = null,
    public final val unloadedAt: String? = null
)
