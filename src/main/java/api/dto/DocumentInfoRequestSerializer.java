/*
 * Maps DocumentInfoRequest to three optional, nullable string elements: number, issued_at and
 * country. The descriptor built in the static block fixes their indices as 0 to 2, and
 * childSerializers, deserialize and serialize all rely on that same order. Decoding records each
 * element it reads as a bit in a mask (1, 2 and 4) and passes the mask and the three strings to
 * the DocumentInfoRequest constructor. Encoding writes each field that is non-null, or every field
 * when the format asks for defaults.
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

public final class DocumentInfoRequestSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block because the descriptor constructor receives it; reordering
     * the two would hand the descriptor null.
     */
    public static final DocumentInfoRequestSerializer instance = new DocumentInfoRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.DocumentInfoRequest", instance, 3);
        // The element order here defines the indices used everywhere else; issued_at is the wire
        // name of the issuedAt field.
        pluginGeneratedSerialDescriptor.addElement("number", true);
        pluginGeneratedSerialDescriptor.addElement("issued_at", true);
        pluginGeneratedSerialDescriptor.addElement("country", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order, so a null value in the
        // input is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DocumentInfoRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Object number = null;
        Object issuedAt = null;
        Object country = null;
        // bit mask of the decoded fields
        int i = 0;
        int decoding = 1;
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            number = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            issuedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            country = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            // All three bits are set (1 | 2 | 4 = 7), since a sequential format always supplies
            // every element.
            i = 7;
        } else {
            // Here elements may arrive in any order or be absent; for input holding only number
            // and country, the loop ends with i = 1 | 4 = 5.
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = 0;
                } else if (index == 0) {
                    // A repeated key decodes again with the earlier value passed in, and for
                    // strings the later value is the one kept.
                    number = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, number);
                    i |= 1;
                } else if (index == 1) {
                    issuedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, issuedAt);
                    i |= 2;
                } else {
                    // Any other index, including any code other than -1 that the decoder returns,
                    // ends decoding with UnknownFieldException.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    country = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, country);
                    i |= 4;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor argument order is mask, number, issuedAt, country, which follows the
        // descriptor order.
        return new DocumentInfoRequest(i, (String) number, (String) issuedAt, (String) country);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DocumentInfoRequest documentInfoRequest = (DocumentInfoRequest) obj;
        String country = documentInfoRequest.country;
        String issuedAt = documentInfoRequest.issuedAt;
        String number = documentInfoRequest.number;
        SerialDescriptor descriptor = DocumentInfoRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // A null field is skipped unless shouldEncodeElementDefault says defaults must be written,
        // in which case an explicit null is emitted.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || number != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, number);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || issuedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, issuedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || country != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, country);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
