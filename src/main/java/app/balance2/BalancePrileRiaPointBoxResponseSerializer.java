package app.balance2;

import gt.KSerializer;
import ht.BuiltinSerializersKt;
import jt.SerialDescriptor;
import kt.CompositeDecoder;
import kt.CompositeEncoder;
import kt.Decoder;
import kt.Encoder;
import lt.BooleanSerializer;
import lt.GeneratedSerializer;
import lt.IntSerializer;
import lt.LongSerializer;
import lt.PluginGeneratedSerialDescriptor;
import lt.StringSerializer;
import util.SerializationErrors;

/**
 * Serializer for BalancePrileRiaPointBoxResponse with nine optional fields; descriptor order is
 * the index shared by every method here.
 */
public final class BalancePrileRiaPointBoxResponseSerializer implements GeneratedSerializer {
    public static final BalancePrileRiaPointBoxResponseSerializer INSTANCE = new BalancePrileRiaPointBoxResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 9 must match the constructor arguments after the mask; every
        // element is optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.balance.data.network.entities.BalancePrileRiaPointBoxResponse", INSTANCE, 9);
        pluginDescriptor.d("dt", true);
        pluginDescriptor.d("close_dt", true);
        pluginDescriptor.d("ttn_id", true);
        pluginDescriptor.d("is_verified", true);
        pluginDescriptor.d("shipping_id", true);
        pluginDescriptor.d("way_sheet_id", true);
        pluginDescriptor.d("dst_office_id", true);
        pluginDescriptor.d("transfer_box_id", true);
        pluginDescriptor.d("item_type", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        KSerializer dtSerializer = BuiltinSerializersKt.Q(stringSerializer);
        KSerializer closeDtSerializer = BuiltinSerializersKt.Q(stringSerializer);
        IntSerializer intSerializer = IntSerializer.a;
        // The order must follow the descriptor: transfer_box_id, index 7, is a Long while the
        // other ids are Int.
        return new KSerializer[]{dtSerializer, closeDtSerializer, BuiltinSerializersKt.Q(intSerializer), BuiltinSerializersKt.Q(BooleanSerializer.a),
                BuiltinSerializersKt.Q(intSerializer), BuiltinSerializersKt.Q(intSerializer), BuiltinSerializersKt.Q(intSerializer),
                BuiltinSerializersKt.Q(LongSerializer.a), BuiltinSerializersKt.Q(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BalancePrileRiaPointBoxResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.s(descriptor);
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
        // In sequential mode all nine elements are read in order, so the mask is 2^9 - 1 = 511.
        if (compositeDecoder.b1()) {
            StringSerializer stringSerializer = StringSerializer.a;
            dt = (String) compositeDecoder.U(descriptor, 0, stringSerializer, null);
            closeDt = (String) compositeDecoder.U(descriptor, 1, stringSerializer, null);
            IntSerializer intSerializer = IntSerializer.a;
            ttnId = (Integer) compositeDecoder.U(descriptor, 2, intSerializer, null);
            isVerified = (Boolean) compositeDecoder.U(descriptor, 3, BooleanSerializer.a, null);
            shippingId = (Integer) compositeDecoder.U(descriptor, 4, intSerializer, null);
            prileRiaId = (Integer) compositeDecoder.U(descriptor, 5, intSerializer, null);
            dstOfficeId = (Integer) compositeDecoder.U(descriptor, 6, intSerializer, null);
            transferBoxId = (Long) compositeDecoder.U(descriptor, 7, LongSerializer.a, null);
            itemType = (Integer) compositeDecoder.U(descriptor, 8, intSerializer, null);
            presentMask = 511;
        } else {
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
            // Each case ends with continue, so the loop runs until J1 returns -1; any other index
            // outside 0..8 throws an error.
            while (decoding) {
                int index = compositeDecoder.J1(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        dt = (String) compositeDecoder.U(descriptor, 0, StringSerializer.a, dt);
                        presentMask |= 1;
                        continue;
                    case 1:
                        closeDt = (String) compositeDecoder.U(descriptor, 1, StringSerializer.a, closeDt);
                        presentMask |= 2;
                        continue;
                    case 2:
                        ttnId = (Integer) compositeDecoder.U(descriptor, 2, IntSerializer.a, ttnId);
                        presentMask |= 4;
                        continue;
                    case 3:
                        isVerified = (Boolean) compositeDecoder.U(descriptor, 3, BooleanSerializer.a, isVerified);
                        presentMask |= 8;
                        continue;
                    case 4:
                        shippingId = (Integer) compositeDecoder.U(descriptor, 4, IntSerializer.a, shippingId);
                        presentMask |= 16;
                        continue;
                    case 5:
                        prileRiaId = (Integer) compositeDecoder.U(descriptor, 5, IntSerializer.a, prileRiaId);
                        presentMask |= 32;
                        continue;
                    case 6:
                        dstOfficeId = (Integer) compositeDecoder.U(descriptor, 6, IntSerializer.a, dstOfficeId);
                        presentMask |= 64;
                        continue;
                    case 7:
                        // transfer_box_id is read with the Long serializer; reading it as Int
                        // would not match how it is written in serialize.
                        transferBoxId = (Long) compositeDecoder.U(descriptor, 7, LongSerializer.a, transferBoxId);
                        presentMask |= 128;
                        continue;
                    case 8:
                        itemType = (Integer) compositeDecoder.U(descriptor, 8, IntSerializer.a, itemType);
                        // Bit 256 is 1 << 8 for item_type, the last element.
                        presentMask |= 256;
                        continue;
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.w(descriptor);
        // The constructor uses presentMask to apply defaults for the fields that were absent.
        return new BalancePrileRiaPointBoxResponse(presentMask, dt, closeDt, ttnId, isVerified, shippingId, prileRiaId, dstOfficeId, transferBoxId, itemType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * A null field is left out unless l asks for it; writing a null here still decodes back to
     * null because every child serializer accepts null.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        BalancePrileRiaPointBoxResponse self = (BalancePrileRiaPointBoxResponse) value;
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
        CompositeEncoder compositeEncoder = encoder.s(descriptor);
        // null fields are skipped unless the encoder asks for them
        if (compositeEncoder.l(descriptor, 0) || dt != null) {
            compositeEncoder.i(descriptor, 0, StringSerializer.a, dt);
        }
        if (compositeEncoder.l(descriptor, 1) || closeDt != null) {
            compositeEncoder.i(descriptor, 1, StringSerializer.a, closeDt);
        }
        if (compositeEncoder.l(descriptor, 2) || ttnId != null) {
            compositeEncoder.i(descriptor, 2, IntSerializer.a, ttnId);
        }
        if (compositeEncoder.l(descriptor, 3) || isVerified != null) {
            compositeEncoder.i(descriptor, 3, BooleanSerializer.a, isVerified);
        }
        if (compositeEncoder.l(descriptor, 4) || shippingId != null) {
            compositeEncoder.i(descriptor, 4, IntSerializer.a, shippingId);
        }
        if (compositeEncoder.l(descriptor, 5) || prileRiaId != null) {
            compositeEncoder.i(descriptor, 5, IntSerializer.a, prileRiaId);
        }
        if (compositeEncoder.l(descriptor, 6) || dstOfficeId != null) {
            compositeEncoder.i(descriptor, 6, IntSerializer.a, dstOfficeId);
        }
        if (compositeEncoder.l(descriptor, 7) || transferBoxId != null) {
            compositeEncoder.i(descriptor, 7, LongSerializer.a, transferBoxId);
        }
        if (compositeEncoder.l(descriptor, 8) || itemType != null) {
            compositeEncoder.i(descriptor, 8, IntSerializer.a, itemType);
        }
        // Closes the structure opened by s on the same descriptor.
        compositeEncoder.w(descriptor);
    }
}
