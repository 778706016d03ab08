/*
 * Reads and writes FineDetail as a structure of six optional, nullable elements. The static block
 * fixes the element names and indices 0 to 5, and childSerializers, deserialize and serialize all
 * depend on that same order. Decoding tracks which indices arrived in a bitmask and passes it to
 * the FineDetail mask constructor, which sets to null every field whose bit is clear. Encoding
 * skips null fields unless the format asks for defaults, so after a round trip a missing element
 * and an explicit null look the same.
 */
package app.data.entities;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FineDetailSerializer implements GeneratedSerializer {
    public static final FineDetailSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        FineDetailSerializer fineDetailSerializer = new FineDetailSerializer();
        INSTANCE = fineDetailSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.drivers.data.network.entities.FineDetail", fineDetailSerializer, 6);
        // true marks each element as optional, so a decoder may omit it. All six are optional, so
        // an empty object decodes to a FineDetail with every field null.
        pluginGeneratedSerialDescriptor.addElement("fine_id", true);
        pluginGeneratedSerialDescriptor.addElement("prileria_id", true);
        pluginGeneratedSerialDescriptor.addElement("fint_type_id", true);
        pluginGeneratedSerialDescriptor.addElement("fine_status_id", true);
        pluginGeneratedSerialDescriptor.addElement("fine_sum", true);
        // The date is stored under the short name dt, so input must use that key.
        pluginGeneratedSerialDescriptor.addElement("dt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrappers match the Long, Long, Integer, Integer, Double and String fields.
        // The array order must follow indices 0 to 5, or a format that looks up child serializers
        // by index gets the wrong type.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer nullableLong2 = BuiltinSerializersKt.getNullable(longSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{nullableLong, nullableLong2, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean sequential = composite.decodeSequentially();
        // fineId starts as null here. The other five get their null start inside the indexed
        // branch. In both modes these values are passed in as the previous value to each decode
        // call.
        Long fineId = null;
        Long prileriaId;
        Integer fintTypeId;
        Integer fineStatusId;
        Double fineSum;
        String date;
        int mask;
        // Sequential mode supplies all six elements in index order. mask 63 sets every bit, so
        // each decoded value is kept, including null.
        if (sequential) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // The last argument is the previous value. It is null because nothing has been read
            // yet.
            fineId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
            prileriaId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            fintTypeId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
            fineStatusId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
            fineSum = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, null);
            date = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
            mask = 63;
        } else {
            boolean reading = true;
            mask = 0;
            prileriaId = null;
            fintTypeId = null;
            fineStatusId = null;
            fineSum = null;
            date = null;
            while (reading) {
                // In indexed mode, elements may arrive in any order or not at all. Each case ORs
                // in the bit for its index. For example, input with only fine_sum and dt gives
                // mask 16 | 32 = 48, and the other four fields end up null.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed in as the previous one, so a repeated key
                        // reaches the decoder together with the value read first. The later read
                        // replaces it, and the bit is just set again.
                        fineId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, fineId);
                        mask |= 1;
                        break;
                    case 1:
                        prileriaId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, prileriaId);
                        mask |= 2;
                        break;
                    case 2:
                        fintTypeId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, fintTypeId);
                        mask |= 4;
                        break;
                    case 3:
                        fineStatusId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, fineStatusId);
                        mask |= 8;
                        break;
                    case 4:
                        fineSum = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, fineSum);
                        mask |= 16;
                        break;
                    case 5:
                        date = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, date);
                        mask |= 32;
                        break;
                    // Any other index does not match the descriptor, and decoding stops with
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // The loop must finish before endStructure, and FineDetail is built only after the
        // structure is closed.
        composite.endStructure(serialDescriptor);
        return new FineDetail(mask, fineId, prileriaId, fintTypeId, fineStatusId, fineSum, date);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FineDetail fineDetail = (FineDetail) value;
        // getClass works only as a null check on the value being encoded.
        fineDetail.getClass();
        String date = fineDetail.date;
        Double fineSum = fineDetail.fineSum;
        Integer fineStatusId = fineDetail.fineStatusId;
        Integer fintTypeId = fineDetail.fintTypeId;
        Long prileriaId = fineDetail.prileriaId;
        Long fineId = fineDetail.fineId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);

        // Each element is written when the format asks for defaults or the field is non-null;
        // otherwise it is left out, which the optional flags permit. For example, a FineDetail
        // with only fineSum 12.5 writes just fine_sum.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || fineId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, fineId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || prileriaId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, prileriaId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || fintTypeId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, fintTypeId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || fineStatusId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, fineStatusId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || fineSum != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, fineSum);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || date != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, date);
        }
        // The structure is closed only after all six checks have run, so every written element
        // stays inside it.
        composite.endStructure(serialDescriptor);
    }
}
