package app.courier.data

import app.cart.model.IssuanceRejectReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stored issuance choice of one item: its id and, when the item was refused, the reason. Both may
 * be missing from stored data.
 */
@Serializable
@SerialName("ru.wb.quatalio.data.store.IssuanceSelectionStore")
data class IssuanceSelectionStore(
    @JvmField val id: String? = null,
    @JvmField val rejectReason: IssuanceRejectReason? = null
)
