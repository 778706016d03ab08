/*
 * Holds one shared instance of each mapper this object exposes, all built once when the object is
 * first used, and turns a transfer box into its request form. The box's office ids, box id, tare
 * type and hand-job flag pass through as they are; only its time, a Long, becomes an ISO instant
 * text through DateTimeUtils.formatIsoInstant.
 */
package tender.entities

// The rest of ResponseMappers (ResponseMappers.kt builds the request, reserve-info and office
// request mappings): its shared mapper instances and the transfer-box mapping, moved unchanged;
// they wait on app.mappers.IndexedMapper, app.coroutine2.IdentityMapper and tender ResponseMapper,
// which no file of the build holds, and on ItemZenbeTecBox (out of the build).

import app.coroutine2.IdentityMapper
import app.courier.model.AddBoxByShipment
import app.courier.model.ItemZenbeTecBox
import app.courier.model.ReserveInfo
import app.courier.model.ReserveStatus
import app.datetime.DateTimeUtils
import app.mappers.IndexedMapper
import app.network.entities2.FullOffice
import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import java.util.Locale


public object ResponseMappers {
    /**
     * Each indexed mapper is built with the number in its name, 22 through 29, so the name shows
     * which kind it runs.
     */
    public final val indexedMapper22: IndexedMapper
    public final val indexedMapper23: IndexedMapper
    public final val indexedMapper24: IndexedMapper
    public final val indexedMapper25: IndexedMapper
    public final val indexedMapper26: IndexedMapper
    public final val indexedMapper27: IndexedMapper
    public final val indexedMapper28: IndexedMapper
    public final val indexedMapper29: IndexedMapper
    public final val mapper0: ResponseMapper
    public final val identityMapper: IdentityMapper
    public final val mapper1: ResponseMapper
    public final val mapper2: ResponseMapper
    public final val mapper3: ResponseMapper
    public final val mapper4: ResponseMapper
    public final val mapper5: ResponseMapper

    /**
     * The fields are final vals assigned only here, so this block must give every one a value
     * before any reader sees the object.
     */
    init {
        indexedMapper22 = IndexedMapper(22)
        indexedMapper23 = IndexedMapper(23)
        indexedMapper24 = IndexedMapper(24)
        indexedMapper25 = IndexedMapper(25)
        indexedMapper26 = IndexedMapper(26)
        indexedMapper27 = IndexedMapper(27)
        indexedMapper28 = IndexedMapper(28)
        indexedMapper29 = IndexedMapper(29)
        mapper0 = ResponseMapper(0)
        identityMapper = IdentityMapper(10)
        mapper1 = ResponseMapper(1)
        mapper2 = ResponseMapper(2)
        mapper3 = ResponseMapper(3)
        mapper4 = ResponseMapper(4)
        mapper5 = ResponseMapper(5)
    }

    /**
     * The request takes its values by position: source office id, destination office id, transfer
     * box id, formatted time, tare type, then the hand-job flag.
     */
    public fun toTransferInfo(box: ItemZenbeTecBox): ItemZenbeTecBoxRequest {
        val dt: Long = box.dt

        val request: ItemZenbeTecBoxRequest = ItemZenbeTecBoxRequest(
            box.scOfficeSourceId,
            box.scOfficeDestinationId,
            box.transferBoxId,
            DateTimeUtils.formatIsoInstant(dt),
            box.tareType,
            box.isHandJob
        )
        return request
    }
}
