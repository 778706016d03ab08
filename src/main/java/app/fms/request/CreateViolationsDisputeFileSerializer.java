/*
 * Encodes and decodes FileInfo as a structure of four nullable strings at indexes 0 to 3: object
 * id, file name, file type and url, in the order declared in the static block. deserialize
 * collects the strings and a bit mask of which indexes were present, then hands both to the
 * FileInfo constructor. serialize reads FileInfo's public fields directly and writes all four in
 * the same order. Every method shares the one descriptor built at class load.
 */
package app.fms.request;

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

public final class CreateViolationsDisputeFileSerializer implements GeneratedSerializer {

    public static final CreateViolationsDisputeFileSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new CreateViolationsDisputeFileSerializer();
        // The count 4 must equal the number of addElement calls. The names are the keys the format
        // reads and writes, and their order defines indexes 0 to 3 below. Each element is flagged
        // not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.CreateViolationsDisputeRequest.File", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("object_id", false);
        pluginGeneratedSerialDescriptor.addElement("file_name", false);
        pluginGeneratedSerialDescriptor.addElement("file_type", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        SerialDescriptor serialDescriptor;
        serialDescriptor = pluginGeneratedSerialDescriptor;
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Supplies one nullable string serializer per element, in index order, matching the
        // nullable decode and encode calls below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String objectId = null;
        SerialDescriptor descriptor = CreateViolationsDisputeFileSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String fileName;
        String fileType;
        String url;
        // bit mask of the elements that were read
        int seen;
        // Sequential mode reads all four elements in order, so every bit of the mask is set: 1 + 2
        // + 4 + 8 = 15.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            objectId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            fileName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            fileType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            url = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            seen = 15;
        } else {
            boolean decoding = true;
            fileName = null;
            fileType = null;
            url = null;
            seen = 0;
            // In keyed mode, reading index n sets bit 1 << n. Reading only file_name and url gives
            // seen = 2 | 8 = 10, while objectId and fileType stay null. A repeated key is handed
            // the earlier value as its previous value.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Any index outside 0 to 3 that is not -1 ends decoding with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                url = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, url);
                                seen |= 8;
                            } else {
                                fileType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, fileType);
                                seen |= 4;
                            }
                        } else {
                            fileName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, fileName);
                            seen |= 2;
                        }
                    } else {
                        objectId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, objectId);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // An absent key and an explicit null both leave a variable null, so the mask is the only
        // record of which keys were present.
        return new FileInfo(seen, objectId, fileName, fileType, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        FileInfo value = (FileInfo) object;
        SerialDescriptor descriptor = CreateViolationsDisputeFileSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Writes all four values, null or not, in index order so that positions line up with the
        // descriptor.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.objectId);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.fileName);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.fileType);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.url);
        compositeEncoder.endStructure(descriptor);
    }
}
