/*
 * Reads and writes one nullable boolean element, unloading_allowed, producing and consuming
 * BooleanFlagResponse objects. The descriptor from the static block gives index 0 to every method.
 * Decoding passes a presence mask with the decoded value to the BooleanFlagResponse constructor.
 * Encoding writes the object's flag field back under the same element.
 */
package tender.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CheckQrResponseSerializer implements GeneratedSerializer {
    public static final CheckQrResponseSerializer INSTANCE = new CheckQrResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.CheckQrResponse", INSTANCE, 1);
        // The element is marked not optional, but its child serializer is nullable, so the key is
        // expected while its value may still be null.
        pluginGeneratedSerialDescriptor.addElement("unloading_allowed", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // The mask starts at 1 for the sequential path, where the element is always read. The loop
        // path resets it to 0 and sets bit 1 only if index 0 shows up, so an empty structure gives
        // mask 0 and a null flag.
        int mask = 1;
        Boolean unloadingAllowed = null;
        if (sequential) {
            unloadingAllowed = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index other than 0 is handed to SerializationErrors.unknownField, and no
                    // object is built.
                    if (index != 0) {
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    // The value held so far is passed as previousValue, so if the element repeats,
                    // the decoder receives what was read earlier.
                    unloadingAllowed = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, unloadingAllowed);
                    mask |= 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The result is a BooleanFlagResponse, the same type that serialize casts its argument to.
        return new BooleanFlagResponse(mask, unloadingAllowed);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BooleanFlagResponse booleanFlagResponse = (BooleanFlagResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The flag is written every time, null included, with no shouldEncodeElementDefault check,
        // matching the non-optional element.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, booleanFlagResponse.flag);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
