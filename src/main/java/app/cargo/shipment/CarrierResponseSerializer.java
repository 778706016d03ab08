/*
 * Converts CarrierResponse objects to and from a kotlinx.serialization format as a structure with
 * a single optional, nullable string element named id. The static initializer creates the shared
 * INSTANCE first and then a one-element descriptor that refers back to it. deserialize, serialize,
 * getDescriptor and childSerializers all work from that one descriptor, so element index 0 must
 * line up with the decode and encode calls and with the child serializer array. Decoding builds a
 * bitmask of which elements were read and passes it, with the value, to the CarrierResponse
 * constructor.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class CarrierResponseSerializer implements GeneratedSerializer {
    public static final CarrierResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String id;
        int seen;
        int element;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder createJsonDecoder = decoder.beginStructure(serialDescriptor);
        int i = 1;
        // Formats that report sequential decoding deliver every element in descriptor order, so
        // the id is read directly without asking for indices.
        if (!createJsonDecoder.decodeSequentially()) {
            id = null;
            seen = 0;
            while (i != 0) {
                element = createJsonDecoder.decodeElementIndex(serialDescriptor);

                // An index of -1 ends the structure; any index other than 0 is unknown here and is
                // passed to SerializationErrors.throwUnknownField.
                if (element == -1) {
                    i = 0;
                } else if (element == 0) {
                    id = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    // Bit 0 records that id appeared in the input, even when its value was null;
                    // if the key never comes, seen stays 0.
                    seen = 1;
                } else {
                    SerializationErrors.throwUnknownField(element);
                    return null;
                }
            }
        } else {
            id = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            seen = 1;
        }
        createJsonDecoder.endStructure(serialDescriptor);
        return new CarrierResponse(seen, id);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CarrierResponse carrierResponse = (CarrierResponse) obj;
        carrierResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder createJsonEncoder = encoder.beginStructure(serialDescriptor);
        String str = carrierResponse.id;

        // A null id is written only when the format asks to encode defaults.
        if (createJsonEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || str != null) {
            createJsonEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
        }
        createJsonEncoder.endStructure(serialDescriptor);
    }

    static {
        CarrierResponseSerializer deserializer = new CarrierResponseSerializer();
        INSTANCE = deserializer;
        PluginGeneratedSerialDescriptor elementCount = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.CarrierResponse", deserializer, 1);
        elementCount.addElement("id", true);
        descriptor = elementCount;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
