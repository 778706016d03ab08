/*
 * Converts DriverRoutesResponse to and from any kotlinx.serialization format as a structure with
 * one optional, nullable element named "data" that holds a list. The descriptor is built once in
 * the static block and is shared by deserialize, serialize and getDescriptor. The list's own
 * serializer is taken lazily from the entity's childSerializers array. Decoding records in a bit
 * mask whether the key appeared and passes that mask to the entity constructor. Encoding leaves
 * the key out when the list is null unless the format asks for defaults.
 */
package logistics.entities;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DriverRoutesResponseSerializer implements GeneratedSerializer {

    public static final DriverRoutesResponseSerializer instance = new DriverRoutesResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 1 must match the single addElement call below, which makes "data"
        // index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.DriverRoutesResponse", instance, 1);
        // true marks the key optional, so input without "data" still reaches the constructor
        // instead of failing here.
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable lets the descriptor-level child serializer accept a JSON null as well as a
        // list.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) DriverRoutesResponse.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = DriverRoutesResponse.childSerializers;
        // In sequential mode index 0 is always read, so the mask starts at 1; the other branch
        // replaces it with what was actually seen.
        int mask = 1;
        List list = null;
        if (composite.decodeSequentially()) {
            list = (List) composite.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
        } else {
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // -1 means no keys remain; any index other than 0 goes to
                // SerializationErrors.throwUnknownField, and null is returned if that call comes
                // back.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    // The list decoded so far is passed as previousValue in case the key repeats.
                    list = (List) composite.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    seen = 1;
                }
            }
            // Example: input {} never reaches index 0, so seen stays 0 and the entity gets mask 0
            // with a null list.
            mask = seen;
        }
        composite.endStructure(descriptor2);
        return new DriverRoutesResponse(list, mask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DriverRoutesResponse self = (DriverRoutesResponse) obj;
        List value = self.data;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = DriverRoutesResponse.childSerializers;
        // A null list is skipped unless the encoder is configured to write default values; a
        // non-null list is always written.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || value != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, (SerializationStrategy) lazyArr[0].getValue(), value);
        }
        composite.endStructure(descriptor2);
    }
}
