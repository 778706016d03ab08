/*
 * Converts FuelStationsDetailsResponseDto to and from kotlinx.serialization formats as two
 * optional, nullable elements: data, which FuelStationsDetailsDataDtoSerializer handles, and
 * error, which PelraRelErrorDtoSerializer handles. A decoded input may hold neither key, one or
 * both. Each key present sets a bit in a mask that goes to the DTO constructor together with the
 * two values. Encoding writes the elements in index order and skips a null one unless the format
 * wants defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FuelStationsDetailsResponseDtoSerializer implements GeneratedSerializer {
    public static final FuelStationsDetailsResponseDtoSerializer INSTANCE = new FuelStationsDetailsResponseDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.FuelStationsDetailsResponseDto", INSTANCE, 2);
        // Both elements are optional, so a missing data or error key leaves that value null.
        pluginGeneratedSerialDescriptor.addElement("data", true);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The error element reuses PelraRelErrorDtoSerializer, so it has that DTO's four-field
        // shape.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(FuelStationsDetailsDataDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PelraRelErrorDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        FuelStationsDetailsDataDto fuelStationsDetailsDataDto = null;
        PelraRelErrorDto pelraRelErrorDto;
        // bit n is set once element n has been read
        int seen;
        // Sequential decoding reads data and then error, once each, and sets both mask bits,
        // giving 3.
        if (composite.decodeSequentially()) {
            fuelStationsDetailsDataDto = (FuelStationsDetailsDataDto) composite.decodeNullableSerializableElement(descriptor, 0, FuelStationsDetailsDataDtoSerializer.INSTANCE, null);
            pelraRelErrorDto = (PelraRelErrorDto) composite.decodeNullableSerializableElement(descriptor, 1, PelraRelErrorDtoSerializer.INSTANCE, null);
            seen = 3;
        } else {
            pelraRelErrorDto = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 means the structure is finished; 0 and 1 select data and error.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // Passes the current value as the previous value, so a second data key
                        // gives the decoder the first result.
                        fuelStationsDetailsDataDto = (FuelStationsDetailsDataDto) composite.decodeNullableSerializableElement(descriptor, 0, FuelStationsDetailsDataDtoSerializer.INSTANCE, fuelStationsDetailsDataDto);
                        seen |= 1;
                    } else if (index == 1) {
                        pelraRelErrorDto = (PelraRelErrorDto) composite.decodeNullableSerializableElement(descriptor, 1, PelraRelErrorDtoSerializer.INSTANCE, pelraRelErrorDto);
                        seen |= 2;
                    } else {
                        // Indices other than 0, 1 and -1 end up here; if the call returns,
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
        // Example: input with only an error key gives mask 2 and a null data value.
        return new FuelStationsDetailsResponseDto(seen, fuelStationsDetailsDataDto, pelraRelErrorDto);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FuelStationsDetailsResponseDto fuelStationsDetailsResponseDto = (FuelStationsDetailsResponseDto) obj;
        PelraRelErrorDto error = fuelStationsDetailsResponseDto.error;
        FuelStationsDetailsDataDto data = fuelStationsDetailsResponseDto.data;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // data is written when it is present or when the format requests defaults; a null data in
        // a format that skips defaults produces no key at all.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || data != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, FuelStationsDetailsDataDtoSerializer.INSTANCE, data);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || error != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, PelraRelErrorDtoSerializer.INSTANCE, error);
        }
        composite.endStructure(descriptor);
    }
}
