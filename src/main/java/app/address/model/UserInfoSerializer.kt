/*
 * Converts UserInfo to and from a structure of 13 indexed elements by hand. The descriptor fixes
 * each element's index, and childSerializers lists matching serializers in the same order.
 * Deserialize reads elements by index into locals, then checks that the required ones arrived
 * before building UserInfo. Serialize always writes the required elements. It writes optional ones
 * only when the format asks for defaults or the value differs from what deserialize would assume
 * when the element is absent.
 */
package app.address.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * GeneratedSerializer belongs to the internal API, and the experimental opt-in covers the
 * experimental encoder and decoder calls used below.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserInfoSerializer : GeneratedSerializer<UserInfo> {
    /**
     * The order of the elements sets indices 0 to 12, which deserialize and serialize hard-code,
     * so inserting or reordering an element breaks both; elements marked optional may be absent
     * from the input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.wb.api.drivers.domain.entities.model.UserInfo") {
        element<String>("userName", isOptional = false)
        element<String>("telegramNickname", isOptional = true)
        element<Boolean>("hasJoinBySupplier", isOptional = false)
        element<Boolean>("isTitular", isOptional = false)
        element<Boolean>("isEnableScToSc", isOptional = false)
        element<Long?>("supplierId", isOptional = true)
        element<Long?>("driverEmployeeId", isOptional = true)
        element<Boolean>("isLastMile", isOptional = false)
        element<Long?>("driverId", isOptional = true)
        element<Boolean>("isSelf", isOptional = true)
        element<Boolean>("isCarRent", isOptional = true)
        element<Boolean>("isStaff", isOptional = true)
        element<Boolean>("isStaffScToSc", isOptional = true)
    }

    /**
     * The entries must follow the descriptor's index order; only elements 5, 6 and 8 are nullable
     * Longs.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Long.serializer().nullable,
        Long.serializer().nullable,
        Boolean.serializer(),
        Long.serializer().nullable,
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): UserInfo {
        // Required elements start as null so that a missing one can be detected afterwards, while
        // optional ones start at the value kept when they are absent.
        var userName: String? = null
        var telegramNickname = ""
        var hasJoinBySupplier: Boolean? = null
        var isTitular: Boolean? = null
        var isEnableScToSc: Boolean? = null
        var supplierId: Long? = null
        var driverEmployeeId: Long? = null
        var isLastMile: Boolean? = null
        var driverId: Long? = null
        var isSelf = false
        var isSuplierCommunicationStuff = false
        var isDriverEmployeeNotLastMile: Boolean? = null
        var isNoDriverEmployee: Boolean? = null

        decoder.decodeStructure(descriptor) {
            // In sequential mode the format supplies every element once in descriptor order, so
            // each index is read directly without asking for indices.
            if (decodeSequentially()) { // sequential decoding protocol
                userName = decodeStringElement(descriptor, 0)
                telegramNickname = decodeStringElement(descriptor, 1)
                hasJoinBySupplier = decodeBooleanElement(descriptor, 2)
                isTitular = decodeBooleanElement(descriptor, 3)
                isEnableScToSc = decodeBooleanElement(descriptor, 4)
                supplierId = decodeNullableSerializableElement(descriptor, 5, Long.serializer())
                driverEmployeeId = decodeNullableSerializableElement(descriptor, 6, Long.serializer())
                isLastMile = decodeBooleanElement(descriptor, 7)
                driverId = decodeNullableSerializableElement(descriptor, 8, Long.serializer())
                isSelf = decodeBooleanElement(descriptor, 9)
                isSuplierCommunicationStuff = decodeBooleanElement(descriptor, 10)
                isDriverEmployeeNotLastMile = decodeBooleanElement(descriptor, 11)
                isNoDriverEmployee = decodeBooleanElement(descriptor, 12)
            } else {
                // Otherwise elements may arrive in any order or not at all, and the loop runs
                // until DECODE_DONE; an element that never arrives keeps its starting value.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> userName = decodeStringElement(descriptor, 0)
                        1 -> telegramNickname = decodeStringElement(descriptor, 1)
                        2 -> hasJoinBySupplier = decodeBooleanElement(descriptor, 2)
                        3 -> isTitular = decodeBooleanElement(descriptor, 3)
                        4 -> isEnableScToSc = decodeBooleanElement(descriptor, 4)
                        // The current value is passed in as the previous one, and if an element
                        // repeats, the last value read is kept.
                        5 -> supplierId = decodeNullableSerializableElement(descriptor, 5, Long.serializer(), supplierId)
                        6 -> driverEmployeeId = decodeNullableSerializableElement(descriptor, 6, Long.serializer(), driverEmployeeId)
                        7 -> isLastMile = decodeBooleanElement(descriptor, 7)
                        8 -> driverId = decodeNullableSerializableElement(descriptor, 8, Long.serializer(), driverId)
                        9 -> isSelf = decodeBooleanElement(descriptor, 9)
                        10 -> isSuplierCommunicationStuff = decodeBooleanElement(descriptor, 10)
                        11 -> isDriverEmployeeNotLastMile = decodeBooleanElement(descriptor, 11)
                        12 -> isNoDriverEmployee = decodeBooleanElement(descriptor, 12)
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }

        // This check runs before the others, so when isLastMile and userName are both missing, the
        // exception names isLastMile.
        val lastMile = isLastMile ?: throw MissingFieldException("isLastMile", descriptor.serialName)

        // The staff flags (elements 11 and 12) are not taken over: UserInfo derives them from the driver employee id
        return UserInfo(
            userName = userName ?: throw MissingFieldException("userName", descriptor.serialName),
            telegramNickname = telegramNickname,
            hasJoinBySupplier = hasJoinBySupplier ?: throw MissingFieldException("hasJoinBySupplier", descriptor.serialName),
            isTitular = isTitular ?: throw MissingFieldException("isTitular", descriptor.serialName),
            isEnableScToSc = isEnableScToSc ?: throw MissingFieldException("isEnableScToSc", descriptor.serialName),
            supplierId = supplierId,
            driverEmployeeId = driverEmployeeId,
            isLastMile = lastMile,
            driverId = driverId,
            isSelf = isSelf,
            isCarRent = isSuplierCommunicationStuff,
        )
    }

    /**
     * Elements 0, 2, 3, 4 and 7 are always written; skipping an optional one is safe only because
     * deserialize starts from the same value.
     */
    override fun serialize(encoder: Encoder, value: UserInfo) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.userName)
        // The nickname is written only when it differs from the starting value deserialize uses,
        // so leaving it out decodes back to the same string.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.telegramNickname != "") {
            output.encodeStringElement(descriptor, 1, value.telegramNickname)
        }
        output.encodeBooleanElement(descriptor, 2, value.hasJoinBySupplier)
        output.encodeBooleanElement(descriptor, 3, value.isTitular)
        output.encodeBooleanElement(descriptor, 4, value.isEnableScToSc)
        // Each nullable id is written only when non-null, and a missing one decodes back to null.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.supplierId != null) {
            output.encodeNullableSerializableElement(descriptor, 5, Long.serializer(), value.supplierId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.driverEmployeeId != null) {
            output.encodeNullableSerializableElement(descriptor, 6, Long.serializer(), value.driverEmployeeId)
        }
        output.encodeBooleanElement(descriptor, 7, value.isLastMile)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.driverId != null) {
            output.encodeNullableSerializableElement(descriptor, 8, Long.serializer(), value.driverId)
        }
        // isSelf and isCarRent are written only when true, since a missing element decodes to
        // false.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.isSelf) {
            output.encodeBooleanElement(descriptor, 9, value.isSelf)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.isCarRent) {
            output.encodeBooleanElement(descriptor, 10, value.isCarRent)
        }
        // Element 11 is skipped when it equals the value derived from the other fields. For
        // example, with driverEmployeeId 5 and isLastMile false the derived value is true, so a
        // stored true is skipped and a stored false is written. A null id counts as 0, which makes
        // the derived value false.
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.isDriverEmployeeNotLastMile != ((value.driverEmployeeId ?: 0L) > 0 && !value.isLastMile)) {
            output.encodeBooleanElement(descriptor, 11, value.isDriverEmployeeNotLastMile)
        }
        // The derived value is true only when driverEmployeeId is null or 0, so an id of 7 with
        // isNoDriverEmployee true gets written.
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.isNoDriverEmployee != ((value.driverEmployeeId ?: 0L) == 0L)) {
            output.encodeBooleanElement(descriptor, 12, value.isNoDriverEmployee)
        }

        // endStructure closes the structure opened by beginStructure and must follow the last
        // element.
        output.endStructure(descriptor)
    }
}
