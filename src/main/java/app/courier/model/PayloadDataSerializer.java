/*
 * Converts PayloadData to and from a structured encoding with kotlinx.serialization, using one
 * shared instance and a descriptor of ten optional elements built in the static block. deserialize
 * reads either in fixed order or by element index. It fills one local per element and records in a
 * bit mask which elements were present, then builds PayloadData with that mask. serialize writes
 * each element only when it is non-null or the encoder asks for defaults. Element indices 0 to 9
 * must line up across the descriptor, childSerializers, deserialize and serialize, and
 * PayloadData.serializers supplies the serializer for element 9.
 */
package app.courier.model;

import errors.SerializationErrors;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PayloadDataSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer, set in the static block before the descriptor so the descriptor
     * can refer to it.
     */
    public static final PayloadDataSerializer INSTANCE;
    /**
     * Describes the ten nullable elements; read through getDescriptor and directly by serialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        final PayloadDataSerializer obj = new PayloadDataSerializer();
        INSTANCE = obj;
        // The element count of 10 must equal the number of addElement calls that follow.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.domain.entities.DynamicQrModel.PayloadData", (GeneratedSerializer)obj, 10);
        // Each element is added as optional (true), so input may leave it out. Its position in
        // this list is the index every method below uses, from app at 0 to
        // courierTaskRoutePointAction at 9. These names are the keys written to and read from the
        // encoded form, so renaming one breaks reading data encoded earlier.
        serialDescriptor.addElement("app", true);
        serialDescriptor.addElement("freelancerId", true);
        serialDescriptor.addElement("isFreeTrack", true);
        serialDescriptor.addElement("shipmentId", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("warehouseId", true);
        serialDescriptor.addElement("prileRiaId", true);
        serialDescriptor.addElement("courierTaskShipmentID", true);
        serialDescriptor.addElement("courierTaskRoutePointID", true);
        serialDescriptor.addElement("courierTaskRoutePointAction", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 9's serializer comes from PayloadData's Lazy array at index 9; getValue creates
        // it on first use and reuses it after.
        final Lazy[] serializers = PayloadData.serializers;
        // One serializer per element in descriptor order, each wrapped as nullable because every
        // field may hold null.
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer)BooleanSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer)serializers[9].getValue())
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        // Every beginStructure must be matched by endStructure on the same descriptor once all
        // elements are read.
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        final Lazy[] serializers = PayloadData.serializers;
        // decodeSequentially returns true only for formats that deliver every element in
        // declaration order; all ten are then read by index 0 to 9 without asking for indices.
        final boolean sequential = input.decodeSequentially();
        // app is the one local set before the branch; the index-driven branch below starts every
        // other local at null itself.
        String app = null;
        Integer freelancerId;
        Boolean isFreeTrack;
        Integer shipmentId;
        String type;
        Integer warehouseId;
        Integer prileRiaId;
        String courierTaskShipmentId;
        String courierTaskRoutePointId;
        RoutePointAction courierTaskRoutePointAction;
        int mask;
        if (sequential) {
            // A null previous value tells the decoder there is no earlier value for this element.
            app = (String)input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            freelancerId = (Integer)input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)null);
            isFreeTrack = (Boolean)input.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)BooleanSerializer.INSTANCE, (Object)null);
            shipmentId = (Integer)input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)null);
            type = (String)input.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            warehouseId = (Integer)input.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)null);
            prileRiaId = (Integer)input.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)null);
            courierTaskShipmentId = (String)input.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            courierTaskRoutePointId = (String)input.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            // Element 9 is read with the same lazy serializer that childSerializers reports for
            // it.
            courierTaskRoutePointAction = (RoutePointAction)input.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)serializers[9].getValue(), (Object)null);
            // 1023 is 0x3FF, the low ten bits set, marking every element as present since this
            // branch read all ten.
            mask = 1023;
        }
        else {
            // All locals start at null and the mask at 0, so an element never seen stays null with
            // its bit clear.
            boolean decoding = true;
            mask = 0;
            courierTaskRoutePointAction = null;
            courierTaskRoutePointId = null;
            courierTaskShipmentId = null;
            warehouseId = null;
            prileRiaId = null;
            type = null;
            shipmentId = null;
            isFreeTrack = null;
            freelancerId = null;
            while (decoding) {
                // Returns the index of the next element present, in input order, or -1 once the
                // structure ends.
                final int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        decoding = false;
                        // continue re-tests the loop condition, which is now false, so the loop
                        // ends.
                        continue;
                    }
                    case 0: {
                        // The current value goes in as the previous one and the result replaces
                        // it, so if app appears twice the later decode is kept.
                        app = (String)input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)app);
                        // Bit n records that element n was seen; e.g. input with only app and type
                        // ends with mask 0x1 | 0x10 = 0x11, which is 17.
                        mask |= 0x1;
                        continue;
                    }
                    case 1: {
                        freelancerId = (Integer)input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)freelancerId);
                        mask |= 0x2;
                        continue;
                    }
                    case 2: {
                        isFreeTrack = (Boolean)input.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)BooleanSerializer.INSTANCE, (Object)isFreeTrack);
                        mask |= 0x4;
                        continue;
                    }
                    case 3: {
                        shipmentId = (Integer)input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)shipmentId);
                        mask |= 0x8;
                        continue;
                    }
                    case 4: {
                        type = (String)input.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)type);
                        mask |= 0x10;
                        continue;
                    }
                    case 5: {
                        warehouseId = (Integer)input.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)warehouseId);
                        mask |= 0x20;
                        continue;
                    }
                    case 6: {
                        prileRiaId = (Integer)input.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)IntSerializer.INSTANCE, (Object)prileRiaId);
                        mask |= 0x40;
                        continue;
                    }
                    case 7: {
                        courierTaskShipmentId = (String)input.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)courierTaskShipmentId);
                        mask |= 0x80;
                        continue;
                    }
                    case 8: {
                        courierTaskRoutePointId = (String)input.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)courierTaskRoutePointId);
                        mask |= 0x100;
                        continue;
                    }
                    case 9: {
                        // Element 9 uses PayloadData's lazy serializer, the same one listed in
                        // childSerializers.
                        courierTaskRoutePointAction = (RoutePointAction)input.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)serializers[9].getValue(), (Object)courierTaskRoutePointAction);
                        mask |= 0x200;
                        continue;
                    }
                    default: {
                        // Any index other than -1 or 0 to 9 goes to
                        // SerializationErrors.throwUnknownField; if that call returns, deserialize
                        // gives null without calling endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        // Runs on both branches after the last element is read.
        input.endStructure(descriptor);
        // The mask travels with the ten values, in descriptor order, into PayloadData's
        // constructor.
        return new PayloadData(mask, app, freelancerId, isFreeTrack, shipmentId, type, warehouseId, prileRiaId, courierTaskShipmentId, courierTaskRoutePointId, courierTaskRoutePointAction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PayloadDataSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // An argument that is not a PayloadData fails this cast with ClassCastException before
        // anything is written.
        final PayloadData payloadData = (PayloadData)o;
        // All fields are copied to locals before encoding starts; the two courier task id strings
        // come through getters and the rest come straight from fields.
        final RoutePointAction courierTaskRoutePointAction = payloadData.courierTaskRoutePointAction;
        final String courierTaskRoutePointId = payloadData.getCourierTaskRoutePointID();
        final String courierTaskShipmentId = payloadData.getCourierTaskShipmentID();
        final Integer prileRiaId = payloadData.prileRiaId;
        final Integer warehouseId = payloadData.warehouseId;
        final String type = payloadData.type;
        final Integer shipmentId = payloadData.shipmentId;
        final Boolean isFreeTrack = payloadData.isFreeTrack;
        final Integer freelancerId = payloadData.freelancerId;
        final String app = payloadData.app;
        final SerialDescriptor descriptor = PayloadDataSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final Lazy[] serializers = PayloadData.serializers;
        // An element is written when the format asks for defaults or when the element is non-null.
        // For example, with defaults off and app null, no app key appears, and deserialize later
        // leaves app null with bit 0 clear.
        if (output.shouldEncodeElementDefault(descriptor, 0) || app != null) {
            output.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy)StringSerializer.INSTANCE, (Object)app);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || freelancerId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy)IntSerializer.INSTANCE, (Object)freelancerId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || isFreeTrack != null) {
            output.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy)BooleanSerializer.INSTANCE, (Object)isFreeTrack);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || shipmentId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy)IntSerializer.INSTANCE, (Object)shipmentId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || type != null) {
            output.encodeNullableSerializableElement(descriptor, 4, (SerializationStrategy)StringSerializer.INSTANCE, (Object)type);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || warehouseId != null) {
            output.encodeNullableSerializableElement(descriptor, 5, (SerializationStrategy)IntSerializer.INSTANCE, (Object)warehouseId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || prileRiaId != null) {
            output.encodeNullableSerializableElement(descriptor, 6, (SerializationStrategy)IntSerializer.INSTANCE, (Object)prileRiaId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || courierTaskShipmentId != null) {
            output.encodeNullableSerializableElement(descriptor, 7, (SerializationStrategy)StringSerializer.INSTANCE, (Object)courierTaskShipmentId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || courierTaskRoutePointId != null) {
            output.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy)StringSerializer.INSTANCE, (Object)courierTaskRoutePointId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || courierTaskRoutePointAction != null) {
            // Element 9 is written with the same lazy serializer used to read it.
            output.encodeNullableSerializableElement(descriptor, 9, (SerializationStrategy)serializers[9].getValue(), (Object)courierTaskRoutePointAction);
        }
        // Closes the structure opened above, after all ten checks.
        output.endStructure(descriptor);
    }
}
