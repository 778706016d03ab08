/*
 * Converts ReportFuelStationStatusResponseDto to and from kotlinx.serialization formats with a
 * single optional, nullable error element that PelraRelErrorDtoSerializer handles. With only one
 * element, the presence mask is either 0 or 1, and the decoder assigns it instead of OR-ing bits.
 * Encoding writes error when it is non-null or when the format requests defaults.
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

public final class ReportFuelStationStatusResponseDtoSerializer implements GeneratedSerializer {
    public static final ReportFuelStationStatusResponseDtoSerializer INSTANCE = new ReportFuelStationStatusResponseDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.ReportFuelStationStatusResponseDto", INSTANCE, 1);
        // Optional: a response without an error key decodes with a null error and mask 0.
        pluginGeneratedSerialDescriptor.addElement("error", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PelraRelErrorDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        PelraRelErrorDto pelraRelErrorDto = null;
        // bit n is set once element n has been read
        int seen = 1;
        // The mask starts at 1 for this sequential path, where the single element is always read;
        // the loop path resets it to 0 and sets it back to 1 only if index 0 appears.
        if (composite.decodeSequentially()) {
            pelraRelErrorDto = (PelraRelErrorDto) composite.decodeNullableSerializableElement(descriptor, 0, PelraRelErrorDtoSerializer.INSTANCE, null);
        } else {
            seen = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        pelraRelErrorDto = (PelraRelErrorDto) composite.decodeNullableSerializableElement(descriptor, 0, PelraRelErrorDtoSerializer.INSTANCE, pelraRelErrorDto);
                        // Plain assignment works here because bit 0 is the only bit, and a
                        // repeated error key leaves the mask at 1.
                        seen = 1;
                    } else {
                        // Any index other than 0 or -1 arrives here; if the call returns,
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
        // Example: an empty object yields mask 0 and a null error.
        return new ReportFuelStationStatusResponseDto(seen, pelraRelErrorDto);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReportFuelStationStatusResponseDto reportFuelStationStatusResponseDto = (ReportFuelStationStatusResponseDto) obj;
        PelraRelErrorDto error = reportFuelStationStatusResponseDto.error;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null error produces no element unless the format writes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || error != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, PelraRelErrorDtoSerializer.INSTANCE, error);
        }
        composite.endStructure(descriptor);
    }
}
