/*
 * Reads and writes PrileriaCounts as a five-element structure: four nullable integers
 * ("prileria_id", "dispute_timer", "count_violations" and "count_violations_awaiting_comment") and
 * a nullable string, "violations_shipments_status". Only the awaiting-comment count is registered
 * as optional; the other four keys are required, though their values may be null. Decoding
 * collects the values and a five-bit presence mask for the PrileriaCounts constructor. Encoding
 * writes every element except the optional one unconditionally, nulls included.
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

public final class ViolationsDriversDataSerializer implements GeneratedSerializer {

    public static final ViolationsDriversDataSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Every element is wrapped with getNullable, so each may carry an explicit null. The order
        // follows indices 0 to 4.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // prileriaId starts as null for both branches. The sequential branch overwrites it, and
        // the loop leaves it null if index 0 never arrives.
        Integer prileriaId = null;
        Integer countAwaitingComment;
        String status;
        int bitMask;
        Integer countViolations;
        Integer disputeTimer;
        if (sequential) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            prileriaId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
            disputeTimer = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
            countViolations = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
            countAwaitingComment = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
            status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            // 31 is binary 11111, one bit per element, because sequential mode reads all five.
            bitMask = 31;
        } else {
            boolean reading = true;
            bitMask = 0;
            // Any element the loop never sees stays null, and its bit stays clear in the mask.
            disputeTimer = null;
            countViolations = null;
            countAwaitingComment = null;
            status = null;
            // each decoded element sets its bit in the mask
            while (reading) {
                // decodeElementIndex returns -1 once the structure is exhausted, which ends the
                // loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Bits follow element indices: 1, 2, 4, 8 and 16. Input carrying
                        // everything except the awaiting-comment count ends with mask 1 + 2 + 4 +
                        // 16 = 23.
                        prileriaId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, prileriaId);
                        bitMask |= 1;
                        break;
                    case 1:
                        disputeTimer = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, disputeTimer);
                        bitMask |= 2;
                        break;
                    case 2:
                        countViolations = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, countViolations);
                        bitMask |= 4;
                        break;
                    case 3:
                        countAwaitingComment = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, countAwaitingComment);
                        bitMask |= 8;
                        break;
                    case 4:
                        status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, status);
                        bitMask |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 goes to throwUnknownField, and null is returned
                        // instead of an object.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor arguments are the mask, then the values in element order: prileriaId,
        // disputeTimer, countViolations, countAwaitingComment, status.
        return new PrileriaCounts(bitMask, prileriaId, disputeTimer, countViolations, countAwaitingComment, status);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrileriaCounts prileriaCounts = (PrileriaCounts) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        Integer prileriaId = prileriaCounts.prileriaId;
        // The field countViolationsAwaitingComment feeds element 3, and violationsShipmentsStatus
        // feeds element 4 further down.
        Integer countAwaitingComment = prileriaCounts.countViolationsAwaitingComment;
        // Required elements are passed to the encoder even when null, with no default check.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, intSerializer, prileriaId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, intSerializer, prileriaCounts.disputeTimer);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, intSerializer, prileriaCounts.countViolations);
        // Only index 3 is optional, so it alone is skipped when null unless the format asks for
        // defaults.
        boolean encodeDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        if (encodeDefault || countAwaitingComment != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, intSerializer, countAwaitingComment);
        }
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, prileriaCounts.violationsShipmentsStatus);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        ViolationsDriversDataSerializer violationsDriversDataSerializer = new ViolationsDriversDataSerializer();
        INSTANCE = violationsDriversDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsDriversByShipmentResponse.Data", violationsDriversDataSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("prileria_id", false);
        pluginGeneratedSerialDescriptor.addElement("dispute_timer", false);
        pluginGeneratedSerialDescriptor.addElement("count_violations", false);
        // true marks the awaiting-comment count as the one optional element, matching the only
        // default check in serialize.
        pluginGeneratedSerialDescriptor.addElement("count_violations_awaiting_comment", true);
        pluginGeneratedSerialDescriptor.addElement("violations_shipments_status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
