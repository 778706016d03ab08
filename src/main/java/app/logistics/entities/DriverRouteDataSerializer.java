package app.logistics.entities;

import java.util.List;

import app.ui4.MultiTypeDelegate;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;

/**
 * Serializer for DriverRouteDataModel with three optional fields: routeId (nullable Long),
 * distance (nullable Integer) and details (nullable list).
 */
public final class DriverRouteDataSerializer implements GeneratedSerializer {
    public static final DriverRouteDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DriverRouteDataSerializer serializer = new DriverRouteDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.logistics.domain.entities.DriverRouteDataModel", serializer, 3);
        // Element order defines the indexes 0..2 used in deserialize, serialize and
        // childSerializers; reordering here requires changing all three.
        serialDescriptor.addElement("routeId", true);
        serialDescriptor.addElement("distance", true);
        serialDescriptor.addElement("details", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = DriverRouteDataModel.childSerializers;
        KSerializer routeIdSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer distanceSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // The list serializer comes from the model's lazy table so the same instance is shared
        // with deserialize and serialize.
        KSerializer detailsSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue());
        return new KSerializer[] { routeIdSerializer, distanceSerializer, detailsSerializer };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Long routeId = null;
        List details = null;
        Integer distance = null;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazySerializers = DriverRouteDataModel.childSerializers;
        boolean sequential = input.decodeSequentially();
        // Bit i is set when element i was read; the model constructor uses it to tell absent
        // fields from ones that were read as null.
        int mask = 0;
        if (sequential) {
            routeId = (Long) input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, null);
            distance = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
            details = (List) input.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy) lazySerializers[2].getValue(), null);
            // A sequential decoder supplies every element, so all three bits are set (1|2|4 = 7).
            mask = 7;
        } else {
            boolean reading = true;
            while (reading) {
                // -1 marks the end of the structure; an index outside 0..2 is rejected as an
                // unknown field.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The value read so far is passed in so a repeated key can merge with it
                        // instead of starting from scratch.
                        routeId = (Long) input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, routeId);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        distance = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, distance);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        details = (List) input.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy) lazySerializers[2].getValue(), details);
                        mask |= 4;
                        break;
                    }
                    default: {
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        input.endStructure(desc);
        return new DriverRouteDataModel(mask, routeId, distance, details);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DriverRouteDataModel model = (DriverRouteDataModel) value;
        List details = model.details;
        Integer distance = model.distance;
        Long routeId = model.routeId;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazySerializers = DriverRouteDataModel.childSerializers;
        // A null field is left out unless the format asks for defaults; a non-null value is always
        // written.
        if (output.shouldEncodeElementDefault(desc, 0) || routeId != null) {
            output.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, routeId);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || distance != null) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, distance);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || details != null) {
            output.encodeNullableSerializableElement(desc, 2, (SerializationStrategy) lazySerializers[2].getValue(), details);
        }
        output.endStructure(desc);
    }
}
