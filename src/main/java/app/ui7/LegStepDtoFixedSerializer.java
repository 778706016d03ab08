/*
 * Encodes and decodes LegStepDtoFixed with kotlinx.serialization as sixteen indexed fields, whose
 * order is fixed by the descriptor built in the static block. childSerializers, serialize and
 * deserialize all use the same indices. The serializers for indices 6 and 8 come from
 * LegStepDtoFixed.childSerializers. Eight fields (0, 4, 5, 8 and 11–14) are optional: serialize
 * writes them conditionally, and deserialize leaves them null when they are absent. deserialize
 * also records one bit per field it reads and passes that mask to the LegStepDtoFixed constructor.
 */
package app.ui7;

import app.ui4.MultiTypeDelegate;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

/**
 * Has no instance fields; all of its state is the static INSTANCE and descriptor, which every call
 * shares.
 */
public final class LegStepDtoFixedSerializer implements GeneratedSerializer {

    public static final LegStepDtoFixedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * Returns one serializer per descriptor index, in index order. The entries passed through
     * BuiltinSerializersKt.Q are exactly the optional indices 0, 4, 5, 8 and 11–14. Indices 6 and
     * 8 resolve their Lazy from LegStepDtoFixed.childSerializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy<KSerializer>[] legs = LegStepDtoFixed.childSerializers;
        return new KSerializer[]{
                BuiltinSerializersKt.Q(StringSerializer.INSTANCE),
                DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.Q(StringSerializer.INSTANCE),
                BuiltinSerializersKt.Q(StringSerializer.INSTANCE),
                legs[6].getValue(),
                StepManeuverDtoSerializer.INSTANCE,
                BuiltinSerializersKt.Q((KSerializer) legs[8].getValue()),
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.Q(StringSerializer.INSTANCE),
                BuiltinSerializersKt.Q(StringSerializer.INSTANCE),
                BuiltinSerializersKt.Q(StringSerializer.INSTANCE),
                BuiltinSerializersKt.Q(StringSerializer.INSTANCE),
                DoubleSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LegStepDtoFixed dto = (LegStepDtoFixed) obj;

        Lazy<KSerializer>[] legs = LegStepDtoFixed.childSerializers;
        // Every write below goes through this composite, in index order from 0 to 15.
        CompositeEncoder composite = encoder.s(descriptor);

        // This is the pattern used for each optional index: the value is written when
        // composite.l(descriptor, index) returns true or when the value is non-null. So if l
        // returns false and destinations is null, no entry is written for index 0.
        if (composite.l(descriptor, 0) || dto.destinations != null) {
            composite.i(descriptor, 0, StringSerializer.INSTANCE, dto.destinations);
        }

        // The fields are copied to locals up front, but the writes still follow descriptor index
        // order, which must stay aligned with the descriptor.
        double distance = dto.distanceInMeters;
        String rotaryPronunciation = dto.rotaryPronunciation;
        String rotaryName = dto.rotaryName;
        String ref = dto.ref;
        String pronunciation = dto.pronunciation;
        List metadata = dto.metadata;
        String exits = dto.exits;
        String drivingSide = dto.drivingSide;

        // Required indices 1, 2, 3, 6, 7, 9, 10 and 15 are written unconditionally, whatever their
        // values.
        composite.a(descriptor, 1, distance);
        composite.a(descriptor, 2, dto.durationInSeconds);
        composite.c(descriptor, 3, dto.geometry);

        if (composite.l(descriptor, 4) || drivingSide != null) {
            composite.i(descriptor, 4, StringSerializer.INSTANCE, drivingSide);
        }

        if (composite.l(descriptor, 5) || exits != null) {
            composite.i(descriptor, 5, StringSerializer.INSTANCE, exits);
        }

        // Indices 6 and 8 take their serializer from the Lazy array. getValue creates it on first
        // use and returns the same one afterwards.
        composite.k(descriptor, 6, (SerializationStrategy) legs[6].getValue(), dto.intersections);
        composite.k(descriptor, 7, StepManeuverDtoSerializer.INSTANCE, dto.maneuver);

        if (composite.l(descriptor, 8) || metadata != null) {
            composite.i(descriptor, 8, (SerializationStrategy) legs[8].getValue(), metadata);
        }

        composite.c(descriptor, 9, dto.mode);
        composite.c(descriptor, 10, dto.name);

        if (composite.l(descriptor, 11) || pronunciation != null) {
            composite.i(descriptor, 11, StringSerializer.INSTANCE, pronunciation);
        }

        if (composite.l(descriptor, 12) || ref != null) {
            composite.i(descriptor, 12, StringSerializer.INSTANCE, ref);
        }

        if (composite.l(descriptor, 13) || rotaryName != null) {
            composite.i(descriptor, 13, StringSerializer.INSTANCE, rotaryName);
        }

        if (composite.l(descriptor, 14) || rotaryPronunciation != null) {
            composite.i(descriptor, 14, StringSerializer.INSTANCE, rotaryPronunciation);
        }

        composite.a(descriptor, 15, dto.weight);
        // composite.w(descriptor) is the last call, made after every index; deserialize ends with
        // the same call on its decoder.
        composite.w(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads the sixteen fields into locals, then builds LegStepDtoFixed from them together
        // with the mask of fields seen.
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.s(desc);
        Lazy<KSerializer>[] legs = LegStepDtoFixed.childSerializers;

        String destinations;
        double distance;
        double duration;
        String geometry;
        String drivingSide;
        String exits;
        List intersections;
        StepManeuverDto maneuver;
        List metadata;
        String mode;
        String name;
        String pronunciation;
        String ref;
        String rotaryName;
        String rotaryPronunciation;
        double weight;
        int mask;

        // When composite.b1() returns true, each index is read once in order with no loop, and
        // mask is set to 0xFFFF, which is one bit for each of the sixteen fields.
        if (composite.b1()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            destinations = (String) composite.U(desc, 0, stringSerializer, null);
            distance = composite.d0(desc, 1);
            duration = composite.d0(desc, 2);
            geometry = composite.x1(desc, 3);
            drivingSide = (String) composite.U(desc, 4, stringSerializer, null);
            exits = (String) composite.U(desc, 5, stringSerializer, null);
            intersections = (List) composite.O(desc, 6, (DeserializationStrategy) legs[6].getValue(), null);
            maneuver = (StepManeuverDto) composite.O(desc, 7, StepManeuverDtoSerializer.INSTANCE, null);
            metadata = (List) composite.U(desc, 8, (DeserializationStrategy) legs[8].getValue(), null);
            mode = composite.x1(desc, 9);
            name = composite.x1(desc, 10);
            pronunciation = (String) composite.U(desc, 11, stringSerializer, null);
            ref = (String) composite.U(desc, 12, stringSerializer, null);
            rotaryName = (String) composite.U(desc, 13, stringSerializer, null);
            rotaryPronunciation = (String) composite.U(desc, 14, stringSerializer, null);
            weight = composite.d0(desc, 15);
            mask = 0xFFFF;
        }
        else {
            // Otherwise, fields start as null or 0.0 and mask starts at 0. J1 then supplies
            // indices in any order until it returns -1. A field that never appears keeps its
            // default, and its bit stays clear.
            boolean bool = true;
            destinations = null;
            distance = 0.0D;
            duration = 0.0D;
            geometry = null;
            drivingSide = null;
            exits = null;
            intersections = null;
            maneuver = null;
            metadata = null;
            mode = null;
            name = null;
            pronunciation = null;
            ref = null;
            rotaryName = null;
            rotaryPronunciation = null;
            weight = 0.0D;
            mask = 0;

            while (bool) {
                int index = composite.J1(desc);

                switch (index) {
                    case -1:
                        bool = false;
                        continue;
                    case 0:
                        // Each read passes the field's current value as the last argument, so an
                        // index that appears twice receives whatever the earlier read produced.
                        destinations = (String) composite.U(desc, 0, StringSerializer.INSTANCE, destinations);
                        // Field i sets bit 1 << i: index 0 sets 1, index 8 sets 0x100, and index
                        // 15 sets 0x8000.
                        mask |= 1;
                        continue;
                    case 1:
                        distance = composite.d0(desc, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        duration = composite.d0(desc, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        geometry = composite.x1(desc, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        drivingSide = (String) composite.U(desc, 4, StringSerializer.INSTANCE, drivingSide);
                        mask |= 0x10;
                        continue;
                    case 5:
                        exits = (String) composite.U(desc, 5, StringSerializer.INSTANCE, exits);
                        mask |= 0x20;
                        continue;
                    case 6:
                        intersections = (List) composite.O(desc, 6, (DeserializationStrategy) legs[6].getValue(), intersections);
                        mask |= 0x40;
                        continue;
                    case 7:
                        maneuver = (StepManeuverDto) composite.O(desc, 7, StepManeuverDtoSerializer.INSTANCE, maneuver);
                        mask |= 0x80;
                        continue;
                    case 8:
                        metadata = (List) composite.U(desc, 8, (DeserializationStrategy) legs[8].getValue(), metadata);
                        mask |= 0x100;
                        continue;
                    case 9:
                        mode = composite.x1(desc, 9);
                        mask |= 0x200;
                        continue;
                    case 10:
                        name = composite.x1(desc, 10);
                        mask |= 0x400;
                        continue;
                    case 11:
                        pronunciation = (String) composite.U(desc, 11, StringSerializer.INSTANCE, pronunciation);
                        mask |= 0x800;
                        continue;
                    case 12:
                        ref = (String) composite.U(desc, 12, StringSerializer.INSTANCE, ref);
                        mask |= 0x1000;
                        continue;
                    case 13:
                        rotaryName = (String) composite.U(desc, 13, StringSerializer.INSTANCE, rotaryName);
                        mask |= 0x2000;
                        continue;
                    case 14:
                        rotaryPronunciation = (String) composite.U(desc, 14, StringSerializer.INSTANCE, rotaryPronunciation);
                        mask |= 0x4000;
                        continue;
                    case 15:
                        weight = composite.d0(desc, 15);
                        mask |= 0x8000;
                        continue;
                    // Any index outside 0–15 that is not -1 goes to
                    // MultiTypeDelegate.throwUnknownField, and deserialize returns null if that
                    // call returns.
                    default:
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                }
            }
        }

        // Called after both branches and before the object is built.
        composite.w(desc);
        // The mask comes first. For input that carries only distance, duration and geometry, the
        // mask is 2 | 4 | 8 = 0xE, and every other field is null or 0.0.
        return new LegStepDtoFixed(mask, destinations, distance, duration, geometry, drivingSide, exits, intersections, maneuver, metadata, mode, name, pronunciation, ref, rotaryName, rotaryPronunciation, weight);
    }

    static {
        // INSTANCE is created first because the descriptor constructor takes the serializer. The
        // count 16 must equal the number of desc.d calls below.
        LegStepDtoFixedSerializer serializer = new LegStepDtoFixedSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.ui.screens.LegStepDtoFixed", serializer, 16);
        // The order of the desc.d calls defines the indices, from 0 for destinations to 15 for
        // weight. The boolean is true exactly for the optional indices 0, 4, 5, 8 and 11–14.
        // Adding or reordering a field therefore means changing this list, the count and all three
        // methods together.
        desc.d("destinations", true);
        desc.d("distance", false);
        desc.d("duration", false);
        desc.d("geometry", false);
        desc.d("drivingSide", true);
        desc.d("exits", true);
        desc.d("intersections", false);
        desc.d("maneuver", false);
        desc.d("metadata", true);
        desc.d("mode", false);
        desc.d("name", false);
        desc.d("pronunciation", true);
        desc.d("ref", true);
        desc.d("rotaryName", true);
        desc.d("rotaryPronunciation", true);
        desc.d("weight", false);

        descriptor = desc;
    }
}
