/*
 * Reads and writes CountryOfDriverLicenseRequest in kotlinx.serialization formats as one optional,
 * nullable string element "country" at index 0. The descriptor is created once in the static block
 * and shared by childSerializers, deserialize and serialize, which must agree on its index and
 * type. Decoding returns a new request built from a presence mask and the country value. Encoding
 * omits a null country unless the format requests defaults.
 */
package app.order.request;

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

public final class CountryOfDriverLicenseRequestSerializer implements GeneratedSerializer {
    public static final CountryOfDriverLicenseRequestSerializer INSTANCE = new CountryOfDriverLicenseRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 1 must match the single addElement call. The optional flag means a
        // missing "country" decodes to null rather than failing.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.CountryOfDriverLicenseRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("country", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // lt.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // This array describes the one element at index 0 as a nullable string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // gt.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        String country = null;
        boolean readMore = true;
        // bit mask of the elements that were read
        int seen = 0;
        // In sequential mode the element is read directly without asking for its index, and the
        // mask becomes 1.
        if (decodeSequentially) {
            country = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            seen = 1;
        } else {
            // In keyed mode the loop runs until decodeElementIndex returns -1. An input with no
            // "country" key exits at once with country null and seen 0.
            while (readMore) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    readMore = false;
                } else if (decodeElementIndex == 0) {
                    // If the key appears twice, the later value replaces the earlier one.
                    country = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, country);
                    seen = 1;
                } else {
                    // An index other than 0 does not belong to this descriptor and ends decoding
                    // with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // The structure is closed before constructing the result, so the decoder has consumed the
        // whole object first.
        beginStructure.endStructure(serialDescriptor);
        return new CountryOfDriverLicenseRequest(seen, country);
    }

    @Override // gt.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // gt.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CountryOfDriverLicenseRequest countryOfDriverLicenseRequest = (CountryOfDriverLicenseRequest) obj;
        String country = countryOfDriverLicenseRequest.country;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Writing is skipped for a null country unless the format asks for defaults; a non-null
        // country is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || country != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, country);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
