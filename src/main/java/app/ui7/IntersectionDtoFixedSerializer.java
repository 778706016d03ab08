/*
 * Converts IntersectionDtoFixed to and from a seven-element structure: location, in, out,
 * bearings, classes, entry and lanes. The descriptor is built once in the static block. It fixes
 * each element's name, its index from 0 to 6, and whether it may be absent. `childSerializers`,
 * `deserialize` and `serialize` all address elements by those same indices, using the serializers
 * held in `IntersectionDtoFixed.$childSerializers`. Decoding records every element it reads in a
 * bit mask that is handed to the constructor. Encoding writes an optional element only when it is
 * non-null or the encoder asks for it by index.
 */
package app.ui7;


import kotlinx.serialization.KSerializer;
import errors.SerializationErrors;
import java.util.List;

public final class IntersectionDtoFixedSerializer implements lt.d_2 {
    public static final IntersectionDtoFixedSerializer INSTANCE;
    private static final jt.e_2 descriptor;

    static {
        IntersectionDtoFixedSerializer intersectionDtoFixedSerializer = new IntersectionDtoFixedSerializer();
        INSTANCE = intersectionDtoFixedSerializer;
        // The 7 is the element count. Each `d` call adds the next element in index order, and its
        // boolean marks the element as optional. So location, bearings and entry are required,
        // while in, out, classes and lanes may be missing.
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.quatalio.ui.screens.IntersectionDtoFixed", intersectionDtoFixedSerializer, 7);
        pluginGeneratedSerialDescriptor.d("location", false);
        pluginGeneratedSerialDescriptor.d("in", true);
        pluginGeneratedSerialDescriptor.d("out", true);
        pluginGeneratedSerialDescriptor.d("bearings", false);
        pluginGeneratedSerialDescriptor.d("classes", true);
        pluginGeneratedSerialDescriptor.d("entry", false);
        pluginGeneratedSerialDescriptor.d("lanes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        ro.i_2[] childSerializers = IntersectionDtoFixed.$childSerializers;
        lt.l0_2 intSerializer = lt.l0_2.a;
        // Array positions must match the descriptor indices. The optional elements at 1, 2, 4 and
        // 6 have their serializers wrapped by `ht.a_2.Q`. The in and out indices share the int
        // serializer `lt.l0_2.a`.
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), ht.a_2.Q(intSerializer), ht.a_2.Q(intSerializer), (KSerializer) childSerializers[3].getValue(), ht.a_2.Q((KSerializer) childSerializers[4].getValue()), (KSerializer) childSerializers[5].getValue(), ht.a_2.Q((KSerializer) childSerializers[6].getValue())};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        List lanes;
        List entry;
        List bearings;
        List classes;
        Integer inIndex;
        Integer outIndex;
        int seen;
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 input = decoder.s(serialDescriptor);
        ro.i_2[] childSerializers = IntersectionDtoFixed.$childSerializers;
        List location = null;
        // In this branch all seven elements are read in index order with no index lookup. For that
        // reason the mask is set directly to 127, with bits 0 to 6 all set.
        if (input.b1()) {
            location = (List) input.O(serialDescriptor, 0, (gt.a_2) childSerializers[0].getValue(), null);
            lt.l0_2 intSerializer = lt.l0_2.a;
            inIndex = (Integer) input.U(serialDescriptor, 1, intSerializer, null);
            outIndex = (Integer) input.U(serialDescriptor, 2, intSerializer, null);
            bearings = (List) input.O(serialDescriptor, 3, (gt.a_2) childSerializers[3].getValue(), null);
            classes = (List) input.U(serialDescriptor, 4, (gt.a_2) childSerializers[4].getValue(), null);
            entry = (List) input.O(serialDescriptor, 5, (gt.a_2) childSerializers[5].getValue(), null);
            lanes = (List) input.U(serialDescriptor, 6, (gt.a_2) childSerializers[6].getValue(), null);
            seen = 127;
        } else {
            // Every field starts as null and the mask as 0, so any element the input never names
            // stays null with its bit clear.
            boolean decoding = true;
            seen = 0;
            lanes = null;
            entry = null;
            inIndex = null;
            outIndex = null;
            bearings = null;
            classes = null;
            while (decoding) {
                // `J1` gives the index of the next element present, and -1 ends the loop. Each
                // case passes the previous value back in and sets bit `1 << index`. For example,
                // input holding only location and entry leaves the mask at 1 | 32 = 33.
                int index = input.J1(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        location = (List) input.O(serialDescriptor, 0, (gt.a_2) childSerializers[0].getValue(), location);
                        seen |= 1;
                        break;
                    case 1:
                        inIndex = (Integer) input.U(serialDescriptor, 1, lt.l0_2.a, inIndex);
                        seen |= 2;
                        break;
                    case 2:
                        outIndex = (Integer) input.U(serialDescriptor, 2, lt.l0_2.a, outIndex);
                        seen |= 4;
                        break;
                    case 3:
                        bearings = (List) input.O(serialDescriptor, 3, (gt.a_2) childSerializers[3].getValue(), bearings);
                        seen |= 8;
                        break;
                    case 4:
                        classes = (List) input.U(serialDescriptor, 4, (gt.a_2) childSerializers[4].getValue(), classes);
                        seen |= 16;
                        break;
                    case 5:
                        entry = (List) input.O(serialDescriptor, 5, (gt.a_2) childSerializers[5].getValue(), entry);
                        seen |= 32;
                        break;
                    case 6:
                        lanes = (List) input.U(serialDescriptor, 6, (gt.a_2) childSerializers[6].getValue(), lanes);
                        seen |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 goes to `SerializationErrors.unknownField`. If
                        // that call returns, `deserialize` returns null without calling `w` to end
                        // the structure.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        // The structure is ended after either branch. The constructor then receives the mask
        // together with all seven values, including the nulls of elements that were not read.
        input.w(serialDescriptor);
        return new IntersectionDtoFixed(seen, location, inIndex, outIndex, bearings, classes, entry, lanes);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object obj) {
        IntersectionDtoFixed value = (IntersectionDtoFixed) obj;
        value.getClass();
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 output = encoder.s(serialDescriptor);
        ro.i_2[] childSerializers = IntersectionDtoFixed.$childSerializers;
        gt.j_2 locationSerializer = (gt.j_2) childSerializers[0].getValue();
        List location = value.location;
        List lanes = value.lanes;
        List classes = value.classes;
        Integer outIndex = value.outIndex;
        Integer inIndex = value.inIndex;
        // Location, bearings and entry are always written with `k`, whatever their value.
        output.k(serialDescriptor, 0, locationSerializer, location);
        // An optional element is written with `i` when `l` returns true for its index or when the
        // value is non-null. Otherwise a null in, out, classes or lanes is left out of the output
        // entirely.
        if (output.l(serialDescriptor, 1) || inIndex != null) {
            output.i(serialDescriptor, 1, lt.l0_2.a, inIndex);
        }
        if (output.l(serialDescriptor, 2) || outIndex != null) {
            output.i(serialDescriptor, 2, lt.l0_2.a, outIndex);
        }
        output.k(serialDescriptor, 3, (gt.j_2) childSerializers[3].getValue(), value.bearings);
        if (output.l(serialDescriptor, 4) || classes != null) {
            output.i(serialDescriptor, 4, (gt.j_2) childSerializers[4].getValue(), classes);
        }
        output.k(serialDescriptor, 5, (gt.j_2) childSerializers[5].getValue(), value.entry);
        if (output.l(serialDescriptor, 6) || lanes != null) {
            output.i(serialDescriptor, 6, (gt.j_2) childSerializers[6].getValue(), lanes);
        }
        output.w(serialDescriptor);
    }
}
