/*
 * Encodes and decodes Violation as a thirteen-element structure in which every element is optional
 * and nullable. Int, String and Boolean elements use library serializers. Location, the three
 * details elements and the list elements at indexes 6 and 11 use Resolver,
 * DetailsExcessSpeedSerializer, DetailsFuelDrainSerializer, DetailsGibddSerializer and the Lazy
 * array Violation.childSerializers. The descriptor is built once, and its element order gives the
 * indexes shared by childSerializers, deserialize and serialize. Decoding records read elements in
 * a bit set passed to the Violation constructor; encoding skips null values unless the format
 * encodes defaults.
 */
package app.pelrarel.response;

import java.util.List;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ViolationSerializer implements GeneratedSerializer {

    /**
     * Single shared instance, returned by ViolationCompanion.serializer and set once in the static
     * block.
     */
    public static final ViolationSerializer INSTANCE;
    /**
     * Shared by all three methods; getDescriptor hands out this same object.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The serializer instance is made before the descriptor because the descriptor constructor
        // takes it.
        ViolationSerializer serializer = new ViolationSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.GetViolationsWithFinesByShipmentResponse.Violation", serializer, 13);

        // Each element gets true for optional, so any of the thirteen keys may be missing. The
        // order here fixes indexes 0 to 12, and reordering these lines would misalign every
        // index-based call in this class.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("dt", true);
        serialDescriptor.addElement("location", true);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("dt_created", true);
        serialDescriptor.addElement("files_exists", true);
        serialDescriptor.addElement("driver_explanations", true);
        serialDescriptor.addElement("details_excess_speed", true);
        serialDescriptor.addElement("details_fuel_drain", true);
        serialDescriptor.addElement("details_gibdd", true);
        serialDescriptor.addElement("comment", true);
        serialDescriptor.addElement("files", true);
        serialDescriptor.addElement("violations_types", true);

        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // getValue on a Lazy entry builds its serializer on first access. Only slots 6 and 11 come
        // from this array here; the rest use fixed instances.
        Lazy[] lazySerializers = Violation.childSerializers;

        // Every child is wrapped with getNullable, so each element accepts null input as well as a
        // value.
        KSerializer nullableId = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullableDt = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // location uses Resolver.INSTANCE and detailsGibdd uses DetailsGibddSerializer.INSTANCE,
        // each in both directions of this class.
        KSerializer nullableLocation = BuiltinSerializersKt.getNullable(Resolver.INSTANCE);
        KSerializer nullableStatus = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableDtCreated = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableFilesExists = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer nullableDriverExplanations = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[6].getValue());
        KSerializer nullableDetailsExcessSpeed = BuiltinSerializersKt.getNullable(DetailsExcessSpeedSerializer.INSTANCE);
        KSerializer nullableDetailsFuelDrain = BuiltinSerializersKt.getNullable(DetailsFuelDrainSerializer.INSTANCE);
        KSerializer nullableDetailsGibdd = BuiltinSerializersKt.getNullable(DetailsGibddSerializer.INSTANCE);
        KSerializer nullableComment = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableFiles = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[11].getValue());
        KSerializer nullableViolationsTypes = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

        // Slot k must hold the serializer for element k, in descriptor order.
        return new KSerializer[]{
                nullableId, nullableDt, nullableLocation, nullableStatus,
                nullableDtCreated, nullableFilesExists, nullableDriverExplanations,
                nullableDetailsExcessSpeed, nullableDetailsFuelDrain, nullableDetailsGibdd,
                nullableComment, nullableFiles, nullableViolationsTypes
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // bit set of the elements that were read
        int i;
        // All thirteen locals start null, so an element absent from the input reaches the
        // Violation constructor as null with its bit clear.
        Integer id = null;
        String dt = null;
        Location2 location = null;
        String status = null;
        String dtCreated = null;
        Boolean filesExists = null;
        List driverExplanations = null;
        DetailsExcessSpeed detailsExcessSpeed = null;
        DetailsFuelDrain detailsFuelDrain = null;
        // detailsGibdd is typed as CompanionHolder, the type that DetailsGibddSerializer's result
        // is cast to in both decode branches.
        CompanionHolder detailsGibdd = null;
        String comment = null;
        List files = null;
        String violationsTypes = null;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = Violation.childSerializers;

        // Sequential mode reads all thirteen elements in index order and sets i to 8191, which is
        // 2^13 - 1, every bit from 0 to 12.
        if (beginStructure.decodeSequentially()) {
            i = 8191;
            // Null is passed as previousValue for each element because nothing was decoded before
            // this point.
            id = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
            dt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            location = (Location2) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, Resolver.INSTANCE, null);
            status = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            dtCreated = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            filesExists = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, null);
            // The list serializers at 6 and 11 come from the Lazy array and are cast to
            // DeserializationStrategy for the decode call.
            driverExplanations = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), null);
            detailsExcessSpeed = (DetailsExcessSpeed) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, DetailsExcessSpeedSerializer.INSTANCE, null);
            detailsFuelDrain = (DetailsFuelDrain) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, DetailsFuelDrainSerializer.INSTANCE, null);
            detailsGibdd = (CompanionHolder) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, DetailsGibddSerializer.INSTANCE, null);
            comment = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, null);
            files = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, (DeserializationStrategy) lazySerializers[11].getValue(), null);
            violationsTypes = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, null);
        } else {
            boolean done = true;
            i = 0;
            // Keys are handled in whatever order the input gives until -1 (DECODE_DONE) ends the
            // loop.
            while (done) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // Case numbers match the descriptor indexes, and the value ORed in for index k is
                // 2^k; for example, case 9 adds 512.
                switch (elementIndex) {
                    case -1:
                        done = false;
                        break;
                    // Each case decodes with the current local as previousValue, so a repeated key
                    // is decoded against the earlier result. It then ORs in 1 shifted left by the
                    // index.
                    case 0:
                        id = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
                        i |= 1;
                        break;
                    case 1:
                        dt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, dt);
                        i |= 2;
                        break;
                    case 2:
                        location = (Location2) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, Resolver.INSTANCE, location);
                        i |= 4;
                        break;
                    case 3:
                        status = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, status);
                        i |= 8;
                        break;
                    case 4:
                        dtCreated = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, dtCreated);
                        i |= 16;
                        break;
                    case 5:
                        filesExists = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, filesExists);
                        i |= 32;
                        break;
                    case 6:
                        driverExplanations = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), driverExplanations);
                        i |= 64;
                        break;
                    case 7:
                        detailsExcessSpeed = (DetailsExcessSpeed) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, DetailsExcessSpeedSerializer.INSTANCE, detailsExcessSpeed);
                        i |= 128;
                        break;
                    // Index 8 reuses the DetailsFuelDrainSerializer INSTANCE, which reads a
                    // structure with no elements.
                    case 8:
                        detailsFuelDrain = (DetailsFuelDrain) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, DetailsFuelDrainSerializer.INSTANCE, detailsFuelDrain);
                        i |= 256;
                        break;
                    case 9:
                        detailsGibdd = (CompanionHolder) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, DetailsGibddSerializer.INSTANCE, detailsGibdd);
                        i |= 512;
                        break;
                    case 10:
                        comment = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, comment);
                        i |= 1024;
                        break;
                    case 11:
                        files = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, (DeserializationStrategy) lazySerializers[11].getValue(), files);
                        i |= 2048;
                        break;
                    case 12:
                        violationsTypes = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, violationsTypes);
                        i |= 4096;
                        break;
                    // An index outside 0 to 12 goes to SerializationErrors.throwUnknownField, and
                    // deserialize returns null without building a Violation.
                    default:
                        SerializationErrors.throwUnknownField(elementIndex);
                        return null;
                }
            }
        }

        // endStructure follows the read loop so the decoder closes the structure before the object
        // is built.
        beginStructure.endStructure(serialDescriptor);

        // Worked example: input with only id, status and files gives i = 1 | 8 | 2048 = 2057, and
        // all other arguments stay null.
        return new Violation(i, id, dt, location, status, dtCreated, filesExists,
                driverExplanations, detailsExcessSpeed, detailsFuelDrain,
                detailsGibdd, comment, files, violationsTypes);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes only the elements that pass the null-or-defaults check, in index order 0 to 12.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        SerialDescriptor serialDescriptor = descriptor;
        // Any non-Violation argument fails the cast with ClassCastException before anything is
        // written.
        Violation violation = (Violation) obj;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Same Lazy array as in deserialize, needed here for the list elements at 6 and 11.
        Lazy[] lazySerializers = Violation.childSerializers;

        // Each element follows one rule: write it when shouldEncodeElementDefault is true for that
        // index or when its value is non-null. With defaults off, a null field is omitted from the
        // output rather than written as null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || violation.id != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, violation.id);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || violation.dt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, violation.dt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || violation.location != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, Resolver.INSTANCE, violation.location);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || violation.status != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, violation.status);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || violation.dtCreated != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, violation.dtCreated);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || violation.filesExists != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, violation.filesExists);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || violation.driverExplanations != null) {
            // The Lazy serializer is cast to SerializationStrategy so it matches the parameter
            // type of encodeNullableSerializableElement.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, (SerializationStrategy) lazySerializers[6].getValue(), violation.driverExplanations);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || violation.detailsExcessSpeed != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, DetailsExcessSpeedSerializer.INSTANCE, violation.detailsExcessSpeed);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || violation.detailsFuelDrain != null) {
            // A non-null detailsFuelDrain is written through DetailsFuelDrainSerializer as an
            // empty structure.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, DetailsFuelDrainSerializer.INSTANCE, violation.detailsFuelDrain);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || violation.detailsGibdd != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, DetailsGibddSerializer.INSTANCE, violation.detailsGibdd);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || violation.comment != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, violation.comment);
        }
        // files uses the same Lazy slot 11 as deserialize, so both directions share one
        // serializer.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || violation.files != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, (SerializationStrategy) lazySerializers[11].getValue(), violation.files);
        }
        // violationsTypes is a plain nullable String at the last index, 12, which is bit 4096 in
        // the decode mask.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || violation.violationsTypes != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, violation.violationsTypes);
        }

        // endStructure closes the structure after all thirteen checks; with defaults off and every
        // field null, only the empty structure is written.
        beginStructure.endStructure(serialDescriptor);
    }

}
