/*
 * Reads and writes SgtResponse as three optional nullable strings, "date", "status" and
 * "cargo_type", at indices 0 to 2, all handled by StringSerializer. Decoding keeps a three-bit
 * mask of the elements seen and passes it with the strings to the SgtResponse constructor.
 * Encoding omits each null string unless the format asks for defaults. Every method addresses
 * elements by the index order fixed in the static initializer.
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
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class SgtResponseSerializer implements GeneratedSerializer {

    @NotNull
    public static final SgtResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SgtResponseSerializer sgtResponseSerializer = new SgtResponseSerializer();
        INSTANCE = sgtResponseSerializer;
        // The count 3 must equal the number of addElement calls. The true flags mark each element
        // optional, so input missing any of them still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.SgtResponse", sgtResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("date", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("cargo_type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each string is wrapped nullable so an explicit null is accepted. Positions match indices
        // 0, 1 and 2.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        String status;
        String date;
        int seenMask;
        String cargoType;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // readDate is filled only on the element-by-element path; the sequential branch assigns
        // date directly.
        String readDate = null;
        // Sequential decoding reads all three strings in order and sets mask 7, which is bits 1, 2
        // and 4 together.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            date = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            cargoType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            seenMask = 7;
        } else {
            boolean reading = true;
            int readMask = 0;
            String readStatus = null;
            String readCargoType = null;
            while (reading) {
                // -1 ends the loop, and each index sets its own bit. For example, input with only
                // "status" and "cargo_type" gives mask 2 | 4 = 6.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The string read so far is passed as previousValue, so a repeated key reaches
                    // the decoder together with the earlier result.
                    readDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, readDate);
                    readMask |= 1;
                } else if (index == 1) {
                    readStatus = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, readStatus);
                    readMask |= 2;
                } else {
                    if (index != 2) {
                        // Indices above 2 go to SerializationErrors.throwUnknownField, and the
                        // method returns before endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    readCargoType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, readCargoType);
                    readMask |= 4;
                }
            }
            seenMask = readMask;
            status = readStatus;
            date = readDate;
            cargoType = readCargoType;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes date before the mask, then status and cargoType. Swapping date and
        // status would still compile because both are strings, so the argument order must be kept
        // exactly.
        return new SgtResponse(date, seenMask, status, cargoType);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        SgtResponse sgtResponse = (SgtResponse) value;
        // getClass dereferences value, so null fails with a NullPointerException before encoding
        // starts.
        sgtResponse.getClass();
        String cargoType = sgtResponse.cargoType;
        String status = sgtResponse.status;
        String date = sgtResponse.date;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null string is left out unless the encoder requests defaults; a non-null string is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || date != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, date);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, status);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || cargoType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, cargoType);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
