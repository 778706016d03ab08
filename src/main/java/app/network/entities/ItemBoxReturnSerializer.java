/*
 * Reads and writes ItemBoxReturn as a five-element structure: three longs (transferBoxId,
 * srcOfficeId, dstOfficeId) followed by two nullable strings (scanDate, returnBoxType). The static
 * block builds a single INSTANCE and the one descriptor that both directions use, and
 * childSerializers lists the per-index serializers in that same order. deserialize takes either
 * the sequential path or the keyed loop, records each decoded element as one bit of a mask and
 * passes that mask to the ItemBoxReturn constructor. serialize writes every element in index
 * order.
 */
package app.network.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ItemBoxReturnSerializer implements GeneratedSerializer {
    public static final ItemBoxReturnSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ItemBoxReturnSerializer instance = new ItemBoxReturnSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.officesInformation.data.network.entities.ItemBoxReturn", instance, 5);
        // Passing false marks each element as not optional, and the order of these calls fixes the
        // indices 0 to 4 that deserialize and serialize use.
        serialDescriptor.addElement("transferBoxId", false);
        serialDescriptor.addElement("srcOfficeId", false);
        serialDescriptor.addElement("dstOfficeId", false);
        serialDescriptor.addElement("scanDate", false);
        serialDescriptor.addElement("returnBoxType", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Elements 3 and 4 are nullable strings, while indices 0 to 2 use the plain long
        // serializer, so this array must follow the descriptor order exactly.
        KSerializer scanDateSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer tareTypeSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, scanDateSerializer, tareTypeSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading;
        int seen;
        String tareType;
        String scanDate;
        long transferBoxId;
        long srcOfficeId;
        long dstOfficeId;
        // With a sequential decoder every element arrives in index order, so each is read once
        // without decodeElementIndex, and seen is set to 31 (binary 11111), marking all five as
        // present.
        if (composite.decodeSequentially()) {
            transferBoxId = composite.decodeLongElement(desc, 0);
            long decodedSrcOfficeId = composite.decodeLongElement(desc, 1);
            long decodedDstOfficeId = composite.decodeLongElement(desc, 2);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            scanDate = (String) composite.decodeNullableSerializableElement(desc, 3, stringSerializer, (Object) null);
            tareType = (String) composite.decodeNullableSerializableElement(desc, 4, stringSerializer, (Object) null);
            dstOfficeId = decodedDstOfficeId;
            srcOfficeId = decodedSrcOfficeId;
            seen = 31;
        } else {
            // These defaults remain for any element the input leaves out: 0 for the longs and null
            // for the strings.
            scanDate = null;
            reading = true;
            seen = 0;
            srcOfficeId = 0L;
            transferBoxId = 0L;
            dstOfficeId = 0L;
            tareType = null;

            // Each bit of seen marks one decoded element.
            while (reading) {
                // The index comes from the descriptor, so a key order such as returnBoxType then
                // transferBoxId is handled; in that case seen ends as 16 | 1 = 17.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        transferBoxId = composite.decodeLongElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        srcOfficeId = composite.decodeLongElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        dstOfficeId = composite.decodeLongElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current value is passed as the previous value, and a repeated key is
                        // simply decoded again with its bit set again.
                        scanDate = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, scanDate);
                        seen |= 8;
                        break;
                    case 4:
                        tareType = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, tareType);
                        seen |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 goes to throwUnknownField; the null return is
                        // reached only if that call returns normally.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        // endStructure is called on both paths after the last element and before the object is
        // built.
        composite.endStructure(desc);
        // The mask goes first, so the constructor sees which elements were present; for example,
        // input without dstOfficeId arrives as 31 - 4 = 27.
        return new ItemBoxReturn(seen, transferBoxId, srcOfficeId, dstOfficeId, scanDate, tareType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Every element is written on each call, including null strings, because none of them is
        // optional in the descriptor.
        ItemBoxReturn item = (ItemBoxReturn) value;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeLongElement(desc, 0, item.transferBoxId);
        composite.encodeLongElement(desc, 1, item.srcOfficeId);
        composite.encodeLongElement(desc, 2, item.dstOfficeId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(desc, 3, stringSerializer, item.scanDate);
        // The fifth element reads item.tareType, but on the wire it is named returnBoxType in the
        // descriptor.
        composite.encodeNullableSerializableElement(desc, 4, stringSerializer, item.tareType);
        composite.endStructure(desc);
    }
}
