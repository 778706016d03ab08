/*
 * Encodes and decodes UserLocationStore as four elements: coordinates through LatLngSerializer, a
 * float accuracy, a long time, and an optional, nullable provider through ProviderInfoSerializer.
 * Decoding reads them in fixed order or by index, tracks presence in a four-bit mask, and passes
 * the mask and values to the UserLocationStore constructor. Encoding writes the first three every
 * time and provider only when it is non-null or the format asks for defaults. INSTANCE and
 * descriptor are built once in the static initializer.
 */
package app.store;

import errors.SerializationErrors;
import app.logistics.entities.ProviderInfo;
import app.logistics.entities.ProviderInfoSerializer;
import app.model.LatLng2;
import app.model.LatLngSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class UserLocationStoreSerializer implements GeneratedSerializer {
    public static final UserLocationStoreSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserLocationStoreSerializer userLocationStoreSerializer = new UserLocationStoreSerializer();
        INSTANCE = userLocationStoreSerializer;
        // The count 4 must match the addElement calls below, whose order fixes the element indexes
        // 0 to 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.UserLocationStore", userLocationStoreSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("coordinates", false);
        pluginGeneratedSerialDescriptor.addElement("accuracy", false);
        pluginGeneratedSerialDescriptor.addElement("time", false);
        // provider is the only optional element, and it uses bit 8 in the mask.
        pluginGeneratedSerialDescriptor.addElement("provider", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Only provider is wrapped with getNullable; coordinates uses the plain LatLngSerializer.
        return new KSerializer[]{LatLngSerializer.INSTANCE, FloatSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ProviderInfoSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        LatLng2 coordinates;
        ProviderInfo provider;
        // bit mask of the elements that were present in the input
        int mask;
        float accuracy;
        long time;
        // In sequential mode all four elements arrive in order, so the mask is 15, meaning bits 1,
        // 2, 4 and 8 are all set.
        if (input.decodeSequentially()) {
            coordinates = (LatLng2) input.decodeSerializableElement(desc, 0, LatLngSerializer.INSTANCE, null);
            accuracy = input.decodeFloatElement(desc, 1);
            time = input.decodeLongElement(desc, 2);
            provider = (ProviderInfo) input.decodeNullableSerializableElement(desc, 3, ProviderInfoSerializer.INSTANCE, null);
            mask = 15;
        } else {
            boolean reading = true;
            time = 0L;
            // Starting values for the by-index loop; any element that is not read keeps its value
            // here and leaves its bit clear.
            coordinates = null;
            provider = null;
            accuracy = 0.0f;
            mask = 0;
            while (reading) {
                // Index 0 maps to coordinates, 1 to accuracy, 2 to time and 3 to provider, each
                // setting its own bit; -1 stops the loop.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    coordinates = (LatLng2) input.decodeSerializableElement(desc, 0, LatLngSerializer.INSTANCE, coordinates);
                    mask |= 1;
                } else if (index == 1) {
                    accuracy = input.decodeFloatElement(desc, 1);
                    mask |= 2;
                } else if (index == 2) {
                    time = input.decodeLongElement(desc, 2);
                    mask |= 4;
                } else {
                    // Any index above 3 goes to SerializationErrors.throwUnknownField.
                    if (index != 3) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    provider = (ProviderInfo) input.decodeNullableSerializableElement(desc, 3, ProviderInfoSerializer.INSTANCE, provider);
                    mask |= 8;
                }
            }
        }
        input.endStructure(desc);
        // For example, input with coordinates, accuracy and time but no provider gives mask 7, and
        // provider reaches the constructor as null.
        return new UserLocationStore(mask, coordinates, accuracy, time, provider);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object o) {
        UserLocationStore userLocationStore = (UserLocationStore) o;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        LatLngSerializer latLngSerializer = LatLngSerializer.INSTANCE;
        LatLng2 coordinates = userLocationStore.coordinates;
        ProviderInfo provider = userLocationStore.provider;
        output.encodeSerializableElement(desc, 0, latLngSerializer, coordinates);
        output.encodeFloatElement(desc, 1, userLocationStore.accuracy);
        output.encodeLongElement(desc, 2, userLocationStore.time);
        // A null provider is skipped unless the format wants defaults; decoding then finds bit 8
        // clear.
        if (output.shouldEncodeElementDefault(desc, 3) || provider != null) {
            output.encodeNullableSerializableElement(desc, 3, ProviderInfoSerializer.INSTANCE, provider);
        }
        output.endStructure(desc);
    }
}
