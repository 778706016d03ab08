/*
 * Converts ActResponse values to and from a kotlinx.serialization structure of four optional
 * elements: a nullable long act_id and three nullable strings. The static block builds one shared
 * descriptor. childSerializers, deserialize and serialize all address elements by the same
 * positions 0 to 3, so the descriptor order, the child serializer array and the index cases must
 * change together. deserialize gathers values into locals, records in a bit mask which elements
 * arrived, and passes both to the ActResponse constructor; serialize skips null elements unless
 * the encoder asks for defaults.
 */
package app.pelrarel.response;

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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class ActResponseSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in text order, so this field is set before the static block below
     * passes INSTANCE to the descriptor.
     */
    public static final ActResponseSerializer INSTANCE = new ActResponseSerializer();

    private static final SerialDescriptor descriptor;

    static
    {
        // The last argument is the element count. Each addElement call takes the next index, so
        // act_id is 0 and checked_dt is 3. The true flag marks every element optional, so input
        // may omit any of them.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.ActResponse", INSTANCE, 4);
        serialDescriptor.addElement("act_id", true);
        serialDescriptor.addElement("general_check_results", true);
        serialDescriptor.addElement("accepted_dt", true);
        serialDescriptor.addElement("checked_dt", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // Array order must match the descriptor's index order. Every element is wrapped by
        // getNullable because each field accepts null.
        KSerializer actId = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{actId, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor descriptor = ActResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Long actId = null;
        String generalCheckResults = null;
        String acceptedDt = null;
        String checkedDt = null;
        // bit mask of the elements read, handed to the generated constructor
        int seen;
        // When the decoder promises all elements in declaration order, each one is read at its
        // fixed index. The mask is then set to 15, binary 1111, meaning all four were present.
        if (composite.decodeSequentially()) {
            actId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            generalCheckResults = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            acceptedDt = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            checkedDt = (String) composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            seen = 15;
        } else {
            seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns the index of the next element found in the input, or -1 once the
                // structure has no more elements, which ends the loop.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        actId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, actId);
                        // Bits 1, 2, 4 and 8 stand for elements 0 to 3. Input holding only act_id
                        // and checked_dt leaves seen at 1 | 8 = 9.
                        seen |= 1;
                        break;
                    case 1:
                        generalCheckResults = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, generalCheckResults);
                        seen |= 2;
                        break;
                    case 2:
                        acceptedDt = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, acceptedDt);
                        seen |= 4;
                        break;
                    case 3:
                        checkedDt = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, checkedDt);
                        seen |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 goes to SerializationErrors.unknownField. The
                        // method then returns null without calling endStructure or building an
                        // ActResponse.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        // Runs only after every element has been read, so the decoder can finish the object.
        composite.endStructure(descriptor);
        // Elements absent from the input are still null here, and seen records which ones were
        // present.
        return new ActResponse(seen, actId, generalCheckResults, acceptedDt, checkedDt, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return ActResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value)
    {
        // A value of any other type fails this cast with ClassCastException before anything is
        // written.
        ActResponse actResponse = (ActResponse) value;
        String checkedDt = actResponse.checkedDt;
        String acceptedDt = actResponse.acceptedDt;
        String generalCheckResults = actResponse.generalCheckResults;
        Long actId = actResponse.actId;
        SerialDescriptor descriptor = ActResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null element is left out unless shouldEncodeElementDefault reports that the encoder
        // wants defaults written. Leaving it out works because every element is optional and
        // decodes back to null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || actId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, actId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || generalCheckResults != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, generalCheckResults);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || acceptedDt != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, acceptedDt);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || checkedDt != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, checkedDt);
        }
        composite.endStructure(descriptor);
    }
}
