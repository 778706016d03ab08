/*
 * Converts MainScreenDataResponse to and from kotlinx.serialization formats as a structure with
 * one optional, nullable element "data", whose content MainScreenResponseSerializer handles. The
 * static initializer builds the singleton and its descriptor once. Every method addresses the
 * element as index 0 of that descriptor. Decoding records in a one-bit mask whether "data" arrived
 * and passes that mask to the MainScreenDataResponse constructor. Encoding skips a null "data"
 * unless the format asks for default values.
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
import org.jetbrains.annotations.NotNull;

public final class MainScreenDataResponseSerializer implements GeneratedSerializer {

    @NotNull
    public static final MainScreenDataResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor takes the
        // serializer as its owner. The element count 1 must match the single addElement call
        // below, and its true flag marks "data" optional.
        MainScreenDataResponseSerializer mainScreenDataResponseSerializer = new MainScreenDataResponseSerializer();
        INSTANCE = mainScreenDataResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.MainScreenDataResponse", mainScreenDataResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public final KSerializer[] childSerializers() {
        // Wrapped with getNullable so a null "data" value is accepted. The array position must
        // stay aligned with element index 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MainScreenResponseSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        MainScreenResponse mainScreenResponse;
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Formats that guarantee every element in declaration order let the decoder read index 0
        // directly, so the mask is set to 1 without checking presence.
        if (compositeDecoder.decodeSequentially()) {
            mainScreenResponse = (MainScreenResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, MainScreenResponseSerializer.INSTANCE, null);
            seenMask = 1;
        } else {
            boolean reading = true;
            int readMask = 0;
            MainScreenResponse readResponse = null;
            while (reading) {
                // decodeElementIndex returns -1 when the structure has no more elements. Any index
                // other than 0 is handed to SerializationErrors.throwUnknownField, and decoding
                // stops without endStructure.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // Passing the earlier readResponse as previousValue hands a repeated "data"
                    // key to the decoder along with the value already read.
                    readResponse = (MainScreenResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, MainScreenResponseSerializer.INSTANCE, readResponse);
                    readMask = 1;
                }
            }
            mainScreenResponse = readResponse;
            seenMask = readMask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seenMask is 0 when "data" was absent and 1 when it was present, even if its value was
        // null.
        return new MainScreenDataResponse(seenMask, mainScreenResponse);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        MainScreenDataResponse mainScreenDataResponse = (MainScreenDataResponse) value;
        mainScreenDataResponse.getClass();
        MainScreenResponse response = mainScreenDataResponse.data;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null "data" is left out unless the encoder asks for defaults, so by default the key is
        // absent from the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || response != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, MainScreenResponseSerializer.INSTANCE, response);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
