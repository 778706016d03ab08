/*
 * Serializes DriverArrivedResponse as a structure with one optional boolean element, result.
 * Decoding passes presence bit 0 to the response constructor, which turns a missing result into
 * false. Encoding omits a false result unless the format asks for defaults, so both directions
 * agree that absent means false.
 */
package app.dto;

import errors.SerializationErrors;

public final class DriverArrivedResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final DriverArrivedResponseSerializer INSTANCE;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        DriverArrivedResponseSerializer serializer = new DriverArrivedResponseSerializer();
        INSTANCE = serializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.DriverArrivedResponse", serializer, 1);
        // Optional element, so the input may omit result entirely.
        generatedDescriptor.addElement("result", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // bit mask of the fields that were decoded
        int seen = 0;
        boolean result;
        if (compositeDecoder.decodeSequentially()) {
            result = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            // With only one element, the mask is simply 1 once it is read, and no bitwise OR is
            // needed.
            seen = 1;
        } else {
            boolean reading = true;
            result = false;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Index 0 is the only known element; any other index goes to the unknown-field
                    // error helper.
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    result = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seen = 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seen stays 0 when the input had no result element.
        return new DriverArrivedResponse(seen, result);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        DriverArrivedResponse response = (DriverArrivedResponse) obj;
        // A null response throws NullPointerException here, before any output.
        response.getClass();
        boolean result = response.result;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Example: under default settings a false result writes nothing; decoding that empty
        // structure leaves seen at 0, which yields false again.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || result) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, result);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
