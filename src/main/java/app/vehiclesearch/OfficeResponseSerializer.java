/*
 * Converts OfficeResponse to and from kotlinx.serialization encoders over four optional elements:
 * id as nullable long, address as nullable string, coordinates as a nullable nested object, and
 * pup_lock as a plain boolean. The static block builds the shared instance and descriptor, whose
 * element order fixes indices 0 to 3. Decoding ORs one bit per element read into a mask passed to
 * the OfficeResponse constructor with the values. Encoding skips nulls and a false pup_lock unless
 * the encoder asks for defaults.
 */
package app.vehiclesearch;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class OfficeResponseSerializer implements GeneratedSerializer {
    public static final OfficeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OfficeResponseSerializer officeItemItemSerializer = new OfficeResponseSerializer();
        INSTANCE = officeItemItemSerializer;
        // The count 4 must match the four addElement calls. Their order gives id 0, address 1,
        // coordinates 2 and pup_lock 3.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.data.network.entities.OfficeResponse", officeItemItemSerializer, 4);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("address", true);
        serialDescriptor.addElement("coordinates", true);
        // pup_lock is optional like the others; when absent, the local starts as false and bit 8
        // stays clear.
        serialDescriptor.addElement("pup_lock", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Three children are nullable, but pup_lock uses the bare BooleanSerializer, so a null
        // there is not accepted by this serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CoordinatesOfficeResponseSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean pupLock;
        Object address;
        Object id;
        Object coordinates;
        int seen;
        SerialDescriptor descriptor = OfficeResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Sequential mode reads all four elements in declared order, with pup_lock decoded
        // directly as a boolean.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            address = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            coordinates = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, CoordinatesOfficeResponseSerializer.INSTANCE, null);
            pupLock = compositeDecoder.decodeBooleanElement(descriptor, 3);
            // 15 is bits 1, 2, 4 and 8, marking all four elements as present.
            seen = 15;
        } else {
            boolean done = true;
            int index = 0;
            pupLock = false;
            id = null;
            address = null;
            coordinates = null;
            // Indices arrive in any order until -1. Each ORs its own bit, so input with only id
            // and pup_lock leaves index 1 | 8 = 9, with address and coordinates null.
            while (done) {
                int element = compositeDecoder.decodeElementIndex(descriptor);
                if (element == -1) {
                    done = false;
                } else if (element == 0) {
                    id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
                    index |= 1;
                } else if (element == 1) {
                    address = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, address);
                    index |= 2;
                } else if (element == 2) {
                    // Nested coordinates are decoded by CoordinatesOfficeResponseSerializer, which
                    // applies its own presence mask inside.
                    coordinates = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, CoordinatesOfficeResponseSerializer.INSTANCE, coordinates);
                    index |= 4;
                } else if (element == 3) {
                    // Booleans have no previous-value form, so a repeated pup_lock simply
                    // overwrites the local.
                    pupLock = compositeDecoder.decodeBooleanElement(descriptor, 3);
                    index |= 8;
                } else {
                    // Indices above 3 go to throwUnknownField, and the return null runs only if
                    // that call returns.
                    SerializationErrors.throwUnknownField(element);
                    return null;
                }
            }
            seen = index;
        }
        compositeDecoder.endStructure(descriptor);
        // The four values and the mask go to the constructor in descriptor order; it decides which
        // values to keep from the mask.
        return new OfficeResponse(seen, (Long) id, (String) address, (CoordinatesOfficeResponse) coordinates, pupLock);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OfficeResponse response = (OfficeResponse) value;
        SerialDescriptor descriptor = OfficeResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String address = response.address;
        Long id = response.id;
        // For id, address and coordinates, a null value is emitted only when defaults are encoded,
        // and non-null values always are.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || address != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, address);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || response.coordinates != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, CoordinatesOfficeResponseSerializer.INSTANCE, response.coordinates);
        }
        // false is treated as the default here: it is written only if the encoder asks for
        // defaults, while true is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || response.pupLock) {
            compositeEncoder.encodeBooleanElement(descriptor, 3, response.pupLock);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
