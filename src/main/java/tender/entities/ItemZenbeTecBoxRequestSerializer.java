/*
 * Converts ItemZenbeTecBoxRequest objects to and from kotlinx.serialization formats through a
 * six-element descriptor holding three longs, two strings and a boolean. Serializing writes the
 * six fields in descriptor order. Deserializing reads them in order when the format allows;
 * otherwise it takes them in whatever order the input names them, recording bit i of a mask for
 * each element i read. The mask and the six values go to the ItemZenbeTecBoxRequest constructor,
 * whose parameter order differs from the element order. One INSTANCE and one descriptor, built in
 * the static initializer, are reused by every call.
 */
package tender.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ItemZenbeTecBoxRequest; all six elements are required, so the encoder writes
 * every one unconditionally.
 */
public final class ItemZenbeTecBoxRequestSerializer implements GeneratedSerializer {
    /**
     * Shared instance handed out by ItemZenbeTecBoxRequestCompanion.serializer().
     */
    public static final ItemZenbeTecBoxRequestSerializer INSTANCE;
    /**
     * Built once; it describes six elements at indices 0 to 5, which the encode and decode paths
     * address by number.
     */
    private static final SerialDescriptor descriptor;

    static {
        ItemZenbeTecBoxRequestSerializer itemZenbeTecBoxRequestSerializer = new ItemZenbeTecBoxRequestSerializer();
        INSTANCE = itemZenbeTecBoxRequestSerializer;
        // The count 6 must stay equal to the number of addElement calls and to the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ItemZenbeTecBoxRequest", itemZenbeTecBoxRequestSerializer, 6);
        // Elements in index order: 0 src_office_id, 1 dst_office_id, 2 dt, 3 transfer_box_id, 4
        // tare_type, 5 isHandjob. Each is marked non-optional by the false flag.
        pluginGeneratedSerialDescriptor.addElement("src_office_id", false);
        pluginGeneratedSerialDescriptor.addElement("dst_office_id", false);
        pluginGeneratedSerialDescriptor.addElement("dt", false);
        pluginGeneratedSerialDescriptor.addElement("transfer_box_id", false);
        pluginGeneratedSerialDescriptor.addElement("tare_type", false);
        pluginGeneratedSerialDescriptor.addElement("isHandjob", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i matches element i: longs at 0, 1 and 3, strings at 2 and 4, and the boolean at
        // 5. None is wrapped as nullable.
        return new KSerializer[]{longSerializer, longSerializer, stringSerializer, longSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String dt;
        String tareType;
        boolean isHandjob;
        long transferBoxId;
        long dstOfficeId;
        long srcOfficeId;
        int mask;
        SerialDescriptor serialDescriptor = ItemZenbeTecBoxRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // With in-order formats all six elements are read in sequence, so the mask is 0x3F, bits 0
        // through 5.
        if(compositeDecoder.decodeSequentially()) {
            long decodedSrcOfficeId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            long decodedDstOfficeId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            String decodedDt = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            long decodedTransferBoxId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
            tareType = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            isHandjob = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
            dt = decodedDt;
            mask = 0x3F;
            transferBoxId = decodedTransferBoxId;
            dstOfficeId = decodedDstOfficeId;
            srcOfficeId = decodedSrcOfficeId;
        }
        else {
            boolean decoding = true;
            // Starting values for elements the input never supplies: 0 for the longs, null for the
            // strings and false for the boolean, each with its mask bit clear.
            int seenMask = 0;
            long parsedSrcOfficeId = 0L;
            long parsedDstOfficeId = 0L;
            long parsedTransferBoxId = 0L;
            String parsedTareType = null;
            String parsedDt = null;
            boolean parsedIsHandjob = false;
            while(decoding) {
                // -1 ends the loop. Example: input naming src_office_id, dt and isHandjob sets
                // bits 0, 2 and 5, giving seenMask 1 + 4 + 32 = 37.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        parsedSrcOfficeId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        parsedDstOfficeId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        parsedDt = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    }
                    case 3: {
                        parsedTransferBoxId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    }
                    case 4: {
                        parsedTareType = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    }
                    case 5: {
                        parsedIsHandjob = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        seenMask |= 0x20;
                        break;
                    }
                    default: {
                        // Indices beyond 5 go to SerializationErrors.unknownField, and the method
                        // then returns null before endStructure.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                }
            }
            srcOfficeId = parsedSrcOfficeId;
            dstOfficeId = parsedDstOfficeId;
            transferBoxId = parsedTransferBoxId;
            tareType = parsedTareType;
            isHandjob = parsedIsHandjob;
            dt = parsedDt;
            mask = seenMask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask, src, dst, transfer box id, dt, tare type and isHandjob.
        // transferBoxId comes before dt here, although dt is element 2 and transfer_box_id is
        // element 3.
        return new ItemZenbeTecBoxRequest(mask, srcOfficeId, dstOfficeId, transferBoxId, dt, tareType, isHandjob);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ItemZenbeTecBoxRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ItemZenbeTecBoxRequest itemZenbeTecBoxRequest = (ItemZenbeTecBoxRequest)value;
        SerialDescriptor serialDescriptor = ItemZenbeTecBoxRequestSerializer.descriptor;
        // Encoding follows element index order, so dt is written before transferBoxId.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, itemZenbeTecBoxRequest.srcOfficeId);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, itemZenbeTecBoxRequest.dstOfficeId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, itemZenbeTecBoxRequest.dt);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, itemZenbeTecBoxRequest.transferBoxId);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, itemZenbeTecBoxRequest.tareType);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 5, itemZenbeTecBoxRequest.isHandjob);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
