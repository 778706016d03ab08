/*
 * Converts VehicleInfoDomain to and from a five-element structure, with one shared instance and a
 * static descriptor. deserialize collects values in index order or by J1 lookup, tracks which ones
 * arrived in a bit mask, and passes both to the VehicleInfoDomain constructor. serialize omits
 * availability when it is null and omits the flag when it equals a default derived from
 * availability, so those two elements are coupled when writing.
 */
package app.delivery.domain;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import lt.e1_2;
import lt.r0_2;
import lt.r1_2;

public final class VehicleInfoDomainSerializer implements lt.d0_2 {
    public static final VehicleInfoDomainSerializer INSTANCE;
    private static final jt.e_2 descriptor;

    static {
        VehicleInfoDomainSerializer vehicleInfoDomainSerializer = new VehicleInfoDomainSerializer();
        INSTANCE = vehicleInfoDomainSerializer;
        // The count 5 matches the d calls, whose order fixes indices 0 to 4; the true flag marks
        // the two elements that serialize may skip.
        e1_2 pluginGeneratedSerialDescriptor = new e1_2("ru.wb.api.pelraRel.domain.entities.evreTro.models.VehicleInfoDomain", vehicleInfoDomainSerializer, 5);
        pluginGeneratedSerialDescriptor.d("vehicleId", false);
        pluginGeneratedSerialDescriptor.d("numberPlate", false);
        pluginGeneratedSerialDescriptor.d("vehicleType", false);
        pluginGeneratedSerialDescriptor.d("availability", true);
        pluginGeneratedSerialDescriptor.d("isPossibleCreateDA", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = VehicleInfoDomain.childSerializers;
        // Only slot 3 passes through ht.a_2.Q, so availability is read with U and written with i,
        // while vehicleType at slot 2 uses O and k.
        return new kotlinx.serialization.KSerializer[]{r0_2.a, r1_2.a, (kotlinx.serialization.KSerializer) lazySerializers[2].getValue(), ht.a_2.Q((kotlinx.serialization.KSerializer) lazySerializers[3].getValue()), lt.g_2.a};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 input = decoder.s(serialDescriptor);
        kotlin.Lazy[] lazySerializers = VehicleInfoDomain.childSerializers;
        // With b1() true, all five elements are read in order and mask is set to 31.
        boolean sequential = input.b1();
        VehicleType vehicleType = null;
        List availability = null;
        String numberPlate = null;
        long vehicleId = 0;
        int mask = 0;
        boolean isPossibleCreateDA = false;
        if (sequential) {
            vehicleId = input.p1(serialDescriptor, 0);
            numberPlate = input.x1(serialDescriptor, 1);
            vehicleType = (VehicleType) input.O(serialDescriptor, 2, (kotlinx.serialization.DeserializationStrategy) lazySerializers[2].getValue(), null);
            availability = (List) input.U(serialDescriptor, 3, (kotlinx.serialization.DeserializationStrategy) lazySerializers[3].getValue(), null);
            isPossibleCreateDA = input.A1(serialDescriptor, 4);
            mask = 31;
        } else {
            boolean running = true;
            while (running) {
                // Elements may arrive in any order until J1 returns -1. A stream with only indices
                // 0, 1 and 2 gives mask 1|2|4 = 7, with availability null and the flag false.
                int index = input.J1(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    vehicleId = input.p1(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    numberPlate = input.x1(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    vehicleType = (VehicleType) input.O(serialDescriptor, 2, (kotlinx.serialization.DeserializationStrategy) lazySerializers[2].getValue(), vehicleType);
                    mask |= 4;
                } else if (index == 3) {
                    availability = (List) input.U(serialDescriptor, 3, (kotlinx.serialization.DeserializationStrategy) lazySerializers[3].getValue(), availability);
                    mask |= 8;
                } else if (index != 4) {
                    // An index outside 0 to 4 goes to g1.b_2.e, and the method returns null
                    // without input.w.
                    g1.b_2.e(index);
                    return null;
                } else {
                    isPossibleCreateDA = input.A1(serialDescriptor, 4);
                    mask |= 16;
                }
            }
        }
        // Closes the structure opened by decoder.s.
        input.w(serialDescriptor);
        return new VehicleInfoDomain(mask, vehicleId, numberPlate, vehicleType, availability, isPossibleCreateDA);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object obj) {
        VehicleInfoDomain vehicleInfoDomain = (VehicleInfoDomain) obj;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 output = encoder.s(serialDescriptor);
        kotlin.Lazy[] lazySerializers = VehicleInfoDomain.childSerializers;
        output.n(serialDescriptor, 0, vehicleInfoDomain.vehicleId);
        output.c(serialDescriptor, 1, vehicleInfoDomain.numberPlate);
        output.k(serialDescriptor, 2, (kotlinx.serialization.SerializationStrategy) lazySerializers[2].getValue(), vehicleInfoDomain.vehicleType);
        boolean possibleByDefault = false;
        // availability is written when output.l allows index 3 or the list is non-null, so a null
        // list is left out.
        if (output.l(serialDescriptor, 3) || vehicleInfoDomain.availability != null) {
            output.i(serialDescriptor, 3, (kotlinx.serialization.SerializationStrategy) lazySerializers[3].getValue(), vehicleInfoDomain.availability);
        }
        // The flag is skipped when it equals its default: whether availability contains CREATE_TRIP_ACTS.
        if (!output.l(serialDescriptor, 4)) {
            // With l false for index 4, the default is recomputed. For example, availability
            // [VIEW_FUEL_CARDS, CREATE_TRIP_ACTS] gives true, so a true flag is skipped and a
            // false flag is written.
            List availability = vehicleInfoDomain.availability;
            if (availability != null) {
                Iterable iterable = (Iterable) availability;
                // A null or empty list leaves the default false; the scan stops at the first
                // CREATE_TRIP_ACTS.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (((EvreTroAction) it.next()) == EvreTroAction.CREATE_TRIP_ACTS) {
                                possibleByDefault = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
            if (vehicleInfoDomain.isPossibleCreateDA != possibleByDefault) {
                output.j(serialDescriptor, 4, vehicleInfoDomain.isPossibleCreateDA);
            }
        } else {
            // When l is true for index 4, the flag is written without any comparison.
            output.j(serialDescriptor, 4, vehicleInfoDomain.isPossibleCreateDA);
        }
        // Ends the structure begun by encoder.s.
        output.w(serialDescriptor);
    }
}
