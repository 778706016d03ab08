/*
 * Reads and writes TareBrireNiaDeleteRequest as a structure of "photo_url" (string), "shipment_id"
 * (long) and "tare_type" (string) at indices 0, 1 and 2. Decoding tracks which elements arrived in
 * a three-bit mask and passes it with the values to the TareBrireNiaDeleteRequest constructor.
 * Encoding writes all three with no default check. The element order in the descriptor, in
 * childSerializers and in both decoding paths must stay the same.
 */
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
import org.jetbrains.annotations.NotNull;

/**
 * Serializer for TareBrireNiaDeleteRequest. All three elements are required.
 */
public final class TareBrireNiaDeleteRequestSerializer implements GeneratedSerializer {

    @NotNull
    public static final TareBrireNiaDeleteRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TareBrireNiaDeleteRequestSerializer tareBrireNiaDeleteRequestSerializer = new TareBrireNiaDeleteRequestSerializer();
        INSTANCE = tareBrireNiaDeleteRequestSerializer;
        // The count 3 must equal the number of addElement calls below, and the false flags mark
        // each element as not optional in the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.TareBrireNiaDeleteRequest", tareBrireNiaDeleteRequestSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("photo_url", false);
        pluginGeneratedSerialDescriptor.addElement("shipment_id", false);
        pluginGeneratedSerialDescriptor.addElement("tare_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer covers indices 0 and 2, with LongSerializer at index 1 in between.
        return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        int seenMask;
        String photoUrl;
        long shipmentId;
        String tareType;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential formats supply the three values in order, so the mask is set to 7, which is
        // bits 1, 2 and 4 together.
        if (compositeDecoder.decodeSequentially()) {
            photoUrl = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            shipmentId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            tareType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            seenMask = 7;
        } else {
            boolean reading = true;
            // Unseen elements stay null or 0 with their bit clear. For example, input with only
            // "shipment_id" ends with mask 2.
            String readPhotoUrl = null;
            int readMask = 0;
            long readShipmentId = 0;
            String readTareType = null;
            while (reading) {
                // -1 signals the end of the structure. Each recognised index reads its value with
                // the typed decode call for that element.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    readPhotoUrl = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    readMask |= 1;
                } else if (index == 1) {
                    readShipmentId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    readMask |= 2;
                } else {
                    if (index != 2) {
                        // Indices above 2 go to SerializationErrors.throwUnknownField, and the
                        // method returns before endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    readTareType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    readMask |= 4;
                }
            }
            seenMask = readMask;
            photoUrl = readPhotoUrl;
            shipmentId = readShipmentId;
            tareType = readTareType;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask, then shipmentId before photoUrl and tareType, which
        // differs from the descriptor's order.
        return new TareBrireNiaDeleteRequest(seenMask, shipmentId, photoUrl, tareType);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        TareBrireNiaDeleteRequest tareBrireNiaDeleteRequest = (TareBrireNiaDeleteRequest) value;
        // getClass dereferences value, so a null argument fails with a NullPointerException before
        // the structure opens.
        tareBrireNiaDeleteRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // All three elements are written in index order every time, since none is optional.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, tareBrireNiaDeleteRequest.photoUrl);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, tareBrireNiaDeleteRequest.shipmentId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, tareBrireNiaDeleteRequest.tareType);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
