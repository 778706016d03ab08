/*
 * Converts LegStepDto values to and from kotlinx.serialization formats as a structure of sixteen
 * elements. The static block builds one descriptor, and its element order fixes the indices 0 to
 * 15. childSerializers, serialize and deserialize all use those indices, so the four places must
 * change together. serialize always writes the required elements and skips an optional element
 * that is null unless the format asks for defaults. deserialize reads elements either in fixed
 * order or by index. It records each element it reads in a bit mask and passes that mask with the
 * values to the LegStepDto constructor.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class LegStepDtoSerializer implements GeneratedSerializer {

    /**
     * The one shared instance, which LegStepDtoCompanion.serializer() returns. It is created
     * before the descriptor because the descriptor constructor takes it as an argument.
     */
    public static final LegStepDtoSerializer INSTANCE;
    /**
     * Built once in the static block. The position of each element in it is the index number used
     * in every encode and decode call below.
     */
    private static final SerialDescriptor descriptor;

    static {
        LegStepDtoSerializer legStepDtoSerializer = new LegStepDtoSerializer();

        INSTANCE = legStepDtoSerializer;
        // The last argument, 16, is the element count and must equal the number of addElement
        // calls that follow. The string is the serial name that formats see for this type.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.LegStepDto", legStepDtoSerializer, 16);
        // The boolean marks an element as optional (true) or required (false). serialize follows
        // this: it writes optional elements only when they are non-null or defaults are requested.
        // The required elements are those at indices 1, 2, 3, 6, 7, 9, 10 and 15.
        pluginGeneratedSerialDescriptor.addElement("destinations", true);
        pluginGeneratedSerialDescriptor.addElement("distance", false);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        pluginGeneratedSerialDescriptor.addElement("geometry", false);
        pluginGeneratedSerialDescriptor.addElement("drivingSide", true);
        pluginGeneratedSerialDescriptor.addElement("exits", true);
        pluginGeneratedSerialDescriptor.addElement("intersections", false);
        pluginGeneratedSerialDescriptor.addElement("maneuver", false);
        pluginGeneratedSerialDescriptor.addElement("metadata", true);
        pluginGeneratedSerialDescriptor.addElement("mode", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("pronunciation", true);
        pluginGeneratedSerialDescriptor.addElement("ref", true);
        pluginGeneratedSerialDescriptor.addElement("rotaryName", true);
        pluginGeneratedSerialDescriptor.addElement("rotaryPronunciation", true);
        pluginGeneratedSerialDescriptor.addElement("weight", false);

        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor order, so position k describes element k.
     * Optional strings are wrapped with getNullable. Slots 6 and 8 of LegStepDto.serializers give
     * the intersections and metadata list serializers, resolved lazily through getValue; only
     * metadata is wrapped as nullable.
     */
    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArray = LegStepDto.serializers;

        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            DoubleSerializer.INSTANCE,
            DoubleSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            (KSerializer) lazyArray[6].getValue(),
            StepManeuverDtoSerializer.instance,
            BuiltinSerializersKt.getNullable((KSerializer) lazyArray[8].getValue()),
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            DoubleSerializer.INSTANCE
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the fields in index order inside one beginStructure/endStructure pair. For example,
     * with default settings a step whose ref is null emits no ref element at all. The same step
     * with ref set to "A1" emits it at index 12.
     */
    @Override
    public void serialize(final Encoder encoder, final Object obj) {
        // The cast throws ClassCastException for any other type. getClass() dereferences the
        // value, so a null obj throws NullPointerException before any structure is opened.
        LegStepDto legstepdto = (LegStepDto) obj;
        legstepdto.getClass();
        SerialDescriptor serialdescriptor = descriptor;
        CompositeEncoder compositeenc = encoder.beginStructure(serialdescriptor);
        // The lazy serializer table from LegStepDto. Only slots 6 and 8 are read here, the same
        // slots that childSerializers uses.
        Lazy[] lazyArray = LegStepDto.serializers;
        String destinations = legstepdto.destinations;
        boolean shouldEncodeElementDefault = compositeenc.shouldEncodeElementDefault(serialdescriptor, 0 /* index */);

        // A null destinations is skipped unless defaults are requested. In that case the null
        // itself is written through the nullable element call.
        if (shouldEncodeElementDefault || !(destinations == null)) {
            compositeenc.encodeNullableSerializableElement(
                serialdescriptor,
                0 /* index */,
                StringSerializer.INSTANCE,
                destinations
            );
        }

        // All field values are read first. The writes below still follow descriptor order 1
        // through 15.
        double distance = legstepdto.distance;
        double duration = legstepdto.duration;
        String geometry = legstepdto.geometry;
        String drivingSide = legstepdto.drivingSide;
        String exits = legstepdto.exits;
        List intersections = legstepdto.intersections;
        StepManeuverDto maneuver = legstepdto.maneuver;
        List metadata = legstepdto.metadata;
        String mode = legstepdto.mode;
        String name = legstepdto.name;
        String pronunciation = legstepdto.pronunciation;
        String ref = legstepdto.ref;
        String rotaryName = legstepdto.rotaryName;
        String rotaryPronunciation = legstepdto.rotaryPronunciation;
        double weight = legstepdto.weight;

        // Indices 1, 2 and 3 are required, so they are written whatever their values, with no
        // default check.
        compositeenc.encodeDoubleElement(serialdescriptor, 1 /* index */, distance);
        compositeenc.encodeDoubleElement(serialdescriptor, 2 /* index */, duration);
        compositeenc.encodeStringElement(serialdescriptor, 3 /* index */, geometry);

        if (compositeenc.shouldEncodeElementDefault(serialdescriptor, 4 /* index */) || !(drivingSide == null)) {
            compositeenc.encodeNullableSerializableElement(
                serialdescriptor,
                4 /* index */,
                StringSerializer.INSTANCE,
                drivingSide
            );
        }

        if (compositeenc.shouldEncodeElementDefault(serialdescriptor, 5 /* index */) || !(exits == null)) {
            compositeenc.encodeNullableSerializableElement(
                serialdescriptor,
                5 /* index */,
                StringSerializer.INSTANCE,
                exits
            );
        }

        // Intersections and maneuver are required and not wrapped as nullable. They go through
        // encodeSerializableElement with the slot-6 list serializer and the maneuver serializer
        // instance.
        compositeenc.encodeSerializableElement(
            serialdescriptor,
            6 /* index */,
            (SerializationStrategy) lazyArray[6].getValue(),
            intersections
        );
        compositeenc.encodeSerializableElement(
            serialdescriptor,
            7 /* index */,
            StepManeuverDtoSerializer.instance,
            maneuver
        );

        // Metadata is the only optional list. It uses slot 8 of the same table, the slot that
        // childSerializers wraps as nullable.
        if (compositeenc.shouldEncodeElementDefault(serialdescriptor, 8 /* index */) || !(metadata == null)) {
            compositeenc.encodeNullableSerializableElement(
                serialdescriptor,
                8 /* index */,
                (SerializationStrategy) lazyArray[8].getValue(),
                metadata
            );
        }

        // mode and name, indices 9 and 10, are required strings and are always written.
        compositeenc.encodeStringElement(serialdescriptor, 9 /* index */, mode);
        compositeenc.encodeStringElement(serialdescriptor, 10 /* index */, name);

        if (compositeenc.shouldEncodeElementDefault(serialdescriptor, 11 /* index */) || !(pronunciation == null)) {
            compositeenc.encodeNullableSerializableElement(
                serialdescriptor,
                11 /* index */,
                StringSerializer.INSTANCE,
                pronunciation
            );
        }

        // Copying into s changes nothing. The check is the same null-or-defaults rule used for the
        // other optional strings.
        String s = ref;

        if (compositeenc.shouldEncodeElementDefault(serialdescriptor, 12 /* index */) || !(s == null)) {
            compositeenc.encodeNullableSerializableElement(
                serialdescriptor,
                12 /* index */,
                StringSerializer.INSTANCE,
                s
            );
        }

        String rotaryName_ = rotaryName;

        if (compositeenc.shouldEncodeElementDefault(serialdescriptor, 13 /* index */) || !(rotaryName_ == null)) {
            compositeenc.encodeNullableSerializableElement(
                serialdescriptor,
                13 /* index */,
                StringSerializer.INSTANCE,
                rotaryName_
            );
        }

        String rotaryPronunciation_ = rotaryPronunciation;

        if (compositeenc.shouldEncodeElementDefault(serialdescriptor, 14 /* index */) || !(rotaryPronunciation_ == null)) {
            compositeenc.encodeNullableSerializableElement(
                serialdescriptor,
                14 /* index */,
                StringSerializer.INSTANCE,
                rotaryPronunciation_
            );
        }

        // weight is the last element and is required. endStructure then closes the structure
        // opened by beginStructure and must come after every element write.
        compositeenc.encodeDoubleElement(serialdescriptor, 15 /* index */, weight);
        compositeenc.endStructure(serialdescriptor);
    }

    /**
     * Reports no type-parameter serializers, because this serializer handles one concrete type.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Reads one structure and builds a LegStepDto. Locals start as null or 0.0, and any element
     * that never arrives keeps that starting value. The constructor therefore gets the values
     * together with a record of which ones came from input.
     */
    @Override
    public Object deserialize(final Decoder decoder) {
        SerialDescriptor serialdescriptor = descriptor;
        CompositeDecoder compositedec = decoder.beginStructure(serialdescriptor);
        Lazy[] lazyArray = LegStepDto.serializers;

        String destinations = null;
        double distance = 0.0;
        double duration = 0.0;
        String geometry = null;
        String drivingSide = null;
        String exits = null;
        List intersections = null;
        StepManeuverDto maneuver = null;
        List metadata = null;
        String mode = null;
        String name = null;
        String pronunciation = null;
        String ref = null;
        String rotaryName = null;
        String rotaryPronunciation = null;
        double weight = 0.0;
        // Bit mask of the elements read, from bit 0 (destinations) up to bit 15 (0x8000, weight).
        // If the input holds only distance, duration and geometry, flags ends as 0x02 | 0x04 |
        // 0x08 = 0x0E.
        int flags = 0;

        // When the decoder reports sequential decoding, all sixteen elements are read in index
        // order with no index lookups. null is passed as the previous value because nothing has
        // been read yet.
        if (compositedec.decodeSequentially()) {
            destinations = (String) compositedec.decodeNullableSerializableElement(
                serialdescriptor,
                0 /* index */,
                StringSerializer.INSTANCE,
                null
            );
            distance = compositedec.decodeDoubleElement(serialdescriptor, 1 /* index */);
            duration = compositedec.decodeDoubleElement(serialdescriptor, 2 /* index */);
            geometry = compositedec.decodeStringElement(serialdescriptor, 3 /* index */);
            drivingSide = (String) compositedec.decodeNullableSerializableElement(
                serialdescriptor,
                4 /* index */,
                StringSerializer.INSTANCE,
                null
            );
            exits = (String) compositedec.decodeNullableSerializableElement(
                serialdescriptor,
                5 /* index */,
                StringSerializer.INSTANCE,
                null
            );
            intersections = (List) compositedec.decodeSerializableElement(
                serialdescriptor,
                6 /* index */,
                (DeserializationStrategy) lazyArray[6].getValue(),
                null
            );
            maneuver = (StepManeuverDto) compositedec.decodeSerializableElement(
                serialdescriptor,
                7 /* index */,
                StepManeuverDtoSerializer.instance,
                null
            );
            metadata = (List) compositedec.decodeNullableSerializableElement(
                serialdescriptor,
                8 /* index */,
                (DeserializationStrategy) lazyArray[8].getValue(),
                null
            );
            mode = compositedec.decodeStringElement(serialdescriptor, 9 /* index */);
            name = compositedec.decodeStringElement(serialdescriptor, 10 /* index */);
            pronunciation = (String) compositedec.decodeNullableSerializableElement(
                serialdescriptor,
                11 /* index */,
                StringSerializer.INSTANCE,
                null
            );
            ref = (String) compositedec.decodeNullableSerializableElement(
                serialdescriptor,
                12 /* index */,
                StringSerializer.INSTANCE,
                null
            );
            rotaryName = (String) compositedec.decodeNullableSerializableElement(
                serialdescriptor,
                13 /* index */,
                StringSerializer.INSTANCE,
                null
            );
            rotaryPronunciation = (String) compositedec.decodeNullableSerializableElement(
                serialdescriptor,
                14 /* index */,
                StringSerializer.INSTANCE,
                null
            );
            weight = compositedec.decodeDoubleElement(serialdescriptor, 15 /* index */);
            // All sixteen bits are set, because every element was read.
            flags = 0xFFFF;
        } else {
            int index;
            boolean loop = true;

            // Otherwise the decoder names each next element by its index, so elements may arrive
            // in any order or be missing. The loop runs until decodeElementIndex returns -1.
            while (loop) {
                index = compositedec.decodeElementIndex(serialdescriptor);

                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    // Each case passes its current local as the previous value, so a repeated
                    // element is decoded with what was read before. It then sets only that
                    // element's own bit.
                    case 0:
                        destinations = (String) compositedec.decodeNullableSerializableElement(
                            serialdescriptor,
                            0 /* index */,
                            StringSerializer.INSTANCE,
                            destinations
                        );
                        flags |= 0x01;
                        break;
                    case 1:
                        distance = compositedec.decodeDoubleElement(serialdescriptor, 1 /* index */);
                        flags |= 0x02;
                        break;
                    case 2:
                        duration = compositedec.decodeDoubleElement(serialdescriptor, 2 /* index */);
                        flags |= 0x04;
                        break;
                    case 3:
                        geometry = compositedec.decodeStringElement(serialdescriptor, 3 /* index */);
                        flags |= 0x08;
                        break;
                    case 4:
                        drivingSide = (String) compositedec.decodeNullableSerializableElement(
                            serialdescriptor,
                            4 /* index */,
                            StringSerializer.INSTANCE,
                            drivingSide
                        );
                        flags |= 0x10;
                        break;
                    case 5:
                        exits = (String) compositedec.decodeNullableSerializableElement(
                            serialdescriptor,
                            5 /* index */,
                            StringSerializer.INSTANCE,
                            exits
                        );
                        flags |= 0x20;
                        break;
                    case 6:
                        intersections = (List) compositedec.decodeSerializableElement(
                            serialdescriptor,
                            6 /* index */,
                            (DeserializationStrategy) lazyArray[6].getValue(),
                            intersections
                        );
                        flags |= 0x40;
                        break;
                    case 7:
                        maneuver = (StepManeuverDto) compositedec.decodeSerializableElement(
                            serialdescriptor,
                            7 /* index */,
                            StepManeuverDtoSerializer.instance,
                            maneuver
                        );
                        flags |= 0x80;
                        break;
                    case 8:
                        metadata = (List) compositedec.decodeNullableSerializableElement(
                            serialdescriptor,
                            8 /* index */,
                            (DeserializationStrategy) lazyArray[8].getValue(),
                            metadata
                        );
                        flags |= 0x100;
                        break;
                    case 9:
                        mode = compositedec.decodeStringElement(serialdescriptor, 9 /* index */);
                        flags |= 0x200;
                        break;
                    case 10:
                        name = compositedec.decodeStringElement(serialdescriptor, 10 /* index */);
                        flags |= 0x400;
                        break;
                    case 11:
                        pronunciation = (String) compositedec.decodeNullableSerializableElement(
                            serialdescriptor,
                            11 /* index */,
                            StringSerializer.INSTANCE,
                            pronunciation
                        );
                        flags |= 0x800;
                        break;
                    case 12:
                        ref = (String) compositedec.decodeNullableSerializableElement(
                            serialdescriptor,
                            12 /* index */,
                            StringSerializer.INSTANCE,
                            ref
                        );
                        flags |= 0x1000;
                        break;
                    case 13:
                        rotaryName = (String) compositedec.decodeNullableSerializableElement(
                            serialdescriptor,
                            13 /* index */,
                            StringSerializer.INSTANCE,
                            rotaryName
                        );
                        flags |= 0x2000;
                        break;
                    case 14:
                        rotaryPronunciation = (String) compositedec.decodeNullableSerializableElement(
                            serialdescriptor,
                            14 /* index */,
                            StringSerializer.INSTANCE,
                            rotaryPronunciation
                        );
                        flags |= 0x4000;
                        break;
                    case 15:
                        weight = compositedec.decodeDoubleElement(serialdescriptor, 15 /* index */);
                        flags |= 0x8000;
                        break;
                    // Any index other than -1 and 0 to 15 goes to
                    // SerializationErrors.throwUnknownField. The return null is reached only if
                    // that call returns.
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        // endStructure runs after the last element is read. The constructor takes flags first and
        // then the sixteen values in descriptor order.
        compositedec.endStructure(serialdescriptor);
        return new LegStepDto(
            flags,
            destinations,
            distance,
            duration,
            geometry,
            drivingSide,
            exits,
            intersections,
            maneuver,
            metadata,
            mode,
            name,
            pronunciation,
            ref,
            rotaryName,
            rotaryPronunciation,
            weight
        );
    }

    /**
     * No-argument constructor, which the static block uses to create INSTANCE.
     */
    public LegStepDtoSerializer() {
    }
}
