/*
 * Converts CurrentTaskStatus objects to and from a kotlinx.serialization format through a
 * nine-element descriptor built once in the static block. serialize writes the fields in
 * descriptor order. deserialize either reads them straight through or loops over whatever indices
 * the decoder reports, recording each one in a bit mask. Enum-typed fields use serializers taken
 * from CurrentTaskStatus.serializers at the matching index, and reserveInfo is delegated to
 * ReserveInfoSerializer. childSerializers must list one serializer per element in the same order
 * as the descriptor.
 */
package app.courier.model;

import app.cart.model.TaskType;
import errors.SerializationErrors;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CurrentTaskStatusSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it.
     */
    public static final CurrentTaskStatusSerializer INSTANCE = new CurrentTaskStatusSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Nine elements, indices 0 to 8. Every element except reserveStatus is marked
        // non-optional; reserveStatus is optional, so it may be missing from input.
        PluginGeneratedSerialDescriptor pgsd =
                new PluginGeneratedSerialDescriptor("ru.wb.api.tender.domain.entities.CurrentTaskStatus", INSTANCE, 9);
        pgsd.addElement("status", false);
        pgsd.addElement("timeLeft", false);
        pgsd.addElement("taskType", false);
        pgsd.addElement("lastUpdatedAt", false);
        pgsd.addElement("version", false);
        pgsd.addElement("reserveScId", false);
        pgsd.addElement("reserveInfo", false);
        pgsd.addElement("canStopReserveTimer", false);
        pgsd.addElement("reserveStatus", true);
        descriptor = pgsd;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CurrentTaskStatus self = (CurrentTaskStatus) value;
        // Throws NullPointerException at once when value is null, before any output is started.
        self.getClass();
        SerialDescriptor descriptor = CurrentTaskStatusSerializer.descriptor;
        CompositeEncoder  kSerializer = encoder.beginStructure(descriptor);
        // Index arguments must match the addElement order above; element 0 uses the serializer
        // held in CurrentTaskStatus.serializers[0].
        kSerializer.encodeSerializableElement(descriptor, 0, (SerializationStrategy) CurrentTaskStatus.serializers[0].getValue(), self.status);
        kSerializer.encodeLongElement(descriptor, 1, self.timeLeft);
        kSerializer.encodeSerializableElement(descriptor, 2, (SerializationStrategy) CurrentTaskStatus.serializers[2].getValue(), self.taskType);
        // lastUpdatedAt and reserveInfo are nullable, so the nullable encoders are used and a null
        // is written as null rather than skipped.
        kSerializer.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, self.lastUpdatedAt);
        kSerializer.encodeIntElement(descriptor, 4, self.version);
        kSerializer.encodeLongElement(descriptor, 5, self.reserveScId);
        kSerializer.encodeNullableSerializableElement(descriptor, 6, ReserveInfoSerializer.INSTANCE, self.reserveInfo);
        kSerializer.encodeBooleanElement(descriptor, 7, self.canStopReserveTimer);
        // reserveStatus пишется, если этого требует формат или если он отличается от значения по умолчанию из reserveInfo
        if (kSerializer.shouldEncodeElementDefault(descriptor, 8)) {
            kSerializer.encodeSerializableElement(descriptor, 8, (SerializationStrategy) CurrentTaskStatus.serializers[8].getValue(), self.reserveStatus);
        } else {
            // Examples: with reserveInfo null and reserveStatus NONE, element 8 is left out; with
            // reserveInfo holding QUEUE and reserveStatus RESERVED, RESERVED is written because
            // the two differ.
            ReserveStatus reserveStatus;
            ReserveInfo reserveInfo = self.reserveInfo;
            // The assignment inside the condition takes reserveInfo.reserveStatus; if either it or
            // reserveInfo is null, the fallback is NONE.
            if (reserveInfo == null || (reserveStatus = reserveInfo.reserveStatus) == null) {
                reserveStatus = ReserveStatus.NONE;
            }
            // Enum constants are compared by identity, which is enough because each constant is a
            // single instance.
            if (self.reserveStatus != reserveStatus) {
                kSerializer.encodeSerializableElement(descriptor, 8, (SerializationStrategy) CurrentTaskStatus.serializers[8].getValue(), self.reserveStatus);
            }
        }
        kSerializer.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CurrentTaskStatusSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // битовая маска прочитанных полей
        int it = 0;
        // Loop flag, cleared when the decoder reports that no elements remain.
        boolean z1 = true;

        // Defaults for fields not present in input: zero for numbers, false for the flag, null for
        // objects.
        long timeLeft = 0L;
        ReserveInfo reserveInfo = null;
        ReserveStatus reserveStatus = null;
        TaskStatus status = null;
        TaskType taskType = null;
        boolean canStopReserveTimer = false;
        Long lastUpdatedAt = null;
        int version = 0;
        long reserveScId = 0L;

        int decodeElementIndex;
        // When the decoder promises every element in descriptor order, all nine are read directly
        // with no index lookup.
        if (beginStructure.decodeSequentially()) {
            status = (TaskStatus) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) CurrentTaskStatus.serializers[0].getValue(), null);
            timeLeft = beginStructure.decodeLongElement(descriptor, 1);
            taskType = (TaskType) beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) CurrentTaskStatus.serializers[2].getValue(), (Object) null);
            lastUpdatedAt = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, null);
            version = beginStructure.decodeIntElement(descriptor, 4);
            reserveScId = beginStructure.decodeLongElement(descriptor, 5);
            reserveInfo = (ReserveInfo) beginStructure.decodeNullableSerializableElement(descriptor, 6, ReserveInfoSerializer.INSTANCE, null);
            canStopReserveTimer = beginStructure.decodeBooleanElement(descriptor, 7);
            reserveStatus = (ReserveStatus) beginStructure.decodeSerializableElement(descriptor, 8, (DeserializationStrategy) CurrentTaskStatus.serializers[8].getValue(), null);
            // 511 is 2^9 - 1, marking all nine fields as read.
            it = 511;
        } else {
            while (true) {
                if (!z1) break;
                // Index of the next element present in input, in whatever order the format
                // supplies it.
                decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // -1 means the structure has ended.
                    case -1:
                        z1 = false;
                        break;
                    case 0:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // key is decoded with the earlier value at hand.
                        status = (TaskStatus) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) CurrentTaskStatus.serializers[0].getValue(), status);
                        // Each field sets bit 1 << index; for example, reading only status,
                        // timeLeft and reserveStatus gives 1 + 2 + 256 = 259.
                        it |= 1;
                        break;
                    case 1:
                        timeLeft = beginStructure.decodeLongElement(descriptor, 1);
                        it |= 2;
                        break;
                    case 2:
                        taskType = (TaskType) beginStructure.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) CurrentTaskStatus.serializers[2].getValue(), taskType);
                        it |= 4;
                        break;
                    case 3:
                        lastUpdatedAt = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, lastUpdatedAt);
                        it |= 8;
                        break;
                    case 4:
                        version = beginStructure.decodeIntElement(descriptor, 4);
                        it |= 16;
                        break;
                    case 5:
                        reserveScId = beginStructure.decodeLongElement(descriptor, 5);
                        it |= 32;
                        break;
                    case 6:
                        reserveInfo = (ReserveInfo) beginStructure.decodeNullableSerializableElement(descriptor, 6, ReserveInfoSerializer.INSTANCE, reserveInfo);
                        it |= 64;
                        break;
                    case 7:
                        canStopReserveTimer = beginStructure.decodeBooleanElement(descriptor, 7);
                        it |= 128;
                        break;
                    case 8:
                        reserveStatus = (ReserveStatus) beginStructure.decodeSerializableElement(descriptor, 8, (DeserializationStrategy) CurrentTaskStatus.serializers[8].getValue(), reserveStatus);
                        it |= 256;
                        break;
                    default:
                        // An index the descriptor does not define goes to throwUnknownField; null
                        // is returned only if that call comes back.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure is called once, after both branches, to close the structure opened at the
        // start.
        beginStructure.endStructure(descriptor);
        // The read mask is passed first, so the constructor receives which fields were present
        // alongside their values, including defaults for missing ones.
        return new CurrentTaskStatus(it, status, timeLeft, taskType, lastUpdatedAt, version, reserveScId, reserveInfo, canStopReserveTimer, reserveStatus);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor indices: nullable wrappers for lastUpdatedAt and
        // reserveInfo, primitives for timeLeft, version, reserveScId and canStopReserveTimer.
        return new KSerializer[]{
                (KSerializer) CurrentTaskStatus.serializers[0].getValue(),
                LongSerializer.INSTANCE,
                 (KSerializer) CurrentTaskStatus.serializers[2].getValue(),
                 BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                 IntSerializer.INSTANCE,
                 LongSerializer.INSTANCE,
                 BuiltinSerializersKt.getNullable(ReserveInfoSerializer.INSTANCE),
                 BooleanSerializer.INSTANCE,
                 (KSerializer) CurrentTaskStatus.serializers[8].getValue()
        };
    }
}
