package app.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AddItemByDeliveryModelRequestSerializer::class)
data class AddItemByDeliveryModelRequest(
    @JvmField val transferItemId: Long,
    @JvmField val ttnId: Long,
    @JvmField val acceptDateTime: String,
    @JvmField val prileRiaId: Long,
    @JvmField val officeId: Long,
    // Defaults to false when built in code, but must be present when decoded
    @Required @JvmField val isAutomatic: Boolean = false,
    @JvmField val tareType: String
) {
    /**
     * Decoding constructor of [AddItemByDeliveryModelRequestSerializer] (JSON names transfer_item_id,
     * ttn_id, accept_dt, way_sheet_id, arrival_office_id, is_automatic, tare_type): bit i of [seen]
     * is set when element i was read; every element is required.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, transferItemId: Long, ttnId: Long, acceptDateTime: String?, prileRiaId: Long, officeId: Long, isAutomatic: Boolean, tareType: String?) : this(
        run {
            if (seen and 127 != 127) throwMissingFieldException(seen, 127, AddItemByDeliveryModelRequestSerializer.INSTANCE.descriptor)
            transferItemId
        },
        ttnId,
        acceptDateTime!!,
        prileRiaId,
        officeId,
        isAutomatic,
        tareType!!,
    )
}
