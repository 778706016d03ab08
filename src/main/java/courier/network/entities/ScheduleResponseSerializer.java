package courier.network.entities;

/**
 * Serializer for ScheduleResponse with two optional fields, "weekends" (index 0) and "work_days"
 * (index 1). A single shared INSTANCE is built in the static block.
 */
public final class ScheduleResponseSerializer implements lt.d0_2 {
    public static final ScheduleResponseSerializer INSTANCE;
    private static final jt.e_2 descriptor;

    static {
        ScheduleResponseSerializer scheduleResponseSerializer = new ScheduleResponseSerializer();
        INSTANCE = scheduleResponseSerializer;
        // The serial name and the element count of 2 must match the indices used in deserialize
        // and serialize. Adding a field means updating the count, the childSerializers order and
        // the seen bits together.
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.courierTask.data.network.entities.ScheduleResponse", scheduleResponseSerializer, 2);
        // The true flag marks the element optional, so missing keys decode as null instead of
        // failing.
        pluginGeneratedSerialDescriptor.d("weekends", true);
        pluginGeneratedSerialDescriptor.d("work_days", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        WorkHoursResponseSerializer workHoursResponseSerializer = WorkHoursResponseSerializer.INSTANCE;
        // Order must follow the element indices: weekends first, then work_days. Both are wrapped
        // so they accept null.
        return new gt.b_2[]{ht.a_2.Q(workHoursResponseSerializer), ht.a_2.Q(workHoursResponseSerializer)};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 beginStructure = decoder.s(serialDescriptor);
        WorkHoursResponse weekends = null;
        WorkHoursResponse workDays;
        int seen;
        // In this branch all elements are read in index order without a lookup loop, so both are
        // reported as seen (3 = bits 0 and 1).
        if (beginStructure.b1()) {
            WorkHoursResponseSerializer workHoursResponseSerializer = WorkHoursResponseSerializer.INSTANCE;
            weekends = (WorkHoursResponse) beginStructure.U(serialDescriptor, 0, workHoursResponseSerializer, null);
            workDays = (WorkHoursResponse) beginStructure.U(serialDescriptor, 1, workHoursResponseSerializer, null);
            seen = 3;
        } else {
            boolean decoding = true;
            seen = 0;
            workDays = null;
            while (decoding) {
                // An index of -1 means no more elements. Any other index outside 0..1 is passed to
                // the error helper and null is returned.
                int decodeElementIndex = beginStructure.J1(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            // The previous value is passed in so a repeated key replaces or merges
                            // with what was already decoded.
                            workDays = (WorkHoursResponse) beginStructure.U(serialDescriptor, 1, WorkHoursResponseSerializer.INSTANCE, workDays);
                            // Bit 1 records that work_days was present. The constructor uses these
                            // bits to tell absent from explicit null.
                            seen |= 2;
                            continue;
                        }
                        g1.b_2.e(decodeElementIndex);
                        return null;
                    }
                    weekends = (WorkHoursResponse) beginStructure.U(serialDescriptor, 0, WorkHoursResponseSerializer.INSTANCE, weekends);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
        }
        // The structure must be closed before building the result, or the decoder is left
        // mid-object.
        beginStructure.w(serialDescriptor);
        return new ScheduleResponse(seen, weekends, workDays);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        ScheduleResponse scheduleResponse = (ScheduleResponse) value;
        WorkHoursResponse workDays = scheduleResponse.workDays;
        WorkHoursResponse weekends = scheduleResponse.weekends;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 beginStructure = encoder.s(serialDescriptor);
        // A field is written when it is non-null, or when the encoder asks for defaults at that
        // index. Null fields are otherwise omitted.
        if (beginStructure.l(serialDescriptor, 0) || weekends != null) {
            beginStructure.i(serialDescriptor, 0, WorkHoursResponseSerializer.INSTANCE, weekends);
        }
        if (beginStructure.l(serialDescriptor, 1) || workDays != null) {
            beginStructure.i(serialDescriptor, 1, WorkHoursResponseSerializer.INSTANCE, workDays);
        }
        beginStructure.w(serialDescriptor);
    }
}
