/*
 * Converts ReturnFromPVZResponse to and from a structure with one required element, "data", whose
 * value is a nullable list. This serializer checks for the key itself after the structure ends and
 * raises the library's missing-field error when it was not seen. It then builds the entity from
 * the list alone. serialize writes the boxes field every time, so a null list comes out as an
 * explicit null instead of a missing key.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReturnFromPVZResponseSerializer implements GeneratedSerializer {

    public static final ReturnFromPVZResponseSerializer instance = new ReturnFromPVZResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.ReturnFromPVZResponse", instance, 1);
        // false makes "data" required, even though its value may be null.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entity's lazily built list serializer is wrapped with getNullable so the descriptor
        // accepts null for the required key.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) ReturnFromPVZResponse.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = ReturnFromPVZResponse.childSerializers;
        // Sequential mode reads index 0 without a key check, so it counts as present from the
        // start.
        int mask = 1;
        List list = null;
        if (composite.decodeSequentially()) {
            list = (List) composite.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
        } else {
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // -1 ends the loop; any index other than 0 goes to
                // SerializationErrors.throwUnknownField, and null is returned if that call
                // returns.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    list = (List) composite.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    // An explicit null still sets seen to 1, so {"data": null} passes the check
                    // below with a null list.
                    seen = 1;
                }
            }
            // 0 here means the key never appeared, which is reported as a missing field.
            mask = seen;
        }
        composite.endStructure(descriptor2);
        // The check runs after endStructure so the whole object is consumed first; 1 is the only
        // mask that means "data" was present.
        if (mask != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor2);
        }
        // Unlike the sibling entities, this constructor gets no mask because presence has already
        // been checked above.
        return new ReturnFromPVZResponse(list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReturnFromPVZResponse self = (ReturnFromPVZResponse) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // No null or default check is made, so the key is always present in the output, which
        // keeps the required element round-trippable.
        composite.encodeNullableSerializableElement(descriptor2, 0, (SerializationStrategy) ReturnFromPVZResponse.childSerializers[0].getValue(), self.boxes);
        composite.endStructure(descriptor2);
    }
}
