/*
 * Reads and writes TareDefectUpdateRequest as three required elements: a "defects" list, a long
 * "shipment_id" and a string "tare_type". The list serializer comes from the first Lazy in
 * TareDefectUpdateRequest.serializers and is used without a nullable wrapper. Decoding keeps a
 * three-bit mask that is passed with the values to the TareDefectUpdateRequest constructor.
 * Encoding writes every element unconditionally.
 */
package app.clientgateway.entities;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class TareDefectUpdateRequestSerializer implements GeneratedSerializer {

    @NotNull
    public static final TareDefectUpdateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TareDefectUpdateRequestSerializer tareDefectUpdateRequestSerializer = new TareDefectUpdateRequestSerializer();
        INSTANCE = tareDefectUpdateRequestSerializer;
        // The false flags make all three elements required in the descriptor, and the count 3 must
        // equal the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.TareDefectUpdateRequest", tareDefectUpdateRequestSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("defects", false);
        pluginGeneratedSerialDescriptor.addElement("shipment_id", false);
        pluginGeneratedSerialDescriptor.addElement("tare_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = TareDefectUpdateRequest.serializers;
        // Positions follow descriptor indices: the list at 0, LongSerializer at 1 and
        // StringSerializer at 2.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        Lazy[] lazyArr;
        List list;
        String tareType;
        int seenMask;
        long shipmentId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        lazyArr = TareDefectUpdateRequest.serializers;
        String readTareType = null;
        // Sequential formats give all three values in order, so the mask is 7. The list uses the
        // non-nullable decode call to match its unwrapped child serializer.
        if (compositeDecoder.decodeSequentially()) {
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            shipmentId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            tareType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            seenMask = 7;
        } else {
            boolean reading = true;
            int readMask = 0;
            long readShipmentId = 0;
            list = null;
            while (reading) {
                // -1 ends the loop. Index 0 sets bit 1, index 2 sets bit 4, and index 1, handled
                // in the last branch, sets bit 2.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The list already read is passed as previousValue, so a repeated
                        // "defects" key reaches the decoder together with the earlier result.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                        readMask |= 1;
                    } else if (index != 1) {
                        if (index != 2) {
                            // Any index other than 0, 1 or 2 goes to
                            // SerializationErrors.throwUnknownField, and the method returns before
                            // endStructure.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        readTareType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        readMask |= 4;
                    } else {
                        readShipmentId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        readMask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            // Unseen elements remain null or 0 with their bits clear. For example, input without
            // "tare_type" ends with mask 1 | 2 = 3.
            seenMask = readMask;
            tareType = readTareType;
            shipmentId = readShipmentId;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor order is mask, list, shipmentId, tareType.
        return new TareDefectUpdateRequest(seenMask, list, shipmentId, tareType);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        TareDefectUpdateRequest tareDefectUpdateRequest = (TareDefectUpdateRequest) value;
        // getClass dereferences value, so a null argument fails with a NullPointerException before
        // encoding.
        tareDefectUpdateRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = TareDefectUpdateRequest.serializers;
        // Each element is written every time, in index order, because none is optional.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), tareDefectUpdateRequest.defects);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, tareDefectUpdateRequest.shipmentId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, tareDefectUpdateRequest.tareType);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
