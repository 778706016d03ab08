/*
 * Converts the ScToScUnloadingQRScreen route, a structure of a primitive officeId and a nullable
 * Long prileRiaId. serialize writes officeId with encodeLongElement and prileRiaId through the
 * nullable element call. deserialize reads both either in order or by element index, then passes a
 * two-bit presence mask with the values to the route's constructor.
 */
package app.navigation3;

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

/**
 * Serializer for ScToScUnloadingQRScreen: a required long officeId at index 0 and a nullable Long
 * prileRiaId at index 1.
 */
public final class ScToScUnloadingQRScreenSerializer implements GeneratedSerializer {
    public static final ScToScUnloadingQRScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ScToScUnloadingQRScreenSerializer scToScUnloadingQRScreenSerializer = new ScToScUnloadingQRScreenSerializer();
        // INSTANCE is set first because the descriptor below is constructed with this serializer.
        INSTANCE = scToScUnloadingQRScreenSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScUnloadingQRScreen", scToScUnloadingQRScreenSerializer, 2);
        generatedDescriptor.addElement("officeId", false);
        // Index 1 is required like officeId, so whether it arrived is tracked apart from whether
        // its value is null.
        generatedDescriptor.addElement("prileRiaId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Only prileRiaId is wrapped as nullable; officeId is a primitive long and cannot be null.
        return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // Starts null so the index loop has a previous value to pass, and stays null if index 1
        // never appears.
        Long prileRiaId = null;
        long officeId;
        // bit set of the fields that were read
        int seen;
        if (sequential) {
            // Index 0 is read before index 1, in declaration order.
            officeId = compositeDecoder.p1(serialDescriptor, 0);
            prileRiaId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
            // Both bits are set, 1 | 2 = 3, because this path reads each element once.
            seen = 3;
        } else {
            // This placeholder is kept only when index 0 is missing; bit 1 then stays clear.
            officeId = 0L;
            boolean decoding = true;
            seen = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // DECODE_DONE (-1): no elements remain.
                if (index == -1) {
                    decoding = false;
                    continue;
                }
                if (index == 0) {
                    officeId = compositeDecoder.p1(serialDescriptor, 0);
                    // A repeat overwrites officeId; the bit is unchanged.
                    seen |= 1;
                    continue;
                }
                if (index == 1) {
                    // Both elements are declared required, so a missing prileRiaId also fails even
                    // though its value may be null.
                    prileRiaId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, prileRiaId);
                    // Example: input with prileRiaId = null but no officeId ends with seen = 2,
                    // officeId = 0L and prileRiaId = null.
                    seen |= 2;
                    continue;
                }
                // Indices other than 0 and 1 go here; the return null is reached only if the call
                // returns.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask travels with the values, since zero and null alone cannot show whether an
        // element was read.
        return new ScToScUnloadingQRScreen(seen, officeId, prileRiaId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        SerialDescriptor serialDescriptor = descriptor;
        return serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ScToScUnloadingQRScreen self = (ScToScUnloadingQRScreen) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // officeId is written first so the output order matches the descriptor indices.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, self.officeId);
        // prileRiaId is always written, including null values, through the nullable-aware element
        // encoder.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, self.prileRiaId);
        compositeEncoder.endStructure(serialDescriptor);
    }

}
