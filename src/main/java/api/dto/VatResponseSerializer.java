/*
 * Serializes VatResponse through kotlinx.serialization as two optional, nullable strings: name at
 * index 0 and value at index 1. The static descriptor fixes those indices, and childSerializers,
 * deserialize and serialize all use them. Decoding accepts the elements in any order or missing,
 * records the ones it reads as bits 1 and 2 of a mask, and builds VatResponse from the mask and
 * both strings. Encoding drops null fields unless defaults are requested.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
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

public final class VatResponseSerializer implements GeneratedSerializer {

    /**
     * Initialised before the static block, which passes it into the descriptor.
     */
    public static final VatResponseSerializer instance = new VatResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 matches the two addElement calls below and the all-bits mask 3 in
        // deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.VatResponse", instance, 2);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("value", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, listed in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = VatResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Object name = null;
        Object value = null;
        // bit mask of the decoded fields
        int i = 0;
        int decoding = 1;
        // A sequential format provides both elements in order, so each is read once and the mask
        // set to 1 | 2 = 3.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            value = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            i = 3;
        } else {
            // On the out-of-order path, input with only name exits the loop with i = 1 and value
            // null; a duplicate name key decodes again and the later string is kept.
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = 0;
                } else if (index == 0) {
                    name = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    i |= 1;
                } else {
                    // Indices other than -1, 0 and 1 stop decoding with UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    value = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value);
                    i |= 2;
                }
            }
        }
        // Ends the structure after the last element read so the decoder can finish with the input.
        compositeDecoder.endStructure(descriptor);
        return new VatResponse(i, (String) name, (String) value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VatResponse vatResponse = (VatResponse) obj;
        String value = vatResponse.value;
        String name = vatResponse.name;
        SerialDescriptor descriptor = VatResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // A null name or value is left out unless the format asks for defaults, in which case a
        // null is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
