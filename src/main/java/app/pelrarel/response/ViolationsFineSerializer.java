/*
 * Reads and writes Fine as a structure of four optional nullable elements: integer "id", string
 * "status", string "ext_id" and integer "debt_status_id". Decoding accepts them in any order,
 * builds a four-bit presence mask and passes it with the values to the Fine constructor, whose
 * argument order differs from the element order. Encoding writes each element only when its value
 * is non-null or the encoder requests defaults, so a Fine with every field null may produce an
 * empty structure.
 */
package app.pelrarel.response;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ViolationsFineSerializer implements GeneratedSerializer {

    public static final ViolationsFineSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer idSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows the descriptor: nullable int, two nullable strings, nullable int for
        // indices 0 to 3.
        return new KSerializer[]{idSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // id starts as null. The other locals are set on both branches, so each is assigned before
        // the constructor call.
        Integer id = null;
        Integer debtStatusId;
        int bitMask;
        String extId;
        String status;
        if (sequential) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            id = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            extId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            debtStatusId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
            // All four bits, 1 + 2 + 4 + 8, because sequential mode reads every element.
            bitMask = 15;
        } else {
            boolean reading = true;
            // Elements the loop never sees stay null and keep their bits clear.
            bitMask = 0;
            status = null;
            extId = null;
            debtStatusId = null;
            while (reading) {
                // -1 ends the loop once the decoder has no more elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Bits follow indices: 1 for id, 2 for status, 4 for ext_id, 8 for
                        // debt_status_id. Input holding only status and ext_id ends with mask 2 |
                        // 4 = 6.
                        id = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
                        bitMask |= 1;
                        break;
                    case 1:
                        status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, status);
                        bitMask |= 2;
                        break;
                    case 2:
                        extId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, extId);
                        bitMask |= 4;
                        break;
                    case 3:
                        debtStatusId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, debtStatusId);
                        bitMask |= 8;
                        break;
                    default:
                        SerializationErrors.throwUnknownField(index);
                        // Unknown indices go to throwUnknownField, and null is returned in place
                        // of a Fine.
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes mask, id, debtStatusId, status, extId. debtStatusId comes second
        // here even though it is element 3, so match arguments by name when editing.
        return new Fine(bitMask, id, debtStatusId, status, extId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Fine fine = (Fine) obj;
        // Fields are read into locals before the structure is opened, and each is then checked
        // separately.
        Integer debtStatusId = fine.debtStatusId;
        String extId = fine.extId;
        String status = fine.status;
        Integer id = fine.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Every element is optional, so each write sits behind the same test: it is skipped when
        // null unless shouldEncodeElementDefault returns true.
        boolean encodeIdDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeIdDefault || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
        }
        boolean encodeStatusDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        if (encodeStatusDefault || status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, status);
        }
        boolean encodeExtIdDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        if (encodeExtIdDefault || extId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, extId);
        }
        boolean encodeDebtStatusDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        if (encodeDebtStatusDefault || debtStatusId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, debtStatusId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        ViolationsFineSerializer violationsFineSerializer = new ViolationsFineSerializer();
        INSTANCE = violationsFineSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsWithFinesByShipmentResponse.Fine", violationsFineSerializer, 4);
        // All four are marked optional with true, matching the default check in front of every
        // write in serialize.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("ext_id", true);
        pluginGeneratedSerialDescriptor.addElement("debt_status_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
