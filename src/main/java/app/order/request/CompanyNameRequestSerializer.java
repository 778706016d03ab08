/*
 * Converts CompanyNameRequest to and from kotlinx.serialization formats as a structure with one
 * optional, nullable string element named "name", which is held in the orgName field. The static
 * descriptor fixes that element at index 0, and both deserialize and serialize use that index.
 * childSerializers reports the nullable string serializer for the element. Decoding builds the
 * object through a constructor that takes a mask of the elements present, followed by the value.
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

public final class CompanyNameRequestSerializer implements GeneratedSerializer {
    public static final CompanyNameRequestSerializer INSTANCE = new CompanyNameRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 1 must match the addElement calls below. The true flag marks "name" as
        // optional, so input without it still decodes, with orgName left null and seen left 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.CompanyNameRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // lt.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // gt.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        String orgName = null;
        boolean readMore = true;
        // bit mask of the elements that were read
        int seen = 0;
        // A sequential decoder supplies every element in order without an index lookup, so the
        // single element is read once and its bit is set.
        if (decodeSequentially) {
            orgName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            seen = 1;
        } else {
            // Otherwise indices are read until -1, which signals the end of the structure. A
            // repeated "name" overwrites the earlier value, and any index other than 0 throws
            // UnknownFieldException.
            while (readMore) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    readMore = false;
                } else if (decodeElementIndex == 0) {
                    orgName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, orgName);
                    seen = 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // endStructure has to follow the last element read so the decoder can close the structure
        // before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new CompanyNameRequest(seen, orgName);
    }

    @Override // gt.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // gt.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CompanyNameRequest companyNameRequest = (CompanyNameRequest) obj;
        String orgName = companyNameRequest.orgName;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null orgName is left out of the output unless the format asks for default values to be
        // written; a non-null value is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || orgName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, orgName);
        }
        // The structure is closed after the optional element, whether or not it was written.
        beginStructure.endStructure(serialDescriptor);
    }
}
