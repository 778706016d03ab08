/*
 * Reads and writes a Code block as a structure of two elements: a required string code at index 0
 * and an optional nullable string language at index 1. The static block builds the single INSTANCE
 * and the descriptor shared by every method. Decoding reads the elements in order or by index and
 * records each one found as a bit in a mask passed to the Code constructor. Encoding always writes
 * code and writes language only when it is non-null or the encoder asks for default values.
 */
package app.content.blocks;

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
import kotlinx.serialization.UnknownFieldException;

public final class CodeSerializer implements GeneratedSerializer {
    public static final CodeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order must follow descriptor indices: plain string for code, nullable string for
        // language.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = CodeSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        String code = null;
        String language;
        // Bit mask of the fields that were read
        int seenMask;
        // Sequential mode reads both elements in index order, so the mask is set straight to 3
        // (bits 0 and 1).
        if(sequential) {
            code = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            language = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            seenMask = 3;
        }
        else {
            // Index mode starts with language null and an empty mask; each element found ORs in
            // its bit, so code alone gives 1 and both give 3.
            language = null;
            seenMask = 0;
            boolean reading = true;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the end-of-structure value, which stops the loop.
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    code = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
                else if(index == 1) {
                    // Nullable read: an explicit null in the input yields null here; the previous
                    // value is passed along for a repeated element.
                    language = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, language);
                    seenMask |= 2;
                }
                else {
                    // Any index beyond 1 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments go mask, then code, then language; code stays null and bit 0 clear when the
        // input had no code element.
        return new Code(seenMask, code, language);
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return CodeSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        Code codeBlock = (Code)value;
        SerialDescriptor serialDescriptor = CodeSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String code = codeBlock.code;
        String language = codeBlock.language;
        // code is required, so it is written without a default check.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, code);
        // A null language is left out unless the encoder asks for defaults; a non-null language is
        // always written, e.g. language null with default settings writes only element 0.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || language != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, language);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        CodeSerializer codeSerializer = new CodeSerializer();
        INSTANCE = codeSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.faq.domain.entities.FaqBlock.Code", codeSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        // true marks language optional, matching the guarded write in serialize.
        pluginGeneratedSerialDescriptor.addElement("language", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
