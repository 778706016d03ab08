/*
 * Converts ReturnUnloadingTaresResponse to and from kotlinx.serialization formats as a single
 * optional, nullable tares list. The list's serializer lives in slot 0 of the entity's lazy
 * $childSerializers array, and childSerializers, serialize and deserialize all read it from there.
 * Decoding uses a one-bit presence flag and an if instead of a switch, since index 0 is the only
 * valid index.
 */
package tender.entities;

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

public final class ReturnUnloadingTaresResponseSerializer implements GeneratedSerializer {
    public static final ReturnUnloadingTaresResponseSerializer INSTANCE = new ReturnUnloadingTaresResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ReturnUnloadingTaresResponse", ReturnUnloadingTaresResponseSerializer.INSTANCE, 1);
        // Marked optional, so input without tares decodes to a null list.
        pluginGeneratedSerialDescriptor.addElement("tares", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = ReturnUnloadingTaresResponse.$childSerializers;
        // getValue builds the list serializer on first use, and the result is wrapped to accept
        // null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue())};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ReturnUnloadingTaresResponseSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        ReturnUnloadingTaresResponse value = (ReturnUnloadingTaresResponse) o;
        value.getClass();
        SerialDescriptor descriptor = ReturnUnloadingTaresResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(ReturnUnloadingTaresResponseSerializer.descriptor);
        Lazy[] serializers = ReturnUnloadingTaresResponse.$childSerializers;
        // tares is written only when the format encodes defaults or the list is non-null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.tares != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) serializers[0].getValue(), value.tares);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        List list = null;
        SerialDescriptor descriptor = ReturnUnloadingTaresResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(ReturnUnloadingTaresResponseSerializer.descriptor);
        Lazy[] serializers = ReturnUnloadingTaresResponse.$childSerializers;
        // Starts at 1 because a sequential format always supplies the one element.
        int inClass = 1;
        if (compositeDecoder.decodeSequentially()) {
            list = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            boolean decodeSequentially = true;
            // The loop path starts with no bit set and sets it only when index 0 appears.
            inClass = 0;
            while (decodeSequentially) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 ends the loop, index 0 reads the list with the earlier value passed as the
                // old one, and any other index is reported as unknown.
                if (index != -1) {
                    if (index == 0) {
                        list = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), list);
                        inClass = 1;
                        continue;
                    }
                    // null is returned only if the SerializationErrors call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                decodeSequentially = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Here the list comes first and the presence flag second; an empty object yields a null
        // list and flag 0.
        return new ReturnUnloadingTaresResponse(list, inClass);
    }
}
