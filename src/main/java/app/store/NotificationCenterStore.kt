package app.store

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * All fields are nullable with null defaults, so an empty object decodes and null means never
 * loaded.
 */
@Serializable
data class NotificationCenterStore(
    val isUserRateSupport: Boolean? = null,
    val lastReadSupportMessageStore: LastReadSupportMessageStore? = null,
    val supportLastMessages: Map<@Contextual Any, @Contextual Any>? = null,
    val categories: Map<@Contextual Any, @Contextual Any>? = null
) {
    companion object
}
