/*
 * Reads and writes TareBrireNiaUploadConfirmResponse through kotlinx.serialization with a two-key
 * descriptor, success at index 0 and photo_url at index 1, built once in the static block with
 * INSTANCE as its owner. Decoding either takes both keys in order or loops over the keys as they
 * come, then passes the values and a presence mask to the constructor. Encoding writes the fields
 * in index order and leaves out a null one unless the format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Maps TareBrireNiaUploadConfirmResponse: nullable Boolean success and nullable String
 * photo_url, both optional.
 */
public final class TareBrireNiaUploadConfirmResponseSerializer implements GeneratedSerializer {

    /**
     * Initialised before the static block so that the descriptor receives a non-null owner.
     */
    public static final TareBrireNiaUploadConfirmResponseSerializer INSTANCE = new TareBrireNiaUploadConfirmResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.wb.quatalio.data.network.entities.clientGateway.TareBrireNiaUploadConfirmResponse",
            INSTANCE,
            2);
        // Both keys are added as optional, at indices 0 and 1 in this order.
        pluginDescriptor.addElement("success", true);
        pluginDescriptor.addElement("photo_url", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is a nullable Boolean and index 1 a nullable String, matching the decode and
        // encode calls.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int presenceMask;
        Boolean success;
        String photoUrl;
        SerialDescriptor descriptor = TareBrireNiaUploadConfirmResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Sequential input holds both elements, so presenceMask is 3 (1|2).
        if (composite.decodeSequentially()) {
            // elements arrive in declaration order
            Boolean decodedSuccess = (Boolean) composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            success = decodedSuccess;
            photoUrl = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            presenceMask = 3;
        } else {
            int reading = 1;
            // These start null, so an absent key leaves its field null and its bit clear.
            Boolean readSuccess = null;
            String readPhotoUrl = null;
            presenceMask = 0;
            // Reads keys in any order; for example, only photo_url present gives presenceMask 2 and a
            // null success.
            while (reading != 0) {
                // Gives the index of the next key, or -1 when the structure ends.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any other index goes to SerializationErrors.throwUnknownField; null
                            // is returned only if that call comes back.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        readPhotoUrl = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, readPhotoUrl);
                        presenceMask |= 2;
                    } else {
                        // If success repeats, the value decoded last is the one kept.
                        readSuccess = (Boolean) composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, readSuccess);
                        presenceMask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            // Moves the loop results into the locals shared with the sequential branch.
            success = readSuccess;
            photoUrl = readPhotoUrl;
        }
        composite.endStructure(descriptor);
        return new TareBrireNiaUploadConfirmResponse(presenceMask, success, photoUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TareBrireNiaUploadConfirmResponse value = (TareBrireNiaUploadConfirmResponse) obj;
        // getClass() throws NullPointerException for a null obj before the structure is opened.
        value.getClass();
        String photoUrl = value.photoUrl;
        Boolean success = value.success;
        SerialDescriptor descriptor = TareBrireNiaUploadConfirmResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null field is written only if shouldEncodeElementDefault is true for its index; a
        // non-null field is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || success != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, success);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || photoUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, photoUrl);
        }
        composite.endStructure(descriptor);
    }
}
