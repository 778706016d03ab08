package app.clientgateway.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Maps TareDefectPresignRequest: four required fields, tare_id and shipment_id as primitive longs
 * and tare_type and extension as Strings.
 */
public final class TareDefectPresignRequestSerializer implements GeneratedSerializer {

    public static final TareDefectPresignRequestSerializer INSTANCE = new TareDefectPresignRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.wb.quatalio.data.network.entities.clientGateway.TareDefectPresignRequest",
            INSTANCE,
            4);
        // All elements are required (false), so missing keys show up as clear bits in the mask.
        pluginDescriptor.addElement("tare_id", false);
        pluginDescriptor.addElement("tare_type", false);
        pluginDescriptor.addElement("shipment_id", false);
        pluginDescriptor.addElement("extension", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Primitive serializers are used without a nullable wrapper, so a null value cannot be
        // decoded into these fields.
        LongSerializer longA = LongSerializer.INSTANCE;
        StringSerializer stringB = StringSerializer.INSTANCE;
        return new KSerializer[]{longA, stringB, longA, stringB};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long tareIdX;
        long longB;
        String strigA;
        int counter;
        String stringB;
        SerialDescriptor descriptor = TareDefectPresignRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Sequential decoding reads all four, giving mask 15.
        if (composite.decodeSequentially()) {
            // elements arrive in declaration order
            long longA = composite.decodeLongElement(descriptor, 0);
            String stringAX = composite.decodeStringElement(descriptor, 1);
            longB = composite.decodeLongElement(descriptor, 2);
            strigA = composite.decodeStringElement(descriptor, 3);
            tareIdX = longA;
            stringB = stringAX;
            counter = 15;
        } else {
            long longBX;
            strigA = null;
            int decoderX = 1;
            stringB = null;
            counter = 0;
            // Absent longs stay 0 and absent strings stay null; only the mask tells an absent
            // field from a real 0.
            tareIdX = 0;
            longBX = 0;
            while (decoderX != 0) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        tareIdX = composite.decodeLongElement(descriptor, 0);
                        counter |= 1;
                    } else if (decodeElementIndex == 1) {
                        stringB = composite.decodeStringElement(descriptor, 1);
                        counter |= 2;
                    } else if (decodeElementIndex == 2) {
                        longBX = composite.decodeLongElement(descriptor, 2);
                        counter |= 4;
                    } else {
                        if (decodeElementIndex != 3) {
                            SerializationErrors.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        strigA = composite.decodeStringElement(descriptor, 3);
                        counter |= 8;
                    }
                } else {
                    decoderX = 0;
                }
            }
            longB = longBX;
        }
        composite.endStructure(descriptor);
        // The argument order differs from wire order: tareId, tareType, extension, shipmentId,
        // then the mask.
        return new TareDefectPresignRequest(tareIdX, stringB, strigA, longB, counter);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TareDefectPresignRequest value = (TareDefectPresignRequest) obj;
        value.getClass();
        SerialDescriptor descriptor = TareDefectPresignRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Every field is always encoded, in index order 0 to 3.
        composite.encodeLongElement(descriptor, 0, value.tareId);
        composite.encodeStringElement(descriptor, 1, value.tareType);
        composite.encodeLongElement(descriptor, 2, value.shipmentId);
        composite.encodeStringElement(descriptor, 3, value.extension);
        composite.endStructure(descriptor);
    }
}
