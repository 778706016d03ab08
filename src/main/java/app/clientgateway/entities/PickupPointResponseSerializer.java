/*
 * Serializes and deserializes PickupPointResponse, whose only element is an optional, nullable
 * timetable object. TimetableResponseSerializer.INSTANCE handles the nested value, so the nested
 * layout comes from that serializer. This class only wraps it in a one-element structure and
 * tracks whether it appeared.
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

public final class PickupPointResponseSerializer implements GeneratedSerializer {
    public static final PickupPointResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final PickupPointResponseSerializer instance = new PickupPointResponseSerializer();
        INSTANCE = instance;
        // The descriptor has one element, and its index 0 is what every decode and encode call
        // below uses.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.PickupPointResponse", instance, 1);
        pluginGeneratedSerialDescriptor.addElement("timetable", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapping the nested serializer with getNullable lets timetable decode from an explicit
        // null as well as from an object.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(TimetableResponseSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = PickupPointResponseSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final boolean sequential = composite.decodeSequentially();
        // bit mask of the fields that were present in the input
        int mask = 1;
        TimetableResponse timetable = null;
        if (sequential) {
            timetable = (TimetableResponse) composite.decodeNullableSerializableElement(descriptor, 0, TimetableResponseSerializer.INSTANCE, null);
        }
        else {
            int reading = 1;
            mask = 0;
            while (reading != 0) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // Decodes the nested object, passing the value read so far as
                        // previousValue, and marks bit 1. A structure with no timetable key
                        // returns mask 0 and a null timetable.
                        timetable = (TimetableResponse) composite.decodeNullableSerializableElement(descriptor, 0, TimetableResponseSerializer.INSTANCE, timetable);
                        mask = 1;
                        continue;
                    }
                    // Unknown indices go to SerializationErrors.throwUnknownField; the null return
                    // happens only if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        return new PickupPointResponse(mask, timetable);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PickupPointResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final PickupPointResponse pickupPointResponse = (PickupPointResponse) o;
        final TimetableResponse timetable = pickupPointResponse.timetable;
        final SerialDescriptor descriptor = PickupPointResponseSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The nested object is written through TimetableResponseSerializer when it is non-null, or
        // as null when the format requests defaults; otherwise the element is left out.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || timetable != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, TimetableResponseSerializer.INSTANCE, timetable);
        }
        composite.endStructure(descriptor);
    }
}
