/*
 * Converts CurrentTaskStore to and from any kotlinx.serialization format, element by element,
 * using a fixed 26-slot descriptor whose indices every method shares. deserialize reads elements
 * either in one fixed sequence or by index lookup in any order. It records each element it reads
 * as one bit in an Int, then rejects the input if a required bit is unset. serialize writes
 * required elements unconditionally and optional ones only when they differ from their defaults or
 * the format asks for defaults. Element serializers come partly from
 * CurrentTaskStore.childSerializers, so those entries must stay index-aligned with the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.store

import app.cart.model.TaskType
import app.courier.model.ReserveStatus
import app.courier.model.RouteRequestType
import app.courier.model.TaskStatus
import app.office.store.WarehouseStore
import app.office.store.WarehouseStoreSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A singleton implementing GeneratedSerializer, so callers can ask it for childSerializers. Opting
 * into InternalSerializationApi, with the file-level Suppress, is what lets it use
 * kotlinx.serialization internals such as the internal primitive serializers and
 * throwMissingFieldException.
 */
@OptIn(InternalSerializationApi::class)
object CurrentTaskStoreSerializer : GeneratedSerializer<CurrentTaskStore> {
    /**
     * The element count of 26 must match the addElement calls below, and each call's position is
     * that element's index for encoding, decoding and the seen-bit mask. The second argument marks
     * an element optional: true means input may omit it and a default applies. Only indices 0 and
     * 3 through 10 are required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.CurrentTaskStore", this, 26).also { serialDescriptor ->
        serialDescriptor.addElement("name", false)
        // Optional, so a missing key leaves offices as an empty set on decode, and an empty set is
        // skipped on encode unless defaults are forced.
        serialDescriptor.addElement("offices", true)
        serialDescriptor.addElement("warehouse", true)
        serialDescriptor.addElement("type", false)
        serialDescriptor.addElement("shipmentId", false)
        serialDescriptor.addElement("timeTravel", false)
        serialDescriptor.addElement("totalDistance", false)
        serialDescriptor.addElement("totalReward", false)
        serialDescriptor.addElement("plateNumber", false)
        serialDescriptor.addElement("vehicleId", false)
        serialDescriptor.addElement("status", false)
        serialDescriptor.addElement("geometry", true)
        serialDescriptor.addElement("lastUpdatedAt", true)
        serialDescriptor.addElement("reserveStatus", true)
        serialDescriptor.addElement("carDt", true)
        serialDescriptor.addElement("deadline", true)
        serialDescriptor.addElement("originType", true)
        serialDescriptor.addElement("originId", true)
        serialDescriptor.addElement("routeNum", true)
        serialDescriptor.addElement("futureReserveAt", true)
        serialDescriptor.addElement("version", true)
        serialDescriptor.addElement("reserveScId", true)
        // The wire key starts with a capital I, while the Kotlin property is isDriverArrived.
        // Renaming either side alone changes which key is read and written.
        serialDescriptor.addElement("IsDriverArrived", true)
        serialDescriptor.addElement("loadingCheckTareAvailability", true)
        serialDescriptor.addElement("canStopReserveTimer", true)
        serialDescriptor.addElement("prileRiaId", true)
    }

    /**
     * Returns one serializer per descriptor index, in the same order as the addElement calls.
     * Entries 1, 3, 10, 11, 13 and 16 are read lazily from CurrentTaskStore.childSerializers via
     * value. Entries 13 and 16 are then wrapped as nullable because those properties can be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = CurrentTaskStore.childSerializers.let { arrayOf(StringSerializer, it[1].value, WarehouseStoreSerializer.nullable, it[3].value, LongSerializer, StringSerializer, IntSerializer, DoubleSerializer, StringSerializer, LongSerializer, it[10].value, it[11].value, LongSerializer.nullable, it[13].value.nullable, LongSerializer.nullable, LongSerializer.nullable, it[16].value.nullable, LongSerializer.nullable, StringSerializer.nullable, LongSerializer.nullable, IntSerializer.nullable, LongSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable, LongSerializer.nullable) }

    /**
     * Runs inside one beginStructure/endStructure pair. Each element's value is collected into a
     * local variable, and the object is only constructed after the required-element check passes.
     */
    override fun deserialize(decoder: Decoder): CurrentTaskStore = decoder.beginStructure(descriptor).run {
        // Initial values for optional elements are their real defaults. Initial values for
        // required elements never reach the constructor, because an unread required element fails
        // the mask check first.
        val list = CurrentTaskStore.childSerializers
        var idx = 0
        var name = ""
        var offices = emptySet<OfficeStore>()
        var warehouse: WarehouseStore? = null
        var type: TaskType? = null
        var shipmentId = 0L
        var timeTravel = ""
        var totalDistance = 0
        var totalReward = 0.0
        var plateNumber = ""
        var vehicleId = 0L
        var status: TaskStatus? = null
        var geometry = emptySet<LatLngStore>()
        var lastUpdatedAt: Long? = null
        var reserveStatus: ReserveStatus? = null
        var carDt: Long? = null
        var deadline: Long? = null
        var originType: RouteRequestType? = null
        var originId: Long? = null
        var routeNum: String? = null
        var futureReserveAt: Long? = null
        var version: Int? = null
        var reserveScId: Long? = null
        var isDriverArrived: Boolean? = null
        var loadingCheckTareAvailability: Boolean? = null
        var canStopReserveTimer: Boolean? = null
        var prileRiaId: Long? = null

        // Keeps the index loop running until the decoder reports the end of the structure.
        var flag = true
        // Formats that promise every element in descriptor order take this branch and read all 26
        // without index lookups. Setting idx to 0x3FFFFFF (2^26 − 1, all 26 bits) then marks every
        // element as seen.
        if (decodeSequentially()) {
            name = decodeStringElement(descriptor, 0); offices = decodeSerializableElement(descriptor, 1, list[1].value, null) as Set<OfficeStore>; warehouse = decodeNullableSerializableElement(descriptor, 2, WarehouseStoreSerializer, null); type = decodeSerializableElement(descriptor, 3, list[3].value, null) as TaskType; shipmentId = decodeLongElement(descriptor, 4); timeTravel = decodeStringElement(descriptor, 5); totalDistance = decodeIntElement(descriptor, 6); totalReward = decodeDoubleElement(descriptor, 7); plateNumber = decodeStringElement(descriptor, 8); vehicleId = decodeLongElement(descriptor, 9); status = decodeSerializableElement(descriptor, 10, list[10].value, null) as TaskStatus; geometry = decodeSerializableElement(descriptor, 11, list[11].value, null) as Set<LatLngStore>; lastUpdatedAt = decodeNullableSerializableElement(descriptor, 12, LongSerializer, null); reserveStatus = decodeNullableSerializableElement(descriptor, 13, list[13].value, null) as ReserveStatus?; carDt = decodeNullableSerializableElement(descriptor, 14, LongSerializer, null); deadline = decodeNullableSerializableElement(descriptor, 15, LongSerializer, null); originType = decodeNullableSerializableElement(descriptor, 16, list[16].value, null) as RouteRequestType?; originId = decodeNullableSerializableElement(descriptor, 17, LongSerializer, null); routeNum = decodeNullableSerializableElement(descriptor, 18, StringSerializer, null); futureReserveAt = decodeNullableSerializableElement(descriptor, 19, LongSerializer, null); version = decodeNullableSerializableElement(descriptor, 20, IntSerializer, null); reserveScId = decodeNullableSerializableElement(descriptor, 21, LongSerializer, null); isDriverArrived = decodeNullableSerializableElement(descriptor, 22, BooleanSerializer, null); loadingCheckTareAvailability = decodeNullableSerializableElement(descriptor, 23, BooleanSerializer, null); canStopReserveTimer = decodeNullableSerializableElement(descriptor, 24, BooleanSerializer, null); prileRiaId = decodeNullableSerializableElement(descriptor, 25, LongSerializer, null); idx = 0x3FFFFFF
        } else {
            // Handles elements in whatever order the input lists them. Elements absent from the
            // input are never visited, so their bits stay clear.
            while (flag) {
                when (val element = decodeElementIndex(descriptor)) {
                    -1 -> {
                        // -1 is the decoder's end-of-structure signal.
                        flag = false
                    }
                    0 -> {
                        // Each case ORs in 1 shl index. For example, reading totalDistance (index
                        // 6) sets 0x40, so after reading name and totalDistance idx is 0x41.
                        name = decodeStringElement(descriptor, 0); idx = idx or 0x1
                    }
                    1 -> {
                        // The current value is passed as the previous value, so a key that appears
                        // twice can be merged by the format rather than simply discarded.
                        offices = decodeSerializableElement(descriptor, 1, list[1].value, offices) as Set<OfficeStore>; idx = idx or 0x2
                    }
                    2 -> {
                        // An explicit null in the input still sets the bit, so a present-but-null
                        // element counts as seen.
                        warehouse = decodeNullableSerializableElement(descriptor, 2, WarehouseStoreSerializer, warehouse); idx = idx or 0x4
                    }
                    3 -> {
                        type = decodeSerializableElement(descriptor, 3, list[3].value, type) as TaskType; idx = idx or 0x8
                    }
                    4 -> {
                        shipmentId = decodeLongElement(descriptor, 4); idx = idx or 0x10
                    }
                    5 -> {
                        timeTravel = decodeStringElement(descriptor, 5); idx = idx or 0x20
                    }
                    6 -> {
                        totalDistance = decodeIntElement(descriptor, 6); idx = idx or 0x40
                    }
                    7 -> {
                        totalReward = decodeDoubleElement(descriptor, 7); idx = idx or 0x80
                    }
                    8 -> {
                        plateNumber = decodeStringElement(descriptor, 8); idx = idx or 0x100
                    }
                    9 -> {
                        vehicleId = decodeLongElement(descriptor, 9); idx = idx or 0x200
                    }
                    10 -> {
                        status = decodeSerializableElement(descriptor, 10, list[10].value, status) as TaskStatus; idx = idx or 0x400
                    }
                    11 -> {
                        geometry = decodeSerializableElement(descriptor, 11, list[11].value, geometry) as Set<LatLngStore>; idx = idx or 0x800
                    }
                    12 -> {
                        lastUpdatedAt = decodeNullableSerializableElement(descriptor, 12, LongSerializer, lastUpdatedAt); idx = idx or 0x1000
                    }
                    13 -> {
                        reserveStatus = decodeNullableSerializableElement(descriptor, 13, list[13].value, reserveStatus) as ReserveStatus?; idx = idx or 0x2000
                    }
                    14 -> {
                        carDt = decodeNullableSerializableElement(descriptor, 14, LongSerializer, carDt); idx = idx or 0x4000
                    }
                    15 -> {
                        deadline = decodeNullableSerializableElement(descriptor, 15, LongSerializer, deadline); idx = idx or 0x8000
                    }
                    16 -> {
                        originType = decodeNullableSerializableElement(descriptor, 16, list[16].value, originType) as RouteRequestType?; idx = idx or 0x10000
                    }
                    17 -> {
                        originId = decodeNullableSerializableElement(descriptor, 17, LongSerializer, originId); idx = idx or 0x20000
                    }
                    18 -> {
                        routeNum = decodeNullableSerializableElement(descriptor, 18, StringSerializer, routeNum); idx = idx or 0x40000
                    }
                    19 -> {
                        futureReserveAt = decodeNullableSerializableElement(descriptor, 19, LongSerializer, futureReserveAt); idx = idx or 0x80000
                    }
                    20 -> {
                        version = decodeNullableSerializableElement(descriptor, 20, IntSerializer, version); idx = idx or 0x100000
                    }
                    21 -> {
                        reserveScId = decodeNullableSerializableElement(descriptor, 21, LongSerializer, reserveScId); idx = idx or 0x200000
                    }
                    22 -> {
                        isDriverArrived = decodeNullableSerializableElement(descriptor, 22, BooleanSerializer, isDriverArrived); idx = idx or 0x400000
                    }
                    23 -> {
                        loadingCheckTareAvailability = decodeNullableSerializableElement(descriptor, 23, BooleanSerializer, loadingCheckTareAvailability); idx = idx or 0x800000
                    }
                    24 -> {
                        canStopReserveTimer = decodeNullableSerializableElement(descriptor, 24, BooleanSerializer, canStopReserveTimer); idx = idx or 0x1000000
                    }
                    25 -> {
                        prileRiaId = decodeNullableSerializableElement(descriptor, 25, LongSerializer, prileRiaId); idx = idx or 0x2000000
                    }
                    else -> throw UnknownFieldException(element)
                }
            }
        }
        // Closes the structure before validation, so the decoder is left consistent even when the
        // check below throws.
        endStructure(descriptor)
        // Bits of the required elements: name, type, shipmentId, timeTravel, totalDistance, totalReward, plateNumber, vehicleId, status
        if ((idx and 0x7F9) != 0x7F9) {
            // For example, input missing only type has idx lacking 0x8, so idx and 0x7F9 equals
            // 0x7F1. That fails the comparison, and the exception reports the missing element
            // names taken from the descriptor.
            throwMissingFieldException(idx, 0x7F9, descriptor)
        }
        // The non-null assertions on type and status hold because the mask check guarantees bits 3
        // and 10 were set by non-nullable decodes.
        return CurrentTaskStore(name, offices, warehouse, type!!, shipmentId, timeTravel, totalDistance, totalReward, plateNumber, vehicleId, status!!, geometry, lastUpdatedAt, reserveStatus, carDt, deadline, originType, originId, routeNum, futureReserveAt, version, reserveScId, isDriverArrived, loadingCheckTareAvailability, canStopReserveTimer, prileRiaId)
    }

