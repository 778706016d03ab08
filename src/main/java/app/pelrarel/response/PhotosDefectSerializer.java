/*
 * Maps PhotosDefect to a four-element structure: a required string "download_url" and three
 * optional nullable strings, "expires_at", "decided_dt" and "object_key". Decoding fills locals in
 * whatever order the format supplies, builds a bit mask of the elements present and passes mask
 * and values to the PhotosDefect constructor. Encoding always writes the URL, and writes each
 * optional string only when it is non-null or the encoder asks for defaults.
 */
package app.pelrarel.response;

import errors.SerializationErrors;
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

public final class PhotosDefectSerializer implements GeneratedSerializer {

    public static final PhotosDefectSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 uses a plain string serializer because the URL is never null. Indices 1 to 3 are
        // wrapped with getNullable so null is a legal value for them.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // Only downloadUrl is initialized here. The other locals get values on both branches
        // before use, which satisfies Java's definite-assignment rules.
        String downloadUrl = null;
        String objectKey;
        String decidedDt;
        String expiresAt;
        int bitMask;
        if (sequential) {
            downloadUrl = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            expiresAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            decidedDt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            objectKey = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            // 15 is binary 1111, one bit per element, because sequential mode delivers all four.
            bitMask = 15;
        } else {
            boolean reading = true;
            bitMask = 0;
            expiresAt = null;
            decidedDt = null;
            objectKey = null;
            while (reading) {
                // Each index sets its own bit: 1 for the URL, 2 for expires_at, 4 for decided_dt,
                // 8 for object_key. Input with only download_url and object_key ends with mask 1 |
                // 8 = 9.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        downloadUrl = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        // The earlier value, null unless the key repeats, is passed back as
                        // previousValue.
                        expiresAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, expiresAt);
                        bitMask |= 2;
                        break;
                    case 2:
                        decidedDt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decidedDt);
                        bitMask |= 4;
                        break;
                    case 3:
                        objectKey = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, objectKey);
                        bitMask |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 goes to throwUnknownField, and null is
                        // returned.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The argument order is mask, URL, expiresAt, decidedDt, objectKey, matching element
        // indices 0 to 3.
        return new PhotosDefect(bitMask, downloadUrl, expiresAt, decidedDt, objectKey);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhotosDefect photosDefect = (PhotosDefect) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String downloadUrl = photosDefect.downloadUrl;
        String objectKey = photosDefect.objectKey;
        String decidedDt = photosDefect.decidedDt;
        String expiresAt = photosDefect.expiresAt;
        // The URL is written without a check because its element is not optional.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, downloadUrl);
        // shouldEncodeElementDefault is asked before the null test, so a null expiresAt is left
        // out unless the format is configured to encode defaults. The same rule repeats for
        // indices 2 and 3.
        boolean encodeExpiresDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        if (encodeExpiresDefault || expiresAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, expiresAt);
        }
        boolean encodeDecidedDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        if (encodeDecidedDefault || decidedDt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decidedDt);
        }
        boolean encodeObjectKeyDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        if (encodeObjectKeyDefault || objectKey != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, objectKey);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        PhotosDefectSerializer photosDefectSerializer = new PhotosDefectSerializer();
        INSTANCE = photosDefectSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.PhotosDefect", photosDefectSerializer, 4);
        // The boolean marks an element optional: only download_url is false, matching the
        // unconditional write in serialize.
        pluginGeneratedSerialDescriptor.addElement("download_url", false);
        pluginGeneratedSerialDescriptor.addElement("expires_at", true);
        pluginGeneratedSerialDescriptor.addElement("decided_dt", true);
        pluginGeneratedSerialDescriptor.addElement("object_key", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
