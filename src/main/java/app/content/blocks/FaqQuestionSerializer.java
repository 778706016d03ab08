/*
 * Reads and writes a FaqQuestion as a structure of three required elements: string id, string
 * title, and answer, a list whose serializer comes lazily from slot 2 of FaqQuestion.serializers.
 * The static block creates the single INSTANCE and the descriptor used by every method. Decoding
 * reads elements in order or by index and records each one found as a bit in a mask, which goes to
 * the constructor with the values. Encoding writes all three elements in index order with no
 * default checks.
 */
package app.content.blocks;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class FaqQuestionSerializer implements GeneratedSerializer {
    public static final FaqQuestionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Only the answer element needs the lazily built serializer; its slot index, 2, equals its
        // element index.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ((KSerializer)FaqQuestion.serializers[2].getValue())};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = FaqQuestionSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Read once so both decoding paths take the answer serializer from the same lazy slot.
        Lazy[] serializers = FaqQuestion.serializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        String id = null;
        String title;
        List answer;
        // Bit mask of the fields that were read
        int seenMask;
        // Sequential mode reads all three elements in index order, so the mask is 7 (bits 0, 1 and
        // 2).
        if(sequential) {
            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            answer = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ((DeserializationStrategy)serializers[2].getValue()), null);
            seenMask = 7;
        }
        else {
            // Index mode starts with every value null and an empty mask; each element found sets
            // bit 1 shifted by its index.
            title = null;
            answer = null;
            seenMask = 0;
            boolean reading = true;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the end-of-structure value, which stops the loop.
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
                else if(index == 1) {
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                }
                else if(index == 2) {
                    // The answer list read so far, if any, is passed as the previous value for a
                    // repeated element.
                    answer = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ((DeserializationStrategy)serializers[2].getValue()), answer);
                    seenMask |= 4;
                }
                else {
                    // Indices outside 0 to 2 stop decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with id and answer but no title gives mask 1 | 4 = 5 and title null; the
        // constructor takes the mask first, then id, title and answer.
        return new FaqQuestion(seenMask, id, title, answer);
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return FaqQuestionSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        FaqQuestion faqQuestion = (FaqQuestion)value;
        SerialDescriptor serialDescriptor = FaqQuestionSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = FaqQuestion.serializers;
        // All three elements are required, so each is written unconditionally, in index order.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, faqQuestion.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, faqQuestion.title);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, ((SerializationStrategy)serializers[2].getValue()), faqQuestion.answer);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        FaqQuestionSerializer faqQuestionSerializer = new FaqQuestionSerializer();
        INSTANCE = faqQuestionSerializer;
        // The element count 3 must equal the number of addElement calls below and the number of
        // mask bits used in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.faq.domain.entities.FaqQuestion", faqQuestionSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("answer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
