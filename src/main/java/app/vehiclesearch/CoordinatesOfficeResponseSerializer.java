/*
 * Converts CoordinatesOfficeResponse to and from kotlinx.serialization encoders, with lat and lng
 * as optional nullable doubles. The static block builds one shared instance and a two-element
 * descriptor. deserialize and serialize both walk that descriptor by index, 0 for lat and 1 for
 * lng. Decoding records which keys it read in a bit mask, and the response constructor uses that
 * mask to choose between the decoded value and null.
 */
package app.vehiclesearch;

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
import errors.SerializationErrors;

public final class CoordinatesOfficeResponseSerializer implements GeneratedSerializer {
    public static final CoordinatesOfficeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CoordinatesOfficeResponseSerializer officeResponseItemSerializer = new CoordinatesOfficeResponseSerializer();
        INSTANCE = officeResponseItemSerializer;
        // The element count of 2 matches the two addElement calls. Their order fixes index 0 as
        // lat and 1 as lng, which childSerializers, deserialize and serialize all rely on.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.data.network.entities.CoordinatesOfficeResponse", officeResponseItemSerializer, 2);
        // The true flag marks the key optional, so input without it still decodes and the field
        // ends up null.
        serialDescriptor.addElement("lat", true);
        serialDescriptor.addElement("lng", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both children are wrapped as nullable so an explicit null value decodes as null instead
        // of failing.
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object lat;
        int seen;
        Object lng;
        SerialDescriptor descriptor = CoordinatesOfficeResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // When the format promises every element in declared order, both are read straight through
        // and the mask is set to 3 (bits 1 and 2), as if both were present.
        if (compositeDecoder.decodeSequentially()) {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            lat = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, doubleSerializer, null);
            lng = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, doubleSerializer, null);
            seen = 3;
        } else {
            boolean reading = true;
            int readMask = 0;
            lng = null;
            lat = null;
            // Otherwise indices arrive in any order until decodeElementIndex returns -1. Each hit
            // ORs in its bit, so input carrying only lng gives readMask 2 and lat stays null.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed as the previous value, which matters only
                    // when the same key appears twice.
                    lat = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, lat);
                    readMask |= 1;
                } else if (index == 1) {
                    lng = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, lng);
                    readMask |= 2;
                } else {
                    // Any index other than 0 or 1 goes to throwUnknownField. The return null only
                    // ends the method if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            seen = readMask;
        }
        // endStructure runs after every read and before the response is built, so the decoder
        // finishes the object first.
        compositeDecoder.endStructure(descriptor);
        return new CoordinatesOfficeResponse(seen, (Double) lat, (Double) (lng));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CoordinatesOfficeResponse response = (CoordinatesOfficeResponse) value;
        SerialDescriptor descriptor = CoordinatesOfficeResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Double lng = response.lng;
        // A null field is left out unless the encoder is set to write defaults. A non-null field
        // is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || response.lat != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, response.lat);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || lng != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, lng);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
