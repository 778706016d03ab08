/*
 * Converts EvreTroCheckDomain to and from a seven-element structure, using one shared instance and
 * one static descriptor. Element indices tie everything together: the d calls fix them, and
 * childSerializers lists one serializer per index in the same order. deserialize decodes by index
 * into locals plus a presence mask, and serialize writes the fields back by index. Serializers for
 * indices 2 and 6 come from the lazy array EvreTroCheckDomain.childSerializers, so changing a
 * field means updating all four places.
 */
package app.delivery.domain;

import lt.e1_2;
import lt.r0_2;
import lt.r1_2;

import java.util.List;

public final class EvreTroCheckDomainSerializer implements lt.d0_2 {
    public static final EvreTroCheckDomainSerializer INSTANCE;
    private static final jt.e_2 descriptor;

    static {
        // The descriptor is built around this same instance, which it receives as its second
        // argument.
        EvreTroCheckDomainSerializer evreTroCheckDomainSerializer = new EvreTroCheckDomainSerializer();
        INSTANCE = evreTroCheckDomainSerializer;
        // The count 7 must match the d calls below, whose order fixes the indices: checkId is 0
        // and vehicleTypeIds is 6.
        e1_2 pluginGeneratedSerialDescriptor = new e1_2("ru.wb.api.pelraRel.domain.entities.evreTro.models.EvreTroCheckDomain", evreTroCheckDomainSerializer, 7);
        pluginGeneratedSerialDescriptor.d("checkId", false);
        pluginGeneratedSerialDescriptor.d("checkName", false);
        pluginGeneratedSerialDescriptor.d("checkType", false);
        // The true flag marks factQuantity and isSelected, the two elements that serialize may
        // leave out.
        pluginGeneratedSerialDescriptor.d("factQuantity", true);
        pluginGeneratedSerialDescriptor.d("neededQuantity", false);
        pluginGeneratedSerialDescriptor.d("isSelected", true);
        pluginGeneratedSerialDescriptor.d("vehicleTypeIds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] lazySerializers = EvreTroCheckDomain.childSerializers;
        // Only slots 2 and 4 pass through ht.a_2.Q, and those are the elements deserialize reads
        // with U and serialize writes with i; slot 6 instead uses O and k.
        return new kotlinx.serialization.KSerializer[]{r0_2.a, r1_2.a, ht.a_2.Q((kotlinx.serialization.KSerializer) lazySerializers[2].getValue()), lt.l0_2.a, ht.a_2.Q(lt.l0_2.a), lt.g_2.a, (kotlinx.serialization.KSerializer) lazySerializers[6].getValue()};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 input = decoder.s(serialDescriptor);
        kotlin.Lazy[] lazySerializers = EvreTroCheckDomain.childSerializers;
        // When b1() is true, each element is read once in index order with no lookup, and mask is
        // set straight to 127, all seven bits.
        boolean sequential = input.b1();
        EvreTroCheckType checkType = null;
        List vehicleTypeIds = null;
        String checkName = null;
        Integer neededQuantity = null;
        boolean isSelected = false;
        long checkId = 0;
        int mask = 0;
        int factQuantity = 0;
        if (sequential) {
            checkId = input.p1(serialDescriptor, 0);
            checkName = input.x1(serialDescriptor, 1);
            checkType = (EvreTroCheckType) input.U(serialDescriptor, 2, (kotlinx.serialization.DeserializationStrategy) lazySerializers[2].getValue(), null);
            factQuantity = input.O0(serialDescriptor, 3);
            neededQuantity = (Integer) input.U(serialDescriptor, 4, lt.l0_2.a, null);
            isSelected = input.A1(serialDescriptor, 5);
            vehicleTypeIds = (List) input.O(serialDescriptor, 6, (kotlinx.serialization.DeserializationStrategy) lazySerializers[6].getValue(), null);
            mask = 127;
        } else {
            boolean running = true;
            while (true) {
                if (running) {
                    // J1 returns the next index, so elements may come in any order or be missing;
                    // -1 ends the loop.
                    int index = input.J1(serialDescriptor);
                    switch (index) {
                        case -1:
                            running = false;
                            continue;
                        case 0:
                            checkId = input.p1(serialDescriptor, 0);
                            // Each index sets bit 1 << index. Reading only indices 0, 1, 2, 4 and
                            // 6 gives 1+2+4+16+64 = 87, leaving factQuantity and isSelected
                            // unmarked at 0 and false.
                            mask |= 1;
                            continue;
                        case 1:
                            checkName = input.x1(serialDescriptor, 1);
                            mask |= 2;
                            continue;
                        case 2:
                            checkType = (EvreTroCheckType) input.U(serialDescriptor, 2, (kotlinx.serialization.DeserializationStrategy) lazySerializers[2].getValue(), checkType);
                            mask |= 4;
                            continue;
                        case 3:
                            factQuantity = input.O0(serialDescriptor, 3);
                            mask |= 8;
                            continue;
                        case 4:
                            neededQuantity = (Integer) input.U(serialDescriptor, 4, lt.l0_2.a, neededQuantity);
                            mask |= 16;
                            continue;
                        case 5:
                            isSelected = input.A1(serialDescriptor, 5);
                            mask |= 32;
                            continue;
                        case 6:
                            vehicleTypeIds = (List) input.O(serialDescriptor, 6, (kotlinx.serialization.DeserializationStrategy) lazySerializers[6].getValue(), vehicleTypeIds);
                            mask |= 64;
                            continue;
                        default:
                            // Any index outside 0 to 6 goes to g1.b_2.e, and the method returns
                            // null without calling input.w.
                            g1.b_2.e(index);
                            return null;
                    }
                } else {
                    break;
                }
            }
        }
        // Ends the structure opened by decoder.s; the constructor then gets the mask along with
        // each local.
        input.w(serialDescriptor);
        return new EvreTroCheckDomain(mask, checkId, checkName, checkType, factQuantity, neededQuantity, isSelected, vehicleTypeIds);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object obj) {
        EvreTroCheckDomain evreTroCheckDomain = (EvreTroCheckDomain) obj;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 output = encoder.s(serialDescriptor);
        kotlin.Lazy[] lazySerializers = EvreTroCheckDomain.childSerializers;
        long checkId = evreTroCheckDomain.checkId;
        boolean isSelected = evreTroCheckDomain.isSelected;
        int factQuantity = evreTroCheckDomain.factQuantity;
        output.n(serialDescriptor, 0, checkId);
        output.c(serialDescriptor, 1, evreTroCheckDomain.checkName);
        output.i(serialDescriptor, 2, (kotlinx.serialization.SerializationStrategy) lazySerializers[2].getValue(), evreTroCheckDomain.checkType);
        // factQuantity is written when output.l allows it for index 3 or when it is non-zero, so
        // with l false a 0 is omitted.
        if (output.l(serialDescriptor, 3) || factQuantity != 0) {
            output.o(3, factQuantity, serialDescriptor);
        }
        output.i(serialDescriptor, 4, lt.l0_2.a, evreTroCheckDomain.neededQuantity);
        // The omitted value here is true: isSelected is written only when output.l(5) is true or
        // the flag is false.
        if (output.l(serialDescriptor, 5) || !isSelected) {
            output.j(serialDescriptor, 5, isSelected);
        }
        output.k(serialDescriptor, 6, (kotlinx.serialization.SerializationStrategy) lazySerializers[6].getValue(), evreTroCheckDomain.vehicleTypeIds);
        // Closes the structure that encoder.s opened for the same descriptor.
        output.w(serialDescriptor);
    }
}
