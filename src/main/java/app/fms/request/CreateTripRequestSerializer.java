/*
 * Converts CreateTripRequest to and from any kotlinx.serialization format as a two-element
 * structure: a nullable Long at index 0 and a nullable list at index 1. The list's serializer
 * comes from the lazy array CreateTripRequest.serializers. The static block builds the descriptor
 * once, and deserialize, serialize and childSerializers all address elements by the positions
 * fixed there. Decoding records which elements arrived in a bit mask and passes it, with the
 * values, to the CreateTripRequest constructor.
 */
package app.fms.request;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateTripRequestSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is assigned first in the static block, so the descriptor below is created with a
     * non-null owner.
     */
    public static final CreateTripRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static { 
        INSTANCE = new CreateTripRequestSerializer();
        // The element count 2 matches the two addElement calls below. The second argument, false,
        // marks each element as not optional, and the order of the calls fixes the indexes used
        // everywhere else.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.CreateTripRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("second_freelancer_id", false);
        pluginGeneratedSerialDescriptor.addElement("act_ids", false);
        SerialDescriptor serialDescriptor;
        serialDescriptor = pluginGeneratedSerialDescriptor;
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 of the lazy array supplies the list serializer. Index 0 is not read here because
        // the Long element uses LongSerializer directly. The returned order must match descriptor
        // indexes 0 and 1, and getNullable wraps both entries because either value may be null.
        Lazy[] serializers = CreateTripRequest.serializers;
        return new KSerializer[] { BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CreateTripRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = CreateTripRequest.serializers;
        Long secondFreelancerId = null;
        List actIds;
        // bit mask of the elements that were read
        int seen;
        // In sequential mode every element is read once, in index order, so the mask is set
        // straight to 3 (bits 0 and 1) without looking at keys.
        if (compositeDecoder.decodeSequentially()) {
            secondFreelancerId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            actIds = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            seen = 3;
        } else {
            actIds = null;
            boolean decoding = true;
            seen = 0;
            // In keyed mode elements may arrive in any order or not at all, and decodeElementIndex
            // returns -1 when the structure is done. Each read passes in the value held so far and
            // sets that element's bit. For input with only act_ids, seen ends as 2 and
            // secondFreelancerId stays null.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            actIds = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), actIds);
                            seen |= 2;
                        } else {
                            // Any index other than 0, 1 or -1 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        secondFreelancerId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, secondFreelancerId);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        // Every beginStructure call is paired with this one before the object is built and
        // returned.
        compositeDecoder.endStructure(descriptor);
        return new CreateTripRequest(seen, secondFreelancerId, actIds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        CreateTripRequest value = (CreateTripRequest)object;
        SerialDescriptor descriptor = CreateTripRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] serializers = CreateTripRequest.serializers;
        // Both elements are written in index order. Null values are handed to the encoder rather
        // than skipped, and how a null appears is up to the format.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, value.getSecondDriverFreelancerId());
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy)serializers[1].getValue(), value.getActIds());
        compositeEncoder.endStructure(descriptor);
    }
}
