/*
 * Converts BalancePrileRiaPointBoxResponse to and from a kotlinx.serialization format using one
 * shared instance and a static descriptor of nine optional elements. deserialize reads every
 * element in order when the decoder allows sequential decoding, and otherwise loops over the keys
 * present in the input. In both cases it builds the model from a bit mask of the elements read
 * plus the nine values. serialize writes the same fields in the same index order and leaves out
 * nulls unless the encoder wants defaults. Every element serializer is a built-in nullable String,
 * Int, Boolean or Long serializer, so no lazy lookup is involved.
 */
package app.balance2;

import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for BalancePrileRiaPointBoxResponse with nine optional fields; descriptor order is
 * the index shared by every method here.
 */
public final class BalancePrileRiaPointBoxResponseSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, so the descriptor can take it as owner; the
     * companion's serializer() returns this same object.
     */
    public static final BalancePrileRiaPointBoxResponseSerializer INSTANCE = new BalancePrileRiaPointBoxResponseSerializer();
    /**
     * Assigned once in the static block and shared by every method of the class.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 9 must match the addElement calls below; each name's position is the index
        // used in childSerializers, deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.balance.data.network.entities.BalancePrileRiaPointBoxResponse", INSTANCE, 9);
        // true marks every element optional, so a missing key is allowed and, in the key loop,
        // leaves its field null.
        pluginDescriptor.addElement("dt", true);
        pluginDescriptor.addElement("close_dt", true);
        pluginDescriptor.addElement("ttn_id", true);
        pluginDescriptor.addElement("is_verified", true);
        pluginDescriptor.addElement("shipping_id", true);
        pluginDescriptor.addElement("way_sheet_id", true);
        pluginDescriptor.addElement("dst_office_id", true);
        pluginDescriptor.addElement("transfer_box_id", true);
        pluginDescriptor.addElement("item_type", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Nullable serializers in descriptor order: String, String, Int, Boolean, Int, Int, Int, Long,
     * Int, covering dt through item_type.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer dtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer closeDtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{dtSerializer, closeDtSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Both branches below fill all nine values; the model is constructed only after
        // endStructure closes the structure.
        SerialDescriptor descriptor = BalancePrileRiaPointBoxResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String dt = null;
        String closeDt;
        Long transferBoxId;
        Integer dstOfficeId;
        Integer prileRiaId;
        Boolean isVerified;
        Integer itemType;
        Integer shippingId;
        Integer ttnId;
        // bit mask of the fields that were present in the input
        int presentMask;
        // Sequential mode reads indices 0 to 8 once each, in order, with null as the earlier
        // value.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            dt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            closeDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            ttnId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, intSerializer, null);
            isVerified = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, null);
            shippingId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, intSerializer, null);
            // Element 5, way_sheet_id, is held in the local prileRiaId and passed in that position
            // to the constructor.
            prileRiaId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, intSerializer, null);
            dstOfficeId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, intSerializer, null);
            // transfer_box_id is the only element read as Long, matching the LongSerializer in
            // slot 7 of childSerializers.
            transferBoxId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, null);
            itemType = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, intSerializer, null);
            // 511 is 2 to the 9th minus 1, with bits 0 through 8 set for the nine elements read.
            presentMask = 511;
        } else {
            // Every value starts null, so keys absent from the input stay null and their mask bits
            // stay 0.
            boolean decoding = true;
            presentMask = 0;
            transferBoxId = null;
            itemType = null;
            dstOfficeId = null;
            prileRiaId = null;
            shippingId = null;
            closeDt = null;
            ttnId = null;
            isVerified = null;
            // Each reported index reads its element and sets bit 1 << index; for input holding
            // only dt and is_verified, the mask ends as 1 | 8 = 9.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 means no elements remain; continue re-tests the loop condition, which is
                    // now false.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // The current value is passed as the previous one, so a repeated key is
                        // read again and the later value is kept.
                        dt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, dt);
                        presentMask |= 1;
                        continue;
                    case 1:
                        closeDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, closeDt);
                        presentMask |= 2;
                        continue;
                    case 2:
                        ttnId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, ttnId);
                        presentMask |= 4;
                        continue;
                    case 3:
                        isVerified = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isVerified);
                        presentMask |= 8;
                        continue;
                    case 4:
                        shippingId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, shippingId);
                        presentMask |= 16;
                        continue;
                    case 5:
                        prileRiaId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, prileRiaId);
                        presentMask |= 32;
                        continue;
                    case 6:
                        dstOfficeId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, dstOfficeId);
                        presentMask |= 64;
                        continue;
                    case 7:
                        transferBoxId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, transferBoxId);
                        presentMask |= 128;
                        continue;
                    case 8:
                        itemType = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, itemType);
                        presentMask |= 256;
                        continue;
                    // Any index other than -1 and 0 to 8 aborts decoding with
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask comes first, then the values by element index, with dt leading as element 0.
        return new BalancePrileRiaPointBoxResponse(presentMask, dt, closeDt, ttnId, isVerified, shippingId, prileRiaId, dstOfficeId, transferBoxId, itemType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * value must be a BalancePrileRiaPointBoxResponse, or the cast throws ClassCastException
     * before any output.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        BalancePrileRiaPointBoxResponse self = (BalancePrileRiaPointBoxResponse) value;
        // The fields are copied into locals in reverse order, but the writes below happen in index
        // order 0 to 8.
        Integer itemType = self.itemType;
        Long transferBoxId = self.transferBoxId;
        Integer dstOfficeId = self.dstOfficeId;
        Integer prileRiaId = self.prileRiaId;
        Integer shippingId = self.shippingId;
        Boolean isVerified = self.isVerified;
        Integer ttnId = self.ttnId;
        String closeDt = self.closeDt;
        String dt = self.dt;
        SerialDescriptor descriptor = BalancePrileRiaPointBoxResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // null fields are skipped unless the encoder asks for them
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || dt != null) {
            // A null dt is written, as an explicit null, only when the encoder asks for element
            // defaults.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, dt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || closeDt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, closeDt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || ttnId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, ttnId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || isVerified != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isVerified);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || shippingId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, shippingId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || prileRiaId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, prileRiaId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || dstOfficeId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, dstOfficeId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || transferBoxId != null) {
            // Written with LongSerializer, the same type used for element 7 when decoding.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, transferBoxId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || itemType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, itemType);
        }
        // Closes the structure opened by beginStructure; nothing is written after it.
        compositeEncoder.endStructure(descriptor);
    }
}
