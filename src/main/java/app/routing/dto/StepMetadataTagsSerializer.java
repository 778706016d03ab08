/*
 * Converts StepMetadataTags to and from kotlinx.serialization formats as three elements. The first
 * two are nullable integers serialized as maxspeed and default_speed; the third is an optional
 * boolean, toll. The descriptor built in the static block fixes those indices, which
 * childSerializers, serialize and deserialize all use. The two integers are required and always
 * written, even when null. toll is written only when true or when defaults are requested. Decoding
 * records each element read in a three-bit mask, which is passed to the StepMetadataTags
 * constructor.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import errors.SerializationErrors;

public final class StepMetadataTagsSerializer implements GeneratedSerializer {

    public static final StepMetadataTagsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StepMetadataTagsSerializer stepMetadataTagsSerializer = new StepMetadataTagsSerializer();

        INSTANCE = stepMetadataTagsSerializer;
        // Count 3 matches the three addElement calls. The serial names maxspeed and default_speed
        // differ from the speedLimit and defaultSpeed fields that fill them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.StepMetadataTags", stepMetadataTagsSerializer, 3);
        // false makes both integers required; only toll is marked optional.
        pluginGeneratedSerialDescriptor.addElement("maxspeed", false);
        pluginGeneratedSerialDescriptor.addElement("default_speed", false);
        pluginGeneratedSerialDescriptor.addElement("toll", true);

        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both integers share IntSerializer wrapped as nullable, and toll uses the plain boolean
        // serializer, in element order 0, 1, 2.
        IntSerializer intSerializer = IntSerializer.INSTANCE;

        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(intSerializer),
            BuiltinSerializersKt.getNullable(intSerializer),
            BooleanSerializer.INSTANCE
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object obj) {
        // The cast and getClass() fail at once on a wrong type or a null obj, before any structure
        // is opened.
        StepMetadataTags stepmetadatatags = (StepMetadataTags) obj;
        stepmetadatatags.getClass();

        SerialDescriptor serialdescriptor = descriptor;
        CompositeEncoder compositeenc = encoder.beginStructure(serialdescriptor);
        boolean toll = stepmetadatatags.toll;

        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Elements 0 and 1 are written with no default check, so a null speed still produces an
        // explicit null element.
        compositeenc.encodeNullableSerializableElement(serialdescriptor, 0 /* index */, intSerializer, stepmetadatatags.speedLimit);
        compositeenc.encodeNullableSerializableElement(serialdescriptor, 1 /* index */, intSerializer, stepmetadatatags.defaultSpeed);

        // toll is always written when true. When false, it is written only if the format asks for
        // defaults, so a default encoder emits toll=true but drops toll=false.
        if (compositeenc.shouldEncodeElementDefault(serialdescriptor, 2 /* index */) || toll) {
            compositeenc.encodeBooleanElement(
                serialdescriptor,
                2 /* index */,
                toll
            );
        }

        compositeenc.endStructure(serialdescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        SerialDescriptor serialdescriptor = descriptor;
        CompositeDecoder compositedec = decoder.beginStructure(serialdescriptor);

        Integer speedLimit = null;
        Integer defaultSpeed = null;
        // Starting values are null, null and false. An element that is never read keeps its
        // starting value.
        boolean toll = false;
        int flags = 0;

        // Sequential mode reads all three elements in order and sets flags to 7, binary 111.
        if (compositedec.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;

            speedLimit = (Integer) compositedec.decodeNullableSerializableElement(
                serialdescriptor,
                0 /* index */,
                intSerializer,
                null
            );
            defaultSpeed = (Integer) compositedec.decodeNullableSerializableElement(
                serialdescriptor,
                1 /* index */,
                intSerializer,
                null
            );
            toll = compositedec.decodeBooleanElement(serialdescriptor, 2 /* index */);
            flags = 7;
        } else {
            int index;
            boolean loop = true;

            // Each element read sets its own bit: 0x01 for maxspeed, 0x02 for default_speed, 0x04
            // for toll. Input containing only toll gives flags 0x04, with both speeds left null.
            while (loop) {
                index = compositedec.decodeElementIndex(serialdescriptor);

                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        speedLimit = (Integer) compositedec.decodeNullableSerializableElement(
                            serialdescriptor,
                            0 /* index */,
                            IntSerializer.INSTANCE,
                            speedLimit
                        );
                        flags |= 0x01;
                        break;
                    case 1:
                        defaultSpeed = (Integer) compositedec.decodeNullableSerializableElement(
                            serialdescriptor,
                            1 /* index */,
                            IntSerializer.INSTANCE,
                            defaultSpeed
                        );
                        flags |= 0x02;
                        break;
                    case 2:
                        toll = compositedec.decodeBooleanElement(serialdescriptor, 2 /* index */);
                        flags |= 0x04;
                        break;
                    // Any index other than -1, 0, 1 or 2 goes to throwUnknownField.
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        compositedec.endStructure(serialdescriptor);
        // The constructor takes flags first and then the three values in element order.
        return new StepMetadataTags(flags, speedLimit, defaultSpeed, toll);
    }

    /**
     * No-argument constructor, which the static block uses to create INSTANCE.
     */
    public StepMetadataTagsSerializer() {
    }
}
