/*
 * Handles kotlinx.serialization for TareDefectPresignResponse, a structure of three optional,
 * nullable strings: upload_url, object_key and expires_at, at indices 0, 1 and 2. All methods
 * share the static instance and descriptor created in the static block. Decoding reads either in
 * sequence or by key and tracks the present elements in a bit mask, which is handed to the
 * constructor with the values. Encoding writes each string that is non-null, or every string when
 * the format wants defaults.
 */
package app.clientgateway.entities;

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

public final class TareDefectPresignResponseSerializer implements GeneratedSerializer {
    public static final TareDefectPresignResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final TareDefectPresignResponseSerializer instance = new TareDefectPresignResponseSerializer();
        INSTANCE = instance;
        // The count 3 must match the number of addElement calls; the true flags make every element
        // optional.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.TareDefectPresignResponse", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("upload_url", true);
        pluginGeneratedSerialDescriptor.addElement("object_key", true);
        pluginGeneratedSerialDescriptor.addElement("expires_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The serializer order mirrors the element indices; each serializer is nullable so that an
        // explicit null decodes.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = TareDefectPresignResponseSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final boolean sequential = composite.decodeSequentially();
        String uploadUrl = null;
        String objectKey;
        String expiresAt;
        // bit mask of the fields that were present in the input
        int mask;
        // Sequential input carries all three elements in order, so mask becomes 7 without a key
        // loop.
        if (sequential) {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            uploadUrl = (String) composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            objectKey = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            expiresAt = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            mask = 7;
        }
        else {
            int reading = 1;
            mask = 0;
            objectKey = null;
            expiresAt = null;
            // The loop runs until decodeElementIndex returns -1; fields that are never seen remain
            // null and their bits stay clear.
            while (reading != 0) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Index 2 (expires_at) sets bit 4, index 1 (object_key) sets bit 2 and
                            // index 0 (upload_url) sets bit 1, each passing the earlier value as
                            // previousValue.
                            if (index == 2) {
                                expiresAt = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, expiresAt);
                                mask |= 4;
                                continue;
                            }
                            // An index outside 0 to 2 goes to
                            // SerializationErrors.throwUnknownField; the null return is reached
                            // only if that call returns.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        objectKey = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, objectKey);
                        mask |= 2;
                        continue;
                    }
                    // Example: input with only upload_url and expires_at sets mask to 1 | 4 = 5
                    // and leaves objectKey null.
                    uploadUrl = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uploadUrl);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        // The mask comes first, followed by the fields in element order, and must match the
        // constructor signature.
        return new TareDefectPresignResponse(mask, uploadUrl, objectKey, expiresAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TareDefectPresignResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final TareDefectPresignResponse tareDefectPresignResponse = (TareDefectPresignResponse) o;
        final String expiresAt = tareDefectPresignResponse.expiresAt;
        final String objectKey = tareDefectPresignResponse.objectKey;
        final String uploadUrl = tareDefectPresignResponse.uploadUrl;
        final SerialDescriptor descriptor = TareDefectPresignResponseSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Each element is emitted, in descriptor order, when its field is non-null or the format
        // encodes defaults. With defaults off, an all-null response produces an empty structure.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || uploadUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uploadUrl);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || objectKey != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, objectKey);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || expiresAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, expiresAt);
        }
        // Closes the structure opened by beginStructure; it runs whether or not any element was
        // written.
        composite.endStructure(descriptor);
    }
}
