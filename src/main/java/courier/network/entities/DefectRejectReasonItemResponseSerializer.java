/*
 * Converts DefectRejectReasonItemResponse objects to and from any kotlinx.serialization format as
 * a structure of four elements: code, title, support_comment and seq_num. Every one of them is
 * nullable and optional. The static block builds one shared instance and one descriptor, and
 * deserialize and serialize both read element positions from that descriptor, so the index used in
 * each call must match the order of addElement. Decoding collects values plus a bitmask of the
 * elements seen and passes both to the entity constructor, while encoding skips null values unless
 * the encoder asks for defaults.
 */
package courier.network.entities;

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
import errors.SerializationErrors;

public final class DefectRejectReasonItemResponseSerializer implements GeneratedSerializer {
    /**
     * Sole instance, also reached through DefectRejectReasonItemResponseCompanion.serializer().
     */
    public static final DefectRejectReasonItemResponseSerializer INSTANCE;
    /**
     * Shared by both directions; indices 0 to 3 map to the four names added in the static block.
     */
    private static final SerialDescriptor descriptor;

    static {
        DefectRejectReasonItemResponseSerializer defectRejectReasonItemResponseSerializer = new DefectRejectReasonItemResponseSerializer();
        // INSTANCE is assigned before the descriptor is built because the descriptor takes this
        // same serializer object as its owner.
        INSTANCE = defectRejectReasonItemResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.courierTask.data.network.entities.DefectRejectReasonItemResponse", defectRejectReasonItemResponseSerializer, 4);
        // The true flag marks the element optional, so input may omit it; the same holds for the
        // three elements after it.
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("support_comment", true);
        pluginGeneratedSerialDescriptor.addElement("seq_num", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions match descriptor indices 0 to 3, and getNullable wraps each serializer
        // so an explicit null value is accepted and written.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String code;
        String title;
        String supportComment;
        Integer seqNum;
        int mask;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // A format that reports sequential decoding supplies all elements in descriptor order, so
        // each is read once by index and no loop is needed.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            code = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
            title = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
            supportComment = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            seqNum = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, null);
            // 15 is binary 1111, which marks bits 0 to 3, all four elements, as read.
            mask = 15;
        } else {
            code = null;
            title = null;
            supportComment = null;
            seqNum = null;
            boolean reading = true;
            mask = 0;
            // Loops until decodeElementIndex returns -1, the library's signal that the structure
            // has no more elements; elements may arrive in any order.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed as the previous value, so a repeated key is
                    // decoded against what was already read.
                    code = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, code);
                    // Bit values follow the index: 1, 2, 4, 8. For example, input with only title
                    // and seq_num ends with mask 2 | 8 = 10.
                    mask |= 1;
                } else if (index == 1) {
                    title = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, title);
                    mask |= 2;
                } else if (index == 2) {
                    supportComment = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, supportComment);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        // Any index outside 0 to 3 goes to SerializationErrors.unknownField, and
                        // this method then returns null.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    seqNum = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, seqNum);
                    mask |= 8;
                }
            }
        }
        // endStructure follows the last element read so the decoder can close the structure before
        // the result is returned.
        compositeDecoder.endStructure(descriptor2);
        // The constructor receives the mask first, then seqNum before the three strings, an order
        // that differs from the descriptor order.
        return new DefectRejectReasonItemResponse(mask, seqNum, code, title, supportComment);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DefectRejectReasonItemResponse defectRejectReasonItemResponse = (DefectRejectReasonItemResponse) obj;
        Integer seqNum = defectRejectReasonItemResponse.seqNum;
        String supportComment = defectRejectReasonItemResponse.supportComment;
        String title = defectRejectReasonItemResponse.title;
        String code = defectRejectReasonItemResponse.code;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // An element is written when the encoder is set to encode defaults or the value is
        // non-null. For example, with code null and defaults off, no code key is written, and
        // decoding that output leaves bit 0 of the mask clear.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || code != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, code);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || title != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, title);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || supportComment != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, supportComment);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || seqNum != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, seqNum);
        }
        compositeEncoder.endStructure(descriptor2);
    }
}
