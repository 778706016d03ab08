/*
 * Reads and writes ShipmentBoxesRequest as two optional elements: src, a nullable Int, and dst, a
 * nullable List. The list serializer is not built here but taken lazily from
 * ShipmentBoxesRequest.serializers at index 1, and the same slot is used for reading, writing and
 * childSerializers. deserialize records the elements it finds in a two-bit mask for the
 * constructor. serialize leaves out null elements unless the encoder asks for defaults.
 */
package app.network.entities;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ShipmentBoxesRequestSerializer implements GeneratedSerializer {
    public static final ShipmentBoxesRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ShipmentBoxesRequestSerializer instance = new ShipmentBoxesRequestSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.officesInformation.data.network.entities.ShipmentBoxesRequest", instance, 2);
        // true marks both elements as optional, so input may leave out either one.
        serialDescriptor.addElement("src", true);
        serialDescriptor.addElement("dst", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 1 of the shared Lazy array is read; getValue creates the list serializer on
        // first use and reuses it afterwards.
        Lazy[] lazySerializers = ShipmentBoxesRequest.serializers;
        KSerializer srcSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer dstSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue());
        return new KSerializer[]{srcSerializer, dstSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] lazySerializers = ShipmentBoxesRequest.serializers;
        boolean decoding = composite.decodeSequentially();
        Integer src = null;
        List dst = null;
        int seen;
        if (decoding) {
            src = (Integer) composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, (Object) null);
            dst = (List) composite.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy) lazySerializers[1].getValue(), (Object) null);
            // On the sequential path both elements are read in order and seen = 3 (binary 11)
            // marks both as present.
            seen = 3;
        } else {
            decoding = true;
            seen = 0;

            while (decoding) {
                int index = composite.decodeElementIndex(desc);
                // -1 is CompositeDecoder.DECODE_DONE; keys left out of the input keep their null
                // starting values and their mask bits unset.
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    // After index 0 has been ruled out, only 1 remains valid; anything else goes
                    // to throwUnknownField, and the null return is reached only if that call
                    // returns.
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    // dst is decoded with the lazily created list serializer, and the current list
                    // is passed as the previous value in case the key repeats.
                    dst = (List) composite.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy) lazySerializers[1].getValue(), dst);
                    seen |= 2;
                } else {
                    src = (Integer) composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, src);
                    seen |= 1;
                }
            }
        }

        composite.endStructure(desc);
        // The mask records which keys were read; for example, input with only dst gives seen = 2
        // and src = null.
        return new ShipmentBoxesRequest(seen, src, dst);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ShipmentBoxesRequest request = (ShipmentBoxesRequest) value;
        List dst = request.dst;
        Integer src = request.src;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] lazySerializers = ShipmentBoxesRequest.serializers;
        // A null src is written only when the format encodes defaults; for example, src = null and
        // dst = [..] with defaults off writes just dst.
        if (composite.shouldEncodeElementDefault(desc, 0) || src != null) {
            composite.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, src);
        }

        if (composite.shouldEncodeElementDefault(desc, 1) || dst != null) {
            // The list is written with the same lazily created serializer that deserialize uses,
            // so both directions agree on the element type.
            composite.encodeNullableSerializableElement(desc, 1, (SerializationStrategy) lazySerializers[1].getValue(), dst);
        }

        composite.endStructure(desc);
    }
}
