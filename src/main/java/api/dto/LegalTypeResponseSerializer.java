/*
 * Converts LegalTypeResponse to and from kotlinx.serialization formats as one optional, nullable
 * element, legal_types, which holds a list. The list's serializer is read lazily from
 * LegalTypeResponse.childSerializers[0], and childSerializers, deserialize and serialize all use
 * that same entry. Decoding sets bit 0 of a mask when the element is read, then calls the
 * LegalTypeResponse constructor with the mask, the list and a null SerializationConstructorMarker.
 * Encoding skips a null list unless defaults are requested.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.Lazy;

public final class LegalTypeResponseSerializer implements GeneratedSerializer {

    /**
     * Declared ahead of the static block so the descriptor receives a non-null serializer
     * reference.
     */
    public static final LegalTypeResponseSerializer instance = new LegalTypeResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.LegalTypeResponse", instance, 1);
        // Marked optional, so a payload without legal_types decodes to a null list with the mask
        // left at 0.
        pluginGeneratedSerialDescriptor.addElement("legal_types", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped with getNullable so that an explicit null in the input is accepted for the list.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) LegalTypeResponse.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LegalTypeResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = LegalTypeResponse.childSerializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        // bit mask of the decoded fields
        int i = 0;
        int decoding = 1;
        Object legalTypes = null;
        // A sequential format always supplies the one element, so it is read directly and the mask
        // set to 1.
        if (sequential) {
            legalTypes = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            i = 1;
        } else {
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = 0;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The list decoded so far is passed as the previous value, so a repeated key
                    // reaches the list serializer along with it.
                    legalTypes = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), legalTypes);
                    i |= 1;
                }
            }
        }
        // Closes the structure only after every element has been read, as the decoder requires.
        compositeDecoder.endStructure(descriptor);
        // The mask comes first and the list second in this constructor.
        return new LegalTypeResponse(i, (List) legalTypes, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LegalTypeResponse legalTypeResponse = (LegalTypeResponse) obj;
        List legalTypes = legalTypeResponse.legalTypes;
        SerialDescriptor descriptor = LegalTypeResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] serializers = LegalTypeResponse.childSerializers;
        // Writes the list when it is non-null; a null list is written only if the format asks to
        // encode defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || legalTypes != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) serializers[0].getValue(), legalTypes);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
