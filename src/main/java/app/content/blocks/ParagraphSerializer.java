/*
 * Converts a paragraph block to and from kotlinx.serialization formats as a structure with two
 * elements: a list of spans at index 0 and a boolean isTitle at index 1. A single shared instance
 * holds one static descriptor, which deserialize, serialize and getDescriptor all use. Decoding
 * reads elements in whichever order the format supplies them and records in a bit mask which ones
 * arrived. Encoding always writes spans, but writes isTitle only when it is needed.
 */
package app.content.blocks;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ParagraphSerializer implements GeneratedSerializer {
    public static final ParagraphSerializer INSTANCE = new ParagraphSerializer();
    /**
     * Built once in the static block and shared by every call, so element names and indices stay
     * the same between encoding and decoding.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor deserialize = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.faq.domain.entities.FaqBlock.Paragraph", INSTANCE, 2);
        deserialize.addElement("spans", false);
        // The true flag marks isTitle as optional, so input may leave it out and it then stays
        // false; spans is required.
        deserialize.addElement("isTitle", true);
        descriptor = deserialize;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The array order must match the element indices: index 0 uses the list serializer taken
        // from Paragraph, and index 1 uses the boolean serializer.
        return new KSerializer[] {(KSerializer)Paragraph.childSerializers[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ParagraphSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Object spans = null;
        boolean isTitle = false;
        // bit mask of the fields that were read
        int mask = 0;
        // When the format promises every element in declaration order, both are read directly and
        // the mask becomes 3, with both bits set.
        if(compositeDecoder.decodeSequentially()) {
            spans = compositeDecoder.decodeSerializableElement(descriptor, 0, ((DeserializationStrategy)Paragraph.childSerializers[0].getValue()), null);
            isTitle = compositeDecoder.decodeBooleanElement(descriptor, 1);
            mask = 3;
        }
        else {
            boolean continueReading = true;
            while(continueReading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the structure has
                // no more elements.
                if(index == -1) {
                    continueReading = false;
                }
                else if(index == 0) {
                    // The spans value read so far is passed as the previous value, and bit 0
                    // records that spans was seen.
                    spans = compositeDecoder.decodeSerializableElement(descriptor, 0, ((DeserializationStrategy)Paragraph.childSerializers[0].getValue()), spans);
                    mask |= 1;
                }
                else if(index == 1) {
                    isTitle = compositeDecoder.decodeBooleanElement(descriptor, 1);
                    mask |= 2;
                }
                else {
                    // Any index other than 0, 1 or -1 is rejected here.
                    throw new UnknownFieldException(index);
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        // The mask goes to the constructor with the values; for example, input with only spans
        // gives mask 1 and isTitle false.
        return new Paragraph(mask, ((List)spans), isTitle);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return ParagraphSerializer.descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        Paragraph paragraph = (Paragraph)value;
        // A null value fails here with a NullPointerException before any output is started.
        paragraph.getClass();
        SerialDescriptor descriptor = ParagraphSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        SerializationStrategy spansSerializer = (SerializationStrategy)Paragraph.childSerializers[0].getValue();
        List spans = paragraph.spans;
        boolean isTitle = paragraph.isTitle;
        compositeEncoder.encodeSerializableElement(descriptor, 0, spansSerializer, spans);
        // Because false is the default, a non-title paragraph gives no isTitle output unless the
        // format asks for defaults to be encoded.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || isTitle) {
            compositeEncoder.encodeBooleanElement(descriptor, 1, ((boolean)isTitle));
        }

        compositeEncoder.endStructure(descriptor);
    }
}