    /**
     * Writes elements in descriptor-index order within one structure. The per-element checks
     * decide which optional elements appear in the output at all.
     */
    override fun serialize(encoder: Encoder, value: CurrentTaskStore): Unit = encoder.beginStructure(descriptor).run {
        val list = CurrentTaskStore.childSerializers
        // Required elements such as name are always written, with no default check.
        encodeStringElement(descriptor, 0, value.name)
        // shouldEncodeElementDefault reflects the format's configuration. For example, with
        // kotlinx Json and encodeDefaults false, a task with no offices omits the offices key
        // entirely, and decoding it back restores the empty set.
        val flag = shouldEncodeElementDefault(descriptor, 1)
        // The comparison is by set content, so any empty set counts as the default, whatever its
        // implementation.
        if (flag || value.offices != emptySet<OfficeStore>()) {
            encodeSerializableElement(descriptor, 1, list[1].value, value.offices)
        }
        val flag2 = shouldEncodeElementDefault(descriptor, 2)
        if (flag2 || value.warehouse != null) {
            encodeNullableSerializableElement(descriptor, 2, WarehouseStoreSerializer, value.warehouse)
        }
        // Indices 3 through 10 are required, so they are written unconditionally in this fixed
        // order.
        encodeSerializableElement(descriptor, 3, list[3].value, value.type)
        encodeLongElement(descriptor, 4, value.shipmentId)
        encodeStringElement(descriptor, 5, value.timeTravel)
        encodeIntElement(descriptor, 6, value.totalDistance)
        encodeDoubleElement(descriptor, 7, value.totalReward)
        encodeStringElement(descriptor, 8, value.plateNumber)
        encodeLongElement(descriptor, 9, value.vehicleId)
        encodeSerializableElement(descriptor, 10, list[10].value, value.status)
        val flag3 = shouldEncodeElementDefault(descriptor, 11)
        if (flag3 || value.geometry != emptySet<LatLngStore>()) {
            encodeSerializableElement(descriptor, 11, list[11].value, value.geometry)
        }
        val flag4 = shouldEncodeElementDefault(descriptor, 12)
        if (flag4 || value.lastUpdatedAt != null) {
            encodeNullableSerializableElement(descriptor, 12, LongSerializer, value.lastUpdatedAt)
        }
        val flag5 = shouldEncodeElementDefault(descriptor, 13)
        if (flag5 || value.reserveStatus != null) {
            encodeNullableSerializableElement(descriptor, 13, list[13].value, value.reserveStatus)
        }
        val flag6 = shouldEncodeElementDefault(descriptor, 14)
        if (flag6 || value.carDt != null) {
            encodeNullableSerializableElement(descriptor, 14, LongSerializer, value.carDt)
        }
        val flag7 = shouldEncodeElementDefault(descriptor, 15)
        if (flag7 || value.deadline != null) {
            encodeNullableSerializableElement(descriptor, 15, LongSerializer, value.deadline)
        }
        val flag8 = shouldEncodeElementDefault(descriptor, 16)
        if (flag8 || value.originType != null) {
            encodeNullableSerializableElement(descriptor, 16, list[16].value, value.originType)
        }
        val flag9 = shouldEncodeElementDefault(descriptor, 17)
        if (flag9 || value.originId != null) {
            encodeNullableSerializableElement(descriptor, 17, LongSerializer, value.originId)
        }
        val flag10 = shouldEncodeElementDefault(descriptor, 18)
        if (flag10 || value.routeNum != null) {
            encodeNullableSerializableElement(descriptor, 18, StringSerializer, value.routeNum)
        }
        val flag11 = shouldEncodeElementDefault(descriptor, 19)
        if (flag11 || value.futureReserveAt != null) {
            encodeNullableSerializableElement(descriptor, 19, LongSerializer, value.futureReserveAt)
        }
        val flag12 = shouldEncodeElementDefault(descriptor, 20)
        if (flag12 || value.version != null) {
            encodeNullableSerializableElement(descriptor, 20, IntSerializer, value.version)
        }
        val flag13 = shouldEncodeElementDefault(descriptor, 21)
        if (flag13 || value.reserveScId != null) {
            encodeNullableSerializableElement(descriptor, 21, LongSerializer, value.reserveScId)
        }
        val flag14 = shouldEncodeElementDefault(descriptor, 22)
        if (flag14 || value.isDriverArrived != null) {
            encodeNullableSerializableElement(descriptor, 22, BooleanSerializer, value.isDriverArrived)
        }
        val flag15 = shouldEncodeElementDefault(descriptor, 23)
        if (flag15 || value.loadingCheckTareAvailability != null) {
            encodeNullableSerializableElement(descriptor, 23, BooleanSerializer, value.loadingCheckTareAvailability)
        }
        val flag16 = shouldEncodeElementDefault(descriptor, 24)
        if (flag16 || value.canStopReserveTimer != null) {
            encodeNullableSerializableElement(descriptor, 24, BooleanSerializer, value.canStopReserveTimer)
        }
        val flag17 = shouldEncodeElementDefault(descriptor, 25)
        if (flag17 || value.prileRiaId != null) {
            encodeNullableSerializableElement(descriptor, 25, LongSerializer, value.prileRiaId)
        }
        // Must be called after the last element, or the format may leave the output unterminated.
        endStructure(descriptor)
    }
}
