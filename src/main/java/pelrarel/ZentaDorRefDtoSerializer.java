/*
 * Converts ZentaDorRefDto to and from kotlinx.serialization formats through three optional
 * elements at fixed indices 0 to 2. card_id is a boxed Integer, so unlike NamedEntityDto's int id
 * it is read through decodeNullableSerializableElement rather than decodeIntElement, and null, not
 * 0, marks it as missing. provider reuses NamedEntityDtoSerializer for its nested object. Decoding
 * records the keys present in a three-bit mask handed to the DTO constructor, and encoding skips
 * nulls unless the format asks for defaults.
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

/**
 * Serializer for ZentaDorRefDto: a nullable Int "card_id", a nullable nested NamedEntityDto
 * "provider" and a nullable string "provider_availability".
 */
public final class ZentaDorRefDtoSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, so the descriptor can hold a reference to it.
     */
    public static final ZentaDorRefDtoSerializer INSTANCE = new ZentaDorRefDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.ZentaDorRefDto", INSTANCE, 3);
        // All three elements are optional; a missing key leaves null and its mask bit clear.
        pluginGeneratedSerialDescriptor.addElement("card_id", true);
        pluginGeneratedSerialDescriptor.addElement("provider", true);
        pluginGeneratedSerialDescriptor.addElement("provider_availability", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same index order as the descriptor; every entry is nullable, so each element accepts an
        // explicit null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NamedEntityDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Only cardId is set at declaration; the other locals get their values in both branches
        // before the constructor call.
        Integer cardId = null;
        NamedEntityDto provider;
        String providerAvailability;
        // bit n is set once element n has been read
        int seen;
        // Formats that read in order take all three elements once, giving mask 7.
        if (composite.decodeSequentially()) {
            cardId = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
            provider = (NamedEntityDto) composite.decodeNullableSerializableElement(descriptor, 1, NamedEntityDtoSerializer.INSTANCE, null);
            providerAvailability = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            seen = 7;
        } else {
            provider = null;
            providerAvailability = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop; 0, 1 and 2 select card_id, provider and provider_availability.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // Passes the current Integer as the previous value, so a repeated card_id
                        // key hands the earlier value to the decoder.
                        cardId = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, cardId);
                        seen |= 1;
                    } else if (index == 1) {
                        provider = (NamedEntityDto) composite.decodeNullableSerializableElement(descriptor, 1, NamedEntityDtoSerializer.INSTANCE, provider);
                        seen |= 2;
                    } else if (index == 2) {
                        providerAvailability = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, providerAvailability);
                        seen |= 4;
                    } else {
                        // Indices outside 0 to 2, other than -1, end here; if the call returns,
                        // deserialize returns null.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        composite.endStructure(descriptor);
        // Example: input with card_id 12 and provider_availability gives mask 1 | 4 = 5 and a null
        // provider.
        return new ZentaDorRefDto(seen, cardId, provider, providerAvailability);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ZentaDorRefDto zentaDorRefDto = (ZentaDorRefDto) obj;
        String providerAvailability = zentaDorRefDto.providerAvailability;
        NamedEntityDto provider = zentaDorRefDto.provider;
        Integer cardId = zentaDorRefDto.cardId;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The check is against null, not 0, so a cardId of 0 is written like any other number;
        // only a null cardId is skipped when the format does not encode defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || cardId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, cardId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || provider != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, NamedEntityDtoSerializer.INSTANCE, provider);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || providerAvailability != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, providerAvailability);
        }
        composite.endStructure(descriptor);
    }
}
