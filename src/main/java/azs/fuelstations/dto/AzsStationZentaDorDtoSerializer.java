/*
 * Reads and writes AzsStationZentaDorDto through a three-element descriptor, with card_id,
 * provider and provider_availability at indices 0 to 2. deserialize returns the values plus a
 * bitmask of the indices read. serialize reads the DTO through its getters and skips null values
 * unless the encoder asks for defaults.
 */
package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

/**
 * Serializer for AzsStationZentaDorDto. The provider is a nested AzsNamedEntityDto decoded by its
 * own serializer, and every element is nullable and optional.
 */
public final class AzsStationZentaDorDtoSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block because that block passes INSTANCE to the descriptor, and
     * static initializers run in textual order; declared later, it would be null there.
     */
    public static final AzsStationZentaDorDtoSerializer INSTANCE = new AzsStationZentaDorDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.fuelstations.AzsStationZentaDorDto", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("card_id", true);
        pluginGeneratedSerialDescriptor.addElement("provider", true);
        pluginGeneratedSerialDescriptor.addElement("provider_availability", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position 1 delegates to AzsNamedEntityDtoSerializer.INSTANCE; positions must stay
        // aligned with descriptor indices 0 to 2.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AzsNamedEntityDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode all three elements are read in index order, and seen is set to 7.
        boolean sequential = compositeDecoder.decodeSequentially();
        String cardId = null;
        AzsNamedEntityDto provider;
        String providerAvailability;
        int seen;
        if (sequential) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            cardId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            provider = (AzsNamedEntityDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, AzsNamedEntityDtoSerializer.INSTANCE, null);
            providerAvailability = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            seen = 7;
        } else {
            boolean running = true;
            // seen gains bit 1 << i for each index read; for example, card_id and
            // provider_availability alone give seen = 1 | 4 = 5, and provider stays null.
            seen = 0;
            provider = null;
            providerAvailability = null;
            while (running) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Nested checks: -1 ends the loop, 0 reads card_id, 1 reads provider, 2 reads
                // provider_availability, and anything else is an unknown index.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0..2 goes to
                                // SerializationErrors.throwUnknownField; if control comes back,
                                // the method returns null before endStructure.
                                SerializationErrors.throwUnknownField(index);
                                return null;
                            }
                            providerAvailability = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, providerAvailability);
                            seen |= 4;
                        } else {
                            // The provider held so far is passed as previousValue, and whatever
                            // the decoder returns is assigned over it.
                            provider = (AzsNamedEntityDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, AzsNamedEntityDtoSerializer.INSTANCE, provider);
                            seen |= 2;
                        }
                    } else {
                        cardId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, cardId);
                        seen |= 1;
                    }
                } else {
                    running = false;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seen separates an element never read, with its bit clear, from one read as explicit
        // null, with its bit set, since both leave a null argument.
        return new AzsStationZentaDorDto(seen, cardId, provider, providerAvailability);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        AzsStationZentaDorDto value = (AzsStationZentaDorDto) obj;
        // Values come through getters here, while the other serializers in this package read
        // public fields.
        String providerAvailability = value.getProviderAvailability();
        AzsNamedEntityDto azsNamedEntityDto = value.getProvider();
        String cardId = value.getCardId();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || cardId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, cardId);
        }
        // For example, a null provider with cardId set writes card_id only, unless
        // shouldEncodeElementDefault is true for index 1.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || azsNamedEntityDto != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, AzsNamedEntityDtoSerializer.INSTANCE, azsNamedEntityDto);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || providerAvailability != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, providerAvailability);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
