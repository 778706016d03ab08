/*
 * Serializes an object with no elements. The static block builds a descriptor with an element
 * count of zero and no addElement calls, and childSerializers returns an empty array to match.
 * Deserializing opens the structure and accepts only the end-of-structure index; it then returns a
 * new CompanionHolder, whatever fields the input might have carried. Serializing ignores the value
 * it is given and writes an empty structure, so encoding and then decoding produces no field data.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class DetailsGibddSerializer implements GeneratedSerializer {
    public static final DetailsGibddSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DetailsGibddSerializer detailsGibddSerializer0 = new DetailsGibddSerializer();
        INSTANCE = detailsGibddSerializer0;
        // Zero elements: no addElement call follows, and any index the decoder reports other than
        // end-of-structure counts as unknown.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor0 =
                new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsWithFinesByShipmentResponse.DetailsGibdd", detailsGibddSerializer0, 0);
        descriptor = pluginGeneratedSerialDescriptor0;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean decodeSequentially;
        SerialDescriptor serialDescriptor0 = descriptor;
        CompositeDecoder compositeDecoder0 = decoder.beginStructure(serialDescriptor0);
        // In sequential mode there are no elements to read, so the loop is skipped and the
        // structure is closed straight away.
        if(!compositeDecoder0.decodeSequentially()) {
            decodeSequentially = true;
            while(decodeSequentially) {
                int index = compositeDecoder0.decodeElementIndex(serialDescriptor0);
                switch(index) {
                    // -1 is CompositeDecoder.DECODE_DONE, the only result that ends the loop
                    // normally.
                    case -1: {
                        decodeSequentially = false;
                        break;
                    }
                    // Every real index is unknown here; the return null is reached only if
                    // throwUnknownField returns.
                    default: {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        compositeDecoder0.endStructure(serialDescriptor0);
        // The object built here does not depend on the input, because nothing was read.
        return new CompanionHolder();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor serialDescriptor0 = descriptor;
        // beginStructure and endStructure must still be paired so the format writes a valid empty
        // object, such as {} in JSON.
        CompositeEncoder compositeEncoder0 = encoder.beginStructure(serialDescriptor0);
        compositeEncoder0.endStructure(serialDescriptor0);
    }
}
