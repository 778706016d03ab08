/*
 * Maps EpdQRStatusResponse to and from a structure with two optional, nullable strings: "status"
 * at index 0 and "description" at index 1. The static descriptor fixes those indexes and is shared
 * by all methods. deserialize fills each string and sets one bit per key it meets, then passes the
 * mask first to the entity constructor. serialize reads both values through the entity's getters
 * and writes each one only when it is non-null or the format asks for defaults.
 */
package logistics.entities;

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

public final class EpdQRStatusResponseSerializer implements GeneratedSerializer {

    public static final EpdQRStatusResponseSerializer instance = new EpdQRStatusResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must match the two addElement calls; their order gives status index 0 and
        // description index 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.EpdQRStatusResponse", instance, 2);
        // true on both elements makes each key optional in the input.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer is reused for both slots, so null is a legal value for
        // either element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String status = null;
        String description;
        int mask;
        if (composite.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            status = (String) composite.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
            description = (String) composite.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
            // Sequential mode reads both indexes in order, so both bits are set: 1 for status plus
            // 2 for description gives 3.
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            description = null;
            while (reading) {
                // -1 ends the loop; keys may arrive in any order and each one sets only its own
                // bit.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    status = (String) composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, status);
                    // Example: input with only "description" sets mask to 2 and leaves status
                    // null.
                    mask |= 1;
                } else if (index != 1) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    description = (String) composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, description);
                    mask |= 2;
                }
            }
        }
        composite.endStructure(descriptor2);
        // The mask comes first here, ahead of the two values, matching this constructor's
        // parameter order.
        return new EpdQRStatusResponse(mask, status, description);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EpdQRStatusResponse self = (EpdQRStatusResponse) obj;
        String description = self.getDescription();
        String status = self.getStatus();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Each element is checked on its own, so a null status can be dropped while a non-null
        // description is still written.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || status != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, status);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || description != null) {
            composite.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, description);
        }
        composite.endStructure(descriptor2);
    }
}
