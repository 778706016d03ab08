/*
 * Reads and writes a FaqSpanStyle as a structure of seven optional elements: five boolean flags at
 * indices 0 to 4, then two nullable strings, color and highlightColor, at 5 and 6. The static
 * block builds the single INSTANCE and the descriptor every method shares. Decoding reads all
 * seven in order, or by index, setting bit 1 shifted by the index for each element found, and
 * passes the mask with the values to the constructor. Encoding writes a flag only when it is true
 * and a colour only when non-null, unless the encoder asks for default values, in which case every
 * element is written.
 */
package app.content.blocks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SpanStyleSerializer implements GeneratedSerializer {
    public static final SpanStyleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each colour gets its own nullable wrapper around the same StringSerializer.
        KSerializer colorSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer highlightColorSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Array order must follow descriptor indices: five booleans at 0 to 4, then the two
        // nullable strings at 5 and 6.
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, colorSerializer, highlightColorSerializer};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = SpanStyleSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean isBold;
        boolean isItalic;
        boolean isUnderline;
        boolean isStrikethrough;
        boolean isCode;
        String color;
        String highlightColor;
        // Bit mask of the fields that were read
        int seenMask;
        // Sequential mode reads all seven elements in index order, so the mask is 127 (bits 0
        // through 6 all set).
        if(compositeDecoder.decodeSequentially()) {
            isBold = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            isItalic = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            isUnderline = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
            isStrikethrough = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
            isCode = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
            // One StringSerializer reference serves both colour reads below.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            color = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            highlightColor = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            seenMask = 127;
        }
        else {
            // Index mode starts with every flag false, both colours null and an empty mask; these
            // are the same values serialize leaves out when defaults are not encoded.
            boolean reading = true;
            isBold = false;
            isCode = false;
            isUnderline = false;
            isItalic = false;
            seenMask = 0;
            color = null;
            isStrikethrough = false;
            highlightColor = null;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Each case decodes one element and ORs in bit 1 shifted by its index.
                switch(index) {
                    // -1 is the end-of-structure value, which ends the loop.
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // Bit 0 for isBold; the next cases use 2, 4, 8 and 16 for indices 1 to 4.
                        isBold = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        isItalic = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        isUnderline = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    }
                    case 3: {
                        isStrikethrough = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    }
                    case 4: {
                        isCode = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    }
                    case 5: {
                        // 0x20 is 32, bit 5; the colour read so far is passed as the previous
                        // value for a repeated element.
                        color = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, color);
                        seenMask |= 0x20;
                        break;
                    }
                    case 6: {
                        // 0x40 is 64, bit 6, the highest bit used, which is why the sequential
                        // path sets 127.
                        highlightColor = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, highlightColor);
                        seenMask |= 0x40;
                        break;
                    }
                    default: {
                        // Indices outside 0 to 6 stop decoding with UnknownFieldException rather
                        // than being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with isBold true and a color only gives mask 1 | 32 = 33, the other four
        // flags false and highlightColor null.
        return new FaqSpanStyle(seenMask, isBold, isItalic, isUnderline, isStrikethrough, isCode, color, highlightColor);
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return SpanStyleSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        FaqSpanStyle spanStyle = (FaqSpanStyle)value;
        // Every field is copied to a local first, so each write below reads from these locals.
        String highlightColor = spanStyle.highlightColor;
        String color = spanStyle.color;
        boolean isCode = spanStyle.isCode;
        boolean isStrikethrough = spanStyle.isStrikethrough;
        boolean isUnderline = spanStyle.isUnderline;
        boolean isItalic = spanStyle.isItalic;
        boolean isBold = spanStyle.isBold;
        SerialDescriptor serialDescriptor = SpanStyleSerializer.descriptor;
        // The structure is opened only after the locals are read; endStructure at the end must
        // pair with it.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A false flag is skipped unless the encoder asks for defaults; a true flag is always
        // written. The next four flags follow the same rule.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || isBold) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, isBold);
        }
        // Same rule for isItalic: written only when true or when defaults are encoded.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || isItalic) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, isItalic);
        }
        // Same rule for isUnderline at index 2.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || isUnderline) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, isUnderline);
        }
        // Same rule for isStrikethrough at index 3.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || isStrikethrough) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 3, isStrikethrough);
        }
        // Same rule for isCode at index 4.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || isCode) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 4, isCode);
        }
        // A null colour is skipped unless defaults are encoded. Example: a style with only
        // isItalic true and a null color writes just element 1 under default settings.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || color != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, color);
        }
        // Same rule for highlightColor at index 6.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || highlightColor != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, highlightColor);
        }
        // Closes the structure opened above, after all guarded writes; with defaults off and every
        // field at its default, the structure holds no elements.
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        SpanStyleSerializer spanStyleSerializer = new SpanStyleSerializer();
        INSTANCE = spanStyleSerializer;
        // The element count 7 must equal the seven addElement calls below and the seven mask bits
        // used in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.faq.domain.entities.FaqSpanStyle", spanStyleSerializer, 7);
        // Every element is added as optional, which is why each write in serialize is guarded.
        pluginGeneratedSerialDescriptor.addElement("isBold", true);
        pluginGeneratedSerialDescriptor.addElement("isItalic", true);
        pluginGeneratedSerialDescriptor.addElement("isUnderline", true);
        pluginGeneratedSerialDescriptor.addElement("isStrikethrough", true);
        pluginGeneratedSerialDescriptor.addElement("isCode", true);
        pluginGeneratedSerialDescriptor.addElement("color", true);
        // highlightColor is the last element, index 6, matching bit 0x40 in deserialize.
        pluginGeneratedSerialDescriptor.addElement("highlightColor", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
