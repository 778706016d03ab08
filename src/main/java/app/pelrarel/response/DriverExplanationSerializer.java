/*
 * Converts DriverExplanation values to and from a kotlinx.serialization structure of six optional,
 * nullable elements: drivers, comment, files, fine, plan_sum_fine and dispute_timer. The static
 * block builds the shared descriptor. childSerializers, deserialize and serialize all refer to
 * elements by positions 0 to 5 in that order. The files element at position 2 has no fixed
 * serializer here; all three methods fetch it from slot 2 of the lazy array
 * DriverExplanation.childSerializers. deserialize tracks arrived elements in a six-bit mask passed
 * to the DriverExplanation constructor, and serialize omits null elements unless the encoder wants
 * defaults.
 */
package app.pelrarel.response;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DriverExplanationSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor constructor
     * receives it.
     */
    public static final DriverExplanationSerializer INSTANCE = new DriverExplanationSerializer();

    private static final SerialDescriptor descriptor;

    static
    {
        // Six elements, indexed in the order added. Every one is flagged optional, so input may
        // leave any of them out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsWithFinesByShipmentResponse.DriverExplanation", INSTANCE, 6);
        serialDescriptor.addElement("drivers", true);
        serialDescriptor.addElement("comment", true);
        serialDescriptor.addElement("files", true);
        serialDescriptor.addElement("fine", true);
        serialDescriptor.addElement("plan_sum_fine", true);
        serialDescriptor.addElement("dispute_timer", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // Only slot 2 of this array is read. getValue resolves the lazy serializer for the files
        // list on first use, and later calls return the same value.
        Lazy[] lazySerializers = DriverExplanation.childSerializers;
        // Positions 0 to 5 here must match the descriptor. Nested objects use their own serializer
        // singletons, plain values use built-in Double, Int and String serializers, and every
        // entry is made nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ExplanationDriversSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue()), BuiltinSerializersKt.getNullable(ExplanationFineSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor descriptor = DriverExplanationSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Fetched once before decoding so both decoding branches can reach the files serializer.
        Lazy[] lazySerializers = DriverExplanation.childSerializers;
        ExplanationDrivers drivers = null;
        String comment = null;
        List files = null;
        ExplanationFine fine = null;
        Double planSumFine = null;
        Integer disputeTimer = null;
        // bit mask of the elements read, handed to the generated constructor
        int seen;
        // In sequential mode all six elements are read at fixed indexes, with null as the previous
        // value. The mask is set to 63, binary 111111, one bit per element.
        if (composite.decodeSequentially()) {
            drivers = (ExplanationDrivers) composite.decodeNullableSerializableElement(descriptor, 0, ExplanationDriversSerializer.INSTANCE, null);
            comment = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            // The cast to DeserializationStrategy lets the lazily held serializer decode the list.
            // The result type depends on what that serializer produces, and the code stores it as
            // a raw List.
            files = (List) composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), null);
            fine = (ExplanationFine) composite.decodeNullableSerializableElement(descriptor, 3, ExplanationFineSerializer.INSTANCE, null);
            planSumFine = (Double) composite.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, null);
            disputeTimer = (Integer) composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, null);
            seen = 63;
        } else {
            seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements may come in any order or be missing. -1 signals the end of the
                // structure.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // key hands the decoder the earlier result.
                        drivers = (ExplanationDrivers) composite.decodeNullableSerializableElement(descriptor, 0, ExplanationDriversSerializer.INSTANCE, drivers);
                        // Bits by position: 1 drivers, 2 comment, 4 files, 8 fine, 0x10
                        // plan_sum_fine, 0x20 dispute_timer. For example, comment plus
                        // dispute_timer gives 2 | 0x20 = 34.
                        seen |= 1;
                        break;
                    case 1:
                        comment = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, comment);
                        seen |= 2;
                        break;
                    case 2:
                        // Uses the same lazily resolved serializer as the sequential branch, so
                        // both paths decode files identically.
                        files = (List) composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), files);
                        seen |= 4;
                        break;
                    case 3:
                        fine = (ExplanationFine) composite.decodeNullableSerializableElement(descriptor, 3, ExplanationFineSerializer.INSTANCE, fine);
                        seen |= 8;
                        break;
                    case 4:
                        planSumFine = (Double) composite.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, planSumFine);
                        seen |= 0x10;
                        break;
                    case 5:
                        disputeTimer = (Integer) composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, disputeTimer);
                        seen |= 0x20;
                        break;
                    default:
                        // An index beyond 5 is reported through SerializationErrors.unknownField.
                        // If that call returns, the method yields null and skips endStructure and
                        // construction.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        // Runs only after the loop or the sequential reads have finished, so the decoder can close
        // the object.
        composite.endStructure(descriptor);
        // Elements never seen remain null, and seen records which ones were present.
        return new DriverExplanation(seen, drivers, comment, files, fine, planSumFine, disputeTimer);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return DriverExplanationSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value)
    {
        // Fails with ClassCastException if value is not a DriverExplanation. All six fields are
        // copied to locals before the structure opens.
        DriverExplanation explanation = (DriverExplanation) value;
        Integer disputeTimer = explanation.disputeTimer;
        Double planSumFine = explanation.planSumFine;
        ExplanationFine fine = explanation.fine;
        List files = explanation.files;
        String comment = explanation.comment;
        ExplanationDrivers drivers = explanation.drivers;
        SerialDescriptor descriptor = DriverExplanationSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The files serializer is taken from the same lazy slot used in decoding, so written and
        // read forms agree.
        Lazy[] lazySerializers = DriverExplanation.childSerializers;
        // Each element is written only when non-null or when shouldEncodeElementDefault asks for
        // defaults. Omission is allowed because every element was declared optional.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || drivers != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, ExplanationDriversSerializer.INSTANCE, drivers);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || comment != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, comment);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || files != null) {
            // The cast to SerializationStrategy lets the lazily held serializer encode the list.
            composite.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy) lazySerializers[2].getValue(), files);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || fine != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, ExplanationFineSerializer.INSTANCE, fine);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || planSumFine != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, planSumFine);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || disputeTimer != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, disputeTimer);
        }
        composite.endStructure(descriptor);
    }
}
