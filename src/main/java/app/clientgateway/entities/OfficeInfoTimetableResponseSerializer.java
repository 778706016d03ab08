/*
 * Converts OfficeInfoTimetableResponse to and from kotlinx.serialization formats as two optional
 * elements: a nullable Long id at index 0 and a nested PickupPointResponse at index 1. The nested
 * object is read and written by PickupPointResponseSerializer.INSTANCE. Decoding gathers both
 * values and a two-bit presence mask for the constructor, and encoding omits a null field unless
 * the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OfficeInfoTimetableResponseSerializer implements GeneratedSerializer {

    public static final OfficeInfoTimetableResponseSerializer INSTANCE = new OfficeInfoTimetableResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.wb.quatalio.data.network.entities.clientGateway.OfficeInfoTimetableResponse",
            INSTANCE,
            2);
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("pickup_point", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: the nullable Long for id, then the nullable nested
        // serializer for pickup_point.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(PickupPointResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PickupPointResponse pickupPoint;
        Long id;
        int presenceMask;
        SerialDescriptor descriptor = OfficeInfoTimetableResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // In sequential mode both elements are read in order, and the mask is set to 3 (1|2).
        if (composite.decodeSequentially()) {
            // elements arrive in declaration order
            id = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            PickupPointResponseSerializer pickupSerializer = PickupPointResponseSerializer.INSTANCE;
            // A null on the wire gives a null pickupPoint without invoking the nested serializer.
            pickupPoint = (PickupPointResponse) composite.decodeNullableSerializableElement(descriptor, 1, pickupSerializer, null);
            presenceMask = 3;
        } else {
            int reading = 1;
            presenceMask = 0;
            // Both fields start null; for example, input with only pickup_point ends with id null
            // and mask 2.
            id = null;
            pickupPoint = null;
            while (reading != 0) {
                // Returns the index of the next key in any order, or -1 at the end of the
                // structure.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any other index goes to SerializationErrors.throwUnknownField; null
                            // is returned only if that call comes back.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        // The pickupPoint read so far is handed over as the previous value when
                        // the key repeats.
                        pickupPoint = (PickupPointResponse) composite.decodeNullableSerializableElement(descriptor, 1, PickupPointResponseSerializer.INSTANCE, pickupPoint);
                        presenceMask |= 2;
                    } else {
                        id = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
                        presenceMask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
        }
        composite.endStructure(descriptor);
        return new OfficeInfoTimetableResponse(presenceMask, id, pickupPoint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OfficeInfoTimetableResponse value = (OfficeInfoTimetableResponse) obj;
        // getClass() throws NullPointerException for a null obj before the structure is opened.
        value.getClass();
        PickupPointResponse pickupPoint = value.pickupPoint;
        Long id = value.id;
        SerialDescriptor descriptor = OfficeInfoTimetableResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null field is written only if shouldEncodeElementDefault is true for its index; a
        // non-null field is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || pickupPoint != null) {
            // Writes the nested object through the same serializer that decoding uses.
            composite.encodeNullableSerializableElement(descriptor, 1, PickupPointResponseSerializer.INSTANCE, pickupPoint);
        }
        composite.endStructure(descriptor);
    }
}
