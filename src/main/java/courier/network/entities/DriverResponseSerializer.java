/*
 * Converts DriverResponse to and from kotlinx.serialization formats as a structure of two
 * optional, nullable string elements, "id" (index 0) and "status" (index 1). deserialize records
 * which elements appeared in a bit mask, bit 0 for id and bit 1 for status. It passes that mask
 * with both values to the DriverResponse constructor. serialize omits an element whose value is
 * null unless the encoder asks for defaults to be written. The descriptor, childSerializers and
 * both code paths must list the elements in the same index order.
 */
package courier.network.entities;

import errors.SerializationErrors;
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

public final class DriverResponseSerializer implements GeneratedSerializer<DriverResponse> {
    /**
     * Initialized ahead of the static block, which passes it into the descriptor.
     */
    public static final DriverResponseSerializer INSTANCE = new DriverResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.DriverResponse", INSTANCE, 2);
        // true marks the element optional, so input without it is accepted and its bit stays
        // clear.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("status", true);
        descriptor = generatedDescriptor;
    }
    
    @Override()
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions follow element indices. Each serializer is wrapped as nullable so that an
        // explicit null in the input decodes to null.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
    
    @Override()
    public DriverResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DriverResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean sequential = composite.decodeSequentially();
        String id = null;
        String status;
        int presentMask;
        if (sequential) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = (String) composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            status = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            // A sequential decode reads every element, so both bits are set: 1 | 2 = 3.
            presentMask = 3;
        } else {
            boolean decoding = true;
            presentMask = 0;
            status = null;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // If a key repeats, the later value overwrites the earlier one and the bit
                        // is simply set again.
                        id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        presentMask |= 1;
                        continue;
                    case 1:
                        status = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, status);
                        presentMask |= 2;
                        continue;
                    default:
                        // An index outside 0..1 leaves through unknownField without reaching
                        // endStructure.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        composite.endStructure(descriptor);
        // Example: input with only "status" gives mask 2 and a null id.
        return new DriverResponse(presentMask, id, status);
    }
    
    @Override()
    public void serialize(Encoder encoder, DriverResponse value) {
        String status = value.status;
        String id = value.id;
        SerialDescriptor descriptor = DriverResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Null is treated as the default here. A null id is skipped unless
        // shouldEncodeElementDefault returns true for index 0, so a round trip of a null field
        // yields a missing key rather than an explicit null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || status != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, status);
        }
        composite.endStructure(descriptor);
    }
    
    @Override()
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
