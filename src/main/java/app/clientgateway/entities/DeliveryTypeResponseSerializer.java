/*
 * Converts DeliveryTypeResponse to and from kotlinx.serialization formats as a structure of six
 * optional, nullable elements: id (long), name, description, access (boolean), position_number
 * (int) and url. The static block creates the one instance and the descriptor that fixes each
 * element's index from 0 to 5, and childSerializers, deserialize and serialize must all keep that
 * same order. Decoding collects the values plus a bit mask of which elements appeared and passes
 * both to the DeliveryTypeResponse constructor. Encoding writes each non-null field, and writes
 * null fields only when the format wants defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeliveryTypeResponseSerializer implements GeneratedSerializer {
    public static final DeliveryTypeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final DeliveryTypeResponseSerializer instance = new DeliveryTypeResponseSerializer();
        INSTANCE = instance;
        // The final argument 6 is the element count and must equal the number of addElement calls
        // below.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.DeliveryTypeResponse", instance, 6);
        // Each element is registered with the optional flag true; the order of these calls defines
        // the indices 0 to 5 used everywhere else.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("access", true);
        pluginGeneratedSerialDescriptor.addElement("position_number", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable serializer per element, in index order: long, string, string, boolean, int,
        // string.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = DeliveryTypeResponseSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // This is true only for formats that promise all elements in order without keys; in that
        // case each element is read once by index and no key loop is needed.
        final boolean sequential = composite.decodeSequentially();
        Long id = null;
        String url;
        Boolean access;
        Integer positionNumber;
        String description;
        String name;
        // bit mask of the fields that were present in the input
        int mask;
        if (sequential) {
            id = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            description = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            access = (Boolean) composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, null);
            positionNumber = (Integer) composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
            url = (String) composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
            // 63 is binary 111111, one bit per element, marking all six as present.
            mask = 63;
        }
        else {
            int reading = 1;
            // The mask starts empty and each case below ORs in the bit 1 << index, so index 4 sets
            // 0x10.
            mask = 0;
            name = null;
            description = null;
            access = null;
            positionNumber = null;
            url = null;
            while (reading != 0) {
                // -1 means the structure has ended; indices 0 to 5 come from the descriptor's key
                // order.
                final int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        reading = 0;
                        continue;
                    }
                    case 0: {
                        // The value read so far is passed as previousValue; if the key repeats,
                        // the later decode supplies the value that is kept.
                        id = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
                        mask |= 1;
                        continue;
                    }
                    case 1: {
                        name = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        mask |= 2;
                        continue;
                    }
                    case 2: {
                        description = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                        mask |= 4;
                        continue;
                    }
                    case 3: {
                        access = (Boolean) composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, access);
                        mask |= 8;
                        continue;
                    }
                    case 4: {
                        positionNumber = (Integer) composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, positionNumber);
                        mask |= 0x10;
                        continue;
                    }
                    case 5: {
                        url = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, url);
                        mask |= 0x20;
                        continue;
                    }
                    default: {
                        // An index outside 0 to 5 goes to SerializationErrors.throwUnknownField;
                        // the null return follows only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        composite.endStructure(descriptor);
        // Example: input holding only name and url sets mask to 2 | 0x20 = 34, and the other four
        // fields reach the constructor as null. The constructor takes the mask first, then the
        // fields in element order.
        return new DeliveryTypeResponse(mask, id, name, description, access, positionNumber, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DeliveryTypeResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final DeliveryTypeResponse deliveryTypeResponse = (DeliveryTypeResponse) o;
        final String url = deliveryTypeResponse.url;
        final Integer positionNumber = deliveryTypeResponse.positionNumber;
        final Boolean access = deliveryTypeResponse.access;
        final String description = deliveryTypeResponse.description;
        final String name = deliveryTypeResponse.name;
        final Long id = deliveryTypeResponse.id;
        final SerialDescriptor descriptor = DeliveryTypeResponseSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Each block writes its element when the format asks for defaults or the value is
        // non-null. With a format that skips defaults, a response whose only non-null field is id
        // produces just the id element.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || description != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || access != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, access);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || positionNumber != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, positionNumber);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || url != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, url);
        }
        // endStructure closes the structure begun above and must come after the last element.
        composite.endStructure(descriptor);
    }
}
