/*
 * Reads and writes a start-place record holding one optional String under the key address, using
 * kotlinx.serialization. The static descriptor gives address index 0. deserialize builds a
 * StartPlaceResponse from the value and a one-bit mask recording whether the key was read.
 * serialize drops a null address unless the encoder asks for defaults.
 */
package app.driver.responses;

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
import util.SerializationFailures;

public final class StartPlaceResponseSerializer implements GeneratedSerializer {
    /**
     * Built before the static block, so the descriptor receives this instance.
     */
    public static final StartPlaceResponseSerializer INSTANCE = new StartPlaceResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 matches the single addElement call, and the optional flag means a
        // missing address is accepted.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.responses.StartPlaceResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // one bit per element that was read
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String address = null;
        if (input.decodeSequentially()) {
            address = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            // Sequential mode reads the one element, so seen is 1.
            seen = 1;
        } else {
            boolean reading = true;
            seen = 0;
            // Empty input ends the loop at once with seen 0 and address null. {"address":null}
            // gives seen 1 with address still null, so only the mask tells the two cases apart.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    address = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, address);
                    seen |= 1;
                } else {
                    // Any index other than 0 goes to SerializationFailures.unknownField, and null
                    // is returned without endStructure.
                    SerializationFailures.unknownField(index);
                    return null;
                }
            }
        }
        input.endStructure(serialDescriptor);
        return new StartPlaceResponse(seen, address);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StartPlaceResponse startPlaceResponse = (StartPlaceResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The address is written only when it is non-null or when the encoder requests defaults
        // for index 0.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || startPlaceResponse.address != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, startPlaceResponse.address);
        }
        output.endStructure(serialDescriptor);
    }
}
