/*
 * Converts ReturnTaresListDataResponse objects to and from a six-element structure. The elements
 * are a nullable Boolean, two nullable lists, a nullable Long and two nullable Integers, at
 * indexes 0 to 5. The list elements use serializers taken from
 * ReturnTaresListDataResponse.serializers, an array of Lazy values read at indexes 1 and 2. Every
 * other element uses a built-in primitive serializer. Decoding fills local variables and a six-bit
 * presence mask, then builds the object through one constructor call. Encoding walks the same
 * indexes in order, skipping null fields unless the format asks for default values.
 */
package app.network.entities2;

import errors.SerializationErrors;
import java.util.List;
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

public final class ReturnTaresListDataResponseSerializer implements GeneratedSerializer {

    /**
     * Must be initialized before the static block, which hands this instance to the descriptor as
     * its owner.
     */
    public static final ReturnTaresListDataResponseSerializer INSTANCE = new ReturnTaresListDataResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.ReturnTaresListDataResponse", INSTANCE, 6);
        // Each element is optional, and the order of these calls sets the indexes 0 to 5 used
        // throughout the class.
        pluginGeneratedSerialDescriptor.addElement("is_return_required", true);
        pluginGeneratedSerialDescriptor.addElement("return_boxes_types", true);
        pluginGeneratedSerialDescriptor.addElement("return_boxes_ids", true);
        pluginGeneratedSerialDescriptor.addElement("src_office_id", true);
        pluginGeneratedSerialDescriptor.addElement("tare_count", true);
        pluginGeneratedSerialDescriptor.addElement("min_tare_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only entries 1 and 2 of this array are read here, for the two list elements; getValue
        // resolves each Lazy on first access.
        kotlin.Lazy[] lazyArr = ReturnTaresListDataResponse.serializers;
        // Array positions follow descriptor indexes: Boolean, list, list, Long, Integer, Integer,
        // each wrapped by getNullable to accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue()), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seenFields;
        // Set here rather than in the else branch because the switch reads it as the previous
        // value for index 0; the sequential branch overwrites it.
        Boolean isReturnRequired = null;
        List returnBoxesTypes;
        List returnBoxesIds;
        Long srcOfficeId;
        Integer tareCount;
        Integer minTareCount;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Held in a local so both decoding branches read the same lazy list serializers.
        kotlin.Lazy[] lazyArr = ReturnTaresListDataResponse.serializers;
        if (composite.decodeSequentially()) {
            isReturnRequired = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, null);
            returnBoxesTypes = (List) composite.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            returnBoxesIds = (List) composite.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            srcOfficeId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            tareCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
            minTareCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 5, intSerializer, null);
            // 63 is binary 111111, one bit for each of the six elements, all assumed present in
            // sequential mode.
            seenFields = 63;
        } else {
            boolean decoding = true;
            seenFields = 0;
            // All remaining locals start null, so an element absent from input reaches the
            // constructor as null with its mask bit clear.
            returnBoxesTypes = null;
            returnBoxesIds = null;
            srcOfficeId = null;
            tareCount = null;
            minTareCount = null;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // each decoded element sets its bit in seenFields
                switch (index) {
                    // -1 means the structure has no more elements and ends the loop.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        isReturnRequired = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, isReturnRequired);
                        seenFields |= 1;
                        break;
                    case 1:
                        returnBoxesTypes = (List) composite.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), returnBoxesTypes);
                        seenFields |= 2;
                        break;
                    case 2:
                        returnBoxesIds = (List) composite.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), returnBoxesIds);
                        seenFields |= 4;
                        break;
                    case 3:
                        srcOfficeId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, srcOfficeId);
                        seenFields |= 8;
                        break;
                    case 4:
                        tareCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, tareCount);
                        // Bit values double with the index: 1, 2, 4, 8, 16, 32; example: input
                        // with is_return_required and tare_count gives 1 | 16 = 17.
                        seenFields |= 16;
                        break;
                    case 5:
                        minTareCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, minTareCount);
                        seenFields |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 goes to throwUnknownField; the return null runs
                        // only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // Values are passed in descriptor order, after the mask.
        return new ReturnTaresListDataResponse(seenFields, isReturnRequired, returnBoxesTypes, returnBoxesIds, srcOfficeId, tareCount, minTareCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReturnTaresListDataResponse returnTaresListDataResponse = (ReturnTaresListDataResponse) obj;
        // getClass() throws NullPointerException for a null obj before encoding starts.
        returnTaresListDataResponse.getClass();
        // Fields are read in reverse but written below in index order 0 to 5, which is what the
        // descriptor requires.
        Integer minTareCount = returnTaresListDataResponse.minTareCount;
        Integer tareCount = returnTaresListDataResponse.tareCount;
        Long srcOfficeId = returnTaresListDataResponse.srcOfficeId;
        List returnBoxesIds = returnTaresListDataResponse.returnBoxesIds;
        List returnBoxesTypes = returnTaresListDataResponse.returnBoxesTypes;
        Boolean isReturnRequired = returnTaresListDataResponse.isReturnRequired;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazyArr = ReturnTaresListDataResponse.serializers;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || isReturnRequired != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, isReturnRequired);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || returnBoxesTypes != null) {
            // The list elements reuse the same lazy serializers, entries 1 and 2, as decoding,
            // cast to SerializationStrategy for writing.
            composite.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), returnBoxesTypes);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || returnBoxesIds != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), returnBoxesIds);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || srcOfficeId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, srcOfficeId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || tareCount != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, tareCount);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || minTareCount != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, minTareCount);
        }
        composite.endStructure(serialDescriptor);
    }
}
