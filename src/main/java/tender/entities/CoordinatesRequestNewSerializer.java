/*
 * Converts CoordinatesRequestNew to and from kotlinx.serialization formats as two optional,
 * nullable doubles named lat and lon on the wire, while the entity holds them as latitude and
 * longitude. Decoding tracks which elements appeared in a two-bit mask that it hands to the
 * entity's constructor. Encoding leaves out null values unless the format asks for defaults to be
 * written.
 */
package tender.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CoordinatesRequestNewSerializer implements GeneratedSerializer {
    public static final CoordinatesRequestNewSerializer INSTANCE = new CoordinatesRequestNewSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.CoordinatesRequestNew", CoordinatesRequestNewSerializer.INSTANCE, 2);
        // The true flag marks lat and lon as optional, so input may omit either one.
        pluginGeneratedSerialDescriptor.addElement("lat", true);
        pluginGeneratedSerialDescriptor.addElement("lon", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both children are nullable wrappers around the double serializer, matching Double fields
        // that may hold null.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return CoordinatesRequestNewSerializer.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int presenceMask;
        Double latitude = null;
        Double longitude;
        final SerialDescriptor descriptor = CoordinatesRequestNewSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(CoordinatesRequestNewSerializer.descriptor);
        // Sequential formats supply both elements in order, so the mask is 3, with bits 0 and 1
        // set.
        if (input.decodeSequentially()) {
            latitude = (Double) input.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, null);
            longitude = (Double) input.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, null);
            presenceMask = 3;
        }
        else {
            // Otherwise both values start null and stay null for any element the input leaves out.
            presenceMask = 0;
            longitude = null;
            boolean reading = true;
            while (reading) {
                final int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 0: {
                        // The value decoded so far is passed in as the old value, which the
                        // decoder may use when an index repeats.
                        latitude = (Double) input.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, latitude);
                        // Input holding only lon leaves the mask at 0x2, telling the constructor
                        // that lat was absent.
                        presenceMask |= 0x1;
                        continue;
                    }
                    case 1: {
                        longitude = (Double) input.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, longitude);
                        presenceMask |= 0x2;
                        continue;
                    }
                    default: {
                        // An index outside 0..1 is reported through SerializationErrors.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        input.endStructure(descriptor);
        return new CoordinatesRequestNew(presenceMask, latitude, longitude);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CoordinatesRequestNew coordinatesRequestNew = (CoordinatesRequestNew) value;
        // Throws NullPointerException at once if value is null.
        coordinatesRequestNew.getClass();
        final Double longitude = coordinatesRequestNew.longitude;
        final Double latitude = coordinatesRequestNew.latitude;
        final SerialDescriptor descriptor = CoordinatesRequestNewSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(CoordinatesRequestNewSerializer.descriptor);
        // An element is written when the format is set to encode defaults or the value is
        // non-null; otherwise a null latitude produces no lat key at all.
        if (output.shouldEncodeElementDefault(descriptor, 0) || latitude != null) {
            output.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, latitude);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || longitude != null) {
            output.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, longitude);
        }
        output.endStructure(descriptor);
    }
}
