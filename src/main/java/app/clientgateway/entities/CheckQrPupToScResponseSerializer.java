/*
 * Encodes and decodes CheckQrPupToScResponse, a structure with one optional, nullable string
 * element named result, for kotlinx.serialization formats. The static block builds the single
 * instance and its descriptor. deserialize, serialize and childSerializers all read that one
 * descriptor, and element index 0 in each refers to result. Decoding either reads the element in
 * order or loops over keys, and records in a mask whether result arrived.
 */
package app.clientgateway.entities;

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

public final class CheckQrPupToScResponseSerializer implements GeneratedSerializer {
    /**
     * Shared instance with no per-call state; it is created in the static block before the
     * descriptor so the descriptor can reference it.
     */
    public static final CheckQrPupToScResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final CheckQrPupToScResponseSerializer instance = new CheckQrPupToScResponseSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.CheckQrPupToScResponse", instance, 1);
        // The true flag marks result as optional, so input without it still decodes.
        pluginGeneratedSerialDescriptor.addElement("result", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor's element indices; the nullable wrapper lets an
        // explicit null decode for result.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = CheckQrPupToScResponseSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // When the format reports sequential decoding, elements arrive in declaration order
        // without keys, so the single element is read directly and the mask keeps its starting
        // value 1.
        final boolean sequential = composite.decodeSequentially();
        // bit mask of the fields that were present in the input
        int mask = 1;
        String result = null;
        if (sequential) {
            result = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
        }
        else {
            int reading = 1;
            mask = 0;
            // Loops until decodeElementIndex returns -1, meaning done. An empty structure leaves
            // mask 0 and result null, while any occurrence of result sets mask to 1.
            while (reading != 0) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        result = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, result);
                        mask = 1;
                        continue;
                    }
                    // Any other index is handed to SerializationErrors.throwUnknownField; the
                    // return below is reached only if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        return new CheckQrPupToScResponse(mask, result);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CheckQrPupToScResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final CheckQrPupToScResponse checkQrPupToScResponse = (CheckQrPupToScResponse) o;
        final String result = checkQrPupToScResponse.result;
        final SerialDescriptor descriptor = CheckQrPupToScResponseSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null result is left out unless the format asks for default values to be encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || result != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, result);
        }
        composite.endStructure(descriptor);
    }
}
