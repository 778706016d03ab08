/*
 * Converts NamedEntityDto to and from kotlinx.serialization formats as an int id and a nullable
 * name string, both optional. It is the nested serializer behind FuelNamePriceDto's fuel element
 * and ZentaDorRefDto's provider element. Unlike the nullable fields elsewhere in the package, id
 * is a primitive int read with decodeIntElement. An absent id therefore leaves 0, and serialize
 * treats 0 as its default.
 */
package pelrarel;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NamedEntityDtoSerializer implements GeneratedSerializer {
    public static final NamedEntityDtoSerializer INSTANCE = new NamedEntityDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.NamedEntityDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // id uses the plain IntSerializer, and only name is wrapped as nullable.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int id;
        String name;
        // bit n is set once element n has been read
        int seen;
        // Sequential formats read id and then name, and set mask 3.
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(descriptor, 0);
            name = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            seen = 3;
        } else {
            id = 0;
            name = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // Reads a primitive int directly, with no previous value to pass.
                        id = composite.decodeIntElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        name = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                    } else {
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        composite.endStructure(descriptor);
        // Example: input with only name gives id 0 and mask 2; an explicit 0 and a missing id both
        // leave 0, so only bit 0 of the mask shows whether id was present.
        return new NamedEntityDto(seen, id, name);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NamedEntityDto namedEntityDto = (NamedEntityDto) obj;
        String name = namedEntityDto.name;
        int id = namedEntityDto.id;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // An id of 0 is omitted unless the format writes defaults; any other id, including a
        // negative one, is written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || id != 0) {
            composite.encodeIntElement(descriptor, 0, id);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
        }
        composite.endStructure(descriptor);
    }
}
