/*
 * Converts DocumentsRequest values to and from a structure with two optional nullable elements,
 * driver_license and inn, each a nested object handled by its own serializer. The static block
 * creates the singleton first and then passes it to the descriptor, which deserialize and
 * serialize share. Decoding records which elements appeared in a two-bit mask for the
 * DocumentsRequest constructor. Encoding omits a null element unless the encoder asks for element
 * defaults.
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

public final class DocumentsRequestSerializer implements GeneratedSerializer {
    public static final DocumentsRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is built and published before the descriptor, so the descriptor is given a
        // non-null serializer.
        DocumentsRequestSerializer documentsRequestSerializer = new DocumentsRequestSerializer();
        INSTANCE = documentsRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.DocumentsRequest", documentsRequestSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("driver_license", true);
        pluginGeneratedSerialDescriptor.addElement("inn", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses DocumentInfoRequestSerializer and index 1 uses InnRequestSerializer, both
        // wrapped to accept null. This order must match the addElement calls above.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DocumentInfoRequestSerializer.INSTANCE), BuiltinSerializersKt.getNullable(InnRequestSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        InnRequest innRequest;
        DocumentInfoRequest documentInfoRequest;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        if (beginStructure.decodeSequentially()) {
            documentInfoRequest = (DocumentInfoRequest) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, DocumentInfoRequestSerializer.INSTANCE, null);
            innRequest = (InnRequest) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, InnRequestSerializer.INSTANCE, null);
            // Sequential formats deliver both elements, so mask 3 sets bits 0 and 1.
            mask = 3;
        } else {
            boolean reading = true;
            // Bit 0 of mask is driver_license and bit 1 is inn. An input with only inn ends with
            // mask 2 and a null documentInfoRequest.
            mask = 0;
            innRequest = null;
            documentInfoRequest = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    documentInfoRequest = (DocumentInfoRequest) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, DocumentInfoRequestSerializer.INSTANCE, documentInfoRequest);
                    mask |= 1;
                } else if (index != 1) {
                    // Indices other than -1, 0 and 1 raise UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    innRequest = (InnRequest) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, InnRequestSerializer.INSTANCE, innRequest);
                    mask |= 2;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new DocumentsRequest(mask, documentInfoRequest, innRequest);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DocumentsRequest documentsRequest = (DocumentsRequest) obj;
        documentsRequest.getClass();
        // Fields are read into locals before the structure begins, then written in index order
        // with driver_license first.
        InnRequest inn = documentsRequest.inn;
        DocumentInfoRequest driverLicense = documentsRequest.driverLicense;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null driver license is skipped unless shouldEncodeElementDefault returns true for
        // index 0; the same rule applies to inn at index 1 below.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || driverLicense != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, DocumentInfoRequestSerializer.INSTANCE, driverLicense);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || inn != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, InnRequestSerializer.INSTANCE, inn);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
