/*
 * Converts CarrierData to and from any kotlinx.serialization format as a structure holding one
 * required string element named id. The descriptor is built once in the static block.
 * childSerializers, deserialize and serialize all address that element by index 0, so the
 * descriptor order and the indices used below must change together. Decoding records which
 * elements actually arrived in a bit mask and passes it to the CarrierData constructor with the
 * value. Encoding writes id unconditionally.
 */
package app.courier.data;

import errors.SerializationErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CarrierDataSerializer implements GeneratedSerializer {
    public static final CarrierDataSerializer INSTANCE = new CarrierDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.CarrierData", INSTANCE, 1);
        // false marks id as required rather than optional.
        pluginDescriptor.addElement("id", false);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit 0 stands for id; the sequential path always reads it, so the mask starts at 1.
        int presenceMask = 1;
        String id;
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        } else {
            id = null;
            boolean reading = true;
            // The indexed path starts the mask at 0, so input without id reaches the constructor
            // with id null and bit 0 clear.
            presenceMask = 0;
            while (reading) {
                // A return of -1 from decodeElementIndex means no elements remain.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Any index other than 0 is reported as an unknown field.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    presenceMask = 1;
                } else {
                    reading = false;
                }
            }
        }
        // Closes the structure opened by beginStructure and must follow every element read.
        compositeDecoder.endStructure(serialDescriptor);
        return new CarrierData(presenceMask, id);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        CarrierData self = (CarrierData) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, self.id);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
