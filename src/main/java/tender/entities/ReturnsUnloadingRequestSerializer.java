/*
 * Converts ReturnsUnloadingRequest to and from kotlinx.serialization formats as two optional,
 * nullable elements: location, a CoordinatesRequestNew handled by CoordinatesRequestNewSerializer,
 * and geo_check, a boolean. The coordinates are nested, so their own lat and lon rules apply
 * inside the location element. Decoding tracks presence in a two-bit mask and builds the request
 * from the two values. Encoding omits nulls unless the format encodes defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReturnsUnloadingRequestSerializer implements GeneratedSerializer {
    public static final ReturnsUnloadingRequestSerializer INSTANCE = new ReturnsUnloadingRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ReturnsUnloadingRequest", ReturnsUnloadingRequestSerializer.INSTANCE, 2);
        // Element 0 is named location on the wire although the entity's getter is getCoordinates;
        // both flags mark the elements as optional.
        pluginGeneratedSerialDescriptor.addElement("location", true);
        pluginGeneratedSerialDescriptor.addElement("geo_check", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the descriptor: nested coordinates, then a boolean, each allowed to
        // be null.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(CoordinatesRequestNewSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
        };

    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ReturnsUnloadingRequestSerializer.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // location starts null because the loop passes it as the old value before assigning it,
        // while geoCheck is set in each branch instead.
        CoordinatesRequestNew location = null;
        Boolean geoCheck;
        int i;
        final SerialDescriptor descriptor = ReturnsUnloadingRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(ReturnsUnloadingRequestSerializer.descriptor);
        // Sequential formats supply both elements in order, so the mask is 3.
        if (beginStructure.decodeSequentially()) {
            location = (CoordinatesRequestNew) beginStructure.decodeNullableSerializableElement(descriptor, 0, CoordinatesRequestNewSerializer.INSTANCE, null);
            geoCheck = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, null);
            i = 3;
        }
        else {
            i = 0;
            geoCheck = null;
            boolean sequentially = true;
            while (sequentially) {
                // Indices arrive in any order; -1 ends the loop and leaves absent elements null.
                final int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        sequentially = false;
                        continue;
                    }
                    case 0: {
                        // Decoding location hands control to
                        // CoordinatesRequestNewSerializer.deserialize, which reads the nested lat
                        // and lon.
                        location = (CoordinatesRequestNew) beginStructure.decodeNullableSerializableElement(descriptor, 0, CoordinatesRequestNewSerializer.INSTANCE, location);
                        // Input holding only geo_check ends with i = 0x2.
                        i |= 0x1;
                        continue;
                    }
                    case 1: {
                        geoCheck = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, geoCheck);
                        i |= 0x2;
                        continue;
                    }
                    default: {
                        // An index outside 0..1 is reported through SerializationErrors; null is
                        // returned only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        // The structure is closed on both paths before the request is built.
        beginStructure.endStructure(descriptor);
        // The elements in descriptor order.
        return new ReturnsUnloadingRequest(location,
                geoCheck
        );
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ReturnsUnloadingRequest returnsUnloadingRequest = (ReturnsUnloadingRequest) value;
        // Throws NullPointerException at once if value is null.
        returnsUnloadingRequest.getClass();
        final Boolean geoCheck = returnsUnloadingRequest.getGeoCheck();
        // Both values are read through getters before the structure opens, so each getter is
        // called once.
        final CoordinatesRequestNew location = returnsUnloadingRequest.getCoordinates();
        final SerialDescriptor descriptor = ReturnsUnloadingRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(ReturnsUnloadingRequestSerializer.descriptor);
        // Each element is written when the format encodes defaults or the value is non-null;
        // otherwise a request with only geoCheck set writes just geo_check.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || location != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, CoordinatesRequestNewSerializer.INSTANCE, location);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || geoCheck != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, geoCheck);
        }
        beginStructure.endStructure(descriptor);
    }
}
