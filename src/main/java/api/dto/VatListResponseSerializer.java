/*
 * Encodes and decodes VatListResponse as a structure with one optional nullable list element,
 * vats. The list's serializer comes from the lazy childSerializers array on VatListResponse.
 * childSerializers, deserialize and serialize all look it up there, so all three use the same one.
 * Decoding passes the list and a one-bit seen mask to the VatListResponse constructor. Encoding
 * writes the list only when it is non-null or the encoder asks for default values.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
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

public final class VatListResponseSerializer implements GeneratedSerializer {

    public static final VatListResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new VatListResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.VatListResponse", INSTANCE, 1);
        // true makes vats optional, so input without it still decodes.
        pluginGeneratedSerialDescriptor.addElement("vats", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Wraps the lazy list serializer as nullable, matching the nullable decode and encode
        // calls. getValue forces it on first use.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) VatListResponse.childSerializers[0].getValue())};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = VatListResponse.childSerializers;
        // Bit 0 records whether vats appeared. A missing key leaves the mask at 0 and vats null.
        int seenMask = 0;
        List vats = null;
        if (compositeDecoder.decodeSequentially()) {
            // Elements arrive in declaration order
            vats = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            seenMask = 1;
        } else {
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 signals the end of the structure.
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index other than 0 throws UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The earlier list is passed as the previous value for a repeated key.
                    vats = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), vats);
                    seenMask = 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first and the list second, like the other DTOs here.
        return new VatListResponse(seenMask, vats);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        VatListResponse self = (VatListResponse) value;
        // Throws NullPointerException for a null value.
        self.getClass();
        List vats = self.vats;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = VatListResponse.childSerializers;
        // A null list is left out unless the encoder writes default values. A non-null list is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || vats != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), vats);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
