/*
 * Converts the DriverLicenseScreen route, a structure with one nullable string element named
 * comment. serialize writes that element whether or not it is null. deserialize reads it directly
 * or through the element-index loop and passes it, with a one-bit presence mask, to the route's
 * constructor.
 */
package app.navigation3;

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

public final class DriverLicenseScreenSerializer implements GeneratedSerializer {
    public static final DriverLicenseScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DriverLicenseScreenSerializer serializer = new DriverLicenseScreenSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.DriverLicenseScreen", serializer, 1);
        // Required even though the value may be null, so an explicit null and an absent element
        // give different masks.
        generatedDescriptor.addElement("comment", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapping in getNullable lets the format describe and accept a null comment.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // bit set of the fields that were read
        int seen = 1;
        // Remains null when index 0 never arrives.
        String comment = null;
        if (sequential) {
            // seen keeps its initial 1 here, since index 0 is read without any check.
            comment = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
        } else {
            boolean decoding = true;
            // Reset so that a structure with no elements ends with seen = 0.
            seen = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                    continue;
                }
                if (index == 0) {
                    // The current value is passed as the previous one; a repeated element is
                    // decoded again and replaces it.
                    comment = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, comment);
                    // Plain assignment is enough: with one element, bit 1 is the only bit.
                    seen = 1;
                    continue;
                }
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: an empty structure gives (0, null, null); an explicit null comment gives (1,
        // null, null).
        return new DriverLicenseScreen(seen, comment, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        SerialDescriptor serialDescriptor = descriptor;
        return serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DriverLicenseScreen self = (DriverLicenseScreen) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.comment);
        compositeEncoder.endStructure(serialDescriptor);
    }

}
