/*
 * Reads and writes a FileBlock as a structure of three required elements: string name, nullable
 * Long sizeBytes and string src. The static block builds the single INSTANCE and the descriptor
 * every method shares. Decoding reads the elements in order or by index and tracks each one found
 * as a bit in a mask passed with the values to the FileBlock constructor. Encoding writes all
 * three elements every time, including a null sizeBytes.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class FileSerializer implements GeneratedSerializer {
    public static final FileSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Only sizeBytes is nullable, so only it gets the nullable wrapper; array order follows
        // element indices 0 to 2.
        KSerializer nullableLongSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, nullableLongSerializer, StringSerializer.INSTANCE};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = FileSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        String name = null;
        Long sizeBytes;
        String src;
        // Bit mask of the fields that were read
        int seenMask;
        // Sequential mode reads the three elements in index order, so the mask is 7 (bits 0, 1 and
        // 2).
        if(sequential) {
            name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            sizeBytes = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
            src = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            seenMask = 7;
        }
        else {
            // Index mode starts with sizeBytes and src null and an empty mask; name is already
            // null from its declaration.
            sizeBytes = null;
            src = null;
            seenMask = 0;
            boolean reading = true;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the end-of-structure value, which stops the loop.
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
                else if(index == 1) {
                    // The value stays a boxed Long, so a null in the input remains null rather
                    // than becoming 0.
                    sizeBytes = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, sizeBytes);
                    seenMask |= 2;
                }
                else if(index == 2) {
                    src = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                }
                else {
                    // Indices outside 0 to 2 are rejected with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Argument order differs from element order: mask, sizeBytes, name, src. Example: name and
        // src only give mask 1 | 4 = 5 and sizeBytes null.
        return new FileBlock(seenMask, sizeBytes, name, src);
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return FileSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        FileBlock fileBlock = (FileBlock)value;
        SerialDescriptor serialDescriptor = FileSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, fileBlock.name);
        // sizeBytes is written even when null, since no default check guards it and the descriptor
        // marks it required.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, fileBlock.sizeBytes);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, fileBlock.src);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        FileSerializer fileSerializer = new FileSerializer();
        INSTANCE = fileSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.faq.domain.entities.FaqBlock.File", fileSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // Declared required, so a reader must see sizeBytes in the input even though its value may
        // be null.
        pluginGeneratedSerialDescriptor.addElement("sizeBytes", false);
        pluginGeneratedSerialDescriptor.addElement("src", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
