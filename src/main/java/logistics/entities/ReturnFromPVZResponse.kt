package logistics.entities

import kotlinx.serialization.Serializable

/**
 * Boxes has no default, so the key must be present, though it may be null.
 */
@Serializable
data class ReturnFromPVZResponse(val boxes: List<ProductOption>?)
