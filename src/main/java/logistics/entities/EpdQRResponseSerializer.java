/*
 * Maps EpdQRResponse to and from a structure whose one optional, nullable element is the list
 * under the key "qr-codes". The static descriptor fixes that key at index 0 and is reused by every
 * call. The list serializer comes lazily from EpdQRResponse.childSerializers, so it is only built
 * on first use. deserialize builds a presence mask and hands it with the list to the entity
 * constructor. serialize reads the qrCodes field and omits the key when it is null unless defaults
 * are requested.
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

public final class EpdQRResponseSerializer implements GeneratedSerializer {

    public static final EpdQRResponseSerializer instance = new EpdQRResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 1 sizes the descriptor for exactly the one addElement call that follows.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.EpdQRResponse", instance, 1);
        // The hyphenated key is the wire name; the Java field it feeds is qrCodes.
        pluginGeneratedSerialDescriptor.addElement("qr-codes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper makes a JSON null an accepted value for the element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) EpdQRResponse.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = EpdQRResponse.childSerializers;
        // Sequential decoding reads index 0 without asking, so bit 0 is preset; the keyed branch
        // overwrites the mask with seen.
        int mask = 1;
        List list = null;
        if (composite.decodeSequentially()) {
            list = (List) composite.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
        } else {
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // Returns -1 when the object ends; an index other than 0 is passed to
                // SerializationErrors.throwUnknownField and null is returned if that call returns.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    // An explicit null also sets seen to 1, so presence of the key is tracked
                    // separately from the list's value.
                    list = (List) composite.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    seen = 1;
                }
            }
            // Example: {"qr-codes": null} gives mask 1 with a null list, while {} gives mask 0
            // with a null list.
            mask = seen;
        }
        composite.endStructure(descriptor2);
        return new EpdQRResponse(list, mask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EpdQRResponse self = (EpdQRResponse) obj;
        List value = self.qrCodes;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = EpdQRResponse.childSerializers;
        // Null is omitted unless the encoder asks for default values.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || value != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, (SerializationStrategy) lazyArr[0].getValue(), value);
        }
        composite.endStructure(descriptor2);
    }
}
