package attribution;

import attributes.UserAttributes;
import attributes.UserAttributesSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.ui4.MultiTypeDelegate;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import internal.SerializationUtils;

import json.JsonObject2;
import json.SheetCallback;

import kotlinx.serialization.KSerializer;

/**
 * Two fields: index 0 fingerprint_gathered, which may be null, and index 1 user_attributes.
 */
public final class AttributionResultDtoSerializer implements GeneratedSerializer {
    public static final AttributionResultDtoSerializer INSTANCE = new AttributionResultDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        JsonObject2 fingerprintGathered = null;
        UserAttributes userAttributes;
        int i;
        if (compositeDecoder.decodeSequentially()) {
            fingerprintGathered = (JsonObject2) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, SheetCallback.INSTANCE, null);
            userAttributes = (UserAttributes) compositeDecoder.decodeSerializableElement(descriptor2, 1, UserAttributesSerializer.INSTANCE, null);
            // Sequential decoding reads both fields, so both bits of the mask are set (3).
            i = 3;
        } else {
            // Bit 1 marks fingerprint_gathered as seen and bit 2 marks user_attributes;
            // AttributionResultDto gets the mask to check which were present.
            i = 0;
            int decoding = 1;
            userAttributes = null;
            while (decoding != 0) {
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                // -1 means the decoder has no more fields.
                if (elementIndex == -1) {
                    decoding = 0;
                } else if (elementIndex == 0) {
                    fingerprintGathered = (JsonObject2) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, SheetCallback.INSTANCE, fingerprintGathered);
                    i |= 1;
                } else if (elementIndex == 1) {
                    userAttributes = (UserAttributes) compositeDecoder.decodeSerializableElement(descriptor2, 1, UserAttributesSerializer.INSTANCE, userAttributes);
                    i |= 2;
                } else {
                    // An index outside 0 and 1 throws here, so the null return is never reached.
                    MultiTypeDelegate.throwUnknownField(elementIndex);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new AttributionResultDto(i, fingerprintGathered, userAttributes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AttributionResultDto value = (AttributionResultDto) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Fields are written in descriptor index order, and a null fingerprint is encoded as null.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, SheetCallback.INSTANCE, value.fingerprintGathered);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, UserAttributesSerializer.INSTANCE, value.userAttributes);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializationUtils.EMPTY_SERIALIZERS;
    }

    static {
        // These names, not the Kotlin property names, are the JSON keys; renaming them breaks
        // stored or sent data.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.melrovio.attribution.impl.data.AttributionResultDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("fingerprint_gathered", false);
        pluginGeneratedSerialDescriptor.addElement("user_attributes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor elements; only index 0 is nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(SheetCallback.INSTANCE), UserAttributesSerializer.INSTANCE};
    }
}
