/*
 * Converts LatestVehicleTransferActCheckResult values to and from a kotlinx.serialization
 * structure of five elements. check_id is a required primitive long; check_name, check_type,
 * value_boolean and integer_value are optional and nullable. The static block fixes positions 0 to
 * 4, which childSerializers, deserialize and serialize share. The CheckType serializer at position
 * 2 comes lazily from slot 2 of LatestVehicleTransferActCheckResult.childSerializers. deserialize
 * builds a five-bit presence mask for the constructor. serialize always writes check_id but skips
 * null optional elements unless the encoder wants defaults.
 */
package app.pelrarel.response;

import errors.SerializationErrors;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TransferCheckResultSerializer implements GeneratedSerializer {
    /**
     * Set before the static block runs, because static initializers execute in text order.
     */
    public static final TransferCheckResultSerializer INSTANCE = new TransferCheckResultSerializer();

    private static final SerialDescriptor descriptor;

    static
    {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.LatestVehicleTransferActCheckResult", INSTANCE, 5);
        // The false flag makes check_id required, unlike the four elements after it, which are
        // flagged optional.
        serialDescriptor.addElement("check_id", false);
        serialDescriptor.addElement("check_name", true);
        serialDescriptor.addElement("check_type", true);
        serialDescriptor.addElement("value_boolean", true);
        serialDescriptor.addElement("integer_value", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // Only slot 2 is used; getValue resolves the CheckType serializer on first access.
        Lazy[] lazySerializers = LatestVehicleTransferActCheckResult.childSerializers;
        KSerializer checkName = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer checkType = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue());
        KSerializer valueBoolean = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer integerValue = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // Position 0 uses the plain LongSerializer, not a nullable wrapper, because check_id is a
        // primitive long. Positions 1 to 4 are nullable.
        return new KSerializer[]{LongSerializer.INSTANCE, checkName, checkType, valueBoolean, integerValue};
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor descriptor = TransferCheckResultSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Read once up front so both decoding branches share the check_type serializer.
        Lazy[] lazySerializers = LatestVehicleTransferActCheckResult.childSerializers;
        String checkName = null;
        CheckType checkType = null;
        Boolean valueBoolean = null;
        Integer integerValue = null;
        // Starts at 0 rather than null because it is a primitive. If check_id never arrives in
        // indexed mode, 0 is what reaches the constructor, with bit 1 clear in seen.
        long checkId = 0L;
        // bit mask of the elements read, handed to the generated constructor
        int seen;
        // Sequential mode reads all five elements in order. The mask becomes 31, binary 11111.
        if (composite.decodeSequentially()) {
            // decodeLongElement reads a primitive long directly, with no null handling and no
            // previous value.
            checkId = composite.decodeLongElement(descriptor, 0);
            checkName = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            checkType = (CheckType) composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), null);
            valueBoolean = (Boolean) composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, null);
            integerValue = (Integer) composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
            seen = 31;
        } else {
            seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns the next element index present in the input, or -1 at the end of the
                // object.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A repeated check_id simply overwrites the earlier value.
                        checkId = composite.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Nullable elements pass their current value as the previous one, so a
                        // repeated key hands the decoder the earlier result.
                        checkName = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, checkName);
                        seen |= 2;
                        break;
                    case 2:
                        // Uses the lazily resolved CheckType serializer, cast to
                        // DeserializationStrategy, the same one the sequential branch uses.
                        checkType = (CheckType) composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), checkType);
                        seen |= 4;
                        break;
                    case 3:
                        valueBoolean = (Boolean) composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, valueBoolean);
                        seen |= 8;
                        break;
                    case 4:
                        integerValue = (Integer) composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, integerValue);
                        // Bits 1, 2, 4, 8 and 0x10 stand for positions 0 to 4. For example,
                        // check_id plus integer_value gives 1 | 0x10 = 17.
                        seen |= 0x10;
                        break;
                    default:
                        // An index beyond 4 is reported to SerializationErrors.unknownField. If
                        // that returns, the method yields null and skips endStructure.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        // Runs after every element is read, so the decoder can finish the object.
        composite.endStructure(descriptor);
        // Elements absent from the input stay null, or 0 for checkId, and seen records which were
        // present.
        return new LatestVehicleTransferActCheckResult(seen, checkId, checkName, checkType, valueBoolean, integerValue);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return TransferCheckResultSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value)
    {
        // Anything other than LatestVehicleTransferActCheckResult fails this cast with
        // ClassCastException.
        LatestVehicleTransferActCheckResult checkResult = (LatestVehicleTransferActCheckResult) value;
        SerialDescriptor descriptor = TransferCheckResultSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Fetched so check_type is written with the same lazily resolved serializer used to read
        // it.
        Lazy[] lazySerializers = LatestVehicleTransferActCheckResult.childSerializers;
        long checkId = checkResult.checkId;
        Integer integerValue = checkResult.integerValue;
        Boolean valueBoolean = checkResult.valueBoolean;
        CheckType checkType = checkResult.checkType;
        String checkName = checkResult.checkName;
        // Written unconditionally because check_id is required and cannot be null.
        composite.encodeLongElement(descriptor, 0, checkId);
        // Each optional element is omitted when null, unless shouldEncodeElementDefault asks the
        // encoder to write defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || checkName != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, checkName);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || checkType != null) {
            // The cast to SerializationStrategy lets the lazily held CheckType serializer encode
            // the value.
            composite.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy) lazySerializers[2].getValue(), checkType);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || valueBoolean != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, valueBoolean);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || integerValue != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, integerValue);
        }
        composite.endStructure(descriptor);
    }
}
