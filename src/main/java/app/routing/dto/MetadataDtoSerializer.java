/*
 * Converts MetadataDto to and from kotlinx.serialization formats as a structure with one optional
 * element that holds a nullable list. The list serializer comes lazily from slot 0 of
 * MetadataDto.serializers and is used the same way by childSerializers, serialize and deserialize.
 * Decoding records whether the element was read in a one-bit mask, which is passed to the
 * MetadataDto constructor together with the list.
 */
package app.routing.dto;

import java.util.List;

import errors.SerializationErrors;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MetadataDtoSerializer implements GeneratedSerializer {

    public static final MetadataDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MetadataDtoSerializer metadataDtoSerializer = new MetadataDtoSerializer();

        INSTANCE = metadataDtoSerializer;
        // Element count 1 matches the single addElement call. The serial name datasourceNames is
        // spelled differently from the dataSourceNames field that supplies it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.MetadataDto", metadataDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("datasourceNames", true);

        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArray = MetadataDto.serializers;

        return new KSerializer[] {
            BuiltinSerializersKt.getNullable((KSerializer) lazyArray[0].getValue())
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object obj) {
        // The cast and getClass() fail at once on a wrong type or a null obj, before
        // beginStructure is called.
        MetadataDto metadatadto = (MetadataDto) obj;
        metadatadto.getClass();

        SerialDescriptor serialdescriptor = descriptor;
        CompositeEncoder compositeenc = encoder.beginStructure(serialdescriptor);
        Lazy[] lazyArray = MetadataDto.serializers;
        List dataSourceNames = metadatadto.dataSourceNames;

        // A null list is left out unless the format asks for defaults. A non-null list, empty or
        // not, is always written.
        if (compositeenc.shouldEncodeElementDefault(serialdescriptor, 0 /* index */) || !(dataSourceNames == null)) {
            compositeenc.encodeNullableSerializableElement(
                serialdescriptor,
                0 /* index */,
                (SerializationStrategy) lazyArray[0].getValue(),
                dataSourceNames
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
        Lazy[] lazyArray = MetadataDto.serializers;

        List dataSourceNames = null;
        int flags = 0;

        // Sequential mode reads the single element directly and sets flags to 1.
        if (compositedec.decodeSequentially()) {
            dataSourceNames = (List) compositedec.decodeNullableSerializableElement(
                serialdescriptor,
                0 /* index */,
                (DeserializationStrategy) lazyArray[0].getValue(),
                null
            );
            flags = 1;
        } else {
            int index;
            boolean loop = true;

            while (loop) {
                // Index -1 ends the loop. If the input lacks the element, the list stays null and
                // flags stays 0.
                index = compositedec.decodeElementIndex(serialdescriptor);

                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        dataSourceNames = (List) compositedec.decodeNullableSerializableElement(
                            serialdescriptor,
                            0 /* index */,
                            (DeserializationStrategy) lazyArray[0].getValue(),
                            dataSourceNames
                        );
                        flags |= 0x01;
                        break;
                    // Any other index is reported through throwUnknownField.
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        compositedec.endStructure(serialdescriptor);
        // This constructor takes the list first and the mask second, the reverse of LegStepDto,
        // whose mask comes first.
        return new MetadataDto(dataSourceNames, flags);
    }

    /**
     * No-argument constructor, which the static block uses to create INSTANCE.
     */
    public MetadataDtoSerializer() {
    }
}
