package courier.network.entities;

import java.util.List;

/**
 * Serializer for ScheduleV2DayResponse: optional "day" string (index 0) and optional "schedule"
 * list (index 1).
 */
public final class ScheduleV2DayResponseSerializer implements lt.d0_2 {
    public static final ScheduleV2DayResponseSerializer INSTANCE;
    private static final jt.e_2 descriptor;

    static {
        ScheduleV2DayResponseSerializer scheduleV2DayResponseSerializer = new ScheduleV2DayResponseSerializer();
        INSTANCE = scheduleV2DayResponseSerializer;
        lt.e1_2 pluginGeneratedSerialDescriptor = new lt.e1_2("ru.wb.api.courierTask.data.network.entities.ScheduleV2DayResponse", scheduleV2DayResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.d("day", true);
        pluginGeneratedSerialDescriptor.d("schedule", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gt.b_2[] childSerializers() {
        ro.i_2[] serializers = ScheduleV2DayResponse.serializers;
        // The schedule list serializer comes lazily from ScheduleV2DayResponse.serializers[1] and
        // is wrapped as nullable.
        return new gt.b_2[]{ht.a_2.Q(lt.r1_2.a), ht.a_2.Q((gt.b_2) serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(kt.c_2 decoder) {
        jt.e_2 serialDescriptor = descriptor;
        kt.a_2 beginStructure = decoder.s(serialDescriptor);
        ro.i_2[] serializers = ScheduleV2DayResponse.serializers;
        String day = null;
        List schedule;
        int seen;
        if (beginStructure.b1()) {
            day = (String) beginStructure.U(serialDescriptor, 0, lt.r1_2.a, null);
            schedule = (List) beginStructure.U(serialDescriptor, 1, (gt.a_2) serializers[1].getValue(), null);
            // Sequential mode reads both fields in order, so seen = 3.
            seen = 3;
        } else {
            boolean decoding = true;
            seen = 0;
            schedule = null;
            while (decoding) {
                // Bits: 1 for day, 2 for schedule. An index of -1 ends the loop and an unknown
                // index returns null after the error helper.
                int decodeElementIndex = beginStructure.J1(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            schedule = (List) beginStructure.U(serialDescriptor, 1, (gt.a_2) serializers[1].getValue(), schedule);
                            seen |= 2;
                            continue;
                        }
                        g1.b_2.e(decodeElementIndex);
                        return null;
                    }
                    day = (String) beginStructure.U(serialDescriptor, 0, lt.r1_2.a, day);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
        }
        beginStructure.w(serialDescriptor);
        // The constructor takes day first, then seen, then schedule.
        return new ScheduleV2DayResponse(day, seen, schedule);
    }

    @Override
    public final jt.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kt.d_2 encoder, Object value) {
        ScheduleV2DayResponse scheduleV2DayResponse = (ScheduleV2DayResponse) value;
        List schedule = scheduleV2DayResponse.schedule;
        String day = scheduleV2DayResponse.day;
        jt.e_2 serialDescriptor = descriptor;
        kt.b_2 beginStructure = encoder.s(serialDescriptor);
        ro.i_2[] serializers = ScheduleV2DayResponse.serializers;
        // Each field is omitted when null unless the encoder asks for defaults at that index.
        if (beginStructure.l(serialDescriptor, 0) || day != null) {
            beginStructure.i(serialDescriptor, 0, lt.r1_2.a, day);
        }
        if (beginStructure.l(serialDescriptor, 1) || schedule != null) {
            beginStructure.i(serialDescriptor, 1, (gt.j_2) serializers[1].getValue(), schedule);
        }
        beginStructure.w(serialDescriptor);
    }
}
