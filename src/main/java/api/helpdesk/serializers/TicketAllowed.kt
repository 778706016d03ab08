/*
 * Plain data class, not marked Serializable, pairing an allowed flag with a nullable
 * blockingTickedID.
 */
package api.helpdesk.serializers

data class TicketAllowed (
    val isAllowed: Boolean,
    val blockingTickedID: Long?
)
